/*
 * Holds a flat list of DataBean entries, each extending BaseRowsBean and adding a commodity id,
 * expiry date, price and repertory, all strings passed through unchanged.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class OtherDrugBean extends BaseBean {

    /**
     * Unlike the order beans, data is the list itself rather than a wrapper with rows, so
     * getData() yields the entries directly.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseRowsBean {

        private String commodityId;
        private String dateExpiration;
        /**
         * price and repertory are strings; Integer.parseInt("5") gives 5 for repertory, and null
         * or decimal text would throw NumberFormatException.
         */
        private String price;
        private String repertory;

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getDateExpiration() {
            return dateExpiration;
        }

        public void setDateExpiration(String dateExpiration) {
            this.dateExpiration = dateExpiration;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRepertory() {
            return repertory;
        }

        public void setRepertory(String repertory) {
            this.repertory = repertory;
        }
    }
}
