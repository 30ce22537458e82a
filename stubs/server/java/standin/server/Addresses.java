// Backend stand-in (not the real server): delivery addresses (api.md §3), seeded from
// Addresses.json.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Every member's delivery addresses; the field names are the JSON names the app reads. */
public class Addresses {

    public List<Address> addresses = new ArrayList<>();

    public static class Address {
        public String memberId;
        public String receiverDataId;
        public String receiverName;
        public String receiverTel;
        public String receiverProvince;
        public String receiverCity;
        public String receiverCounty;
        public String receiverAddress;
        public String zipCode;
        public boolean isDefault;
    }

    /** The member's addresses, the default first. */
    public List<Address> of(String memberId) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses) {
            if (a.memberId.equals(memberId)) {
                out.add(a.isDefault ? 0 : out.size(), a);
            }
        }
        return out;
    }
}
