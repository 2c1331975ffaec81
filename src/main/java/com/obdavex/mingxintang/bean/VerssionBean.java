/*
 * Wraps one data object that describes a version record: a numeric versionNum, a text versionCode,
 * an APK download URL, a compel marker, a packet size and a remark. Values are stored as set, with
 * no checks.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class VerssionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * versionNum is the only int, so it compares numerically without parsing. It reads 0 when
         * unset, which is below any positive number.
         */
        private int versionNum;
        private String versionCode;
        private String androidApkUrl;
        /**
         * isCompel is text, not a boolean, so callers compare its string value. It reads null when
         * unset.
         */
        private String isCompel;
        private String packetSize;
        private String remark;

        public int getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getAndroidApkUrl() {
            return androidApkUrl;
        }

        public void setAndroidApkUrl(String androidApkUrl) {
            this.androidApkUrl = androidApkUrl;
        }

        public String getIsCompel() {
            return isCompel;
        }

        public void setIsCompel(String isCompel) {
            this.isCompel = isCompel;
        }

        public String getPacketSize() {
            return packetSize;
        }

        public void setPacketSize(String packetSize) {
            this.packetSize = packetSize;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
