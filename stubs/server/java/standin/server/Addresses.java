// Backend stand-in (not the real server): delivery addresses, seeded from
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

    private int lastId;

    /** The address with that id, or null. */
    public Address byId(String receiverDataId) {
        for (Address a : addresses) {
            if (a.receiverDataId.equals(receiverDataId)) {
                return a;
            }
        }
        return null;
    }

    /** Stores a new address under a new id. */
    public Address add(Address a) {
        for (Address old : addresses) {
            lastId = Math.max(lastId, Integer.parseInt(old.receiverDataId));
        }
        a.receiverDataId = String.valueOf(++lastId);
        addresses.add(a);
        if (a.isDefault) {
            makeDefault(a);
        }
        return a;
    }

    /** Makes the address its owner's only default. */
    public void makeDefault(Address a) {
        for (Address other : addresses) {
            if (other.memberId.equals(a.memberId)) {
                other.isDefault = other == a;
            }
        }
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
