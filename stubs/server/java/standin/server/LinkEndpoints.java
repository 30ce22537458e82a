// Backend stand-in (not the real server): the H5 pages that ads link to, the app package that the
// update check downloads, and the searches of the search screen (recycle, rent and mall).
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class LinkEndpoints {

    /** Rows per search page. */
    static final int PAGE_SIZE = 20;

    private LinkEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();

        for (Map.Entry<String, String> page : store.part(Links.class).pages.entrySet()) {
            String html = page.getValue();
            s.route(page.getKey(), req -> html);
        }

        // The package of the version getVersion publishes; its bytes name that version.
        s.route(store.version.url, req -> "stand-in package of version " + store.version.version);

        s.route("app_mb_recycle/searchRecycle", req -> {
            req.needInt("phoneType");
            List<Store.Goods> found = search(store, "recycle", req.need("searchObject"));
            List<Object> rows = new ArrayList<>();
            for (Store.Goods g : page(found, req.needInt("pageNum"))) {
                rows.add(Envelope.map("rpdId", g.rpdId, "rpdName", g.name, "brandId", g.brandId,
                        "rpdImgPath", g.thumbnail));
            }
            return Envelope.ok(rows);
        });

        s.route("app_mb_sales/searchList", req -> {
            req.needInt("phoneType");
            List<Store.Goods> found = search(store, "sale", req.need("searchObject"));
            int pageNum = req.needInt("pageNum");
            List<Object> rows = new ArrayList<>();
            for (Store.Goods g : page(found, pageNum)) {
                rows.add(MallEndpoints.row(store, store.part(Mall.class).goods(g.pdId), (found.size() + PAGE_SIZE - 1) / PAGE_SIZE, pageNum));
            }
            return Envelope.ok(rows);
        });
    }

    /** The url as the app must fetch it: a path of this server becomes absolute. */
    static String absolute(BackendServer s, String url) {
        return url == null || url.contains("://") ? url : s.baseUrl() + url;
    }

    /** The module's catalogue entries whose name holds every word of the keyword (any case). */
    private static List<Store.Goods> search(Store store, String module, String keyword) {
        String[] words = keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Store.Goods> found = new ArrayList<>();
        for (Store.Goods g : store.goods.get(module)) {
            String name = g.name.toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                all &= name.contains(w);
            }
            if (all) {
                found.add(g);
            }
        }
        return found;
    }

    /** Page pageNum (1-based) of PAGE_SIZE rows. */
    private static List<Store.Goods> page(List<Store.Goods> all, int pageNum) {
        int from = Math.max(0, (pageNum - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }
}
