// Backend stand-in (not the real server): the articles of the Activity tab, seeded
// from Articles.json.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Articles, newest first as listed. */
public class Articles {

    public List<Article> articles = new ArrayList<>();

    public static class Article {
        public String id;
        public String title;
        public String remark;
        public String imgUrl;
        public String addTime;
        /** The HTML the detail screen shows. */
        public String content;
    }

    /** The article with that id, or null. */
    public Article byId(String id) {
        for (Article a : articles) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }
}
