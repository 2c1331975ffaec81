/*
 * Holds one page of drug search results as plain mutable objects. The outer object carries a
 * single DataBean, which holds a total count and a list of RowsBean entries. Each row describes
 * one drug offer with its names, packaging, supplier, stock and prices. Nothing here computes or
 * checks anything: values go in through setters and come out unchanged through getters, so any
 * rule about them is kept by the code that fills or reads these objects.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * Extends BaseBean, so whatever that base declares sits beside data; this class adds only the data
 * field.
 */
public class SearchDetailsChildBean extends BaseBean {

    /**
     * Stays null until setData is called, so a reader must check it before going on to
     * getData().getRows().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an outer SearchDetailsChildBean. total and
     * rows are set independently and nothing keeps total equal to rows.size(), so total can report
     * more matches than the rows held.
     */
    public static class DataBean {

        private int total;
        /**
         * Stored and returned by reference with no copy, so changes made through getRows() are
         * seen by every holder of this DataBean; it is null until setRows runs.
         */
        private java.util.List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public java.util.List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(java.util.List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One drug row extending BaseRowsBean, so it also carries that base's members. No field is
         * validated, so null strings and any int, negative included, are accepted.
         */
        public static class RowsBean extends BaseRowsBean {

            private String drugId;
            private String drugName;
            private String drugCommonName;
            private String drugImg;
            private String manufacturer;
            private String drugSkuId;
            private String commodityCode;
            private String specifications;
            private String packageUnit;
            /**
             * Package counts are ints here and read 0 when never set, whereas both seckill row
             * classes hold the same-named fields as strings, so moving values between them needs a
             * conversion.
             */
            private int mediumPackage;
            private int largePackage;
            private String supplierId;
            private String supplierName;
            private String id;
            private String updateTime;
            /**
             * shelveStatus and partnerId have no range checked here, and an unset value reads as
             * 0, which looks the same as an explicit 0.
             */
            private int shelveStatus;
            private int partnerId;
            private String commodityId;
            private String dateExpiration;
            /**
             * All four price fields are strings, so sorting or summing them needs parsing first,
             * and a null or non-numeric value fails at that step rather than here.
             */
            private String unitPrice;
            /**
             * A String in this class but an int in both seckill row classes.
             */
            private String commodityStatus;
            private String commercialPrice;
            private String chainPrice;
            private String isRetail;
            /**
             * number, repertory and salesVolume are independent counters, and nothing here limits
             * one by another.
             */
            private int number;
            private int repertory;
            private int salesVolume;

            public String getCommodityStatus() {
                return commodityStatus;
            }

            public void setCommodityStatus(String commodityStatus) {
                this.commodityStatus = commodityStatus;
            }

            public int getNumber() {
                return number;
            }

            /**
             * Accepts any int, including 0 or a value above repertory; a caller that needs a bound
             * must check before calling.
             */
            public void setNumber(int number) {
                this.number = number;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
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

            public String getDrugImg() {
                return drugImg;
            }

            public void setDrugImg(String drugImg) {
                this.drugImg = drugImg;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getDrugSkuId() {
                return drugSkuId;
            }

            public void setDrugSkuId(String drugSkuId) {
                this.drugSkuId = drugSkuId;
            }

            public String getCommodityCode() {
                return commodityCode;
            }

            public void setCommodityCode(String commodityCode) {
                this.commodityCode = commodityCode;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public int getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(int mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public int getLargePackage() {
                return largePackage;
            }

            public void setLargePackage(int largePackage) {
                this.largePackage = largePackage;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(int shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public int getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(int partnerId) {
                this.partnerId = partnerId;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
            }

            public int getRepertory() {
                return repertory;
            }

            /**
             * Overwrites the stock value outright; there is no increment or decrement helper, so
             * the caller computes the new figure and sets it.
             */
            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            public int getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(int salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            /**
             * Stores the text as given, so setUnitPrice("12.50") followed by getUnitPrice()
             * returns "12.50" with no rounding or formatting.
             */
            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getChainPrice() {
                return chainPrice;
            }

            public void setChainPrice(String chainPrice) {
                this.chainPrice = chainPrice;
            }

            public String getCommercialPrice() {
                return commercialPrice;
            }

            public void setCommercialPrice(String commercialPrice) {
                this.commercialPrice = commercialPrice;
            }

            public String getIsRetail() {
                return isRetail;
            }

            /**
             * isRetail is text rather than a boolean, so the caller decides which string values
             * count as true.
             */
            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }
        }
    }
}
