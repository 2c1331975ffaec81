/*
 * Holds one response whose data object carries a list of commodity rows. Each row pairs an item's
 * details with back-quantity and back-price values. Every row field is a String, so quantities and
 * prices need parsing before any arithmetic, and no field is checked or related to another here.
 * Getters return stored references unchanged, and both data and the list stay null until set.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class TuiKuanBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null until setCommodity runs. An empty list and an unset list are separate states.
         */
        private List<CommodityBean> commodity;

        public List<CommodityBean> getCommodity() {
            return commodity;
        }

        public void setCommodity(List<CommodityBean> commodity) {
            this.commodity = commodity;
        }

        /**
         * One row with fourteen text fields, all defaulting to null.
         */
        public static class CommodityBean extends BaseRowsBean {

            private String commodityId;
            private String drugImg;
            private String drugName;
            private String drugCommonName;
            private String specifications;
            private String manufacturer;
            private String dateExpiration;
            private String supplierName;
            /**
             * actualPrice is text, so a row total needs both values parsed. For example,
             * actualPrice 8.00 with commodityNumber 2 gives 16.00.
             */
            private String actualPrice;
            /**
             * mediumPackage and largePackage are both text here, unlike the valid cart row, where
             * mediumPackage is an int.
             */
            private String mediumPackage;
            private String largePackage;
            private String commodityNumber;
            /**
             * backNumber and backPrice sit beside commodityNumber and actualPrice with no rule
             * tying them together. Any limit is left to callers; for example, this class accepts
             * backNumber 3 against commodityNumber 2 without complaint.
             */
            private String backNumber;
            private String backPrice;

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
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

            public String getDrugCommonName() {
                return drugCommonName;
            }

            public void setDrugCommonName(String drugCommonName) {
                this.drugCommonName = drugCommonName;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public String getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(String mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public String getLargePackage() {
                return largePackage;
            }

            public void setLargePackage(String largePackage) {
                this.largePackage = largePackage;
            }

            public String getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(String commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public String getBackNumber() {
                return backNumber;
            }

            public void setBackNumber(String backNumber) {
                this.backNumber = backNumber;
            }

            public String getBackPrice() {
                return backPrice;
            }

            public void setBackPrice(String backPrice) {
                this.backPrice = backPrice;
            }
        }
    }
}
