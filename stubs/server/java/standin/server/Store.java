// Backend stand-in (not the real server): the in-memory data, seeded from seed.json.
package standin.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the endpoints read and change. Fields are public so tests can act as platform staff;
 * they should hold the store's lock while doing so (handlers run under it).
 */
public class Store {

    /** Ads per appArea slot. */
    public Map<String, List<Ad>> ads;
    /** Catalogue per module: "recycle" (models, rpdId), "sale" and "rent" (goods, pdId). */
    public Map<String, List<Goods>> goods;
    /** Home "special" strip and its title ("black red", split on the space). */
    public String specialTitle;
    public List<Special> special;
    /** Home hot list rows. */
    public List<Hot> hot;
    public Version version;
    /** Service phones by telType: "1" customer service, "2" SF express. */
    public Map<String, String> phones;
    public CompanyAddress companyAddress;
    public PayWay payWay;
    /** Agreement HTML by protocolType; "{goodsName}" is filled from pdId. */
    public Map<String, String> agreements;
    /** The data of each area (members, orders, ...), see part(). */
    private final transient Map<Class<?>, Object> parts = new HashMap<>();

    public static class Ad {
        public String adImgPath;
        public String adUrl;
        public String adType;
        public String adContent;
        public String adTitle;
    }

    public static class Goods {
        public String rpdId;
        public String pdId;
        public String brandId;
        public String name;
        public String thumbnail;
        public double price;
        public double initPrice;
        /** Set while an activity price applies. */
        public Double activityPrice;

        public String id() {
            return rpdId != null ? rpdId : pdId;
        }
    }

    public static class Special {
        public String moduleType;
        public String goodsId;
        /** Text before the ￥ in productDesc; the initial price follows it. */
        public String label;
    }

    public static class Hot {
        public String id;
        public String goodsModule;
        public String goodsId;
        public int orderNum;
    }

    public static class Version {
        public String version;
        public String url;
        public boolean forceUpdate;
    }

    public static class CompanyAddress {
        public String receiverName;
        public String receiverTel;
        public String receiverAddress;
    }

    public static class PayWay {
        public boolean aliPay;
        public boolean weixinPay;
        public boolean yinlianPay;
    }

    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return Envelope.GSON.fromJson(reader, Store.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The data of one area, made once: read from "<Type>.json" beside this class when that file
     * exists, else a new empty instance.
     */
    public synchronized <T> T part(Class<T> type) {
        Object part = parts.get(type);
        if (part == null) {
            try (InputStream in = Store.class.getResourceAsStream(type.getSimpleName() + ".json")) {
                part = in == null ? type.getDeclaredConstructor().newInstance()
                        : Envelope.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            parts.put(type, part);
        }
        return type.cast(part);
    }

    /** The catalogue entry of that module with that id, or null. */
    public Goods findGoods(String module, String id) {
        List<Goods> list = goods.get(module);
        if (list != null) {
            for (Goods g : list) {
                if (g.id().equals(id)) {
                    return g;
                }
            }
        }
        return null;
    }
}
