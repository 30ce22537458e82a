// Backend stand-in (not the real server): the registered members, seeded from Members.json.
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Members by id; a member's id is the userId/memberId the app sends in personal calls. */
public class Members {

    public List<Member> members = new ArrayList<>();
    /** WeChat auth codes the sign-in service may hand the app, each to the member it signs in. */
    public Map<String, String> wechat = new HashMap<>();
    /** The last code "sent" by SMS to each phone (no SMS gateway here; tests read it). */
    public transient Map<String, String> codes = new HashMap<>();
    /** Phones whose reset code was checked; each may set a new password once. */
    public transient Set<String> resetChecked = new HashSet<>();

    public static class Member {
        public String userId;
        public String phone;
        /** Lowercase hex MD5 of the password, as the app sends it. */
        public String password;
        public String nickName;
        public String email;
        public String inviteCode;
        public String picUrl;
    }

    /** The member with that id, or null. */
    public Member byId(String userId) {
        for (Member m : members) {
            if (m.userId.equals(userId)) {
                return m;
            }
        }
        return null;
    }

    /** The member with that phone, or null. */
    public Member byPhone(String phone) {
        for (Member m : members) {
            if (m.phone.equals(phone)) {
                return m;
            }
        }
        return null;
    }

    /** The code last sent to that phone, or null. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }
}
