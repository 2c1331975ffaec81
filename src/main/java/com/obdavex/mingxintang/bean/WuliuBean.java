/*
 * Holds a list of shipment entries. Each entry has a company, a tracking number and its own list
 * of ExpInfoBean steps, which carry text context and time. The data list and each expInfo list
 * stay null until set.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class WuliuBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is itself the list element here rather than a wrapper, so getData returns the rows
     * directly.
     */
    public static class DataBean extends BaseRowsBean {

        private String expressCompany;
        private String expressNo;
        private List<ExpInfoBean> expInfo;

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public List<ExpInfoBean> getExpInfo() {
            return expInfo;
        }

        public void setExpInfo(List<ExpInfoBean> expInfo) {
            this.expInfo = expInfo;
        }
    }

    /**
     * Nested in WuliuBean, not inside DataBean, so it is referred to as WuliuBean.ExpInfoBean.
     */
    public static class ExpInfoBean extends BaseRowsBean {

        private String context;
        /**
         * time is text, and this class keeps steps in the order set without sorting them by time.
         */
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
