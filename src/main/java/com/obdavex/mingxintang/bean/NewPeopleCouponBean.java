/*
 * Wraps a single coupon record under data. The nested DataBean keeps every coupon attribute,
 * including amounts, dates and counts, as a String, and nothing here parses, validates or formats
 * them.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class NewPeopleCouponBean extends BaseBean {
    /**
     * Public as well as exposed through getData and setData, so it can be read or assigned
     * directly; it is null until set.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One coupon, inheriting whatever BaseRowsBean carries. Every field starts null and is
     * returned exactly as stored.
     */
    public static class DataBean extends BaseRowsBean {
        private String couponStoreId;
        private String couponId;
        private String couponName;
        private String couponType;
        private String discountType;
        /**
         * useNeedAmount and useMaxAmount hold amount text. A caller comparing them with a total
         * has to parse them first and handle null or non-numeric values.
         */
        private String useNeedAmount;
        private String useRule;
        private String useMaxAmount;
        private String commodityRule;
        private String couponStatus;
        /**
         * The validity start and end stay as the strings received, so any date comparison must
         * parse them first.
         */
        private String validateStartDateStr;
        private String validateEndDateStr;
        private String obtainSource;
        /**
         * The accessors for this field are named getGetNum and setGetNum.
         */
        private String getNum;
        private String memo;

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
         * The accessors for couponName are spelled getCouponNam and setCouponNam, and callers must
         * use that spelling. Tools that derive property names from getters see "couponNam" rather
         * than the field name.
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
