// Backend stand-in (not the real server): the app_mb_dictionary/* configuration endpoints.
package standin.server;

import java.util.Collections;
import java.util.List;

class DictionaryEndpoints {

    static void register(BackendServer server) {
        Store store = server.store();

        server.route("app_mb_dictionary/getVersion", req -> {
            req.needInt("phoneType");
            Store.Version v = store.version;
            boolean newer = compareVersions(v.version, req.need("version")) > 0;
            return Envelope.ok(one(Envelope.map("version", v.version, "url", LinkEndpoints.absolute(server, v.url),
                    "isUpdate", newer, "isForceUpdate", newer && v.forceUpdate)));
        });

        server.route("app_mb_dictionary/getPhone", req -> {
            req.needInt("phoneType");
            String type = String.valueOf(req.needInt("telType"));
            String tel = store.phones.get(type);
            if (tel == null) {
                throw new Envelope.Failure("没有此类电话");
            }
            return Envelope.ok(one(Envelope.map("kfType", type, "kfTel", tel)));
        });

        server.route("app_mb_dictionary/getCompanyAddress", req -> {
            req.needInt("phoneType");
            return Envelope.ok(one(store.companyAddress));
        });

        server.route("app_mb_dictionary/getPayWay", req -> {
            req.needInt("phoneType");
            return Envelope.ok(one(store.payWay));
        });

        server.route("app_mb_dictionary/getAgreement", req -> {
            req.needInt("phoneType");
            String content = store.agreements.get(String.valueOf(req.needInt("protocolType")));
            if (content == null) {
                throw new Envelope.Failure("没有此协议");
            }
            // pdId is a rent goods or one of its products (the confirm screen sends the product).
            String pdId = req.get("pdId");
            Rent.Detail d = pdId == null ? null : store.part(Rent.class).detailOfProduct(pdId);
            Store.Goods goods = pdId == null ? null : store.findGoods("rent", d == null ? pdId : d.pdId);
            content = content.replace("{goodsName}", goods == null ? "所租商品" : goods.name);
            return Envelope.ok(one(Envelope.map("content", content)));
        });
    }

    private static List<Object> one(Object item) {
        return Collections.singletonList(item);
    }

    /** Dotted versions compared part by part as numbers ("1.1.10" > "1.1.9"); a missing part is 0. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int d = Integer.compare(part(pa, i), part(pb, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
