/*
 * Holds one push message as plain mutable fields, with a getter and setter per field and a
 * toString for logging. Nothing checks or converts the values, so the ints start at 0 and the
 * strings at null until they are set.
 */
package com.zentevo.zhuanzhuan.MessageNewOne;

public class MessageNew {
    private String title;
    private int msgType;
    private String notification;
    private String imgUrl;
    /**
     * Stored as an int rather than a boolean, so callers compare it with numbers. This class gives
     * no meaning to any value.
     */
    private int havaImage;
    private int sendType;
    private int platForm;
    private String registrationId;

    @Override
    public String toString() {
        // Builds the text by concatenation: string fields appear in single quotes and ints appear
        // bare. A null string prints as the word null, so a fresh instance shows title='null'.
        return "MessageNew{" +
                "title='" + title + '\'' +
                ", msgType=" + msgType +
                ", notification='" + notification + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", havaImage=" + havaImage +
                ", sendType=" + sendType +
                ", platForm=" + platForm +
                ", registrationId='" + registrationId + '\'' +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getHavaImage() {
        return havaImage;
    }

    public void setHavaImage(int havaImage) {
        this.havaImage = havaImage;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getPlatForm() {
        return platForm;
    }

    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
