/*
 * Models a coupon response as a tree of plain holders: DrugCouponBean wraps one DataBean, and that
 * DataBean holds two lists, getList of GetListBean and showList of ShowListBean. No method
 * computes, validates or converts anything, and each accessor reads or writes exactly one field,
 * so every value arrives from outside through setters or direct field assignment. Amounts, counts
 * and dates are all kept as String, so consumers must parse them themselves. GetListBean has the
 * same sixteen fields as ShowListBean plus validateDayNum and validateRule.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * Adds only the data field to what BaseBean supplies; nothing in this class touches the inherited
 * members.
 */
public class DrugCouponBean extends BaseBean {

    /**
     * Public, so callers can read or replace it directly as well as through getData/setData, and
     * both paths see the same reference; it stays null until something assigns it.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends BaseRowsBean like both element classes, yet its own state is just two independent
     * lists: nothing here links an entry in getList to an entry in showList.
     */
    public static class DataBean extends BaseRowsBean{
        /**
         * Both lists are held by reference with no copy and no null guard; the getters return the
         * very list stored, so changes made through a returned list show up in this bean, and an
         * unset list reads back as null.
         */
        private List<GetListBean> getList;
        private List<ShowListBean> showList;

        public List<GetListBean> getGetList() {
            return getList;
        }

        public void setGetList(List<GetListBean> getList) {
            this.getList = getList;
        }

        public List<ShowListBean> getShowList() {
            return showList;
        }

        public void setShowList(List<ShowListBean> showList) {
            this.showList = showList;
        }

        /**
         * One entry of showList; it shares no type with GetListBean beyond BaseRowsBean, so code
         * that handles both must read each class's accessors separately or copy values field by
         * field.
         */
        public static class ShowListBean extends BaseRowsBean{

            /**
             * No field has an initializer, so every one stays null until its setter runs, and a
             * consumer must check for null before parsing.
             */
            private String validateEndDateStr;
            private String couponType;
            private String validateStartDateStr;
            private String couponName;
            private String obtainSource;
            private String useRule;
            /**
             * useMaxAmount and useNeedAmount are Strings, so they must be parsed before any
             * comparison; compared as text, "100" sorts before "20".
             */
            private String useMaxAmount;
            private String couponId;
            private String useNeedAmount;
            private String memo;
            private String discountType;
            /**
             * getNum is a String like the amounts; Integer.parseInt on a null value throws
             * NumberFormatException, so check for null before converting.
             */
            private String getNum;
            private String couponStatus;
            private String commodityRule;
            private String couponMsg;
            private String couponStoreId;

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
             * Reads couponName even though the accessor is spelled getCouponNam; a search for
             * getCouponName finds nothing in this class or in GetListBean.
             */
            public String getCouponNam() {
                return couponName;
            }

            /**
             * Writes couponName; keep this spelling in step with getCouponNam, because callers use
             * the accessor spelling and not the field name.
             */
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

        /**
         * One entry of getList; it repeats all sixteen ShowListBean fields and accessors and adds
         * validateDayNum and validateRule, so a field added to one class is not picked up by the
         * other.
         */
        public static class GetListBean extends BaseRowsBean{

            private String validateEndDateStr;
            private String couponType;
            private String validateStartDateStr;
            private String couponName;
            private String obtainSource;
            private String useRule;
            private String useMaxAmount;
            private String couponId;
            private String useNeedAmount;
            private String memo;
            private String discountType;
            private String getNum;
            private String couponStatus;
            private String commodityRule;
            /**
             * These two fields exist only in this class, so a ShowListBean filled from a
             * GetListBean has nowhere to keep validateDayNum or validateRule.
             */
            private String validateDayNum;
            private String validateRule;
            private String couponMsg;
            private String couponStoreId;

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
             * Same spelling as in ShowListBean: the accessor is getCouponNam while the stored
             * field is couponName.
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

            /**
             * Returns the day count as a String, or null if it was never set; callers that need a
             * number must parse it.
             */
            public String getValidateDayNum() {
                return validateDayNum;
            }

            public void setValidateDayNum(String validateDayNum) {
                this.validateDayNum = validateDayNum;
            }

            public String getValidateRule() {
                return validateRule;
            }

            public void setValidateRule(String validateRule) {
                this.validateRule = validateRule;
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
}
