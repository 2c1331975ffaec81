/*
 * Holds one parsed response listing followed goods: the outer object holds a DataBean, which holds
 * a list of RowsBean entries, one per product row. Every class here only stores and returns
 * values, and nothing computes, validates or converts. Any parsing of the string-typed numbers,
 * and any null checks, therefore happen in the calling code. RowsBean adds product, price,
 * purchase-limit and cart fields to whatever BaseRowsBean provides. It also adds three boolean
 * flags (selection, expiration icon, countdown) that start false.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * Top-level wrapper for the followed-goods response. Reading rows goes through getData() and then
 * getRows(). Either step can yield null when nothing was stored, so both results need a check
 * before the list is iterated.
 */
public class FollowGoodsBean extends BaseBean{

    /**
     * The field is public and also sits behind getData/setData, so a direct field write and a
     * setter call reach the same reference. Nothing in this class keeps it non-null.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * Carries only the row list and no total count, unlike the history response's DataBean, so
     * this object alone cannot tell a caller how many followed goods exist beyond the rows it
     * holds.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        /**
         * Returns the stored list itself rather than a copy, so adding or removing rows through
         * the returned list changes what this bean holds.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One followed product. This nested class is a separate type from
         * HistoryGoodsBean.DataBean.RowsBean, even though most field names match. A list of one
         * type cannot be passed where the other is expected without copying values across field by
         * field.
         */
        public static class RowsBean extends BaseRowsBean{

            /**
             * The identifiers from here on are strings, so matching two of them needs equals()
             * rather than ==. An identifier that was never set is null, not 0.
             */
            private String concernId;
            private String customerId;
            private String commodityId;
            private String createTime;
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
            private String drugSkuCode;        //SKU编码
            private String specifications;      //规格
            private String packageUnit;        //售卖单位
            /**
             * largePackage is a String while mediumPackage just below is an int. Any arithmetic
             * that combines the two needs largePackage parsed first, and an unset mediumPackage
             * reads as 0.
             */
            private String largePackage;
            private String salesmanId;
            private String commodityCode;   //药品编码
            private String dateExpiration;      //有效期
            //子包装
            private int mediumPackage;
            private String isRetail;
            /**
             * Every price field is text. Comparing two of them with compareTo orders them
             * character by character, so "10.00" sorts before "9.00"; a numeric comparison needs
             * both values parsed first.
             */
            private String wholesalePrice;
            private String chainPrice;
            private String pharmacyPrice;
            private String mechanismPrice;
            /**
             * Stock and sales figures are also strings, so a check such as "is anything left"
             * needs a parse and must handle null when the value was never set.
             */
            private String repertory;
            private String salesVolume;
            private String purchaseTimes;
            private String shelveStatus;
            private String searchKey;
            private String sellCtrlAdmin;
            private String sellCtrlBusinessType;
            private String lsj;//零售价
            private String price;
            private String lsjProposal;//建议零售价
            /**
             * Both purchase limits are strings. With limitMin "5" and limitMax "10", a string
             * comparison would rank "10" below "5", so a chosen quantity has to be checked against
             * parsed values, not against the raw text.
             */
            private String limitMin;//起购数量
            private String limitMax; //购买上限
            /**
             * The flag is stored as a string code, so it has to be compared with the string
             * literals "0" and "1". An int comparison does not compile, and comparing against
             * other text never matches.
             */
            private String isMedicalInstruments;//是否为商健械0是1否
            /**
             * Plain int with no comment of its own here. It reads as 0 until setModCount runs, so
             * 0 cannot be told apart from "never set".
             */
            private int modCount;
            /**
             * The status codes arrive as strings, so a check for the listed state must use
             * "1".equals(...), which also returns false safely when the field is null.
             */
            private String commodityStatus;//药品0下架1上架
            private String discountType;
            private String useNeedAmount;
            private String useRule;
            /**
             * Cart quantity kept as an int. Unlike the string-typed limits above, it can be
             * compared with them only after they are parsed.
             */
            private int commodityShoppingNumber;
            /**
             * Selection state for the row, false until setIsCheck is called. Its accessors are
             * named getIsCheck/setIsCheck rather than isCheck/setCheck, so the accessor pair names
             * the property isCheck.
             */
            private boolean isCheck;
            private int activityType;    //是否是头部标签
            /**
             * The explicit false initializers match the Java default for boolean fields. Both
             * flags stay false until their setters run, whatever the deserialized row contained
             * for other fields.
             */
            private boolean showExpirationIcon = false;
            private boolean isCountDown = false;

            public boolean isShowExpirationIcon() {
                return showExpirationIcon;
            }

            public void setShowExpirationIcon(boolean showExpirationIcon) {
                this.showExpirationIcon = showExpirationIcon;
            }

            public boolean isCountDown() {
                return isCountDown;
            }

            /**
             * The setter drops the is prefix while the field keeps it, so the accessor pair is
             * isCountDown()/setCountDown() for the field isCountDown.
             */
            public void setCountDown(boolean countDown) {
                isCountDown = countDown;
            }

            public int getActivityType() {
                return activityType;
            }

            /**
             * activityType is an int, so a row whose value was never set reports 0 here.
             */
            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            /**
             * Returns the raw selection flag with no side effects. Toggling a row means calling
             * setIsCheck with the negated value of this getter.
             */
            public boolean getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean check) {
                isCheck = check;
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

            public String getLsj() {
                return lsj;
            }

            public void setLsj(String lsj) {
                this.lsj = lsj;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            /**
             * The value is stored exactly as given, with no parsing or range check against
             * limitMax, so an inverted or non-numeric pair is kept as is.
             */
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

            /**
             * Stores whatever code string is passed, including null or values outside the
             * documented pair. Nothing here restricts it.
             */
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

            /**
             * Returns the int as stored. The result is 0 both when the cart holds none and when
             * the value was never set, and this getter cannot tell those two cases apart.
             */
            public int getCommodityShoppingNumber() {
                return commodityShoppingNumber;
            }

            public void setCommodityShoppingNumber(int commodityShoppingNumber) {
                this.commodityShoppingNumber = commodityShoppingNumber;
            }
        }
    }
}
