// Backend stand-in (not the real server): the reply envelopes the app parses.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/** Every reply body is standard Base64 of UTF-8 JSON; multi replies join such segments with ','. */
public class Envelope {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Thrown by a handler to answer state 1 with this message. */
    public static class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    /** "new" envelope, success: result is a list (or a String where the endpoint says so). */
    public static String ok(Object result) {
        return encode(map("state", 0, "message", "成功", "result", result));
    }

    /** "new" envelope, failure. */
    public static String fail(String message) {
        return encode(map("state", 1, "message", message, "result", new ArrayList<>()));
    }

    /** "new" envelope, failure with no result: for callers that read any result as success. */
    public static String failWithoutResult(String message) {
        return encode(map("state", 1, "message", message));
    }

    /** The time now as the replies write it: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** "legacy" envelope; code 0 = success. */
    public static String legacy(Object items, int code, String message, String details) {
        Map<String, Object> status = map("code", code, "message", message, "details", details);
        return encode(map("items", items, "msg", message, "status", status, "success", code == 0));
    }

    /** "multi": segments already encoded by the methods above. */
    public static String multi(String... segments) {
        return String.join(",", segments);
    }

    public static String encode(Object json) {
        return Base64.getEncoder().encodeToString(GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
