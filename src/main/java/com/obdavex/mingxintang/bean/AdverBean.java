/*
 * Wraps a single data object with a picture URL, a business type and URL, an int aswitch and an
 * int residenceTime, under the shared code and message.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class AdverBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int with no mapping to a boolean here; any meaning of its values is left to the code
         * that reads it.
         */
        private int aswitch;
        private String businessType;
        private String businessUrl;
        private String picUrl;
        /**
         * Defaults to 0 when the field is never set; the class attaches no unit or range to it.
         */
        private int residenceTime;

        public int getAswitch() {
            return aswitch;
        }

        public void setAswitch(int aswitch) {
            this.aswitch = aswitch;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getBusinessUrl() {
            return businessUrl;
        }

        public void setBusinessUrl(String businessUrl) {
            this.businessUrl = businessUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getResidenceTime() {
            return residenceTime;
        }

        public void setResidenceTime(int residenceTime) {
            this.residenceTime = residenceTime;
        }
    }
}
