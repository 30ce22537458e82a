// Backend stand-in (not the real server): repair models, faults, prices, stores and repair orders,
// seeded from Repairs.json.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What can be repaired at what price, where, and every member's repair orders. */
public class Repairs {

    public List<Model> models = new ArrayList<>();
    public List<Fault> faults = new ArrayList<>();
    public List<Shop> stores = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();

    /** A phone model; repairphoneType 1 = iPhone, 2 = Android. */
    public static class Model {
        public String rpId;
        public String productName;
        public String brandId;
        public int repairphoneType;
        /** Repair price by fault recId; a fault missing here is not repaired on this model. */
        public Map<String, Double> prices = new LinkedHashMap<>();
    }

    public static class Fault {
        public String recId;
        public String recName;
    }

    public static class Shop {
        public String rsId;
        public String sellerName;
        public String city;
        public String address;
        public String image;
        public int star;
        public double latitude;
        public double longitude;
        /** Set for a store that takes phones by mail. */
        public String mailAddress;
        public String mailPhone;
    }

    public static class Order {
        public String orderId;
        public String memberId;
        public String rpId;
        public String recId;
        public String contact;
        public String contactPhone;
        public String memo;
        public String timeInsert;
        /** progressing, completed or failed. */
        public String orderStatus;
        /** The catalogue price at submit; the amount paid once completed. */
        public double amountSum;
        /** The chosen store, null until one is chosen. */
        public String sellerId;
    }

    /** A new order id, unique in this store (orders are never removed). */
    public String nextId() {
        return "WX" + (200001 + orders.size());
    }

    public Model model(String rpId) {
        for (Model m : models) {
            if (m.rpId.equals(rpId)) {
                return m;
            }
        }
        return null;
    }

    public Fault fault(String recId) {
        for (Fault f : faults) {
            if (f.recId.equals(recId)) {
                return f;
            }
        }
        return null;
    }

    public Shop store(String rsId) {
        for (Shop s : stores) {
            if (s.rsId.equals(rsId)) {
                return s;
            }
        }
        return null;
    }

    public Order order(String orderId) {
        for (Order o : orders) {
            if (o.orderId.equals(orderId)) {
                return o;
            }
        }
        return null;
    }
}
