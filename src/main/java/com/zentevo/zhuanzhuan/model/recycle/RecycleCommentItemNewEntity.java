/*
 * Holds one comment entry with two int counts alongside the entry's own string values, and every
 * accessor stores or returns its field unchanged. memberId, rvTime and imageHead are declared at
 * the end of the class.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleCommentItemNewEntity {
    /**
     * reviewNum and pageSum sit on each entry rather than on a wrapper. A list of these objects
     * therefore carries its own copy of both counts in every element, and nothing here keeps those
     * copies equal across elements.
     */
    private int reviewNum;

    private int pageSum;

    private String rvId;
    private String rvContent;
    private String userName;

    public int getReviewNum() {
        return reviewNum;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    public int getPageSum() {
        return pageSum;
    }

    public void setPageSum(int pageSum) {
        this.pageSum = pageSum;
    }

    public String getRvId() {
        return rvId;
    }

    public void setRvId(String rvId) {
        this.rvId = rvId;
    }

    public String getRvContent() {
        return rvContent;
    }

    public void setRvContent(String rvContent) {
        this.rvContent = rvContent;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRvTime() {
        return rvTime;
    }

    public void setRvTime(String rvTime) {
        this.rvTime = rvTime;
    }

    public String getImageHead() {
        return imageHead;
    }

    public void setImageHead(String imageHead) {
        this.imageHead = imageHead;
    }

    private String memberId;
    private String rvTime;
    private String imageHead;
}
