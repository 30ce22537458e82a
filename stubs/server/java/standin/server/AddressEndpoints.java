// Backend stand-in (not the real server): delivery address endpoints.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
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

        // Add and update answer the stored address: the edit screen wants a non-empty result.
        s.route("app_mb_receiver/add", req -> {
            req.needInt("phoneType");
            Addresses.Address a = new Addresses.Address();
            a.memberId = req.need("memberId");
            a.receiverName = req.need("receiverName");
            a.receiverTel = req.need("receiverTel");
            a.receiverProvince = req.need("receiverProvince");
            a.receiverCity = req.get("receiverCity");
            a.receiverCounty = req.get("receiverCounty");
            a.receiverAddress = req.need("receiverAddress");
            a.zipCode = req.get("zipCode") == null ? "" : req.get("zipCode");
            a.isDefault = Boolean.parseBoolean(req.get("isDefault"));
            return Envelope.ok(Collections.singletonList(book.add(a)));
        });

        // The app leaves out the region when it was not picked again: fields not sent stay.
        s.route("app_mb_receiver/update", req -> {
            req.needInt("phoneType");
            Addresses.Address a = find(book, req.need("receiverDataId"), null);
            a.receiverName = req.need("receiverName");
            a.receiverTel = req.need("receiverTel");
            a.receiverAddress = req.need("receiverAddress");
            a.receiverProvince = sentOr(req, "receiverProvince", a.receiverProvince);
            a.receiverCity = sentOr(req, "receiverCity", a.receiverCity);
            a.receiverCounty = sentOr(req, "receiverCounty", a.receiverCounty);
            a.zipCode = sentOr(req, "zipCode", a.zipCode);
            a.isDefault = Boolean.parseBoolean(req.get("isDefault"));
            if (a.isDefault) {
                book.makeDefault(a);
            }
            return Envelope.ok(Collections.singletonList(a));
        });

        // The list row drops itself unless exactly one address comes back: delete answers none. The
        // list and the edit screen's detail read a missing result as the refusal.
        s.routeWithoutResultOnFailure("app_mb_receiver/delete", req -> {
            req.needInt("phoneType");
            book.addresses.remove(find(book, req.need("receiverDataId"), req.need("memberId")));
            return Envelope.ok(new ArrayList<>());
        });

        s.routeWithoutResultOnFailure("app_mb_receiver/setDefault", req -> {
            req.needInt("phoneType");
            Addresses.Address a = find(book, req.need("receiverDataId"), req.need("memberId"));
            book.makeDefault(a);
            return Envelope.ok(Collections.singletonList(a));
        });

        // Legacy detail of the address being edited (GET app_address/change/{id}?id=).
        s.routeWithoutResultOnFailure("app_address/change/{id}", req -> {
            String path = req.path();
            return Envelope.ok(Collections.singletonList(find(book, path.substring(path.lastIndexOf('/') + 1), null)));
        });
    }

    private static String sentOr(Request req, String field, String old) {
        return req.get(field) != null ? req.get(field) : old;
    }

    /** The address with that id, owned by memberId unless that is null; else state 1. */
    private static Addresses.Address find(Addresses book, String receiverDataId, String memberId) {
        Addresses.Address a = book.byId(receiverDataId);
        if (a == null || memberId != null && !a.memberId.equals(memberId)) {
            throw new Envelope.Failure("地址不存在");
        }
        return a;
    }
}
