/*
 * Holds a product listing. The outer object extends BaseBean and carries one DataBean with four
 * kinds of content: a total count, a list of RowsBean product rows, a list of OneTypeCodeBean
 * name/code pairs, and three string lists for manufacturer, supplier name and specification
 * values. Data goes in only through setters and comes out through getters; no method computes,
 * sorts, filters or validates anything, and each getter returns the stored reference itself.
 * Unlike in RecommendGoodsBean, RowsBean and OneTypeCodeBean are nested directly in the outer
 * class rather than inside DataBean, and every level starts out null until set.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * Outer wrapper whose data field is private, so code must go through getData and setData.
 * RecommendGoodsBean differs here, since its data field is also public.
 */
public class SearchDetailsBean extends BaseBean{

    private DataBean data;

    /**
     * Returns the stored DataBean itself. It is null until setData runs, so callers reading rows
     * or total must check it first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Listing payload in which total is held apart from rows. Nothing ensures total equals
     * rows.size(), and total still reads 0 when rows is null unless it was set.
     */
    public static class DataBean {

        private int total;
        private List<RowsBean> rows;
        /**
         * The field is named oneTypeCode but its accessors are getOneTypeCodeList and
         * setOneTypeCodeList. Code that reads by accessor name and code that reads by field name
         * therefore see different names, and renaming either side changes which one matches.
         */
        private List<OneTypeCodeBean> oneTypeCode;
        /**
         * These lists of strings sit at listing level, unlike the single manufacturer and
         * specifications strings on each row. Nothing here removes duplicates or ties them to the
         * values found in rows.
         */
        private List<String> manufacturer;
        private List<String> supplierName;
        private List<String> specifications;

        /**
         * Returns the same list stored in oneTypeCode, so edits through it change this bean. It is
         * null if never set.
         */
        public List<OneTypeCodeBean> getOneTypeCodeList() {
            return oneTypeCode;
        }

        public void setOneTypeCodeList(List<OneTypeCodeBean> oneTypeCodeList) {
            this.oneTypeCode = oneTypeCodeList;
        }

        /**
         * Plain int defaulting to 0, so an unset total cannot be told apart from a listing with
         * nothing in it.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<String> getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(List<String> manufacturer) {
            this.manufacturer = manufacturer;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public List<String> getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(List<String> supplierName) {
            this.supplierName = supplierName;
        }

        public List<String> getSpecifications() {
            return specifications;
        }

        public void setSpecifications(List<String> specifications) {
            this.specifications = specifications;
        }

    }

    /**
     * Product row type for this listing. It shares most fields with
     * RecommendGoodsBean.DataBean.RowsBean but is a separate class: it has commodityStatusVal and
     * lacks concernId, customerId, createTime and sumNum. Rows therefore cannot be passed between
     * the two beans without copying field by field.
     */
    public static class RowsBean extends BaseRowsBean{
        /**
         * commodityStatusVal and commodityStatus are separate strings. Setting one never updates
         * the other, so they can disagree.
         */
        private String commodityStatusVal;
        private int activityType;
        private String drugId;
        private String drugName;
        private String drugCommonName;
        private String nameZjm;
        private String drugImg;
        private String manufacturer;
        private String manufacturerZjm;
        private String typeCode;
        private String approveNumber;
        private String businessScopeCode;
        private String drugSkuId;
        private String drugSkuCode;
        private String specifications;
        private String packageUnit;
        private String largePackage;
        private String salesmanId;
        private String commodityCode;
        /**
         * mediumPackage and modCount are ints defaulting to 0, while largePackage above is a
         * String defaulting to null.
         */
        private int mediumPackage;
        private int modCount;
        private String commodityStatus;
        private String isMedicalInstruments;
        private String isRetail;
        /**
         * Prices are kept as text with no parsing or rounding, so the caller must convert them for
         * arithmetic and handle null or non-numeric values.
         */
        private String wholesalePrice;
        private String chainPrice;
        private String pharmacyPrice;
        private String mechanismPrice;
        private String repertory;
        private String salesVolume;
        private String purchaseTimes;
        private String shelveStatus;
        private String searchKey;
        private String sellCtrlAdmin;
        private String sellCtrlBusinessType;
        private String lsjProposal;
        private String lsj;
        /**
         * limitMin and limitMax are unvalidated strings. Nothing ensures both are set or that the
         * minimum is not above the maximum.
         */
        private String limitMin;
        private String limitMax;

        /**
         * The discount fields are stored independently and never checked against each other.
         */
        private String discountType;
        private String useNeedAmount;
        private String useRule;

        /**
         * Returns the status text exactly as set, independent of getCommodityStatus.
         */
        public String getCommodityStatusVal() {
            return commodityStatusVal;
        }

        public void setCommodityStatusVal(String commodityStatusVal) {
            this.commodityStatusVal = commodityStatusVal;
        }
        /**
         * 有效期注释
         */
        private String dateExpiration;

        /*
         *  属性：是否显示过期标识
         */
        private boolean showExpirationIcon = false;

        /**
         * Stays false until setShowExpirationIcon is called, because it is not worked out from
         * dateExpiration. Anything that shows an expiry marker must set this flag after reading
         * the date.
         */
        public boolean isShowExpirationIcon() {
            return showExpirationIcon;
        }

