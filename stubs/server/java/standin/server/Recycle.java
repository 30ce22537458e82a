// Backend stand-in (not the real server): recycle brands, evaluation questions and price rules,
// seeded from Recycle.json. The models are the "recycle" goods of seed.json.
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The recycle catalogue beside the models, and the quotes waiting to become orders. */
public class Recycle {

    public List<Brand> brands = new ArrayList<>();
    /** Condition question groups; a group without rpdIds is asked for every model. */
    public List<Group> groups = new ArrayList<>();
    /** Quotes from recycleTempSubmit by their (temporary) order id, until recycleSubmitOrder. */
    public Map<String, Quote> quotes = new LinkedHashMap<>();

    public static class Brand {
        public String brandId;
        public String brandName;
    }

    public static class Group {
        public String desc;
        public boolean singleOption;
        public int orderNum;
        public List<String> rpdIds;
        public List<Item> items;
    }

    public static class Item {
        public String itemId;
        public String itemName;
        /** Share of the model's top price this answer takes off. */
        public double rate;
    }

    public static class Quote {
        public String orderId;
        public String memberId;
        public String rpdId;
        public double recyclePrice;
        /** The chosen answers' names, "国行、128G、…". */
        public String answers;
    }

    /** The question groups of that model, in orderNum order. */
    public List<Group> groupsOf(String rpdId) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups) {
            if (g.rpdIds == null || g.rpdIds.contains(rpdId)) {
                out.add(g);
            }
        }
        out.sort(Comparator.comparingInt(g -> g.orderNum));
        return out;
    }

    /**
     * The answers chosen by a comma list of item ids, group by group. Fails on an unknown id, a
     * group left unanswered or two answers to a single-choice group.
     */
    public List<Item> answers(String rpdId, String itemIdList) {
        List<String> ids = new ArrayList<>();
        for (String id : itemIdList.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        List<Item> chosen = new ArrayList<>();
        for (Group g : groupsOf(rpdId)) {
            int n = 0;
            for (Item item : g.items) {
                if (ids.remove(item.itemId)) {
                    chosen.add(item);
                    n++;
                }
            }
            if (n == 0 || (g.singleOption && n > 1)) {
                throw new Envelope.Failure("请选择" + g.desc);
            }
        }
        if (!ids.isEmpty()) {
            throw new Envelope.Failure("评估选项有误");
        }
        return chosen;
    }

    /** The model's top price less the rates of the answers, in whole yuan, never below 0. */
    public static double price(Store.Goods model, List<Item> answers) {
        double rate = 0;
        for (Item item : answers) {
            rate += item.rate;
        }
        return Math.max(0, Math.round(topPrice(model) * (1 - rate)));
    }

    /** What the model fetches in the best condition: its activity price while one applies. */
    public static double topPrice(Store.Goods model) {
        return model.activityPrice != null ? model.activityPrice : model.price;
    }

    /** The answers' names joined with "、". */
    public static String names(List<Item> answers) {
        List<String> names = new ArrayList<>();
        for (Item item : answers) {
            names.add(item.itemName);
        }
        return String.join("、", names);
    }
}
