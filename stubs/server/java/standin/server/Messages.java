// Backend stand-in (not the real server): the message centre, feedback and share texts,
// seeded from Messages.json.
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Messages {

    /** Kinds in the order of the summary's type (app_inform/abs: 0 activity ... 3 alert). */
    static final List<String> SUMMARY_TYPES = Arrays.asList("activity", "logistics", "notification", "alert");
    /** Kinds in the order of the list's type (app_inform/nin: 0 notification, 1 alert, 2 activity). */
    static final List<String> LIST_TYPES = Arrays.asList("notification", "alert", "activity");

    public List<Message> messages = new ArrayList<>();
    /** Feedback as sent by app_suggestion/add, oldest first. */
    public List<Suggestion> suggestions = new ArrayList<>();
    /** Share content by shareKey. */
    public Map<String, Share> shares = new LinkedHashMap<>();

    public static class Message {
        public String memberId;
        /** activity, logistics, notification or alert. */
        public String kind;
        public String title;
        public String content;
        public String imgUrl;
        public String link;
        /** "yyyy-MM-dd HH:mm:ss"; sorts as text. */
        public String addTime;
    }

    public static class Suggestion {
        public String memberId;
        public String content;
        public String contact;
    }

    public static class Share {
        public String title;
        public String text;
        public String linkUrl;
        public String imagePath;
    }

    /** The member's messages of that kind, newest first. */
    public List<Message> of(String memberId, String kind) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.memberId.equals(memberId) && m.kind.equals(kind)) {
                out.add(m);
            }
        }
        out.sort((a, b) -> b.addTime.compareTo(a.addTime));
        return out;
    }
}
