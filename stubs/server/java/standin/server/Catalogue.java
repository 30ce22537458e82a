// Backend stand-in (not the real server): the legacy catalogues of parts, second-hand phones,
// phone skins (cosmetology) and their activity pages, seeded from Catalogue.json.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Field names are the JSON names the app's legacy entities read. */
public class Catalogue {

    /** Banner, promo image and notices shown atop the parts, second-hand and activity pages. */
    public List<Board> banner = new ArrayList<>();
    public List<Board> promo = new ArrayList<>();
    public List<String> notices = new ArrayList<>();
    public List<Type> partTypes = new ArrayList<>();
    public List<Item> parts = new ArrayList<>();
    /** Second-hand phones; typeId is the brand id. */
    public List<Item> goods = new ArrayList<>();
    public List<Skin> skins = new ArrayList<>();
    /** Rent phones on the activity page: goodsId is a catalogue "rent" pdId. */
    public List<Promotion> rentPromotions = new ArrayList<>();
    /** Skin offers on the activity page. */
    public List<Promotion> skinPromotions = new ArrayList<>();
    /** Images members uploaded (app_phup/upload), by URL. */
    public List<Upload> uploads = new ArrayList<>();

    public static class Board {
        public String imgUrl;
        public String link;
        public String url;
    }

    public static class Type {
        public String id;
        public String name;
    }

    public static class Item {
        public String id;
        public String typeId;
        public String name;
        public String desc;
        public String imgUrl;
        public double price;
        public double oldPrice;
        public int volume;
        public int commentCount;
        public int stock;
        /** Specs the filter's label is matched against, e.g. "64G". */
        public List<String> specs = new ArrayList<>();
        public String prop;
        /** "是" while an activity runs; surplus is its remaining time "h:m:s". */
        public String isActivity;
        public String surplus;
    }

    /** One price: a body part (buwei) of a system (xitong) in a damage state, or a back design. */
    public static class Skin {
        public String id;
        public String xitong;
        public String buwei;
        public String damage;
        public String name;
        public String imgUrl;
        public double price;
        /** Back designs: "模板" or "个性化". */
        public String model;
    }

    public static class Promotion {
        public String goodsId;
        public String name;
        public String imgUrl;
        public int vloum;
        public String surplus;
    }

    public static class Upload {
        public String userId;
        public String url;
    }

    public Skin skin(String id) {
        for (Skin s : skins) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }
}
