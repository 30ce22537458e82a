/*
 * Holds six string values for one comment entry, each with a setter and getter that store and
 * return it unchanged.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleCommentItemEntity {
    /**
     * user and userName are separate fields with separate accessors, so setting one leaves the
     * other as it was.
     */
    private String user;
    private String recoveryComment;
    private String id;
    private String addTime;
    private String userPicUrl;

    private String userName;
    public void setUser(String user) {
        this.user = user;
    }

    public void setRecoveryComment(String recoveryComment) {
        this.recoveryComment = recoveryComment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setUserPicUrl(String userPicUrl) {
        this.userPicUrl = userPicUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getId() {
        return id;
    }

    public String getRecoveryComment() {
        return recoveryComment;
    }

    public String getUser() {
        return user;
    }

    public String getUserPicUrl() {
        return userPicUrl;
    }

    /**
     * Builds a readable dump of five fields in the order addTime, id, recoveryComment, user,
     * userPicUrl. userName is not part of the text, so two objects that differ only in userName
     * print the same. Fields are concatenated as they are, so an unset field prints as null, for
     * example addTime='null'.
     */
    @Override
    public String toString() {
        return "RecycleCommentItemEntity{" +
                "addTime='" + addTime + '\'' +
                ", id='" + id + '\'' +
                ", recoveryComment='" + recoveryComment + '\'' +
                ", user='" + user + '\'' +
                ", userPicUrl='" + userPicUrl + '\'' +
                '}';
    }
}
