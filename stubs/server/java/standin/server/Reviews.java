// Backend stand-in (not the real server): reviews of goods, orders and stores.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Every review written; an order item may be reviewed once. */
public class Reviews {

    public List<Review> reviews = new ArrayList<>();

    public static class Review {
        /** "rent", "recycle", "sales" or "repair". */
        public String type;
        public String orderId;
        /** The reviewed product (order item productId), "" where the app sends none. */
        public String pdId;
        public String memberId;
        public String rvContent;
        public String rvTime;
    }

    /** Whether that order's item (pdId, or "" for the whole order) has been reviewed. */
    public boolean reviewed(String orderId, String pdId) {
        for (Review r : reviews) {
            if (r.orderId.equals(orderId) && r.pdId.equals(pdId == null ? "" : pdId)) {
                return true;
            }
        }
        return false;
    }
}
