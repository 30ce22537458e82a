// Backend stand-in (not the real server): the H5 pages that ads link to, seeded from Links.json.
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Web pages (HTML) by their path below the API prefix. */
public class Links {

    public Map<String, String> pages = new LinkedHashMap<>();
}
