// Backend stand-in (not the real server): the registered members, seeded from Members.json.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Members by id; a member's id is the userId/memberId the app sends in personal calls. */
public class Members {

    public List<Member> members = new ArrayList<>();

    public static class Member {
        public String userId;
        public String phone;
        /** Lowercase hex MD5 of the password, as the app sends it. */
        public String password;
        public String nickName;
        public String email;
        public String inviteCode;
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
}
