// Backend stand-in (not the real server): rent endpoints, the rent contract and the
// payment signing.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RentEndpoints {

    static final int PAGE_SIZE = 20;
    /** The stand-in's signing key for payment requests. */
    private static final String SIGN_KEY = "standin-pay-key";

    private RentEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Rent rent = store.part(Rent.class);
        Orders orders = store.part(Orders.class);

        s.route("app_mb_attribute/list", req -> {
            req.needInt("phoneType");
            return Envelope.ok(rent.categories);
        });

        s.route("app_mb_rent/list", req -> {
            req.needInt("phoneType");
            List<Store.Goods> list = new ArrayList<>();
            for (Store.Goods g : store.goods.get("rent")) {
                if (matches(rent, g, req.get("attributes"))) {
                    list.add(g);
                }
            }
            return Envelope.ok(page(store, sort(store, list, req.needInt("orderType")), req.needInt("pageNum")));
        });

        s.route("app_mb_rent/searchList", req -> {
            req.needInt("phoneType");
            // Any case, as the recycle and mall searches match.
            String word = req.get("searchObject") == null ? "" : req.get("searchObject").trim().toLowerCase(Locale.ROOT);
            List<Store.Goods> list = new ArrayList<>();
            for (Store.Goods g : store.goods.get("rent")) {
                Rent.Detail d = rent.detail(g.pdId);
                if (g.name.toLowerCase(Locale.ROOT).contains(word)
                        || d != null && d.pdKeyWord.toLowerCase(Locale.ROOT).contains(word)) {
                    list.add(g);
                }
            }
            return Envelope.ok(page(store, sort(store, list, req.needInt("orderType")), req.needInt("pageNum")));
        });

        s.route("app_mb_rent/info", req -> {
            String pdId = req.need("pdId");
            Store.Goods g = store.findGoods("rent", pdId);
            Rent.Detail d = rent.detail(pdId);
            if (g == null || d == null) {
                throw new Envelope.Failure("商品不存在");
            }
            Map<String, Object> row = row(store, g);
            row.put("brandId", g.brandId);
            row.put("thumbnail", g.thumbnail);
            row.put("pdDetails", d.pdDetails);
            int inventory = 0;
            double maxRent = 0;
            double minPledge = Double.MAX_VALUE;
            double maxPledge = 0;
            List<Object> combos = new ArrayList<>();
            for (Rent.Product p : d.products) {
                inventory += p.stock;
                maxRent = Math.max(maxRent, p.rentPrice);
                minPledge = Math.min(minPledge, p.cashPledge);
                maxPledge = Math.max(maxPledge, p.cashPledge);
                List<Object> values = new ArrayList<>();
                for (int id : p.values) {
                    values.add(Envelope.map("id", id, "value", entry(d, id).value));
                }
                combos.add(Envelope.map("specificationValues", values, "rentPrice", p.rentPrice, "stock", p.stock));
            }
            row.put("inventoryNum", inventory);
            row.put("maxInitPrice", maxRent);
            row.put("maxActivityPrice", maxRent);
            row.put("minCashPledge", minPledge);
            row.put("maxCashPledge", maxPledge);
            List<Object> groups = new ArrayList<>();
            for (Rent.Group group : d.specificationItems) {
                List<Object> entries = new ArrayList<>();
                for (Rent.Entry e : group.entries) {
                    entries.add(Envelope.map("id", e.id, "value", e.value, "isSelected", true,
                            "isSelectable", true, "bisSelect", false));
                }
                groups.add(Envelope.map("name", group.name, "entries", entries));
            }
            row.put("specificationItems", groups);
            row.put("rentProduct1List", combos);
            return Envelope.ok(Collections.singletonList(row));
        });

        // The spec values chosen in the dialog name one product of the goods.
        s.route("app_mb_rent/rent", req -> {
            req.needInt("phoneType");
            member(store, req.need("memberId"));
            Store.Goods g = store.findGoods("rent", req.need("pdId"));
            Rent.Detail d = rent.detail(req.need("pdId"));
            if (g == null || d == null) {
                throw new Envelope.Failure("商品不存在");
            }
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(req.need("paramList")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("id")) {
                    throw new Envelope.Failure("请选择规格参数");
                }
                ids.add(o.get("id").getAsInt());
            }
            Rent.Product product = null;
            for (Rent.Product p : d.products) {
                if (p.values.equals(ids)) {
                    product = p;
                }
            }
            if (product == null) {
                throw new Envelope.Failure("没有此规格的商品");
            }
            if (product.stock <= 0) {
                throw new Envelope.Failure("抱歉，无库存！");
            }
            return Envelope.ok(Collections.singletonList(Envelope.map("pdId", product.pdId, "pdName", g.name,
                    "pdKeyWord", d.pdKeyWord, "brandId", g.brandId, "pdImgPath", g.thumbnail,
                    "rentPrice", product.rentPrice, "cashPledge", product.cashPledge, "safelyId", d.safelyId,
                    "safelyPrice", d.safelyPrice, "activity", false)));
        });

        s.route("app_mb_rent/getRentTime", req -> {
            req.needInt("phoneType");
            String productId = req.need("productId");
            Rent.Detail d = rent.detailOfProduct(productId);
            if (d == null) {
                throw new Envelope.Failure("商品不存在");
            }
            Rent.Product p = d.product(productId);
            List<Object> terms = new ArrayList<>();
            for (Rent.Term t : d.terms) {
                terms.add(Envelope.map("holdPrice", p.cashPledge, "monthPrice", p.rentPrice - t.monthOff,
                        "rentTime", t.rentTime, "isSelect", terms.isEmpty()));
            }
            return Envelope.ok(terms);
        });

        // Priced here from the product, the term, the insurance and the coupon.
        s.route("app_mb_rentorder/rentSubmitOrder", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            member(store, memberId);
            String productId = req.need("pdId");
            Rent.Detail d = rent.detailOfProduct(productId);
            if (d == null) {
                throw new Envelope.Failure("商品不存在");
            }
            Rent.Product p = d.product(productId);
            Rent.Term term = term(d, req.needInt("rentTime"));
            String consignee = req.get("consignee");
            String address = req.get("address");
            String phone = req.get("phone");
            if (consignee == null || consignee.isEmpty() || address == null || address.isEmpty()
                    || phone == null || phone.isEmpty()) {
                throw new Envelope.Failure("请选择收货地址");
            }
            if (p.stock <= 0) {
                throw new Envelope.Failure("抱歉，无库存！");
            }
            boolean insured = Boolean.parseBoolean(req.get("rentFree"));
            if (insured && !d.safelyId.equals(req.get("safelyId"))) {
                throw new Envelope.Failure("免赔服务不可用");
            }
            double monthPrice = p.rentPrice - term.monthOff;
            double coupon = store.part(Coupons.class).redeem(memberId, req.get("cmvId"));
            double sum = Math.max(0, p.cashPledge + monthPrice * term.rentTime + (insured ? d.safelyPrice : 0) - coupon);
            p.stock--;

            Store.Goods g = store.findGoods("rent", d.pdId);
            Orders.Order o = new Orders.Order();
            o.orderId = orders.nextId("RT");
            o.module = "rent";
            o.memberId = memberId;
            o.orderStatus = "userToPay";
            o.fields.put("orderNum", 1);
            o.fields.put("sumPrice", sum);
            o.fields.put("createDate", Envelope.now());
            o.fields.put("remark", req.get("remark") == null ? "" : req.get("remark"));
            o.fields.put("receiverName", consignee);
            o.fields.put("receiverTel", phone);
            o.fields.put("receiverAddress", address);
            o.fields.put("isCodeHave", coupon > 0);
            o.fields.put("codePrice", coupon);
            o.items.add(item(p.cashPledge, monthPrice, g.thumbnail, g.name, term.rentTime, specText(d, p), p.pdId, 0, true));
            if (insured) {
                o.items.add(item(d.safelyPrice, 0, "", "免赔服务", term.rentTime, "", d.safelyId, 1, false));
            }
            orders.orders.add(o);
            return Envelope.ok(Collections.singletonList(payReply(store, o.orderId, sum)));
        });

        s.route("app_mb_rentorder/userCancel", req -> {
            Orders.Order o = own(orders, req, "userToPay", "订单当前不可取消");
            o.orderStatus = "failed";
            Rent.Product p = rent.product((String) o.items.get(0).get("productId"));
            if (p != null) {
                p.stock++;
            }
            return Envelope.ok(new ArrayList<>());
        });

        s.route("app_mb_rentorder/userReceived", req -> {
            Orders.Order o = own(orders, req, "userToReceive", "订单当前不可确认收货");
            o.orderStatus = "renting";
            return Envelope.ok(new ArrayList<>());
        });

        // The renewal is paid on the same order id; Rent.paid adds the months.
        s.route("app_mb_rentorder/rentAgain", req -> {
            req.needInt("phoneType");
            Orders.Order o = orders.byId(req.need("orderId"));
            if (o == null || !"rent".equals(o.module)) {
                throw new Envelope.Failure("订单不存在");
            }
            Map<String, Object> phone = o.items.get(0);
            if (!"renting".equals(o.orderStatus) || !Boolean.TRUE.equals(phone.get("rentAgain"))) {
                throw new Envelope.Failure("订单当前不可续租");
            }
            Rent.Detail d = rent.detailOfProduct((String) phone.get("productId"));
            Rent.Term term = term(d, req.needInt("rentTime"));
            Rent.Renewal r = new Rent.Renewal();
            r.rentTime = term.rentTime;
            r.amount = (d.product((String) phone.get("productId")).rentPrice - term.monthOff) * term.rentTime;
            rent.renewals.put(o.orderId, r);
            return Envelope.ok(Collections.singletonList(payReply(store, o.orderId, r.amount)));
        });

        // 退租 while renting, 回寄 once expired: the phone goes back to the platform.
        s.route("app_mb_rentorder/depositReturn", req -> {
            Orders.Order o = own(orders, req, null, null);
            if (!"renting".equals(o.orderStatus) && !"expired".equals(o.orderStatus)) {
                throw new Envelope.Failure("订单当前不可退租");
            }
            for (String name : Arrays.asList("trackingNo", "express", "cardId", "cardName")) {
                req.need(name);
            }
            int cardType = req.needInt("cardType");
            if (cardType < 1 || cardType > 3 || cardType == 3 && (req.get("bankName") == null || req.get("bankName").isEmpty())) {
                throw new Envelope.Failure("收款方式错误");
            }
            rent.renewals.remove(o.orderId);
            o.orderStatus = "platformToReceive";
            return Envelope.ok(new ArrayList<>());
        });

        // The rent contract filled with what the confirm screen shows (holdPrice is its total).
        s.route("app_mb_dictionary/getRentAgreement", req -> {
            req.needInt("phoneType");
            Store.Goods g = store.findGoods("rent", req.need("pdId"));
            Rent.Product p = rent.product(req.need("pdId"));
            if (g == null && p == null) {
                throw new Envelope.Failure("商品不存在");
            }
            String content = rent.agreement;
            for (String name : Arrays.asList("goodsName", "specificationValues", "rentTime", "monthPrice",
                    "safetyPrice", "holdPrice", "userAddress", "userTel")) {
                String value = req.get(name);
                content = content.replace("{" + name + "}", value == null ? "" : value);
            }
            return Envelope.ok(Collections.singletonList(Envelope.map("content", content)));
        });

        // Alipay: the order string built on the device must name an order and what it owes now.
        s.route("sjbl_AliPay/getAppSign", req -> {
            String urlRequest = req.need("urlRequest");
            Map<String, String> info = new HashMap<>();
            Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(urlRequest);
            while (m.find()) {
                info.put(m.group(1), m.group(2));
            }
            double due = due(store, info.get("out_trade_no"));
            double price;
            try {
                price = Double.parseDouble(info.get("total_fee"));
            } catch (RuntimeException e) {
                throw new Envelope.Failure("订单信息错误");
            }
            if (Math.abs(price - due) > 0.005) {
                throw new Envelope.Failure("支付金额与订单不符");
            }
            return Envelope.ok(Arrays.asList(Envelope.map("urlRequest", urlRequest),
                    Envelope.map("sign", sign(urlRequest))));
        });

        // WeChat: total_fee is in fen.
        s.route("sjbl_WeixinPay/sendOrder", req -> {
            String orderId = req.need("out_trade_no");
            double due = due(store, orderId);
            if (req.needInt("total_fee") != (int) Math.ceil(due * 100)) {
                throw new Envelope.Failure("支付金额与订单不符");
            }
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String prepayid = "wx" + sign(orderId + timestamp).substring(0, 28);
            String noncestr = sign(prepayid).substring(0, 16);
            return Envelope.ok(Collections.singletonList(Envelope.map("prepayid", prepayid, "timestamp", timestamp,
                    "sign", sign(prepayid + timestamp + noncestr), "noncestr", noncestr)));
        });
    }

    /** Whether the goods has, for every chosen category, one of the chosen values. */
    private static boolean matches(Rent rent, Store.Goods g, String attributes) {
        if (attributes == null || attributes.trim().isEmpty()) {
            return true;
        }
        Rent.Detail d = rent.detail(g.pdId);
        JsonArray chosen = JsonParser.parseString(attributes).getAsJsonArray();
        for (JsonElement e : chosen) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("categoryId") || !c.has("parameter")) {
                continue;
            }
            String categoryId = c.get("categoryId").getAsString();
            List<String> values = new ArrayList<>();
            for (String v : c.get("parameter").getAsString().split(",")) {
                if (!v.isEmpty()) {
                    values.add(v);
                }
            }
            if (values.isEmpty()) {
                continue;
            }
            List<String> has = new ArrayList<>();
            for (Rent.Category cat : rent.categories) {
                if (cat.categoryId.equals(categoryId) && "品牌".equals(cat.categoryName)) {
                    has.add(d.brand);
                }
            }
            for (Rent.Group group : d.specificationItems) {
                for (Rent.Entry entry : group.entries) {
                    has.add(entry.value);
                }
            }
            if (Collections.disjoint(has, values)) {
                return false;
            }
        }
        return true;
    }

    /** orderType 1 most rented, 2 newest, 3 cheapest; 0 keeps the catalogue order. */
    private static List<Store.Goods> sort(Store store, List<Store.Goods> list, int orderType) {
        Rent rent = store.part(Rent.class);
        if (orderType == 1) {
            list.sort(Comparator.comparingInt((Store.Goods g) -> rentNum(store, g)).reversed());
        } else if (orderType == 2) {
            list.sort(Comparator.comparing((Store.Goods g) -> rent.detail(g.pdId).addTime).reversed());
        } else if (orderType == 3) {
            list.sort(Comparator.comparingDouble(g -> minRent(rent.detail(g.pdId))));
        }
        return list;
    }

    private static List<Object> page(Store store, List<Store.Goods> list, int pageNum) {
        int pageSum = (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<Object> rows = new ArrayList<>();
        for (int i = (pageNum - 1) * PAGE_SIZE; i >= 0 && i < Math.min(list.size(), pageNum * PAGE_SIZE); i++) {
            Map<String, Object> row = row(store, list.get(i));
            row.put("pageSum", pageSum);
            rows.add(row);
        }
        return rows;
    }

    /** The fields a list row and the detail share. */
    private static Map<String, Object> row(Store store, Store.Goods g) {
        Rent.Detail d = store.part(Rent.class).detail(g.pdId);
        double min = minRent(d);
        return Envelope.map("pdId", g.pdId, "pdName", g.name, "pdKeyWord", d.pdKeyWord,
                "pdImgPath", g.thumbnail, "rentNum", rentNum(store, g), "commentNum", commentNum(store, d),
                "minInitPrice", min, "minActivityPrice", min, "activity", false);
    }

    private static double minRent(Rent.Detail d) {
        double min = Double.MAX_VALUE;
        for (Rent.Product p : d.products) {
            min = Math.min(min, p.rentPrice);
        }
        return min;
    }

    /** Rents before the stand-in plus its orders of the goods that got past payment. */
    private static int rentNum(Store store, Store.Goods g) {
        Rent.Detail d = store.part(Rent.class).detail(g.pdId);
        int n = d.rentNum;
        for (Orders.Order o : store.part(Orders.class).orders) {
            if ("rent".equals(o.module) && d.product((String) o.items.get(0).get("productId")) != null
                    && !"userToPay".equals(o.orderStatus) && !"failed".equals(o.orderStatus)) {
                n++;
            }
        }
        return n;
    }

    private static int commentNum(Store store, Rent.Detail d) {
        int n = 0;
        for (Reviews.Review r : store.part(Reviews.class).reviews) {
            if ("rent".equals(r.type) && d.product(r.pdId) != null) {
                n++;
            }
        }
        return n;
    }

    private static Rent.Entry entry(Rent.Detail d, int id) {
        for (Rent.Group group : d.specificationItems) {
            for (Rent.Entry e : group.entries) {
                if (e.id == id) {
                    return e;
                }
            }
        }
        throw new IllegalStateException("no spec entry " + id);
    }

    /** "金色、32G": the product's values in group order. */
    private static String specText(Rent.Detail d, Rent.Product p) {
        List<String> values = new ArrayList<>();
        for (int id : p.values) {
            values.add(entry(d, id).value);
        }
        return String.join("、", values);
    }

    private static Rent.Term term(Rent.Detail d, int rentTime) {
        for (Rent.Term t : d.terms) {
            if (t.rentTime == rentTime) {
                return t;
            }
        }
        throw new Envelope.Failure("租期不可用");
    }

    private static Members.Member member(Store store, String memberId) {
        Members.Member m = store.part(Members.class).byId(memberId);
        if (m == null) {
            throw new Envelope.Failure("用户不存在");
        }
        return m;
    }

    /** The member's rent order named in the request, in the status the action needs (null: any). */
    private static Orders.Order own(Orders orders, Request req, String status, String refusal) {
        req.needInt("phoneType");
        Orders.Order o = orders.byId(req.need("orderId"));
        if (o == null || !"rent".equals(o.module) || !o.memberId.equals(req.need("memberId"))) {
            throw new Envelope.Failure("订单不存在");
        }
        if (status != null && !status.equals(o.orderStatus)) {
            throw new Envelope.Failure(refusal);
        }
        return o;
    }

    private static Map<String, Object> item(double itemPrice, double monthPrice, String img, String name,
                                            int rentTime, String spec, String productId, int productType,
                                            boolean rentAgain) {
        return Envelope.map("itemPrice", itemPrice, "monthPrice", monthPrice, "pdImgPath", img, "pdName", name,
                "pdNum", 1, "rentTime", rentTime, "specificationItems", spec, "newPrice", 0.0,
                "productId", productId, "productType", productType, "rentAgain", rentAgain);
    }

    private static Map<String, Object> payReply(Store store, String orderId, double sum) {
        return Envelope.map("orderId", orderId, "sumPrice", sum, "aliPay", store.payWay.aliPay,
                "weixinPay", store.payWay.weixinPay, "yinlianPay", store.payWay.yinlianPay);
    }

    /** What the order with that id owes now; an order owing nothing cannot be paid. */
    private static double due(Store store, String orderId) {
        Orders.Order o = orderId == null ? null : store.part(Orders.class).byId(orderId);
        double due = 0;
        if (o != null) {
            due = store.part(Rent.class).due(o);
        } else {
            // A mall order owes its total while it waits for payment.
            Mall.Order sale = store.part(Mall.class).order(null, orderId);
            due = "userToPay".equals(sale.orderStatus) ? sale.sumPrice : 0;
        }
        if (due <= 0) {
            throw new Envelope.Failure("订单无需支付");
        }
        return due;
    }

    private static String sign(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((text + SIGN_KEY).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
