/*
 * Holds a paged list of timed-sale drug offers. The outer object carries one DataBean with a total
 * count and a list of RowsBean entries. Each row keeps drug identity, packaging, stock, sold
 * percentage, the activity start and end times, and a countDown flag. Data moves only through
 * plain getters and setters with no checks, and countDown is the one field given an explicit start
 * value, false.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * Adds a single data field to whatever BaseBean declares; data is null until setData is called.
 */
public class SeckillBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same page shape as the search result bean: total and rows are held independently, so
     * rows.size() may be smaller than total and nothing corrects either.
     */
    public static class DataBean {
        private int total;
        /**
         * Returned by reference with no copy, so edits made through getRows() change this
         * DataBean's own list.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One timed-sale row extending BaseRowsBean. Its field types differ from the search row:
         * commodityStatus is an int, while mediumPackage and largePackage are strings.
         */
        public static class RowsBean extends BaseRowsBean {

            private String drugImg;
            private String drugName;
            private String drugCommonName;
            private String drugId;
            private String drugSkuId;
            private String specifications;
            /**
             * shoppingCartNum, percentSold and repertory are ints that read 0 when never set, so
             * an unset value looks the same as a real zero.
             */
            private int shoppingCartNum;
            private String manufacturer;
            private int percentSold;
            private int repertory;
            /**
             * lsj is held as text like the other string fields, with no parsing or check here.
             */
            private String lsj;
            private String commodityId;
            /**
             * Start and end times are strings with no enforced format. A countdown has to parse
             * both, so a null or malformed value fails there, not in this class.
             */
            private String activityStartTime;
            private String activityEndTime;
            private String activityType;
            private String drugSkuCode;
            private int commodityStatus;
            private String productionBatch;
            private String manufacturerShort;
            private String approveNumber;
            private String modCount;
            private String commodityCode;
            private String packageUnit;
            private String mediumPackage;
            private String largePackage;
            private String dateExpiration;
            private String isRetail;
            //倒计时默认值
            private boolean countDown = false;

            /**
             * Reports only the stored flag. It does not compare activityStartTime or
             * activityEndTime with the clock, so it stays false until setCountDown(true) runs.
             */
            public boolean isCountDown() {
                return countDown;
            }

            /**
             * The only writer of countDown in this class, so any countdown state a screen needs
             * must be set through here.
             */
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

            /**
             * Returns the int status as stored; a row whose status was never set reads 0.
             */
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

            /**
             * largePackage and mediumPackage come back as strings, so a value such as "10" must go
             * through Integer.parseInt before use as a count, and that throws
             * NumberFormatException on non-numeric text.
             */
            public String getLargePackage() {
                return largePackage;
            }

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
             * There is no range check: setPercentSold(150) or setPercentSold(-5) is stored as
             * given, so any display that treats it as a share of 100 must clamp it itself.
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
             * Replaces the stock count outright; no method here adjusts it against
             * shoppingCartNum.
             */
            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            public int getShoppingCartNum() {
                return shoppingCartNum;
            }

            /**
             * Stores the cart quantity as given, with no bound against repertory, so a value above
             * stock is kept.
             */
            public void setShoppingCartNum(int shoppingCartNum) {
                this.shoppingCartNum = shoppingCartNum;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }
        }
    }
}
