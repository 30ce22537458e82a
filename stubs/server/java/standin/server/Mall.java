// Backend stand-in (not the real server): mall goods details, carts, sales orders and after-sales
// records, seeded from Mall.json.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall. A goods' name and thumbnail come from the "sale" catalogue of seed.json (same pdId);
 * its specifications, concrete products and list attributes live here. Field names are the JSON
 * names the app reads where a field is sent as it is.
 */
public class Mall {

    public List<Goods> goods = new ArrayList<>();
    /** The tiles of the mall home page. */
    public List<Area> areas = new ArrayList<>();
    /** Filter categories: categoryId to categoryName. */
    public Map<String, String> categories = new LinkedHashMap<>();
    public List<CartLine> carts = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<AfterSale> afterSales = new ArrayList<>();
    /** Uploaded images by file name. */
    public transient Map<String, byte[]> images = new LinkedHashMap<>();
    private int lastId;

    public static class Goods {
        public String pdId;
        public String pdKeyWord;
        public int salesNum;
        /** Listing date, for the "newest" sort. */
        public String timeInsert;
        public String[] pdDetails;
        /** categoryId to this goods' value, matched by the list filter. */
        public Map<String, String> attributes = new LinkedHashMap<>();
        public List<Spec> specificationItems = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
    }

    public static class Spec {
        public String name;
        public List<Entry> entries = new ArrayList<>();
    }

    public static class Entry {
        public int id;
        public String value;
    }

    /** One concrete product: one entry of each spec group, in group order. */
    public static class Product {
        public int productId;
        public int[] values;
        /** What is paid. */
        public double price;
        /** The price before an activity; equals price when none applies. */
        public double initPrice;
        public int stock;
    }

    public static class Area {
        public String brandName;
        public String image;
        public List<Map<String, String>> attributes = new ArrayList<>();
    }

    public static class CartLine {
        public String scId;
        public String memberId;
        public int productId;
        public int num;
    }

    /** A sales order; status userToPay, platformToSend, userToReceive, refundReviewing, toRefund, refunded, succeed or failed. */
    public static class Order {
        public String orderId;
        public String memberId;
        public String orderStatus;
        public String createDate;
        public String remark;
        public String consignee;
        public String address;
        public String phone;
        public double codePrice;
        public double sumPrice;
        public boolean isRefundHave;
        public boolean isChangeHave;
        public List<Item> list = new ArrayList<>();
    }

    public static class Item {
        public String itemId;
        public int productId;
        public int pdNum;
        public double itemPrice;
    }

    /**
     * A refund, return or exchange request; its orderId is the record's own id. Return and refund:
     * toExamine, userToSend, platformToReceive, toRefund, refunded, failed; exchange: toExamine,
     * userToSend, platformToReceive, platformToSend, succeed, failed.
     */
    public static class AfterSale {
        /** "refund", "return" or "exchange". */
        public String kind;
        public String orderId;
        public String salesOrderId;
        public List<String> itemIds = new ArrayList<>();
        public String statusOrder;
        public String payMethod;
        public String payBank;
        public String cardId;
        public String cardName;
        public String trackingNo;
        public String shippingName;
        public String companyTrackingNo;
        public String companyShippingName;
        public String timeInsert;
        public String remark;
        public String address;
        public String phone;
        public String consignee;
        public double amountRefund;
        public String refundOrChangeReason;
        public String examineRemark;
        public String images;
    }

    /** A new id with that prefix, unique in this store. */
    public String nextId(String prefix) {
        return prefix + (100000 + ++lastId);
    }

    public Goods goods(String pdId) {
        for (Goods g : goods) {
            if (g.pdId.equals(pdId)) {
                return g;
            }
        }
        return null;
    }

    /** The goods holding that product, or null. */
    public Goods goodsOf(int productId) {
        for (Goods g : goods) {
            if (product(g, productId) != null) {
                return g;
            }
        }
        return null;
    }

    public static Product product(Goods g, int productId) {
        for (Product p : g.products) {
            if (p.productId == productId) {
                return p;
            }
        }
        return null;
    }

    /** The product's spec values joined as the app shows them: "玫瑰金、全网通". */
    public static String specText(Goods g, Product p) {
        StringBuilder sb = new StringBuilder();
        for (int id : p.values) {
            sb.append(sb.length() == 0 ? "" : "、").append(value(g, id));
        }
        return sb.toString();
    }

    /** The spec entry value with that id, or "". */
    public static String value(Goods g, int id) {
        for (Spec s : g.specificationItems) {
            for (Entry e : s.entries) {
                if (e.id == id) {
                    return e.value;
                }
            }
        }
        return "";
    }

    /** The member's order with that id; another member's or an unknown one fails. */
    public Order order(String memberId, String orderId) {
        for (Order o : orders) {
            if (o.orderId.equals(orderId) && (memberId == null || o.memberId.equals(memberId))) {
                return o;
            }
        }
        throw new Envelope.Failure("订单不存在");
    }

    public AfterSale afterSale(String orderId) {
        for (AfterSale a : afterSales) {
            if (a.orderId.equals(orderId)) {
                return a;
            }
        }
        throw new Envelope.Failure("售后单不存在");
    }
}
