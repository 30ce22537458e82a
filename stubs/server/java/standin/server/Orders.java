// Backend stand-in (not the real server): rent and recycle orders, seeded from
// Orders.json.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Orders of every module in one list; each order keeps the reply fields it needs in a map. */
public class Orders {

    public List<Order> orders = new ArrayList<>();
    private int lastId;

    public static class Order {
        public String orderId;
        /** "rent" or "recycle". */
        public String module;
        public String memberId;
        public String orderStatus;
        /** Further fields the replies carry, by their JSON names. */
        public Map<String, Object> fields = new LinkedHashMap<>();
        public List<Map<String, Object>> items = new ArrayList<>();
    }

    /** A new order id, unique in this store. */
    public synchronized String nextId(String prefix) {
        return prefix + (100000 + ++lastId);
    }

    /** The order with that id, or null. */
    public Order byId(String orderId) {
        for (Order o : orders) {
            if (o.orderId.equals(orderId)) {
                return o;
            }
        }
        return null;
    }
}
