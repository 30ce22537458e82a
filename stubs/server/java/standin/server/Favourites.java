// Backend stand-in (not the real server): members' favourite goods,
// seeded from Favourites.json.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Favourites; the goods themselves come from the catalogue. */
public class Favourites {

    public List<Favourite> favourites = new ArrayList<>();

    public static class Favourite {
        public String id;
        public String userId;
        public String goodsId;
        /** 1 = a phone to rent, 0 = a second-hand phone, 4 = a part. */
        public int type;
    }
}
