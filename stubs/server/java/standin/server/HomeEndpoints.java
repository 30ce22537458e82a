// Backend stand-in (not the real server): ads, home page sections and the recycle counter.
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class HomeEndpoints {

    static void register(BackendServer server) {
        Store store = server.store();

        server.route("app_mb_ad/getAd", req -> {
            req.needInt("phoneType");
            List<Store.Ad> ads = store.ads.get(String.valueOf(req.needInt("appArea")));
            List<Object> rows = new ArrayList<>();
            for (Store.Ad ad : ads == null ? new ArrayList<Store.Ad>() : ads) {
                rows.add(Envelope.map("adImgPath", ad.adImgPath, "adUrl", LinkEndpoints.absolute(server, ad.adUrl),
                        "adType", ad.adType, "adContent", ad.adContent, "adTitle", ad.adTitle));
            }
            return Envelope.ok(rows);
        });

        server.route("app_mb_homePage/recycleTitle", req -> {
            req.needInt("phoneType");
            return Envelope.ok(store.specialTitle);
        });

        server.route("app_mb_homePage/recycle", req -> {
            req.needInt("phoneType");
            List<Object> rows = new ArrayList<>();
            for (Store.Special s : store.special) {
                Store.Goods g = store.findGoods(s.moduleType, s.goodsId);
                if (g != null) {
                    rows.add(Envelope.map("goodsId", g.id(), "goodsName", g.name, "moduleType", s.moduleType,
                            "thumbnail", g.thumbnail, "price", g.price,
                            "productDesc", s.label + "￥" + plain(g.initPrice)));
                }
            }
            return Envelope.ok(rows);
        });

        server.route("app_mb_homePage/list", req -> {
            req.needInt("phoneType");
            List<Store.Hot> hot = new ArrayList<>(store.hot);
            hot.sort(Comparator.comparingInt(h -> h.orderNum));
            List<Object> rows = new ArrayList<>();
            for (Store.Hot h : hot) {
                Store.Goods g = store.findGoods(h.goodsModule, h.goodsId);
                if (g != null) {
                    boolean activity = g.activityPrice != null;
                    rows.add(Envelope.map("id", h.id, "goodsId", g.id(), "goodsModule", h.goodsModule,
                            "goodsName", g.name, "thumbnail", g.thumbnail, "price", g.price,
                            "activityPrice", activity ? g.activityPrice : g.price, "initPrice", g.initPrice,
                            "activity", activity, "orderNum", h.orderNum));
                }
            }
            return Envelope.ok(rows);
        });

        server.route("app_mb_recycle/getRecycleCount", req -> {
            req.needInt("phoneType");
            int count = 0;
            for (Orders.Order o : store.part(Orders.class).orders) {
                if ("recycle".equals(o.module) && "succeed".equals(o.orderStatus)) {
                    for (Map<String, Object> item : o.items) {
                        count += ((Number) item.get("pdNum")).intValue();
                    }
                }
            }
            return Envelope.ok(Collections.singletonList(Envelope.map("recycleCount", count)));
        });
    }

    /** 5388.0 -> "5388", 12.5 -> "12.5". */
    static String plain(double price) {
        return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }
}
