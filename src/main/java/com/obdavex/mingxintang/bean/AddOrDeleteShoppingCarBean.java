/*
 * Plain mutable holder for a commodity id, a commodityNumber count, an index and a linkDetail
 * flag, with no validation and only Java's defaults: 0 for the ints, false for the flag and null
 * for the id.
 */
package com.obdavex.mingxintang.bean;

public class AddOrDeleteShoppingCarBean {
    private String commodityId;
    private int commodityNumber;
    private int index;
    private boolean linkDetail;

    public boolean isLinkDetail() {
        return linkDetail;
    }

    public void setLinkDetail(boolean linkDetail) {
        this.linkDetail = linkDetail;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public int getCommodityNumber() {
        return commodityNumber;
    }

    public void setCommodityNumber(int commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
