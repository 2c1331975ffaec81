/*
 * Plain holder for sixteen String values describing one commodity line: names, specifications, two
 * prices, packing, stock, validity term, package unit, other, a count, an id, min and max limits,
 * a picture URL and an activity type. Unlike the response beans it does not extend BaseBean, and
 * it has no no-arg constructor, so it must be built with all sixteen values at once.
 */
package com.obdavex.mingxintang.bean;

public class ChangeShoppingCartNumDialogBean {

    private String commodityName;
    private String specifications;
    /**
     * The two prices sit side by side with no rule linking them; this class does not say which one
     * is shown or charged.
     */
    private String price1;
    private String price2;
    private String packing;
    private String stock;
    private String termOfValidity;
    private String packageUnit;
    private String other;
    /**
     * Held as text like every other field here; code that does arithmetic with it must parse it
     * and handle text that is not a number.
     */
    private String num;
    private String commodityId;
    /**
     * Also text; comparing num against these limits needs numeric parsing first, because in string
     * order "10" comes before "9".
     */
    private String limitMin;
    private String limitMax;
    private String commanyName;
    private String picUrl;
    private String activityType;

    /**
     * Arguments are assigned strictly by position and all are Strings, so the compiler cannot
     * catch two swapped values such as price1 and price2 or limitMin and limitMax; callers must
     * pass them in the declared field order.
     */
    public ChangeShoppingCartNumDialogBean(String commodityName, String specifications, String price1, String price2, String packing, String stock, String termOfValidity, String packageUnit, String other, String num, String commodityId, String limitMin, String limitMax, String commanyName, String picUrl, String activityType) {
        this.commodityName = commodityName;
        this.specifications = specifications;
        this.price1 = price1;
        this.price2 = price2;
        this.packing = packing;
        this.stock = stock;
        this.termOfValidity = termOfValidity;
        this.packageUnit = packageUnit;
        this.other = other;
        this.num = num;
        this.commodityId = commodityId;
        this.limitMin = limitMin;
        this.limitMax = limitMax;
        this.commanyName = commanyName;
        this.picUrl = picUrl;
        this.activityType = activityType;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getLimitMin() {
        return limitMin;
    }

    public void setLimitMin(String limitMin) {
        this.limitMin = limitMin;
    }

    public String getLimitMax() {
        return limitMax;
    }

    public void setLimitMax(String limitMax) {
        this.limitMax = limitMax;
    }

    public String getCommanyName() {
        return commanyName;
    }

    public void setCommanyName(String commanyName) {
        this.commanyName = commanyName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}
