// Backend stand-in (not the real server): mall endpoints: goods, cart, sales orders,
// after-sales and the image upload servlet.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MallEndpoints {

    private static final int PAGE_SIZE = 20;
    /** Sales order states shown on the "done" page (statusType 1); the others are in progress. */
    private static final List<String> DONE = Arrays.asList("succeed", "failed", "refunded");

    private MallEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Mall mall = store.part(Mall.class);

        s.route("app_mb_sales/saleArea", req -> {
            req.needInt("phoneType");
            return Envelope.ok(mall.areas);
        });

        // The filter categories with every value the goods carry.
        s.route("app_mb_sales/attributeList", req -> {
            req.needInt("phoneType");
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, String> c : mall.categories.entrySet()) {
                Set<String> values = new LinkedHashSet<>();
                for (Mall.Goods g : mall.goods) {
                    if (g.attributes.containsKey(c.getKey())) {
                        values.add(g.attributes.get(c.getKey()));
                    }
                }
                rows.add(Envelope.map("categoryId", c.getKey(), "categoryName", c.getValue(), "parameter", values));
            }
            return Envelope.ok(rows);
        });

        // orderType 1 sales, 2 newest, 3 price (low first), else listing order; pages of 20.
        s.route("app_mb_sales/list", req -> {
            req.needInt("phoneType");
            int orderType = req.needInt("orderType");
            int pageNum = req.needInt("pageNum");
            Map<String, Set<String>> filter = filter(req.get("attributes"));
            List<Mall.Goods> hits = new ArrayList<>();
            for (Mall.Goods g : mall.goods) {
                boolean ok = store.findGoods("sale", g.pdId) != null;
                for (Map.Entry<String, Set<String>> f : filter.entrySet()) {
                    ok &= f.getValue().contains(g.attributes.get(f.getKey()));
                }
                if (ok) {
                    hits.add(g);
                }
            }
            if (orderType == 1) {
                hits.sort(Comparator.comparingInt((Mall.Goods g) -> g.salesNum).reversed());
            } else if (orderType == 2) {
                hits.sort(Comparator.comparing((Mall.Goods g) -> g.timeInsert).reversed());
            } else if (orderType == 3) {
                hits.sort(Comparator.comparingDouble(g -> minPrice(g, false)));
            }
            int pageSum = Math.max(1, (hits.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            List<Object> rows = new ArrayList<>();
            for (int i = (pageNum - 1) * PAGE_SIZE; i >= 0 && i < Math.min(hits.size(), pageNum * PAGE_SIZE); i++) {
                rows.add(row(store, hits.get(i), pageSum, pageNum));
            }
            return Envelope.ok(rows);
        });

        s.route("app_mb_sales/info", req -> {
            req.needInt("phoneType");
            Mall.Goods g = mall.goods(req.need("goodsId"));
            Store.Goods c = g == null ? null : store.findGoods("sale", g.pdId);
            if (c == null) {
                throw new Envelope.Failure("商品不存在");
            }
            int stock = 0;
            List<Object> products = new ArrayList<>();
            for (Mall.Product p : g.products) {
                stock += p.stock;
                List<Object> values = new ArrayList<>();
                for (int id : p.values) {
                    values.add(Envelope.map("id", id, "value", Mall.value(g, id)));
                }
                products.add(Envelope.map("productId", p.productId, "price", p.price, "stock", p.stock,
                        "specificationValues", values));
            }
            List<Object> specs = new ArrayList<>();
            for (Mall.Spec sp : g.specificationItems) {
                List<Object> entries = new ArrayList<>();
                for (Mall.Entry e : sp.entries) {
                    entries.add(Envelope.map("id", e.id, "value", e.value, "isSelected", true, "isSelectable", true));
                }
                specs.add(Envelope.map("name", sp.name, "entries", entries));
            }
            return Envelope.ok(Collections.singletonList(Envelope.map("pdId", g.pdId, "pdName", c.name,
                    "pdKeyWord", g.pdKeyWord, "brandId", c.brandId, "pdImgPath", c.thumbnail,
                    "thumbnail", c.thumbnail, "salesNum", g.salesNum, "commentNum", commentNum(store, mall, g),
                    "inventoryNum", stock, "minInitPrice", minPrice(g, true), "maxInitPrice", maxPrice(g, true),
                    "minActivityPrice", minPrice(g, false), "maxActivityPrice", maxPrice(g, false),
                    "activity", activity(g), "pdDetails", g.pdDetails, "specificationItems", specs,
                    "salesProductList", products)));
        });

        s.route("app_mb_saleCart/saleCartList", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            List<Object> rows = new ArrayList<>();
            for (Mall.CartLine l : mall.carts) {
                if (l.memberId.equals(memberId)) {
                    Mall.Goods g = mall.goodsOf(l.productId);
                    Mall.Product p = Mall.product(g, l.productId);
                    Store.Goods c = store.findGoods("sale", g.pdId);
                    rows.add(Envelope.map("scId", l.scId, "goodsId", g.pdId, "productId", String.valueOf(p.productId),
                            "pdName", c.name, "thumbnail", c.thumbnail, "specificationItems", Mall.specText(g, p),
                            "num", l.num, "price", p.price));
                }
            }
            return Envelope.ok(rows);
        });

        // Adding a product already in the cart raises its count.
        s.route("app_mb_saleCart/addSaleCart", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            int productId = req.needInt("productId");
            int num = req.needInt("productNum");
            if (mall.goodsOf(productId) == null) {
                throw new Envelope.Failure("商品不存在");
            }
            for (Mall.CartLine l : mall.carts) {
                if (l.memberId.equals(memberId) && l.productId == productId) {
                    l.num += num;
                    return Envelope.ok(new ArrayList<>());
                }
            }
            Mall.CartLine line = new Mall.CartLine();
            line.scId = mall.nextId("");
            line.memberId = memberId;
            line.productId = productId;
            line.num = num;
            mall.carts.add(line);
            return Envelope.ok(new ArrayList<>());
        });

        // saleCartArr=[{"scId":7,"pdId":12,"pdNum":2}]: pdId may be another product of the same goods.
        s.route("app_mb_saleCart/updateSaleCart", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            for (JsonElement e : array(req.need("saleCartArr"))) {
                JsonObject o = e.getAsJsonObject();
                Mall.CartLine line = cartLine(mall, memberId, o.get("scId").getAsString());
                int productId = o.get("pdId").getAsInt();
                int num = o.get("pdNum").getAsInt();
                if (mall.goodsOf(productId) != mall.goodsOf(line.productId)) {
                    throw new Envelope.Failure("商品不存在");
                }
                if (num < 1 || num > 99) {
                    throw new Envelope.Failure("数量错误");
                }
                line.productId = productId;
                line.num = num;
            }
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_saleCart/deleteSaleCart", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            for (String scId : req.need("scIds").split(",")) {
                mall.carts.remove(cartLine(mall, memberId, scId.trim()));
            }
            return Envelope.ok(new ArrayList<>());
        });

        // pds=[{"pdId":20011,"num":1}]; priced from the products, less the coupon; takes the stock.
        s.route("app_mb_salesorder/submitOrder", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            Mall.Order order = new Mall.Order();
            order.consignee = req.need("consignee");
            order.address = req.need("address");
            order.phone = req.need("phone");
            order.remark = req.get("remark");
            double sum = 0;
            for (JsonElement e : array(req.need("pds"))) {
                int productId = e.getAsJsonObject().get("pdId").getAsInt();
                int num = e.getAsJsonObject().get("num").getAsInt();
                Mall.Goods g = mall.goodsOf(productId);
                if (g == null || num < 1) {
                    throw new Envelope.Failure("商品不存在");
                }
                Mall.Product p = Mall.product(g, productId);
                if (p.stock < num) {
                    throw new Envelope.Failure("抱歉，" + store.findGoods("sale", g.pdId).name + "库存不足");
                }
                Mall.Item item = new Mall.Item();
                item.productId = productId;
                item.pdNum = num;
                item.itemPrice = p.price;
                order.list.add(item);
                sum += p.price * num;
            }
            if (order.list.isEmpty()) {
                throw new Envelope.Failure("请选择商品");
            }
            order.codePrice = store.part(Coupons.class).redeem(memberId, req.get("cmvId"));
            for (Mall.Item item : order.list) {
                Mall.product(mall.goodsOf(item.productId), item.productId).stock -= item.pdNum;
                item.itemId = mall.nextId("SI");
                if (Boolean.parseBoolean(req.get("isSaleCart"))) {
                    mall.carts.removeIf(l -> l.memberId.equals(memberId) && l.productId == item.productId);
                }
            }
            order.orderId = mall.nextId("SO");
            order.memberId = memberId;
            order.orderStatus = "userToPay";
            order.createDate = Envelope.now();
            order.sumPrice = Math.max(0, sum - order.codePrice);
            mall.orders.add(0, order);
            return Envelope.ok(Collections.singletonList(Envelope.map("orderId", order.orderId,
                    "sumPrice", order.sumPrice, "aliPay", store.payWay.aliPay, "weixinPay", store.payWay.weixinPay,
                    "yinlianPay", store.payWay.yinlianPay)));
        });

        s.route("app_mb_salesorder/saleOrderList", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            int pageNum = req.needInt("pageNum");
            int pageSize = req.needInt("pageSize");
            boolean done = req.needInt("statusType") == 1;
            List<Mall.Order> hits = new ArrayList<>();
            for (Mall.Order o : mall.orders) {
                if (o.memberId.equals(memberId) && DONE.contains(o.orderStatus) == done) {
                    hits.add(o);
                }
            }
            int sumPage = Math.max(1, (hits.size() + pageSize - 1) / pageSize);
            List<Object> rows = new ArrayList<>();
            for (int i = (pageNum - 1) * pageSize; i >= 0 && i < Math.min(hits.size(), pageNum * pageSize); i++) {
                Map<String, Object> row = orderRow(store, mall, hits.get(i));
                row.put("sumPage", sumPage);
                rows.add(row);
            }
            return Envelope.ok(rows);
        });

        s.route("app_mb_salesorder/saleOrderDetail", req -> {
            req.needInt("phoneType");
            Mall.Order o = mall.order(req.need("memberId"), req.need("orderId"));
            Map<String, Object> row = orderRow(store, mall, o);
            row.put("orderModule", "sales");
            row.put("createDate", o.createDate);
            row.put("remark", o.remark);
            row.put("receiverName", o.consignee);
            row.put("receiverTel", o.phone);
            row.put("receiverAddress", o.address);
            row.put("isCodeHave", o.codePrice > 0);
            row.put("codePrice", o.codePrice);
            return Envelope.ok(Collections.singletonList(row));
        });

        // Unpaid only; the stock comes back.
        s.route("app_mb_salesorder/userCancel", req -> {
            req.needInt("phoneType");
            Mall.Order o = step(mall.order(req.need("memberId"), req.need("orderId")), "userToPay", "failed");
            for (Mall.Item item : o.list) {
                Mall.product(mall.goodsOf(item.productId), item.productId).stock += item.pdNum;
            }
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_salesorder/userReceived", req -> {
            req.needInt("phoneType");
            Mall.Order o = step(mall.order(req.need("memberId"), req.need("orderId")), "userToReceive", "succeed");
            for (Mall.Item item : o.list) {
                mall.goodsOf(item.productId).salesNum += item.pdNum;
            }
            return Envelope.ok(new ArrayList<>());
        });

        // Before shipping: the whole amount; refundReasonId carries the reason text.
        s.route("app_mb_salesorder/refundApply", req -> {
            req.needInt("phoneType");
            Mall.Order o = mall.order(req.need("memberId"), req.need("orderId"));
            if (!"platformToSend".equals(o.orderStatus)) {
                throw new Envelope.Failure("订单状态已变更，请刷新");
            }
            Mall.AfterSale a = afterSale(mall, "refund", o, req, "refundReasonId");
            o.orderStatus = "refundReviewing";
            for (Mall.Item item : o.list) {
                a.itemIds.add(item.itemId);
            }
            a.amountRefund = o.sumPrice;
            o.isRefundHave = true;
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_salesorder/returnApply", req -> {
            req.needInt("phoneType");
            Mall.Order o = afterSaleable(mall.order(req.need("memberId"), req.need("orderId")));
            Mall.AfterSale a = afterSale(mall, "return", o, req, "refundReasonId");
            a.itemIds.addAll(items(o, req.need("orderItemIdArr")));
            for (Mall.Item item : o.list) {
                if (a.itemIds.contains(item.itemId)) {
                    a.amountRefund += item.itemPrice * item.pdNum;
                }
            }
            a.images = req.get("returnImages");
            o.isRefundHave = true;
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_salesorder/exchangeApply", req -> {
            req.needInt("phoneType");
            Mall.Order o = afterSaleable(mall.order(req.need("memberId"), req.need("orderId")));
            Mall.AfterSale a = afterSale(mall, "exchange", o, req, "changeReasonId");
            a.itemIds.addAll(items(o, req.need("orderItemIdArr")));
            a.address = req.need("address");
            a.consignee = req.need("consignee");
            a.phone = req.need("phone");
            a.images = req.get("changeImages");
            o.isChangeHave = true;
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_salesorder/refundList", req -> {
            req.needInt("phoneType");
            return Envelope.ok(records(store, mall, req.need("orderId"), "refund", "return"));
        });

        s.route("app_mb_salesorder/exchangeList", req -> {
            req.needInt("phoneType");
            return Envelope.ok(records(store, mall, req.need("orderId"), "exchange"));
        });

        s.route("app_mb_salesorder/returnUserSent", req -> {
            req.needInt("phoneType");
            for (String id : req.need("sorIdList").split(",")) {
                userSent(mall.afterSale(id.trim()), "return", req);
            }
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_salesorder/exchangeUserSent", req -> {
            req.needInt("phoneType");
            userSent(mall.afterSale(req.need("socId")), "exchange", req);
            return Envelope.ok(new ArrayList<>());
        });

        // Multipart: userId and one image per request; the reply's message is the image's URL.
        s.route("imageStore/uploadSale.htm", req -> {
            req.need("userId");
            byte[] image = req.needFile("imageName");
            String name = mall.nextId("img") + ".jpg";
            mall.images.put(name, image);
            return Envelope.encode(Envelope.map("state", 0, "message", s.baseUrl() + "imageStore/" + name,
                    "result", new ArrayList<>()));
        });
    }

    /** Attributes as the app sends them: [{categoryId, parameter}] or {"attributes":[...]}. */
    private static Map<String, Set<String>> filter(String attributes) {
        Map<String, Set<String>> filter = new LinkedHashMap<>();
        if (attributes == null || attributes.trim().isEmpty()) {
            return filter;
        }
        JsonElement json = JsonParser.parseString(attributes);
        JsonArray list = json.isJsonObject() ? json.getAsJsonObject().getAsJsonArray("attributes") : json.getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("categoryId") && o.has("parameter")) {
                filter.computeIfAbsent(o.get("categoryId").getAsString(), k -> new LinkedHashSet<>())
                        .addAll(Arrays.asList(o.get("parameter").getAsString().split(",")));
            }
        }
        return filter;
    }

    private static JsonArray array(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Envelope.Failure("参数错误");
        }
    }

    /** A row of the goods list and of the mall search. */
    static Map<String, Object> row(Store store, Mall.Goods g, int pageSum, int pageNum) {
        Store.Goods c = store.findGoods("sale", g.pdId);
        return Envelope.map("pdId", g.pdId, "pdName", c.name, "pdKeyWord", g.pdKeyWord,
                "pdImgPath", c.thumbnail, "salesNum", g.salesNum, "commentNum", commentNum(store, store.part(Mall.class), g),
                "minInitPrice", minPrice(g, true), "minActivityPrice", minPrice(g, false),
                "activity", activity(g), "pageSum", pageSum, "pageNum", pageNum);
    }

    private static boolean activity(Mall.Goods g) {
        for (Mall.Product p : g.products) {
            if (p.price < p.initPrice) {
                return true;
            }
        }
        return false;
    }

    private static double minPrice(Mall.Goods g, boolean init) {
        double min = Double.MAX_VALUE;
        for (Mall.Product p : g.products) {
            min = Math.min(min, init ? p.initPrice : p.price);
        }
        return min;
    }

    private static double maxPrice(Mall.Goods g, boolean init) {
        double max = 0;
        for (Mall.Product p : g.products) {
            max = Math.max(max, init ? p.initPrice : p.price);
        }
        return max;
    }

    /** Reviews written on sales orders that hold this goods. */
    private static int commentNum(Store store, Mall mall, Mall.Goods g) {
        int n = 0;
        for (Reviews.Review r : store.part(Reviews.class).reviews) {
            if ("sales".equals(r.type)) {
                for (Mall.Order o : mall.orders) {
                    if (o.orderId.equals(r.orderId) && holds(mall, o, g)) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    private static boolean holds(Mall mall, Mall.Order o, Mall.Goods g) {
        for (Mall.Item item : o.list) {
            if (mall.goodsOf(item.productId) == g) {
                return true;
            }
        }
        return false;
    }

    private static Mall.CartLine cartLine(Mall mall, String memberId, String scId) {
        for (Mall.CartLine l : mall.carts) {
            if (l.scId.equals(scId) && l.memberId.equals(memberId)) {
                return l;
            }
        }
        throw new Envelope.Failure("购物车中没有该商品");
    }

    private static Map<String, Object> orderRow(Store store, Mall mall, Mall.Order o) {
        boolean canReview = !store.part(Reviews.class).reviewed(o.orderId, "");
        int num = 0;
        List<Object> items = new ArrayList<>();
        for (Mall.Item item : o.list) {
            Mall.Goods g = mall.goodsOf(item.productId);
            Store.Goods c = store.findGoods("sale", g.pdId);
            num += item.pdNum;
            items.add(Envelope.map("itemId", item.itemId, "pdImgPath", c.thumbnail, "pdName", c.name,
                    "pdNum", item.pdNum, "itemPrice", item.itemPrice,
                    "specificationItems", Mall.specText(g, Mall.product(g, item.productId)),
                    "isDefault", false, "isReview", canReview));
        }
        return Envelope.map("orderId", o.orderId, "orderNum", num, "orderStatus", o.orderStatus,
                "sumPrice", o.sumPrice, "isRefundHave", o.isRefundHave, "isChangeHave", o.isChangeHave, "list", items);
    }

    /** Moves the order on, only from the state the action expects. */
    private static Mall.Order step(Mall.Order o, String from, String to) {
        if (!from.equals(o.orderStatus)) {
            throw new Envelope.Failure("订单状态已变更，请刷新");
        }
        o.orderStatus = to;
        return o;
    }

    /** Return and exchange: a finished order with no after-sales yet. */
    private static Mall.Order afterSaleable(Mall.Order o) {
        if (!"succeed".equals(o.orderStatus) || o.isRefundHave || o.isChangeHave) {
            throw new Envelope.Failure("该订单不能申请售后");
        }
        return o;
    }

    private static Mall.AfterSale afterSale(Mall mall, String kind, Mall.Order o, Request req, String reasonField) {
        Mall.AfterSale a = new Mall.AfterSale();
        a.kind = kind;
        a.orderId = mall.nextId("exchange".equals(kind) ? "HH" : "TH");
        a.salesOrderId = o.orderId;
        a.statusOrder = "toExamine";
        a.refundOrChangeReason = req.get(reasonField);
        if (a.refundOrChangeReason == null || a.refundOrChangeReason.isEmpty()) {
            throw new Envelope.Failure("请选择申请原因");
        }
        a.remark = req.get("remark");
        a.payMethod = req.get("payMethod");
        a.payBank = req.get("payBank");
        a.cardId = req.get("payCardId");
        a.cardName = req.get("payCardName");
        a.timeInsert = Envelope.now();
        mall.afterSales.add(a);
        return a;
    }

    /** The order's items named in "id1,id2"; none or another order's fails. */
    private static List<String> items(Mall.Order o, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            boolean found = false;
            for (Mall.Item item : o.list) {
                found |= item.itemId.equals(id.trim());
            }
            if (!found) {
                throw new Envelope.Failure("请选择商品");
            }
            out.add(id.trim());
        }
        return out;
    }

    private static List<Object> records(Store store, Mall mall, String salesOrderId, String... kinds) {
        List<Object> rows = new ArrayList<>();
        for (Mall.AfterSale a : mall.afterSales) {
            if (a.salesOrderId.equals(salesOrderId) && Arrays.asList(kinds).contains(a.kind)) {
                Mall.Order o = mall.order(null, salesOrderId);
                List<Object> items = new ArrayList<>();
                for (Mall.Item item : o.list) {
                    if (a.itemIds.contains(item.itemId)) {
                        Mall.Goods g = mall.goodsOf(item.productId);
                        Store.Goods c = store.findGoods("sale", g.pdId);
                        items.add(Envelope.map("goodsName", c.name, "price", item.itemPrice, "num", item.pdNum,
                                "specificationItems", Mall.specText(g, Mall.product(g, item.productId)),
                                "thumbnail", c.thumbnail));
                    }
                }
                Map<String, Object> row = Envelope.map("orderId", a.orderId, "statusOrder", a.statusOrder,
                        "payMethod", a.payMethod, "payBank", a.payBank, "cardId", a.cardId, "cardName", a.cardName,
                        "trackingNo", a.trackingNo, "shippingName", a.shippingName,
                        "companyTrackingNo", a.companyTrackingNo, "companyShippingName", a.companyShippingName,
                        "timeInsert", a.timeInsert, "remark", a.remark, "address", a.address, "phone", a.phone,
                        "consignee", a.consignee, "amountRefund", a.amountRefund,
                        "refundOrChangeReason", a.refundOrChangeReason, "examineRemark", a.examineRemark);
                row.put("list", items);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The member sends the goods back once the platform has agreed (userToSend). */
    private static void userSent(Mall.AfterSale a, String kind, Request req) {
        if (!kind.equals(a.kind) || !"userToSend".equals(a.statusOrder)) {
            throw new Envelope.Failure("售后单状态已变更，请刷新");
        }
        a.trackingNo = req.need("trackingNo");
        a.shippingName = req.need("express");
        a.remark = req.get("remark");
        a.statusOrder = "platformToReceive";
    }
}
