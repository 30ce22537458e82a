/*
 * Holds one account record as nineteen String fields, covering identity, contact, login, trade and
 * balance values, with a setter and getter for each. Every value is kept as text, including
 * numeric-looking ones such as age and money and flag-like ones such as isSetFundPwd, so parsing
 * and comparison are left to callers. Each getter returns exactly what was last set, or null.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class RegisterContentEntity {

	private String sex;
	private String password;
	/**
	 * gmtCreate, gmtModify and lastLoginTime are stored as strings, with no format checked here.
	 */
	private String gmtCreate;
	/**
	 * A plain String, unrelated to the StatusEntity type used by the other holders in this
	 * package.
	 */
	private String status;
	private String address;
	private String id;
	/**
	 * Text, not a number; converting it with Integer.parseInt throws NumberFormatException on
	 * non-numeric text.
	 */
	private String age;
	private String email;
	/**
	 * Also text; turning it into an amount needs explicit parsing, for example new
	 * BigDecimal(money), which throws on malformed input.
	 */
	private String money;
	private String thumb;
	private String lastLoginTime;
	private String account;
	private String terminalNo;
	private String tradePassword;
	private String mobile;
	private String gmtModify;
	private String tradeAccount;
	/**
	 * A flag kept as a string, so testing it means comparing with equals against an expected value
	 * rather than using a boolean check.
	 */
	private String isSetFundPwd;
	private String type;

    public void setIsSetFundPwd(String isSetFundPwd) {
        this.isSetFundPwd = isSetFundPwd;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsSetFundPwd() {
        return isSetFundPwd;
    }

    public String getSex() {
        return sex;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getStatus() {
        return status;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getType() {
        return type;
    }

    public String getPassword() {
        return password;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getAge() {
        return age;
    }

    public String getMoney() {
        return money;
    }

    public String getAccount() {
        return account;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMobile() {
        return mobile;
    }
}
