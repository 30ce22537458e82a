/*
 * Holds one comment record as eight strings: an id, an add time, a user name, a user picture URL
 * and four comment texts. All are set and read unchanged.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CommentItemEntity {

	/**
	 * Reached through setId and getId, whose names differ from this field only in case.
	 */
	private String ID;
	/**
	 * Kept as text; no date parsing or format check happens here.
	 */
	private String addTime;
	private String userName;
	private String comment;
	private String userPicUrl;
	/**
	 * goodsComment, rentalPhoneComment and contentComment are separate from comment, and each
	 * stays null until its own setter runs.
	 */
	private String goodsComment;
	private String rentalPhoneComment;
	private String contentComment;



	public String getContentComment() {
		return contentComment;
	}

	public void setContentComment(String contentComment) {
		this.contentComment = contentComment;
	}




	public String getGoodsComment() {
		return goodsComment;
	}

	public void setGoodsComment(String goodsComment) {
		this.goodsComment = goodsComment;
	}

	public String getRentalPhoneComment() {
		return rentalPhoneComment;
	}

	public void setRentalPhoneComment(String rentalPhoneComment) {
		this.rentalPhoneComment = rentalPhoneComment;
	}

	public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(String id) {
        ID = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Writes userPicUrl, so getUserPicUrl returns this argument unchanged.
     */
    public void setUserPicUrl(String userPIc) {
        userPicUrl = userPIc;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return ID;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicUrl() {
        return userPicUrl;
    }
}
