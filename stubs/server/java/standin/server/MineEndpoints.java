// Backend stand-in (not the real server): the legacy "Me" calls of favourites, coins and the
// account statement; legacy envelope, status code 0 = success.
package standin.server;

import java.util.ArrayList;
import java.util.List;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Favourites favourites = store.part(Favourites.class);
        Coins coins = store.part(Coins.class);
        Members members = store.part(Members.class);
        Catalogue cat = store.part(Catalogue.class);

        s.route("app_collection", req -> {
            String userId = req.need("userId");
            List<Object> items = new ArrayList<>();
            for (Favourites.Favourite f : favourites.favourites) {
                if (!f.userId.equals(userId)) {
                    continue;
                }
                if (f.type == 1) {
                    Store.Goods g = store.findGoods("rent", f.goodsId);
                    if (g != null) {
                        items.add(Envelope.map("id", f.id, "goodsId", f.goodsId, "name", g.name,
                                "imgUrl", g.thumbnail, "type", f.type, "monthMoney", g.price));
                    }
                    continue;
                }
                // The app opens type 0 as a second-hand phone (app_goods/{id}), 4 as a part.
                for (Catalogue.Item i : f.type == 4 ? cat.parts : cat.goods) {
                    if (i.id.equals(f.goodsId)) {
                        items.add(Envelope.map("id", f.id, "goodsId", f.goodsId, "name", i.name, "imgUrl", i.imgUrl,
                                "type", f.type, "price", i.price, "volume", i.volume));
                    }
                }
            }
            return ok(items);
        });

        // GET app_collection/{id}?userId=&id=: removes the member's favourite.
        s.route("app_collection/{id}", req -> {
            String id = req.path().substring(req.path().lastIndexOf('/') + 1);
            for (Favourites.Favourite f : favourites.favourites) {
                if (f.id.equals(id) && f.userId.equals(req.need("userId"))) {
                    favourites.favourites.remove(f);
                    return ok(null);
                }
            }
            return Envelope.legacy(null, 1, "收藏不存在", "收藏不存在");
        });

        s.route("app_phonemoney/get", req -> ok(Envelope.map("num", coins.balance(member(members, req).userId))));

        s.route("app_phonemoney/incomedesc", req -> ok(coins.of(member(members, req).userId, true)));

        s.route("app_phonemoney/expenditure", req -> ok(coins.of(member(members, req).userId, false)));

        s.route("app_phonemoney/beforrecharge", req -> {
            Members.Member m = member(members, req);
            return ok(Envelope.map("phone", m.phone, "balance", coins.balance(m.userId)));
        });

        // The statement lists the member's completed orders: recycle orders pay the member.
        s.route("app_mycount/list", req -> {
            String userId = member(members, req).userId;
            List<Object> items = new ArrayList<>();
            for (Orders.Order o : store.part(Orders.class).orders) {
                if ("recycle".equals(o.module) && o.memberId.equals(userId) && "succeed".equals(o.orderStatus)) {
                    items.add(Envelope.map("name", o.items.get(0).get("pdName"), "total", o.fields.get("sumPrice"),
                            "type", 2, "addTime", o.fields.get("createDate")));
                }
            }
            return ok(items);
        });
    }

    private static String ok(Object items) {
        return Envelope.legacy(items, 0, "成功", "");
    }

    private static Members.Member member(Members members, Request req) {
        Members.Member m = members.byId(req.need("userId"));
        if (m == null) {
            throw new Envelope.Failure("用户不存在");
        }
        return m;
    }
}
