// Backend stand-in (not the real server): legacy comments on articles, goods, parts, rental phones
// and recycling.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Every legacy comment, in the order written. */
public class Comments {

    public List<Comment> comments = new ArrayList<>();
    private int lastId;

    public static class Comment {
        public String id;
        /** The path family it was posted to, e.g. "app_content_comment", "app_recoverycomment". */
        public String family;
        /** The article or goods id from the path; "" for recycle comments. */
        public String targetId;
        public String userId;
        public String comment;
        public String addTime;
    }

    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /** The comments on that target, newest first. */
    public List<Comment> of(String family, String targetId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) {
            if (c.family.equals(family) && c.targetId.equals(targetId)) {
                out.add(0, c);
            }
        }
        return out;
    }
}
