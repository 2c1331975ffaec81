/*
 * Wraps one data object that holds two counts, validCommodityCount and commodityCount, both as
 * text. Numeric use needs parsing, and both counts read null until set, as does data itself.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class ShoppingCarCountBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The two counts are independent, and nothing here checks that the valid count is at most
         * the total.
         */
        private String validCommodityCount;
        private String commodityCount;

        public String getValidCommodityCount() {
            return validCommodityCount;
        }

        public void setValidCommodityCount(String validCommodityCount) {
            this.validCommodityCount = validCommodityCount;
        }

        public String getCommodityCount() {
            return commodityCount;
        }

        public void setCommodityCount(String commodityCount) {
            this.commodityCount = commodityCount;
        }
    }
}
