/*
 * Holds product rows as a three-level tree. The outer object extends BaseBean and carries one
 * DataBean. The DataBean carries a list of RowsBean entries, each extending BaseRowsBean and
 * holding a flat set of product, package, price, stock and sale-limit values. No method computes,
 * converts or checks anything: every getter returns the stored value and every setter replaces it,
 * so null and default values pass straight through. Nothing is shared between instances and no
 * call order is required, but every level starts empty until it is set.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * Outer wrapper, where anything inherited from BaseBean sits beside the single data field. Rows
 * are reached only through data, which is null until set, so callers must check it before calling
 * getRows.
 */
public class RecommendGoodsBean extends BaseBean {


    /**
     * Returns the stored DataBean itself rather than a copy, so changes made to it or to its rows
     * are seen by every other holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean. Null is accepted, after which getData returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Public as well as reachable through accessors, so code may assign it directly. A direct
     * write and setData have the same effect because the setter only stores the value.
     */
    public DataBean data;

    /**
     * Middle level holding only the row list. It carries no separate count, so the list length is
     * the only count available here.
     */
    public static class DataBean {

        /**
         * Null until setRows is called. An empty list and null are different states, and code that
         * iterates rows must handle both.
         */
        private List<RowsBean> rows;

        /**
         * Hands back the same list object, so adding or removing entries through it changes this
         * bean directly.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One product entry. All fields start at Java defaults (null for String, 0 for int, false
         * for boolean) and stay that way unless a setter runs, and no setter rejects or normalises
         * a value. RecommendGoodsBean.DataBean.RowsBean is a different type from
         * SearchDetailsBean.RowsBean even though most fields match, so a row of one kind cannot be
         * used where the other is expected without copying field by field.
         */
        public static class RowsBean extends BaseRowsBean {
            /**
             * Plain int, so an absent value reads as 0 and cannot be told apart from an explicit
             * 0.
             */
            private int activityType;
            /**
             * concernId, customerId and createTime exist in this row type but not in
             * SearchDetailsBean.RowsBean, so code copying between the two has no place to put
             * them.
             */
            private String concernId;
            private String customerId;
            private String commodityId;
            private String createTime;
            private String drugId;
            private String drugName;
            private String drugCommonName;
            /**
             * Kept exactly as given. No field here is derived from another, so nameZjm is not
             * computed from drugName and manufacturerZjm is not computed from manufacturer.
             */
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
             * mediumPackage is an int while largePackage is a String, so the two need different
             * handling: one defaults to 0, the other to null and must be parsed before any numeric
             * use.
             */
            private int mediumPackage;
            private String isRetail;
            /**
             * All four prices are text, and nothing here parses, rounds or compares them, so a
             * value such as "12.50" comes back unchanged. Any arithmetic must convert it first and
             * deal with null or non-numeric text.
             */
            private String wholesalePrice;
            private String chainPrice;
            private String pharmacyPrice;
            private String mechanismPrice;
            /**
             * repertory, salesVolume and purchaseTimes are also text rather than numbers, and they
             * default to null, not 0.
             */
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
             * limitMin and limitMax are independent strings. Nothing checks that both are present
             * or that the minimum does not exceed the maximum.
             */
            private String limitMin;
            private String limitMax;
            private String isMedicalInstruments;
            /**
             * Plain int with no increment logic; it changes only through setModCount.
             */
            private int modCount;
            private String commodityStatus;
            /**
             * 有效期注释
             */
            private String dateExpiration;

            /**
             * discountType, useNeedAmount and useRule are stored separately and never
             * cross-checked, so a row may hold a discount type with no rule, or a rule with no
             * type.
             */
            private String discountType;

            /**
             * sumNum is a String while commodityShoppingNumber is an int. The two are not linked,
             * so setting one leaves the other as it was.
             */
            private String sumNum;

            /*
             *  属性：是否显示过期标识
             */
            private boolean showExpirationIcon = false;

            /**
             * Boolean getter using the is prefix. The flag is never computed from dateExpiration
             * here, so it stays false until setShowExpirationIcon(true) is called, whatever the
             * expiry text holds.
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

            public String getConcernId() {
                return concernId;
            }

            public void setConcernId(String concernId) {
                this.concernId = concernId;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public String getSalesmanId() {
                return salesmanId;
            }

            public void setSalesmanId(String salesmanId) {
                this.salesmanId = salesmanId;
            }

            public String getCommodityCode() {
                return commodityCode;
            }

            public void setCommodityCode(String commodityCode) {
                this.commodityCode = commodityCode;
            }


            /**
             * Returns the expiry text unchanged, with no date parsing or format check, so callers
             * comparing it with a date must parse it themselves.
             */
            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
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

            public String getLsjProposal() {
                return lsjProposal;
            }

            public void setLsjProposal(String lsjProposal) {
                this.lsjProposal = lsjProposal;
            }

            public String getLsj() {
                return lsj;
            }

            public void setLsj(String lsj) {
                this.lsj = lsj;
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

            /**
             * These accessors sit above their field declarations. Java resolves fields regardless
             * of their position in the class, so moving either part has no effect on behaviour.
             */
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

            private String useNeedAmount;
            private String useRule;

            /**
             * An int, so a row that was never set reads as 0. Negative values are accepted because
             * the setter does no range check.
             */
            private int commodityShoppingNumber;

            public int getCommodityShoppingNumber() {
                return commodityShoppingNumber;
            }

            public void setCommodityShoppingNumber(int commodityShoppingNumber) {
                this.commodityShoppingNumber = commodityShoppingNumber;
            }

            /**
             * Returns the text exactly as stored, or null if it was never set.
             */
            public String getSumNum() {
                return sumNum;
            }

            public void setSumNum(String sumNum) {
                this.sumNum = sumNum;
            }
        }
    }
}
