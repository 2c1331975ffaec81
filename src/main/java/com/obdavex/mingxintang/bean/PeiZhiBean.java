/*
 * Carries three settings, freight, orderThresholdPrice and exemptionPostagePrice, as text inside
 * one data object; nothing here parses or compares them.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class PeiZhiBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each value is a String that is null when never set, so a caller must parse it before any
     * arithmetic and handle null or non-numeric text.
     */
    public static class DataBean {

        private String freight;
        private String orderThresholdPrice;
        private String exemptionPostagePrice;

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getOrderThresholdPrice() {
            return orderThresholdPrice;
        }

        public void setOrderThresholdPrice(String orderThresholdPrice) {
            this.orderThresholdPrice = orderThresholdPrice;
        }

        public String getExemptionPostagePrice() {
            return exemptionPostagePrice;
        }

        public void setExemptionPostagePrice(String exemptionPostagePrice) {
            this.exemptionPostagePrice = exemptionPostagePrice;
        }
    }
}
