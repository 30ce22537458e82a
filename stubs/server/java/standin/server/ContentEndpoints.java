// Backend stand-in (not the real server): content endpoints: articles and their
// comments, the legacy goods/recycle comments and the old shopping cart.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ContentEndpoints {

    private ContentEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Articles articles = store.part(Articles.class);
        Comments comments = store.part(Comments.class);
        Carts carts = store.part(Carts.class);
        Members members = store.part(Members.class);

        s.route("app_mb_content/list", req -> {
            req.needInt("phoneType");
            List<Object> rows = new ArrayList<>();
            for (Articles.Article a : req.page(articles.articles, "pageIndex")) {
                rows.add(Envelope.map("id", a.id, "title", a.title, "remark", a.remark, "imgUrl", a.imgUrl,
                        "addTime", a.addTime));
            }
            return Envelope.ok(rows);
        });

        // An unknown id answers an empty result (the app then says there is no such article).
        s.route("app_mb_content/getContent", req -> {
            req.needInt("phoneType");
            Articles.Article a = articles.byId(req.need("id"));
            List<Object> rows = new ArrayList<>();
            if (a != null) {
                rows.add(Envelope.map("content", a.content));
            }
            return Envelope.ok(rows);
        });

        // POST {id, userId, comment} stores a comment on the article; GET lists them, newest first.
        s.route("app_content_comment/{id}", req -> {
            String articleId = lastSegment(req);
            if (articles.byId(articleId) == null) {
                return fail("资讯不存在");
            }
            if (req.get("comment") == null) {
                List<Object> rows = new ArrayList<>();
                List<Comments.Comment> all = comments.of("app_content_comment", articleId);
                for (Comments.Comment c : req.page(all, "pageIndex")) {
                    rows.add(row(c, members));
                }
                return ok(Envelope.map("items", rows, "totalCount", all.size()));
            }
            String refused = refused(members, req);
            return refused != null ? refused : ok(row(add(comments, req, "app_content_comment", articleId), members));
        });

        // GoodsRateActivity: POST {userId, comment} on a second-hand phone, part or rental phone.
        for (String family : new String[] {"app_goods_comment", "app_parts_comment", "app_rentalphone_comment"}) {
            s.route(family + "/{id}", req -> {
                String refused = refused(members, req);
                if (refused != null) {
                    return refused;
                }
                add(comments, req, family, lastSegment(req));
                return ok(true);
            });
        }

        s.route("app_recoverycomment/add", req -> {
            String refused = refused(members, req);
            if (refused != null) {
                return refused;
            }
            Comments.Comment c = add(comments, req, "app_recoverycomment", "");
            Members.Member m = members.byId(c.userId);
            List<Object> rows = new ArrayList<>();
            rows.add(Envelope.map("id", c.id, "user", m.userId, "userName", m.nickName, "userPicUrl", m.picUrl,
                    "recoveryComment", c.comment, "addTime", c.addTime));
            return ok(Envelope.map("items", rows, "totalCount", rows.size()));
        });

        // The old cart: GET app_shoppingcar?userId&pageIndex&pageSize lists the member's lines.
        s.route("app_shoppingcar", req -> {
            String userId = req.need("userId");
            List<Carts.Line> mine = new ArrayList<>();
            for (Carts.Line l : carts.lines) {
                if (l.userId.equals(userId)) {
                    mine.add(l);
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Carts.Line l : req.page(mine, "pageIndex")) {
                rows.add(Envelope.map("id", l.id, "name", l.name, "imgUrl", l.imgUrl, "property", l.property,
                        "price", l.price, "commodityNum", l.commodityNum, "type", l.type));
            }
            return ok(rows);
        });

        // GET app_shoppingcar/{userId}?carId= removes that member's line.
        s.route("app_shoppingcar/{id}", req -> {
            Carts.Line l = carts.byId(req.need("carId"));
            if (l == null || !l.userId.equals(lastSegment(req))) {
                return fail("购物车中没有此商品");
            }
            carts.lines.remove(l);
            return ok(true);
        });

        // GET app_shoppingcar/change/{carId}?num= sets the line's count.
        s.route("app_shoppingcar/change/{id}", req -> {
            Carts.Line l = carts.byId(lastSegment(req));
            int num;
            try {
                num = Integer.parseInt(req.need("num"));
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (l == null) {
                return fail("购物车中没有此商品");
            }
            if (num < 1) {
                return fail("购买数量不能小于1个");
            }
            l.commodityNum = num;
            return ok(true);
        });
    }

    /** The failure reply when the comment has no member or no text, else null. */
    private static String refused(Members members, Request req) {
        String userId = req.get("userId");
        String text = req.get("comment");
        if (userId == null || members.byId(userId) == null) {
            return fail("请先登录");
        }
        if (text == null || text.trim().isEmpty()) {
            return fail("评论内容不能为空");
        }
        return null;
    }

    private static Comments.Comment add(Comments comments, Request req, String family, String targetId) {
        Comments.Comment c = new Comments.Comment();
        c.id = comments.nextId();
        c.family = family;
        c.targetId = targetId;
        c.userId = req.get("userId");
        c.comment = req.get("comment");
        c.addTime = Envelope.now();
        comments.comments.add(c);
        return c;
    }

    private static Map<String, Object> row(Comments.Comment c, Members members) {
        Members.Member m = members.byId(c.userId);
        return Envelope.map("ID", c.id, "addTime", c.addTime, "userName", m.nickName, "comment", c.comment,
                "userPicUrl", m.picUrl);
    }

    private static String lastSegment(Request req) {
        return req.path().substring(req.path().lastIndexOf('/') + 1);
    }

    private static String ok(Object items) {
        return Envelope.legacy(items, 0, "成功", "");
    }

    private static String fail(String message) {
        return Envelope.legacy(null, 1, message, message);
    }
}
