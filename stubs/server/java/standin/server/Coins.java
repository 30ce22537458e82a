// Backend stand-in (not the real server): members' phone coins ("机币"), seeded from Coins.json.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Every coin record; a member's balance is what came in less what went out. */
public class Coins {

    public List<Record> records = new ArrayList<>();

    public static class Record {
        public String memberId;
        public boolean income;
        public String content;
        public String time;
        public int userNum;
    }

    /** The member's income or expense records, newest first. */
    public List<Record> of(String memberId, boolean income) {
        List<Record> out = new ArrayList<>();
        for (Record r : records) {
            if (r.memberId.equals(memberId) && r.income == income) {
                out.add(0, r);
            }
        }
        return out;
    }

    public int balance(String memberId) {
        int sum = 0;
        for (Record r : records) {
            if (r.memberId.equals(memberId)) {
                sum += r.income ? r.userNum : -r.userNum;
            }
        }
        return sum;
    }
}
