/*
 * Holds one list entry across fourteen private fields, each with a setter and getter that store
 * and return it unchanged. toString writes every field into one line in declaration order.
 */
package com.zentevo.zhuanzhuan.model.sy;

public class LinearItemEntity {

    private String desc;
    /**
     * Start and end times are kept as text, so no parsing or ordering check happens here.
     */
    private String endTime;
    private String goodsId;
    private String id;
    private String imgUrl;
    private String link;
    private String name;
    /**
     * Both prices are ints, so a fractional amount cannot be stored without scaling or rounding.
     */
    private int    oldPrice;
    private int    price;
    private String startTime;
    /**
     * A String field of this entry, separate from the StatusEntity that the wrapping LinearEntity
     * carries.
     */
    private String status;
    /**
     * Held as a String, while vloum is an int.
     */
    private String surplus;
    private int    type;
    private int    vloum;

    public void setDesc(String desc) { this.desc = desc; }

    public void setEndTime(String endTime) { this.endTime = endTime; }

    public void setId(String id) { this.id = id; }

    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

    public void setLink(String link) { this.link = link; }

    public void setName(String name) { this.name = name; }

    public void setOldPrice(int oldPrice) { this.oldPrice = oldPrice; }

    public void setPrice(int price) { this.price = price; }

    public void setStartTime(String startTime) { this.startTime = startTime; }

    public void setStatus(String status) { this.status = status; }

    public void setSurplus(String surplus) { this.surplus = surplus; }

    public void setType(int type) { this.type = type; }

    public void setVloum(int vloum) { this.vloum = vloum; }

    public String getDesc() { return desc; }

    public String getEndTime() { return endTime; }

    public String getId() { return id; }

    public String getImgUrl() { return imgUrl; }

    public String getLink() { return link; }

    public String getName() { return name; }

    public int getOldPrice() { return oldPrice; }

    public int getPrice() { return price; }

    public String getStartTime() { return startTime; }

    public String getStatus() { return status; }

    public String getSurplus() { return surplus; }

    public int getType() { return type; }

    public int getVloum() { return vloum; }

    /**
     * The goodsId accessors sit after the others but work the same way.
     */
    public String getGoodsId() { return goodsId; }

    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }

    /**
     * String fields are wrapped in single quotes and int fields are not, so a null String prints
     * as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "LinearItemEntity{" +
                "desc='" + desc + '\'' +
                ", endTime='" + endTime + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", id='" + id + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", link='" + link + '\'' +
                ", name='" + name + '\'' +
                ", oldPrice=" + oldPrice +
                ", price=" + price +
                ", startTime='" + startTime + '\'' +
                ", status='" + status + '\'' +
                ", surplus='" + surplus + '\'' +
                ", type=" + type +
                ", vloum=" + vloum +
                '}';
    }
}
