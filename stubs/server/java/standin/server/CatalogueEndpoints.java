// Backend stand-in (not the real server): the legacy catalogue calls of parts, second-hand
// phones, phone skins and the activity pages; legacy envelope, status code 0 =
// success, multi replies join legacy segments with ','.
package standin.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CatalogueEndpoints {

    /** app/parts and app/goods carry the first page in the size those pages then page with. */
    private static final int PARTS_FIRST_PAGE = 5;
    private static final int GOODS_FIRST_PAGE = 20;

    private CatalogueEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Catalogue cat = store.part(Catalogue.class);
        Coins coins = store.part(Coins.class);

        // Parts: types, the page (segments 0 banner, 1 types, 2 promo, 3 notices, 4 first page),
        // lists, detail and the price before ordering.
        route(s, "app_partstype", req -> ok(page(cat.partTypes, req)));
        route(s, "app/parts", req -> Envelope.multi(ok(cat.banner), ok(page(cat.partTypes, req)), ok(total(cat.promo)),
                ok(total(notices(cat))), ok(list(cat.parts, null, req, PARTS_FIRST_PAGE))));
        route(s, "app_phoneparts", req -> ok(list(cat.parts, null, req, 0)));
        route(s, "app_phoneparts/type", req -> ok(list(cat.parts, req.need("typeId"), req, 0)));
        route(s, "app_phoneparts/{id}", req -> detail(cat.parts, req));
        route(s, "app_phoneparts/beforconfirm", req -> beforeConfirm(cat.parts, coins, req));

        // Second-hand phones: the same calls, typeId is the brand.
        route(s, "app/goods", req -> Envelope.multi(ok(cat.banner), ok(page(brands(store), req)), ok(total(cat.promo)),
                ok(total(notices(cat))), ok(list(cat.goods, null, req, GOODS_FIRST_PAGE))));
        route(s, "app_goods", req -> ok(list(cat.goods, null, req, 0)));
        route(s, "app_goods/brand", req -> ok(list(cat.goods, req.need("brandId"), req, 0)));
        route(s, "app_goods/{id}", req -> detail(cat.goods, req));
        route(s, "app_goods/beforconfirm", req -> beforeConfirm(cat.goods, coins, req));

        // A brand's recycle models (SelectPhoneModelActivity): 3/4 price up/down, 2, 4 and 6 the
        // later-listed models first.
        route(s, "app_phonerecovery/brand", req -> {
            String brandId = req.need("brandId");
            int sort = req.needInt("sort");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Goods g : store.goods.get("recycle")) {
                if (g.brandId.equals(brandId)) {
                    rows.add(Envelope.map("id", g.rpdId, "name", g.name, "imgUrl", g.thumbnail, "price", g.price));
                }
            }
            if (sort == 3 || sort == 4) {
                rows.sort(Comparator.comparingDouble(r -> (double) r.get("price")));
            }
            if (sort % 2 == 0) {
                Collections.reverse(rows);
            }
            return ok(page(rows, req));
        });

        // Skins: a body part's price in a damage state, or without damage the back designs.
        route(s, "app_comsmetology/buy", req -> {
            String xitong = req.need("xitong");
            String buwei = req.need("buwei");
            String damage = req.get("damage");
            List<Catalogue.Skin> found = new ArrayList<>();
            for (Catalogue.Skin k : cat.skins) {
                if (k.xitong.equals(xitong) && k.buwei.equals(buwei) && (damage == null || damage.equals(k.damage))) {
                    found.add(k);
                }
            }
            if (found.isEmpty()) {
                return fail("暂无此项美容");
            }
            return damage == null ? ok(found) : ok(Envelope.map("id", found.get(0).id, "price", found.get(0).price));
        });

        // A Base64 image from the member's phone; the reply names the stored image.
        route(s, "app_phup/upload", req -> {
            String userId = req.need("userId");
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(req.need("image"));
            } catch (IllegalArgumentException e) {
                return fail("图片格式错误");
            }
            if (image.length == 0) {
                return fail("图片格式错误");
            }
            Catalogue.Upload u = new Catalogue.Upload();
            u.userId = userId;
            u.url = "http://127.0.0.1/standin/upload/" + (cat.uploads.size() + 1);
            cat.uploads.add(u);
            return ok(Envelope.map("tem", u.url));
        });

        route(s, "app_comsmetology/updateimgwords", req -> {
            String userId = req.need("userId");
            String imgUrl = req.need("imgUrl");
            for (Catalogue.Upload u : cat.uploads) {
                if (u.url.equals(imgUrl) && u.userId.equals(userId)) {
                    return ok(true);
                }
            }
            return fail("请先上传图片");
        });

        // The chosen skin ids ("b1,t3,") priced together, less the coins used (10 coins a yuan).
        route(s, "app_comsmetology/beforconfirm", req -> {
            String xitong = req.need("xitong");
            double price = 0;
            StringBuilder buwei = new StringBuilder();
            for (String id : req.need("person").split(",")) {
                Catalogue.Skin k = cat.skin(id.trim());
                if (!id.trim().isEmpty() && (k == null || !k.xitong.equals(xitong))) {
                    return fail("美容项目不存在");
                }
                if (k != null) {
                    price += k.price;
                    buwei.append(buwei.length() == 0 ? "" : ",").append(k.buwei);
                }
            }
            return ok(Envelope.map("price", price - coinsUsed(coins, req, price), "buwei", buwei.toString()));
        });

        // The member's addresses in the legacy shape; status 1 = the default one.
        route(s, "app_address", req -> {
            String userId = req.need("userId");
            List<Object> items = new ArrayList<>();
            for (Addresses.Address a : store.part(Addresses.class).addresses) {
                if (a.memberId.equals(userId)) {
                    items.add(Envelope.map("id", a.receiverDataId, "name", a.receiverName, "phone", a.receiverTel,
                            "province", a.receiverProvince, "city", a.receiverCity, "county", a.receiverCounty,
                            "location", a.receiverAddress, "status", a.isDefault ? 1 : 0));
                }
            }
            return ok(items);
        });

        // Activity pages: every family (segments 0 banner, 1 rent, 2 skins, 3 second-hand,
        // 4 parts), or one family as its offers plus its list (skins: offers only).
        route(s, "app/activity", req -> Envelope.multi(ok(cat.banner), ok(rentOffers(store, cat)),
                ok(cat.skinPromotions), ok(offers(cat.goods)), ok(offers(cat.parts))));
        route(s, "app/activity_rental", req -> {
            List<Object> rows = new ArrayList<>();
            for (Catalogue.Promotion p : cat.rentPromotions) {
                Store.Goods g = store.findGoods("rent", p.goodsId);
                rows.add(Envelope.map("id", g.pdId, "name", g.name, "imgUrl", g.thumbnail, "MRent", g.price,
                        "oldmrent", g.initPrice, "isActivity", "是", "count", p.vloum));
            }
            return Envelope.multi(ok(rentOffers(store, cat)), ok(total(rows)));
        });
        route(s, "app/activity_goods", req -> Envelope.multi(ok(offers(cat.goods)), ok(total(onOffer(cat.goods)))));
        route(s, "app/activity_phoneparts", req -> Envelope.multi(ok(offers(cat.parts)), ok(total(onOffer(cat.parts)))));
        route(s, "app/activity_comsmetology", req -> ok(cat.skinPromotions));
    }

    /** Routes a legacy call: a refused request answers status code 1 with the reason. */
    private static void route(BackendServer s, String path, BackendServer.Handler handler) {
        s.route(path, req -> {
            try {
                return handler.handle(req);
            } catch (Envelope.Failure f) {
                return fail(f.getMessage());
            }
        });
    }

    private static String ok(Object items) {
        return Envelope.legacy(items, 0, "成功", "");
    }

    private static String fail(String details) {
        return Envelope.legacy(null, 1, "失败", details);
    }

    /** {totalCount, items} of one page (pageIndex from 1; all when pageSize is absent). */
    private static Map<String, Object> page(List<?> all, Request req) {
        int size = req.get("pageSize") == null ? all.size() : req.needInt("pageSize");
        int index = req.get("pageIndex") == null ? 1 : req.needInt("pageIndex");
        return pageOf(all, index, size);
    }

    private static Map<String, Object> pageOf(List<?> all, int index, int size) {
        int from = Math.min(all.size(), Math.max(0, (index - 1) * size));
        return Envelope.map("totalCount", all.size(), "items", all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> total(List<?> all) {
        return Envelope.map("totalCount", all.size(), "items", all);
    }

    /**
     * Items of a type (null = all) whose specs make up the label and whose price lies in min..max
     * (-1 = open), sorted (1/2 price up/down, 3/4 volume down/up), one page. firstPage &gt; 0 gives
     * that page size's first page whatever the request says.
     */
    private static Map<String, Object> list(List<Catalogue.Item> all, String typeId, Request req, int firstPage) {
        String label = req.get("label") == null ? "" : req.get("label");
        double min = req.get("min") == null ? -1 : Double.parseDouble(req.get("min"));
        double max = req.get("max") == null ? -1 : Double.parseDouble(req.get("max"));
        List<Catalogue.Item> rows = new ArrayList<>();
        for (Catalogue.Item i : all) {
            if ((typeId == null || typeId.equals(i.typeId)) && madeOf(label, i.specs)
                    && (min == -1 || max == -1 || i.price >= min && i.price <= max)) {
                rows.add(i);
            }
        }
        int sort = req.get("sort") == null ? 0 : req.needInt("sort");
        if (sort == 1 || sort == 2) {
            rows.sort(Comparator.comparingDouble(i -> i.price));
        } else if (sort == 3 || sort == 4) {
            rows.sort(Comparator.comparingInt(i -> -i.volume));
        }
        if (sort == 2 || sort == 4) {
            Collections.reverse(rows);
        }
        return firstPage > 0 ? pageOf(rows, 1, firstPage) : page(rows, req);
    }

    /** True when the label is nothing but specs of the item (the filter joins chosen specs). */
    private static boolean madeOf(String label, List<String> specs) {
        List<String> longestFirst = new ArrayList<>(specs);
        longestFirst.sort(Comparator.comparingInt(String::length).reversed());
        for (String spec : longestFirst) {
            label = label.replace(spec, "");
        }
        return label.isEmpty();
    }

    private static String detail(List<Catalogue.Item> all, Request req) {
        Catalogue.Item i = find(all, req.path().substring(req.path().lastIndexOf('/') + 1));
        return ok(Envelope.map("id", i.id, "name", i.name, "desc", i.desc, "imgUrl", i.imgUrl, "price", i.price,
                "oldPrice", i.oldPrice, "volume", i.volume, "commentCount", i.commentCount, "stock", i.stock,
                "inventory", i.stock, "isActivity", i.isActivity, "surplus", i.surplus));
    }

    private static String beforeConfirm(List<Catalogue.Item> all, Coins coins, Request req) {
        Catalogue.Item i = find(all, req.need("goodsId"));
        int count = req.needInt("count");
        if (count < 1 || count > i.stock) {
            return fail("库存不足");
        }
        double sum = i.price * count;
        return ok(Envelope.map("goodsId", i.id, "goodsName", i.name, "imgUrl", i.imgUrl, "prop", i.prop,
                "propId", req.get("propId"), "price", i.price, "count", count, "total", sum - coinsUsed(coins, req, sum)));
    }

    /** Yuan taken off by the pmoney coins sent (10 coins a yuan, at most the sum). */
    private static double coinsUsed(Coins coins, Request req, double sum) {
        int pmoney = (int) Double.parseDouble(req.get("pmoney") == null ? "0" : req.get("pmoney"));
        if (pmoney > 0 && pmoney > coins.balance(req.need("userId"))) {
            throw new Envelope.Failure("机币不足");
        }
        return Math.min(sum, pmoney / 10.0);
    }

    private static Catalogue.Item find(List<Catalogue.Item> all, String id) {
        for (Catalogue.Item i : all) {
            if (i.id.equals(id)) {
                return i;
            }
        }
        throw new Envelope.Failure("商品不存在");
    }

    private static List<Object> notices(Catalogue cat) {
        List<Object> rows = new ArrayList<>();
        for (String title : cat.notices) {
            rows.add(Envelope.map("title", title));
        }
        return rows;
    }

    private static List<Object> brands(Store store) {
        List<Object> rows = new ArrayList<>();
        for (Recycle.Brand b : store.part(Recycle.class).brands) {
            rows.add(Envelope.map("id", b.brandId, "name", b.brandName));
        }
        return rows;
    }

    private static List<Catalogue.Item> onOffer(List<Catalogue.Item> all) {
        List<Catalogue.Item> rows = new ArrayList<>();
        for (Catalogue.Item i : all) {
            if ("是".equals(i.isActivity) && !i.surplus.startsWith("-")) {
                rows.add(i);
            }
        }
        return rows;
    }

    /** Activity rows {goodsId, name, imgUrl, vloum, surplus} of the items on offer. */
    private static List<Object> offers(List<Catalogue.Item> all) {
        List<Object> rows = new ArrayList<>();
        for (Catalogue.Item i : onOffer(all)) {
            rows.add(Envelope.map("goodsId", i.id, "name", i.name, "imgUrl", i.imgUrl, "vloum", i.volume, "surplus", i.surplus));
        }
        return rows;
    }

    private static List<Object> rentOffers(Store store, Catalogue cat) {
        List<Object> rows = new ArrayList<>();
        for (Catalogue.Promotion p : cat.rentPromotions) {
            Store.Goods g = store.findGoods("rent", p.goodsId);
            rows.add(Envelope.map("goodsId", g.pdId, "name", g.name, "imgUrl", g.thumbnail, "vloum", p.vloum, "surplus", p.surplus));
        }
        return rows;
    }
}
