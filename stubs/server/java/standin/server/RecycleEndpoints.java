// Backend stand-in (not the real server): recycle endpoints: brands, models,
// evaluation and price, and the recycle orders' user steps (stored in the Orders part).
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class RecycleEndpoints {

    private RecycleEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Recycle recycle = store.part(Recycle.class);
        Orders orders = store.part(Orders.class);

        s.route("app_mb_brand/list", req -> {
            req.needInt("phoneType");
            return Envelope.ok(recycle.brands);
        });

        // Legacy brand grid (ShowMoreActivity): a multi reply whose segment 0 lists the brands.
        s.route("app/recovery", req -> {
            List<Object> brands = new ArrayList<>();
            for (Recycle.Brand b : recycle.brands) {
                brands.add(Envelope.map("id", b.brandId, "name", b.brandName));
            }
            return Envelope.multi(Envelope.legacy(Envelope.map("totalCount", brands.size(), "items", brands),
                    0, "成功", ""));
        });

        s.route("app_mb_recycle/list", req -> {
            req.needInt("phoneType");
            String brandId = req.need("brandId");
            List<Object> rows = new ArrayList<>();
            for (Store.Goods g : store.goods.get("recycle")) {
                if (g.brandId.equals(brandId)) {
                    rows.add(Envelope.map("rpdId", g.rpdId, "rpdName", g.name, "brandId", g.brandId,
                            "rpdImgPath", g.thumbnail));
                }
            }
            return Envelope.ok(rows);
        });

        s.route("app_mb_recycle/evaluate_list", req -> {
            req.needInt("phoneType");
            String rpdId = model(store, req).rpdId;
            List<Object> groups = new ArrayList<>();
            for (Recycle.Group g : recycle.groupsOf(rpdId)) {
                List<Object> items = new ArrayList<>();
                for (Recycle.Item item : g.items) {
                    items.add(Envelope.map("itemId", item.itemId, "itemName", item.itemName));
                }
                groups.add(Envelope.map("desc", g.desc, "singleOption", g.singleOption, "orderNum", g.orderNum,
                        "phoneItemDatas", items));
            }
            return Envelope.ok(Collections.singletonList(Envelope.map("phoneDatas", groups)));
        });

        s.route("app_mb_recycle/generate_recycle_price", req -> {
            req.needInt("phoneType");
            Store.Goods model = model(store, req);
            double price = Recycle.price(model, recycle.answers(model.rpdId, req.need("itemIdList")));
            return Envelope.ok(Collections.singletonList(Envelope.map("recyclePrice", price)));
        });

        // The quote is priced again from the answers; the price the app shows (appPrice) is not trusted.
        s.route("app_mb_recycleorder/recycleTempSubmit", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            Store.Goods model = model(store, req);
            List<Recycle.Item> answers = recycle.answers(model.rpdId, req.need("itemIdList"));
            Recycle.Quote q = new Recycle.Quote();
            q.orderId = orders.nextId("RC");
            q.memberId = memberId;
            q.rpdId = model.rpdId;
            q.recyclePrice = Recycle.price(model, answers);
            q.answers = Recycle.names(answers);
            recycle.quotes.put(q.orderId, q);
            return Envelope.ok(Collections.singletonList(Envelope.map("orderId", q.orderId, "rpdId", model.rpdId, "rpdName", model.name,
                    "rpdNum", 1, "recyclePrice", q.recyclePrice)));
        });

        s.route("app_mb_recycleorder/recycleSubmitOrder", req -> {
            req.needInt("phoneType");
            Recycle.Quote q = recycle.quotes.get(req.need("orderId"));
            if (q == null || !q.memberId.equals(req.need("memberId"))) {
                throw new Envelope.Failure("询价单不存在或已提交");
            }
            int payModel = req.needInt("payModel");
            if (payModel < 1 || payModel > 3) {
                throw new Envelope.Failure("收款方式错误");
            }
            if (payModel == 3) {
                req.need("bankName");
            }
            Store.Goods model = store.findGoods("recycle", q.rpdId);
            Orders.Order o = new Orders.Order();
            o.orderId = q.orderId;
            o.module = "recycle";
            o.memberId = q.memberId;
            o.orderStatus = "userToSend";
            String date = Envelope.now();
            Map<String, Object> f = o.fields;
            f.put("orderNum", 1);
            f.put("sumPrice", q.recyclePrice);
            f.put("createDate", date);
            f.put("remark", req.get("remark") == null ? "" : req.get("remark"));
            f.put("senderName", req.need("senderName"));
            f.put("senderTel", req.need("senderTel"));
            f.put("senderAddress", req.need("senderAddress"));
            f.put("receiverName", store.companyAddress.receiverName);
            f.put("receiverTel", store.companyAddress.receiverTel);
            f.put("receiverAddress", store.companyAddress.receiverAddress);
            f.put("payModel", payModel);
            f.put("bankName", payModel == 3 ? req.get("bankName") : "");
            f.put("payAccount", req.need("payAccount"));
            f.put("payName", req.need("payName"));
            o.items.add(Envelope.map("productId", model.rpdId, "productType", 0, "pdName", model.name,
                    "pdImgPath", model.thumbnail, "pdNum", 1, "itemPrice", q.recyclePrice, "newPrice", 0,
                    "specificationItems", q.answers));
            orders.orders.add(o);
            recycle.quotes.remove(q.orderId);
            // This reply names the fresh order "created"; the order lists call it userToSend.
            return Envelope.ok(Collections.singletonList(Envelope.map("orderId", o.orderId, "rpdId", model.rpdId, "rpdName", model.name,
                    "rpdNum", 1, "recyclePrice", q.recyclePrice, "orderStatus", "created")));
        });

        s.route("app_mb_recycleorder/userSent", req -> {
            Orders.Order o = step(orders, req, "userToSend", "platformToReceive");
            o.fields.put("trackingNo", req.need("trackingNo"));
            o.fields.put("express", req.need("express"));
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_recycleorder/userCancel", req -> {
            step(orders, req, "userToSend", "failed");
            return Envelope.ok(new ArrayList<>());
        });

        // Accepting the re-quote makes the new price the order's price.
        s.route("app_mb_recycleorder/userYes", req -> {
            Orders.Order o = step(orders, req, "toConfirm", "platformToPay");
            Map<String, Object> item = o.items.get(0);
            item.put("itemPrice", item.get("newPrice"));
            o.fields.put("sumPrice", item.get("newPrice"));
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_recycleorder/userNo", req -> {
            step(orders, req, "toConfirm", "platformToSend");
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_recycleorder/userReceived", req -> {
            step(orders, req, "userToReceive", "failed");
            return Envelope.ok(new ArrayList<>());
        });
    }

    /** The recycle model named by rpdId. */
    private static Store.Goods model(Store store, Request req) {
        Store.Goods model = store.findGoods("recycle", req.need("rpdId"));
        if (model == null) {
            throw new Envelope.Failure("没有此机型");
        }
        return model;
    }

    /** Moves the member's recycle order from one state to the next; fails in any other state. */
    private static Orders.Order step(Orders orders, Request req, String from, String to) {
        req.needInt("phoneType");
        Orders.Order o = orders.byId(req.need("orderId"));
        if (o == null || !"recycle".equals(o.module) || !o.memberId.equals(req.need("memberId"))) {
            throw new Envelope.Failure("订单不存在");
        }
        if (!from.equals(o.orderStatus)) {
            throw new Envelope.Failure("订单状态已变更，请刷新");
        }
        o.orderStatus = to;
        return o;
    }
}
