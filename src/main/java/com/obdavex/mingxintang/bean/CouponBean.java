/*
 * Coupon list response in which data is a flat list of DataBean entries. Each entry describes one
 * coupon with its id, store id, name, status, amounts, rules, validity date strings and where it
 * was obtained. Unlike CollarRollBean, neither class here implements Serializable. Fields are
 * stored and returned as given, with no parsing or checks.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class CouponBean extends BaseBean{

    /**
     * The field is public and also sits behind getData/setData; both touch the same list, which
     * the getter returns without copying.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean extends BaseRowsBean {
        private String couponMsg;
        private String couponId;
        /**
         * couponStoreId is held apart from couponId; nothing here links the two or checks one
         * against the other.
         */
        private String couponStoreId;
        private String couponName;
        /**
         * couponStatus is a String, so callers compare it as text with equals; this class defines
         * no set of valid values.
         */
        private String couponStatus;
        private String discountType;
        private String memo;
        private String useRule;//使用规则
        /**
         * getNum is a String here but an int in CollarRollBean.ListBean, so code that moves counts
         * between them must parse, e.g. Integer.parseInt("2") yields 2 and throws
         * NumberFormatException on null or non-numeric text.
         */
        private String getNum;//已领张数
        private String commodityRule;
        private String useMaxAmount;
        private String couponType;
        /**
         * useNeedAmount and useMaxAmount are Strings and need parsing before any arithmetic or
         * comparison with an order amount.
         */
        private String useNeedAmount;
        private String validateEndDateStr;
        private String validateStartDateStr;
        private String obtainSource;//从哪里获取

        public String getCouponMsg() {
            return couponMsg;
        }

        public void setCouponMsg(String couponMsg) {
            this.couponMsg = couponMsg;
        }

        public String getCouponStoreId() {
            return couponStoreId;
        }

        public void setCouponStoreId(String couponStoreId) {
            this.couponStoreId = couponStoreId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        /**
         * The accessors are spelled getCouponNam/setCouponNam while the field is couponName, so
         * callers must use that spelling.
         */
        public String getCouponNam() {
            return couponName;
        }

        public void setCouponNam(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getUseNeedAmount() {
            return useNeedAmount;
        }

        public void setUseNeedAmount(String useNeedAmount) {
            this.useNeedAmount = useNeedAmount;
        }

        public String getUseRule() {
            return useRule;
        }

        public void setUseRule(String useRule) {
            this.useRule = useRule;
        }

        public String getUseMaxAmount() {
            return useMaxAmount;
        }

        public void setUseMaxAmount(String useMaxAmount) {
            this.useMaxAmount = useMaxAmount;
        }

        public String getCommodityRule() {
            return commodityRule;
        }

        public void setCommodityRule(String commodityRule) {
            this.commodityRule = commodityRule;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public String getValidateStartDateStr() {
            return validateStartDateStr;
        }

        public void setValidateStartDateStr(String validateStartDateStr) {
            this.validateStartDateStr = validateStartDateStr;
        }

        public String getValidateEndDateStr() {
            return validateEndDateStr;
        }

        public void setValidateEndDateStr(String validateEndDateStr) {
            this.validateEndDateStr = validateEndDateStr;
        }

        public String getObtainSource() {
            return obtainSource;
        }

        public void setObtainSource(String obtainSource) {
            this.obtainSource = obtainSource;
        }

        public String getGetNum() {
            return getNum;
        }

        public void setGetNum(String getNum) {
            this.getNum = getNum;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

    }
}
