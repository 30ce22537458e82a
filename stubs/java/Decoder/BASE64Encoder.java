// Stand-in for the small "Decoder" Base64 jar (not served): encodes with java.util.Base64's MIME
// encoder (lines of 76 characters).
package Decoder;

import java.util.Base64;

public class BASE64Encoder {

    public String encodeBuffer(byte[] data) {
        return Base64.getMimeEncoder().encodeToString(data);
    }
}
