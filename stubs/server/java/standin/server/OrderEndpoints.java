// Backend stand-in (not the real server): order lists and details of rent and recycle orders,
// read from the Orders part.
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderEndpoints {

    static final int PAGE_SIZE = 10;
    /** Statuses of the finished tab (statusType 1); every other status is in progress. */
    static final List<String> FINISHED = Arrays.asList("succeed", "failed", "completed");

    private OrderEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Orders orders = store.part(Orders.class);

        s.route("app_mb_order/orderList", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            String module = req.need("orderModule");
            boolean finished = req.needInt("statusType") == 1;
            List<Orders.Order> list = new ArrayList<>();
            for (Orders.Order o : orders.orders) {
                if (o.memberId.equals(memberId) && o.module.equals(module)
                        && FINISHED.contains(o.orderStatus) == finished) {
                    list.add(o);
                }
            }
            return Envelope.ok(page(store, list, req.needInt("pageNum")));
        });

        s.route("app_mb_order/succeedOrderList", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            String module = req.get("orderModule");
            String status = req.need("orderStatus");
            List<Orders.Order> list = new ArrayList<>();
            for (Orders.Order o : orders.orders) {
                if (o.memberId.equals(memberId) && o.orderStatus.equals(status)
                        && (module == null || module.isEmpty() || o.module.equals(module))) {
                    list.add(o);
                }
            }
            return Envelope.ok(page(store, list, req.needInt("pageNum")));
        });

        s.route("app_mb_order/rentOrderDetail", req -> detail(store, req, "rent"));
        s.route("app_mb_order/recycleOrderDetail", req -> detail(store, req, "recycle"));
    }

    private static String detail(Store store, Request req, String module) {
        req.needInt("phoneType");
        Orders.Order o = store.part(Orders.class).byId(req.need("orderId"));
        if (o == null || !o.module.equals(module) || !o.memberId.equals(req.need("memberId"))) {
            throw new Envelope.Failure("订单不存在");
        }
        return Envelope.ok(Collections.singletonList(json(store, o)));
    }

    /** Newest first; every row carries the page count as sumPage. */
    private static List<Object> page(Store store, List<Orders.Order> list, int pageNum) {
        Collections.reverse(list);
        int sumPage = (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<Object> rows = new ArrayList<>();
        for (int i = (pageNum - 1) * PAGE_SIZE; i >= 0 && i < Math.min(list.size(), pageNum * PAGE_SIZE); i++) {
            Map<String, Object> row = json(store, list.get(i));
            row.put("sumPage", sumPage);
            rows.add(row);
        }
        return rows;
    }

    /** The order as the app reads it; an item may be reviewed once the order has succeeded. */
    static Map<String, Object> json(Store store, Orders.Order o) {
        Reviews reviews = store.part(Reviews.class);
        Map<String, Object> row = Envelope.map("orderId", o.orderId, "orderModule", o.module,
                "orderStatus", o.orderStatus);
        row.putAll(o.fields);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : o.items) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.put("isReview", "succeed".equals(o.orderStatus)
                    && !reviews.reviewed(o.orderId, (String) item.get("productId")));
            items.add(copy);
        }
        row.put("list", items);
        return row;
    }
}
