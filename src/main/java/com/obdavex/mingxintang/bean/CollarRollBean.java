/*
 * Coupon response grouped by type. The outer bean holds a list of DataBean groups, each with its
 * own couponType and a list of ListBean coupons that carry amounts, validity dates and claim
 * counts. Every level implements Serializable, so the whole tree can be written with Java
 * serialization as long as each list's runtime type and the BaseBean and BaseRowsBean parts allow
 * it. Values are stored and returned as given, and the class computes nothing.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.io.Serializable;
import java.util.List;

public class CollarRollBean extends BaseBean implements Serializable{

    /**
     * The field is public and is also exposed by getData/setData, so direct writes and the setter
     * reach the same storage; the getter returns the list itself, not a copy.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }



    public static class DataBean extends BaseRowsBean implements Serializable {

        /**
         * Group-level couponType; each ListBean also keeps its own couponType, and nothing keeps
         * the two equal.
         */
        private String couponType;


        private List<ListBean> list;

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }


        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Java serialization needs the runtime type of every serialized field to be serializable,
         * so any field added here must be too, or writing the object throws
         * NotSerializableException.
         */
        public static class ListBean extends BaseRowsBean implements Serializable{

            private String couponMsg;
            private String couponType;
            private String validateRule;
            private String commodityRule;
            /**
             * Amounts and counts such as useNeedAmount, useMaxAmount, provideNum and
             * validateDayNum are Strings, so comparisons need parsing first, e.g. "100" must
             * become the number 100 before an order total can be tested against it.
             */
            private String useNeedAmount;
            /**
             * Each validity date is held twice, as validateStartDate and validateStartDateStr and
             * likewise for the end date; they are separate fields set independently, and nothing
             * keeps them in step.
             */
            private String validateStartDate;
            private String useMaxAmount;
            private String discountType;
            private String couponId;
            private String provideNum;//发放数量
            private String validateDayNum;
            private String validateEndDate;
            private String useRule;
            /**
             * surplusNum, maxGetNum and getNum are ints that read as 0 when missing, unlike the
             * String counts above, which read as null.
             */
            private int surplusNum;
            private String couponName;
            private int maxGetNum;//最大领取张数
            private int getNum;//已领取张数
            private String validateStartDateStr;
            private String validateEndDateStr;

            public String getCouponMsg() {
                return couponMsg;
            }

            public void setCouponMsg(String couponMsg) {
                this.couponMsg = couponMsg;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            /**
             * The accessor pair is spelled getCouponNam/setCouponNam while the field is
             * couponName, so callers must use that spelling, and bean-style tools see a property
             * named couponNam.
             */
            public String getCouponNam() {
                return couponName;
            }

            public void setCouponNam(String couponName) {
                this.couponName = couponName;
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

            public String getValidateRule() {
                return validateRule;
            }

            public void setValidateRule(String validateRule) {
                this.validateRule = validateRule;
            }

            public String getValidateDayNum() {
                return validateDayNum;
            }

            public void setValidateDayNum(String validateDayNum) {
                this.validateDayNum = validateDayNum;
            }

            public String getValidateStartDate() {
                return validateStartDate;
            }

            public void setValidateStartDate(String validateStartDate) {
                this.validateStartDate = validateStartDate;
            }

            public String getValidateStartDateStr() {
                return validateStartDateStr;
            }

            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }

            public String getValidateEndDate() {
                return validateEndDate;
            }

            public void setValidateEndDate(String validateEndDate) {
                this.validateEndDate = validateEndDate;
            }

            public  String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            public String getCommodityRule() {
                return commodityRule;
            }

            public void setCommodityRule(String commodityRule) {
                this.commodityRule = commodityRule;
            }

            public String getProvideNum() {
                return provideNum;
            }

            public void setProvideNum(String provideNum) {
                this.provideNum = provideNum;
            }

            public int getSurplusNum() {
                return surplusNum;
            }

            public void setSurplusNum(int surplusNum) {
                this.surplusNum = surplusNum;
            }

            public int getMaxGetNum() {
                return maxGetNum;
            }

            public void setMaxGetNum(int maxGetNum) {
                this.maxGetNum = maxGetNum;
            }

            public int getGetNum() {
                return getNum;
            }

            public void setGetNum(int getNum) {
                this.getNum = getNum;
            }
        }
    }
}
