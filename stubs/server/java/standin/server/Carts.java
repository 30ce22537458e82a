// Backend stand-in (not the real server): the old shopping cart (app_shoppingcar), seeded from Carts.json.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Cart lines of every member. */
public class Carts {

    public List<Line> lines = new ArrayList<>();

    public static class Line {
        public String id;
        public String userId;
        public String name;
        public String imgUrl;
        /** Chosen options, shown under the name. */
        public String property;
        public double price;
        public int commodityNum;
        /** 0 second-hand phone, 4 part. */
        public int type;
    }

    /** The line with that id, or null. */
    public Line byId(String id) {
        for (Line l : lines) {
            if (l.id.equals(id)) {
                return l;
            }
        }
        return null;
    }
}
