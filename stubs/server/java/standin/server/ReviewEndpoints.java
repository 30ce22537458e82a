// Backend stand-in (not the real server): reviews, kept in the Reviews part.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ReviewEndpoints {

    static final int PAGE_SIZE = 10;

    private ReviewEndpoints() {
    }

    static void register(BackendServer s) {
        Store store = s.store();
        Reviews reviews = store.part(Reviews.class);

        // fId: a goods (its products' reviews) or a product; "" lists every recycle review.
        s.route("app_mb_review/index", req -> {
            req.needInt("phoneType");
            String fId = req.get("fId") == null ? "" : req.get("fId");
            Rent.Detail goods = store.part(Rent.class).detail(fId);
            List<Reviews.Review> found = new ArrayList<>();
            for (Reviews.Review r : reviews.reviews) {
                if (fId.isEmpty() ? "recycle".equals(r.type)
                        : r.pdId.equals(fId) || goods != null && goods.product(r.pdId) != null) {
                    found.add(r);
                }
            }
            Collections.reverse(found);
            int pageSum = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            int pageNum = req.needInt("pageNum");
            Members members = store.part(Members.class);
            List<Object> rows = new ArrayList<>();
            for (int k = (pageNum - 1) * PAGE_SIZE; k >= 0 && k < Math.min(found.size(), pageNum * PAGE_SIZE); k++) {
                Reviews.Review r = found.get(k);
                Members.Member m = members.byId(r.memberId);
                rows.add(Envelope.map("reviewNum", found.size(), "pageSum", pageSum, "rvContent", r.rvContent,
                        "userName", m == null ? "" : m.nickName, "rvTime", r.rvTime));
            }
            return Envelope.ok(rows);
        });

        // Rent and recycle orders are checked here: the member's, succeeded, that item, once.
        s.route("app_mb_review/review", req -> {
            req.needInt("phoneType");
            String memberId = req.need("memberId");
            String type = req.need("type");
            String orderId = req.need("orderId");
            String pdId = req.get("pdId") == null ? "" : req.get("pdId");
            String content = req.need("content");
            if ("rent".equals(type) || "recycle".equals(type)) {
                Orders.Order o = store.part(Orders.class).byId(orderId);
                if (o == null || !o.module.equals(type) || !o.memberId.equals(memberId)) {
                    throw new Envelope.Failure("订单不存在");
                }
                boolean hasItem = false;
                for (Map<String, Object> item : o.items) {
                    hasItem |= pdId.equals(item.get("productId"));
                }
                if (!"succeed".equals(o.orderStatus) || !hasItem) {
                    throw new Envelope.Failure("该订单暂不能评价");
                }
            }
            if (reviews.reviewed(orderId, pdId)) {
                throw new Envelope.Failure("您已评价过了");
            }
            Reviews.Review r = new Reviews.Review();
            r.type = type;
            r.orderId = orderId;
            r.pdId = pdId;
            r.memberId = memberId;
            r.rvContent = content;
            r.rvTime = Envelope.now();
            reviews.reviews.add(r);
            return Envelope.ok(new ArrayList<>());
        });
    }
}
