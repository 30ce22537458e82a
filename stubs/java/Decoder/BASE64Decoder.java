// Stand-in for the small "Decoder" Base64 jar (not served): decodes with java.util.Base64's MIME
// decoder, which skips line breaks. Text that is not Base64 (e.g. a plain JSON reply) throws
// IOException, so callers fall back to the raw text.
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean ok = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '+' || c == '/' || c == '=' || Character.isWhitespace(c);
            if (!ok) {
                throw new IOException("not Base64: '" + c + "' at " + i);
            }
        }
        try {
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
