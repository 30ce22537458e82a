// Backend stand-in (not the real server): the app store sections,
// seeded from AppStore.json.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Banner and apps by section name, as the app sends it in the path ("应用商店-热门下载", ...). */
public class AppStore {

    public Map<String, Section> sections = new LinkedHashMap<>();

    public static class Section {
        public List<Banner> banner = new ArrayList<>();
        public List<App> apps = new ArrayList<>();
    }

    public static class Banner {
        public String imgUrl;
        public String link;
    }

    /** Field names are the JSON names the app reads; label holds tags split on ';'. */
    public static class App {
        public String name;
        public String imgUrl;
        public String label;
        public String edition;
        public String mB;
        public String frequency;
        public int coin;
    }
}
