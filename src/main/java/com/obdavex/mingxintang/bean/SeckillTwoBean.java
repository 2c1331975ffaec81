/*
 * Holds timed-sale offers grouped by activity. The outer object carries a list of DataBean groups
 * directly, with no total count. Each group has an activity name, id, start and end times, and its
 * own list of ListBean items. Each item repeats the drug, packaging, stock and activity-time
 * fields of the single-list seckill row, plus a countDown flag that starts false. All access is
 * through plain getters and setters with no checks.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * Unlike the other two beans, data here is a list rather than one object, so a reader walks the
 * groups first and then each group's items.
 */
public class SeckillTwoBean extends BaseBean {

    /**
     * Null until setData runs. An empty list and a null list are different states, and readers
     * need to handle both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One activity group. It extends BaseRowsBean, as the item rows do, so the group carries that
     * base's members too. Group times and item times are separate fields, and nothing keeps them
     * equal.
     */
    public static class DataBean extends BaseRowsBean {

        private String activityName;
        private String activityId;
        private String activityStartTime;
        /**
         * activityStartTimeStr is a second, separate string beside activityStartTime. Neither is
         * derived from the other here, so setting one leaves the other unchanged.
         */
        private String activityStartTimeStr;
        private String activityEndTime;
        /**
         * The items belonging to this group, stored and returned by reference with no copy; a
         * group whose list is null or empty has no items to show.
         */
        private List<ListBean> list;

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public String getActivityStartTimeStr() {
            return activityStartTimeStr;
        }

        public void setActivityStartTimeStr(String activityStartTimeStr) {
            this.activityStartTimeStr = activityStartTimeStr;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item inside a group, extending BaseRowsBean. It has the same 28 fields with the same
         * types as the single-list seckill row, so values can be copied field by field without
         * conversion.
         */
        public static class ListBean extends BaseRowsBean {

            private String specifications;
            /**
             * Items hold their own start and end times although the group has its own as well. A
             * reader choosing which to count down from must pick one, since nothing here
             * reconciles them.
             */
            private String activityStartTime;
            private String activityEndTime;
            private String activityType;
            private String drugName;
            private String drugCommonName;
            private String drugId;
            private String drugSkuId;
            private String isRetail;
            private String manufacturer;
            private String drugSkuCode;
            private String commodityCode;
            private String manufacturerShort;
            private String lsj;
            private String commodityId;
            private String dateExpiration;
            /**
             * An int here, matching the single-list seckill row and not the String used by the
             * search row.
             */
            private int commodityStatus;
            private String drugImg;
            private int percentSold;
            private String largePackage;
            private String mediumPackage;
            private String packageUnit;
            private int repertory;
            private String productionBatch;
            private String modCount;
            private String approveNumber;
            private int shoppingCartNum;
            /**
             * Starts false and changes only through setCountDown. It is held per item, so two
             * items in one group can hold different values.
             */
            private boolean countDown = false;

            /**
             * Returns the stored flag only; it never looks at the activity times.
             */
            public boolean isCountDown() {
                return countDown;
            }

            public void setCountDown(boolean countDown) {
                this.countDown = countDown;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public String getActivityStartTime() {
                return activityStartTime;
            }

            public void setActivityStartTime(String activityStartTime) {
                this.activityStartTime = activityStartTime;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getApproveNumber() {
                return approveNumber;
            }

            public void setApproveNumber(String approveNumber) {
                this.approveNumber = approveNumber;
            }

            public String getCommodityCode() {
                return commodityCode;
            }

            public void setCommodityCode(String commodityCode) {
                this.commodityCode = commodityCode;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public int getCommodityStatus() {
                return commodityStatus;
            }

            public void setCommodityStatus(int commodityStatus) {
                this.commodityStatus = commodityStatus;
            }

            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
            }

            public String getDrugCommonName() {
                return drugCommonName;
            }

            public void setDrugCommonName(String drugCommonName) {
                this.drugCommonName = drugCommonName;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
            }

            public String getDrugImg() {
                return drugImg;
            }

            public void setDrugImg(String drugImg) {
                this.drugImg = drugImg;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getDrugSkuCode() {
                return drugSkuCode;
            }

            public void setDrugSkuCode(String drugSkuCode) {
                this.drugSkuCode = drugSkuCode;
            }

            public String getDrugSkuId() {
                return drugSkuId;
            }

            public void setDrugSkuId(String drugSkuId) {
                this.drugSkuId = drugSkuId;
            }

            public String getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }

            public String getLargePackage() {
                return largePackage;
            }

            /**
             * Stored as a string. A caller using it as a count parses it, so "12" gives 12 through
             * Integer.parseInt, while non-numeric text throws NumberFormatException.
             */
            public void setLargePackage(String largePackage) {
                this.largePackage = largePackage;
            }

            public String getLsj() {
                return lsj;
            }

            public void setLsj(String lsj) {
                this.lsj = lsj;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getManufacturerShort() {
                return manufacturerShort;
            }

            public void setManufacturerShort(String manufacturerShort) {
                this.manufacturerShort = manufacturerShort;
            }

            /**
             * mediumPackage follows the same rule as largePackage: text in, text out, with any
             * numeric meaning left to the caller.
             */
            public String getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(String mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public String getModCount() {
                return modCount;
            }

            public void setModCount(String modCount) {
                this.modCount = modCount;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public int getPercentSold() {
                return percentSold;
            }

            /**
             * There is no range check, so values outside 0 to 100 are kept as given.
             */
            public void setPercentSold(int percentSold) {
                this.percentSold = percentSold;
            }

            public String getProductionBatch() {
                return productionBatch;
            }

            public void setProductionBatch(String productionBatch) {
                this.productionBatch = productionBatch;
            }

            public int getRepertory() {
                return repertory;
            }

            /**
             * Replaces the stock value; nothing here lowers it when shoppingCartNum grows.
             */
            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            public int getShoppingCartNum() {
                return shoppingCartNum;
            }

            /**
             * Accepts any int with no check against repertory, so a cart count of 5 with repertory
             * 3 is stored as is.
             */
            public void setShoppingCartNum(int shoppingCartNum) {
                this.shoppingCartNum = shoppingCartNum;
            }

            public String getSpecifications() {
                return specifications;
            }

            /**
             * Stores the specification text unchanged, the same as every other string setter in
             * this item.
             */
            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }
        }
    }
}
