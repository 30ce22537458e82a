// Backend stand-in (not the real server): delivery address endpoints (api.md §3).
package standin.server;

import java.util.List;

final class AddressEndpoints {

    private AddressEndpoints() {
    }

    static void register(BackendServer s) {
        Addresses book = s.store().part(Addresses.class);

        // allData=false asks for the default address alone (the confirm-order screens).
        s.route("app_mb_receiver/list", req -> {
            req.needInt("phoneType");
            List<Addresses.Address> list = book.of(req.need("memberId"));
            if (!Boolean.parseBoolean(req.get("allData")) && list.size() > 1) {
                list = list.subList(0, 1);
            }
            return Envelope.ok(list);
        });
    }
}
