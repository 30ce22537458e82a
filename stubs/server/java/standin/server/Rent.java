// Backend stand-in (not the real server): the rent catalogue's details, seeded from
// Rent.json, and the platform's steps on rent orders for tests.
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a rent goods (Store.goods "rent", by pdId) offers: spec groups, one product per spec
 * combination, rent terms and the 免赔 insurance. Rent orders live in the Orders part.
 */
public class Rent {

    /** Filter categories of the rent list; the one named 品牌 matches a goods' brand. */
    public List<Category> categories = new ArrayList<>();
    public List<Detail> details = new ArrayList<>();
    /** Rent contract HTML; {name} marks are filled from the values the app sends. */
    public String agreement;
    /** Renewals asked for and not yet paid, by order id. */
    public Map<String, Renewal> renewals = new HashMap<>();

    public static class Category {
        public String categoryId;
        public String categoryName;
        public List<String> parameter;
    }

    public static class Detail {
        public String pdId;
        public String brand;
        public String pdKeyWord;
        /** Rents before this stand-in's orders. */
        public int rentNum;
        /** When the goods was listed ("yyyy-MM-dd"), newest first for orderType 2. */
        public String addTime;
        public List<String> pdDetails;
        public List<Group> specificationItems;
        public List<Product> products;
        public String safelyId;
        public double safelyPrice;
        public List<Term> terms;

        public Product product(String productId) {
            for (Product p : products) {
                if (p.pdId.equals(productId)) {
                    return p;
                }
            }
            return null;
        }
    }

    public static class Group {
        public String name;
        public List<Entry> entries;
    }

    public static class Entry {
        public int id;
        public String value;
    }

    /** One spec combination: entry ids in group order. */
    public static class Product {
        public String pdId;
        public List<Integer> values;
        public double rentPrice;
        public double cashPledge;
        public int stock;
    }

    /** A term in months; its monthly price is the product's rentPrice less monthOff. */
    public static class Term {
        public int rentTime;
        public double monthOff;
    }

    public static class Renewal {
        public int rentTime;
        public double amount;
    }

    /** The detail of that goods, or null. */
    public Detail detail(String pdId) {
        for (Detail d : details) {
            if (d.pdId.equals(pdId)) {
                return d;
            }
        }
        return null;
    }

    /** The goods that offers that product, or null. */
    public Detail detailOfProduct(String productId) {
        for (Detail d : details) {
            if (d.product(productId) != null) {
                return d;
            }
        }
        return null;
    }

    public Product product(String productId) {
        Detail d = detailOfProduct(productId);
        return d == null ? null : d.product(productId);
    }

    /** What the order owes now: its total before payment, a renewal while renting, else 0. */
    public double due(Orders.Order o) {
        if ("userToPay".equals(o.orderStatus)) {
            return ((Number) o.fields.get("sumPrice")).doubleValue();
        }
        Renewal r = renewals.get(o.orderId);
        return r != null && "renting".equals(o.orderStatus) ? r.amount : 0;
    }

    /**
     * The billing host's notice that the rent order is paid: a new order goes to platformToSend,
     * a renewal adds its months to the phone item.
     */
    public static void paid(Store store, String orderId) {
        synchronized (store) {
            Rent rent = store.part(Rent.class);
            Orders.Order o = rentOrder(store, orderId);
            if ("userToPay".equals(o.orderStatus)) {
                o.orderStatus = "platformToSend";
                return;
            }
            Renewal r = rent.renewals.remove(orderId);
            if (r == null || !"renting".equals(o.orderStatus)) {
                throw new IllegalStateException("nothing to pay on " + orderId);
            }
            Map<String, Object> phone = o.items.get(0);
            phone.put("rentTime", ((Number) phone.get("rentTime")).intValue() + r.rentTime);
            o.fields.put("sumPrice", ((Number) o.fields.get("sumPrice")).doubleValue() + r.amount);
        }
    }

    /** A platform step (ship, rent ended, returned phone received, checked): from one status to the next. */
    public static void step(Store store, String orderId, String from, String to) {
        synchronized (store) {
            Orders.Order o = rentOrder(store, orderId);
            if (!from.equals(o.orderStatus)) {
                throw new IllegalStateException(orderId + " is " + o.orderStatus + ", not " + from);
            }
            o.orderStatus = to;
        }
    }

    private static Orders.Order rentOrder(Store store, String orderId) {
        Orders.Order o = store.part(Orders.class).byId(orderId);
        if (o == null || !"rent".equals(o.module)) {
            throw new IllegalArgumentException("no rent order " + orderId);
        }
        return o;
    }
}
