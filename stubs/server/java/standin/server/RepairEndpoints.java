// Backend stand-in (not the real server): repair endpoints.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RepairEndpoints {

    private RepairEndpoints() {
    }

    static void register(BackendServer s) {
        Repairs repairs = s.store().part(Repairs.class);
        Reviews reviews = s.store().part(Reviews.class);
        Members members = s.store().part(Members.class);

        // Every store, a page at a time (the repair home list).
        s.route("app_mb_repair/indexSellerList", req -> {
            req.needInt("phoneType");
            List<Object> rows = new ArrayList<>();
            for (Repairs.Shop shop : req.page(repairs.stores, "pageNum")) {
                rows.add(storeRow(shop, null, pageSum(repairs.stores.size(), req.needInt("pageSize"))));
            }
            return Envelope.ok(rows);
        });

        // The stores of the member's city, nearest first, with their distance.
        s.route("app_mb_repair/selectBylatandlng", req -> {
            req.needInt("phoneType");
            double lat = number(req.need("latitude"));
            double lng = number(req.need("longitude"));
            String city = req.get("city");
            List<Repairs.Shop> near = new ArrayList<>();
            for (Repairs.Shop shop : repairs.stores) {
                if (city == null || city.isEmpty() || city.equals(shop.city)) {
                    near.add(shop);
                }
            }
            near.sort(Comparator.comparingDouble(shop -> km(lat, lng, shop.latitude, shop.longitude)));
            List<Object> rows = new ArrayList<>();
            for (Repairs.Shop shop : near) {
                rows.add(storeRow(shop, distance(km(lat, lng, shop.latitude, shop.longitude)), 1));
            }
            return Envelope.ok(rows);
        });

        s.route("app_mb_repair/getSellerDetail", req -> {
            req.needInt("phoneType");
            Repairs.Shop shop = shop(repairs, req.need("rsId"));
            return Envelope.ok(Collections.singletonList(Envelope.map("image", shop.image,
                    "sellerName", shop.sellerName, "address", shop.address, "star", shop.star,
                    "longitude", shop.longitude, "latitude", shop.latitude)));
        });

        // Reviews of the store's repair orders, newest first.
        s.route("app_mb_repair/getReview", req -> {
            req.needInt("phoneType");
            String rsId = shop(repairs, req.need("rsId")).rsId;
            List<Reviews.Review> list = new ArrayList<>();
            for (Reviews.Review r : reviews.reviews) {
                Repairs.Order order = "repair".equals(r.type) ? repairs.order(r.orderId) : null;
                if (order != null && rsId.equals(order.sellerId)) {
                    list.add(0, r);
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Reviews.Review r : req.page(list, "pageNum")) {
                Members.Member m = members.byId(r.memberId);
                rows.add(Envelope.map("rvContent", r.rvContent,
                        "userName", m == null ? "" : m.nickName, "rvTime", r.rvTime, "reviewNum", list.size(),
                        "pageSum", pageSum(list.size(), req.needInt("pageSize"))));
            }
            return Envelope.ok(rows);
        });

        // Where phones are mailed for repair.
        s.route("app_mb_repair/mailRepairList", req -> {
            req.needInt("phoneType");
            List<Object> rows = new ArrayList<>();
            for (Repairs.Shop shop : repairs.stores) {
                if (shop.mailAddress != null) {
                    rows.add(Envelope.map("rsId", shop.rsId, "sellerName", shop.sellerName,
                            "mailAddress", shop.mailAddress,
                            "mailPhone", shop.mailPhone));
                }
            }
            return Envelope.ok(rows);
        });

        // The models of one kind (1 iPhone, 2 Android), the faults and the price of each pair.
        s.route("app_mb_repair/repairDetail", req -> {
            req.needInt("phoneType");
            int kind = req.needInt("repairphoneType");
            List<Object> phones = new ArrayList<>();
            List<Object> prices = new ArrayList<>();
            for (Repairs.Model m : repairs.models) {
                if (m.repairphoneType == kind) {
                    phones.add(Envelope.map("rpId", m.rpId, "productName", m.productName, "brandId", m.brandId,
                            "type", 0, "isSelect", false));
                    for (Map.Entry<String, Double> p : m.prices.entrySet()) {
                        prices.add(Envelope.map("rpRecKey", m.rpId + "," + p.getKey(), "priceRates", p.getValue()));
                    }
                }
            }
            List<Object> faults = new ArrayList<>();
            for (Repairs.Fault f : repairs.faults) {
                faults.add(Envelope.map("recId", f.recId, "recName", f.recName, "type", 0, "isSelect", false));
            }
            return Envelope.ok(Collections.singletonList(Envelope.map("phoneList", phones,
                    "evaluateList", faults, "rpRecList", prices)));
        });

        // A new order, priced from the model's price list.
        s.route("app_mb_repair/orderSubmit", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            if (members.byId(memberId) == null) {
                throw new Envelope.Failure("请先登录");
            }
            Repairs.Model model = repairs.model(req.need("rpId"));
            Repairs.Fault fault = repairs.fault(req.need("recId"));
            if (model == null || fault == null) {
                throw new Envelope.Failure("机型或维修项目不存在");
            }
            Double price = model.prices.get(fault.recId);
            if (price == null) {
                throw new Envelope.Failure("该机型暂不提供此项维修");
            }
            Repairs.Order o = new Repairs.Order();
            o.orderId = repairs.nextId();
            o.memberId = memberId;
            o.rpId = model.rpId;
            o.recId = fault.recId;
            o.contact = req.need("userName");
            o.contactPhone = req.need("userTel");
            o.memo = req.get("remark") == null ? "" : req.get("remark");
            o.timeInsert = Envelope.now();
            o.orderStatus = "progressing";
            o.amountSum = price;
            repairs.orders.add(o);
            return Envelope.ok(Collections.singletonList(Envelope.map("orderId", o.orderId)));
        });

        // The store that repairs the order.
        s.route("app_mb_repair/orderSellerSubmit", req -> {
            req.needInt("phoneType");
            Repairs.Order o = order(repairs, req.need("orderId"));
            if (!"progressing".equals(o.orderStatus)) {
                throw new Envelope.Failure("订单已结束");
            }
            o.sellerId = shop(repairs, req.need("rsId")).rsId;
            return Envelope.ok(new ArrayList<>());
        });

        // The member's orders: statusType 0 in progress, 1 completed or failed; newest first.
        s.route("app_mb_repair/orderList", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            boolean ended = req.needInt("statusType") == 1;
            List<Repairs.Order> list = new ArrayList<>();
            for (Repairs.Order o : repairs.orders) {
                if (o.memberId.equals(memberId) && ended != "progressing".equals(o.orderStatus)) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparing((Repairs.Order o) -> o.timeInsert).reversed());
            List<Object> rows = new ArrayList<>();
            for (Repairs.Order o : req.page(list, "pageNum")) {
                Repairs.Shop shop = o.sellerId == null ? null : repairs.store(o.sellerId);
                boolean canReview = "completed".equals(o.orderStatus) && !reviews.reviewed(o.orderId, "");
                rows.add(Envelope.map("orderId", o.orderId, "orderStatus", o.orderStatus,
                        "goodsName", repairs.model(o.rpId).productName, "recName", repairs.fault(o.recId).recName,
                        "memo", o.memo, "contact", o.contact, "contactPhone", o.contactPhone,
                        "timeInsert", o.timeInsert, "image", shop == null ? "" : shop.image,
                        "sellerId", shop == null ? "" : shop.rsId, "sellerName", shop == null ? "" : shop.sellerName,
                        "star", shop == null ? 0 : shop.star, "amountSum", o.amountSum, "isReview", canReview,
                        "pageSum", pageSum(list.size(), req.needInt("pageSize"))));
            }
            return Envelope.ok(rows);
        });

        // The member confirms the repair is done and what it cost.
        s.route("app_mb_repair/orderCompleted", req -> {
            req.needInt("phoneType");
            Repairs.Order o = order(repairs, req.need("orderId"));
            if (!o.memberId.equals(req.need("memberId"))) {
                throw new Envelope.Failure("订单不存在");
            }
            if (!"progressing".equals(o.orderStatus)) {
                throw new Envelope.Failure("订单已结束");
            }
            if (o.sellerId == null) {
                throw new Envelope.Failure("请先选择维修门店");
            }
            double amount = number(req.need("amount"));
            if (amount <= 0) {
                throw new Envelope.Failure("维修金额有误");
            }
            o.amountSum = amount;
            o.orderStatus = "completed";
            return Envelope.ok(new ArrayList<>());
        });
    }

    private static Repairs.Shop shop(Repairs repairs, String rsId) {
        Repairs.Shop shop = repairs.store(rsId);
        if (shop == null) {
            throw new Envelope.Failure("商家不存在");
        }
        return shop;
    }

    private static Repairs.Order order(Repairs repairs, String orderId) {
        Repairs.Order o = repairs.order(orderId);
        if (o == null) {
            throw new Envelope.Failure("订单不存在");
        }
        return o;
    }

    private static Map<String, Object> storeRow(Repairs.Shop shop, String juli, int pageSum) {
        return Envelope.map("rsId", shop.rsId, "sellerName", shop.sellerName, "address", shop.address,
                "image", shop.image, "star", shop.star, "latitude", shop.latitude, "longitude", shop.longitude,
                "juli", juli, "pageSum", pageSum);
    }

    private static int pageSum(int count, int pageSize) {
        return (count + pageSize - 1) / pageSize;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Envelope.Failure("参数错误" + value);
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** 0.35 -> "350m", 2.63 -> "2.6km". */
    private static String distance(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }
}