        public void setShowExpirationIcon(boolean showExpirationIcon) {
            this.showExpirationIcon = showExpirationIcon;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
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

        public String getNameZjm() {
            return nameZjm;
        }

        public void setNameZjm(String nameZjm) {
            this.nameZjm = nameZjm;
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

        public String getManufacturerZjm() {
            return manufacturerZjm;
        }

        public void setManufacturerZjm(String manufacturerZjm) {
            this.manufacturerZjm = manufacturerZjm;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getApproveNumber() {
            return approveNumber;
        }

        public void setApproveNumber(String approveNumber) {
            this.approveNumber = approveNumber;
        }

        public String getBusinessScopeCode() {
            return businessScopeCode;
        }

        public void setBusinessScopeCode(String businessScopeCode) {
            this.businessScopeCode = businessScopeCode;
        }

        public String getDrugSkuId() {
            return drugSkuId;
        }

        public void setDrugSkuId(String drugSkuId) {
            this.drugSkuId = drugSkuId;
        }

        public String getDrugSkuCode() {
            return drugSkuCode;
        }

        public void setDrugSkuCode(String drugSkuCode) {
            this.drugSkuCode = drugSkuCode;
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

        public String getLargePackage() {
            return largePackage;
        }

        public void setLargePackage(String largePackage) {
            this.largePackage = largePackage;
        }

        /**
         * Reads commodityId, which is declared further down. Field position inside a class does
         * not matter to Java, so these accessors work wherever the declaration sits.
         */
        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(String salesmanId) {
            this.salesmanId = salesmanId;
        }

        private String commodityId;

        /**
         * Returns the expiry text unchanged, with no parsing or format check.
         */
        public String getDateExpiration() {
            return dateExpiration;
        }

        public void setDateExpiration(String dateExpiration) {
            this.dateExpiration = dateExpiration;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public int getMediumPackage() {
            return mediumPackage;
        }

        public void setMediumPackage(int mediumPackage) {
            this.mediumPackage = mediumPackage;
        }

        public String getIsRetail() {
            return isRetail;
        }

        public void setIsRetail(String isRetail) {
            this.isRetail = isRetail;
        }

        public String getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public String getChainPrice() {
            return chainPrice;
        }

        public void setChainPrice(String chainPrice) {
            this.chainPrice = chainPrice;
        }

        public String getPharmacyPrice() {
            return pharmacyPrice;
        }

        public void setPharmacyPrice(String pharmacyPrice) {
            this.pharmacyPrice = pharmacyPrice;
        }

        public String getMechanismPrice() {
            return mechanismPrice;
        }

        public void setMechanismPrice(String mechanismPrice) {
            this.mechanismPrice = mechanismPrice;
        }

        public String getRepertory() {
            return repertory;
        }

        public void setRepertory(String repertory) {
            this.repertory = repertory;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getPurchaseTimes() {
            return purchaseTimes;
        }

        public void setPurchaseTimes(String purchaseTimes) {
            this.purchaseTimes = purchaseTimes;
        }

        public String getShelveStatus() {
            return shelveStatus;
        }

        public void setShelveStatus(String shelveStatus) {
            this.shelveStatus = shelveStatus;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getSellCtrlAdmin() {
            return sellCtrlAdmin;
        }

        public void setSellCtrlAdmin(String sellCtrlAdmin) {
            this.sellCtrlAdmin = sellCtrlAdmin;
        }

        public String getSellCtrlBusinessType() {
            return sellCtrlBusinessType;
        }

        public void setSellCtrlBusinessType(String sellCtrlBusinessType) {
            this.sellCtrlBusinessType = sellCtrlBusinessType;
        }

        public String getLsj() {
            return lsj;
        }

        public void setLsj(String lsj) {
            this.lsj = lsj;
        }

        public String getLsjProposal() {
            return lsjProposal;
        }

        public void setLsjProposal(String lsjProposal) {
            this.lsjProposal = lsjProposal;
        }

        public String getLimitMin() {
            return limitMin;
        }

        public void setLimitMin(String limitMin) {
            this.limitMin = limitMin;
        }

        public String getLimitMax() {
            return limitMax;
        }

        public void setLimitMax(String limitMax) {
            this.limitMax = limitMax;
        }

        public String getIsMedicalInstruments() {
            return isMedicalInstruments;
        }

        public void setIsMedicalInstruments(String isMedicalInstruments) {
            this.isMedicalInstruments = isMedicalInstruments;
        }

        /**
         * Returns whatever setModCount last stored; nothing here increments it.
         */
        public int getModCount() {
            return modCount;
        }

        public void setModCount(int modCount) {
            this.modCount = modCount;
        }

        public String getCommodityStatus() {
            return commodityStatus;
        }

        public void setCommodityStatus(String commodityStatus) {
            this.commodityStatus = commodityStatus;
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

        /*
         * 购物车中数量
         */
        private int commodityShoppingNumber;

        /**
         * Returns 0 for a row that was never given a count. setCommodityShoppingNumber accepts any
         * int, including negatives, with no range check.
         */
        public int getCommodityShoppingNumber() {
            return commodityShoppingNumber;
        }

        public void setCommodityShoppingNumber(int commodityShoppingNumber) {
            this.commodityShoppingNumber = commodityShoppingNumber;
        }
    }

    /**
     * Name and type-code pair used for the listing's oneTypeCode list. It has no base class and
     * only the default constructor, so both fields start null.
     */
    public static class OneTypeCodeBean {


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        /**
         * Both fields are public and also reachable through accessors. Direct assignment and the
         * setters have the same effect, since the setters only store the value.
         */
        public String name;

        public String typeCode;
    }
}
