/*
 * Holds two strings, urlRequest and sign, each stored and returned unchanged and null until set.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class AliPayItemNewEntity {

	private String urlRequest;
	private String sign;

	public String getUrlRequest() {
		return urlRequest;
	}

	public void setUrlRequest(String urlRequest) {
		this.urlRequest = urlRequest;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
