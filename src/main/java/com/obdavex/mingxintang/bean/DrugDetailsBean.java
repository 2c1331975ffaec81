/*
 * Holds one drug-detail response: DrugDetailsBean wraps a single DataBean, which carries a long
 * flat set of product, supplier, packaging, stock, image and activity fields, plus a list of
 * CouponListBean entries and a list of image strings. Every method is a plain accessor that reads
 * or writes one field. None of them derives, checks or converts a value, so keeping related fields
 * consistent is the caller's job. Types are mixed: most values are String, some are int, and
 * several are Object, whose runtime type depends entirely on what was assigned.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * Adds a single private data field to BaseBean; unlike the one in DrugCouponBean, this data field
 * is reachable only through getData/setData.
 */
public class DrugDetailsBean extends BaseBean {

    /**
     * Null until setData runs, so callers reading nested values must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the DataBean in DrugCouponBean, this class extends nothing, so whatever BaseRowsBean
     * supplies is absent here, while each CouponListBean entry does inherit it.
     */
    public static class DataBean {

        private String activityEndTime;
        private String activityStartTime;
        /**
         * activityType is an int, so an unset value and an explicit 0 both read back as 0 and
         * cannot be told apart.
         */
        private int activityType;
        /**
         * Declared as Object, like the other Object fields below; the getter returns whatever was
         * assigned, so a caller must test the type before casting, and a wrong cast fails with
         * ClassCastException in the caller, not here.
         */
        private Object appearance;
        private Object approveEndTime;
        private String approveNumber;
        private Object barCode;
        private String barCodeImg;
        private Object bases;
        private String bi45View;
        private Object brand;
        private String commodityCode;
        private String commodityId;
        private String commodityStatus;
        private String commodityStatusVal;
        private String dateExpiration;
        private String discountAmount;
        private String dosageForm;
        private String downloadView;
        private String drugCommonName;
        private Object drugEnName;
        private String drugId;
        private String drugImg;
        private Object drugInteractions;
        private String drugName;
        /**
         * drugSkuCode and drugSkuId, like commodityCode and commodityId, are separate Strings set
         * independently; nothing here checks that a code and its id refer to the same item.
         */
        private String drugSkuCode;
        private String drugSkuId;
        private String frontView;
        private String isConcern;
        private String isRetail;
        /**
         * largePackage and mediumPackage are ints that default to 0, so a pack size of 0 may mean
         * unset, and dividing a quantity by one of them without a check throws
         * ArithmeticException.
         */
        private int largePackage;
        private String leftView;
        private String manufacturer;
        private String manufacturerShort;
        private int mediumPackage;
        /**
         * Plain int with no link to any other field; the setter just overwrites it, and no
         * accessor increments it.
         */
        private int modCount;
        private Object name;
        private String packageUnit;
        private Object parentCode;
        private Object parentCodeName;
        private String price;
        private String productionBatch;
        private String productionDate;
        private String rearView;
        private String recipeType;
        /**
         * repertory and repertoryStr are separate fields with separate setters; setting repertory
         * to 5 leaves repertoryStr as it was, so code that shows one and checks the other must set
         * both.
         */
        private int repertory;
        private String repertoryStr;
        private String rightView;
        private String sellingPoint;
        /**
         * Int count that defaults to 0; setShopCarCommodityNum overwrites it with no lower or
         * upper bound, so a negative value is stored as given.
         */
        private int shopCarCommodityNum;
        private String specificationView;
        private String specifications;
        private String store;
        private String supplierId;
        private String supplierName;
        private String supplierPrice;
        private Object taboo;
        private Object taxName;
        private Object taxNumber;
        private String topView;
        private Object typeCode;
        private String unpackConstitutionalView;
        private String unpackRearView;
        private String unpackView;
        private Object untowardEffect;
        private String usageDosage;
        private Object warnings;
        /**
         * Both lists are stored by reference with no copy and no null guard; getCouponList and
         * getImgArr return that same list, so edits through a returned list change this bean, and
         * a null list stays null.
         */
        private List<CouponListBean> couponList;
        private List<String> imgArr;
        /**
         * lsj and lsjProposal are two independent String fields; their setters touch neither price
         * nor each other.
         */
        private String lsj;
        private String lsjProposal;
        /**
         * limitMin and limitMax are Strings with no check that min is at most max; compared as
         * text they order wrongly, since "10".compareTo("9") is negative, so parse them before
         * comparing.
         */
        private String limitMin;
        private String limitMax;
        private String majorFunctions;
        /**
         * Separate from couponList: nothing here rebuilds this text when the list changes, so the
         * two can drift apart unless the caller sets both.
         */
        private String couponListmsg;
        /**
         * The only field with an explicit initializer; it matches the default a boolean field gets
         * anyway and changes only through setShowExpirationIcon.
         */
        private boolean showExpirationIcon=false;//是否显示有效期图标

        public String getCouponListmsg() {
            return couponListmsg;
        }

        public void setCouponListmsg(String couponListmsg) {
            this.couponListmsg = couponListmsg;
        }

        /**
         * This boolean accessor uses the is prefix, unlike the String fields isRetail and
         * isConcern, whose getters are getIsRetail and getIsConcern.
         */
        public boolean isShowExpirationIcon() {
            return showExpirationIcon;
        }

        public void setShowExpirationIcon(boolean showExpirationIcon) {
            this.showExpirationIcon = showExpirationIcon;
        }

        public String getCommodityStatusVal() {
            return commodityStatusVal;
        }

        public void setCommodityStatusVal(String commodityStatusVal) {
            this.commodityStatusVal = commodityStatusVal;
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

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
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


        public int getModCount() {
            return modCount;
        }

        public void setModCount(int modCount) {
            this.modCount = modCount;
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

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        /**
         * Returns the stored list reference, which is null until setCouponList runs.
         */
        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        /**
         * Stores the caller's list as it is, so later changes the caller makes to that list are
         * visible through this bean.
         */
        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public int getShopCarCommodityNum() {
            return shopCarCommodityNum;
        }

        public void setShopCarCommodityNum(int shopCarCommodityNum) {
            this.shopCarCommodityNum = shopCarCommodityNum;
        }

        public String getCommodityStatus() {
            return commodityStatus;
        }

        public void setCommodityStatus(String commodityStatus) {
            this.commodityStatus = commodityStatus;
        }

        /**
         * price, discountAmount and supplierPrice are Strings; arithmetic on them needs a parse
         * such as new BigDecimal(price), which throws NumberFormatException for non-numeric text
         * and NullPointerException for null.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }

        public String getDrugSkuId() {
            return drugSkuId;
        }

        public void setDrugSkuId(String drugSkuId) {
            this.drugSkuId = drugSkuId;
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

        public String getProductionBatch() {
            return productionBatch;
        }

        public void setProductionBatch(String productionBatch) {
            this.productionBatch = productionBatch;
        }

        /**
         * dateExpiration and productionDate are unparsed Strings, so any ordering or expiry check
         * must parse them first.
         */
        public String getDateExpiration() {
            return dateExpiration;
        }

        public void setDateExpiration(String dateExpiration) {
            this.dateExpiration = dateExpiration;
        }

        public String getSupplierPrice() {
            return supplierPrice;
        }

        public void setSupplierPrice(String supplierPrice) {
            this.supplierPrice = supplierPrice;
        }

        /**
         * Returns the int stock value, which is 0 when never set; it is not derived from
         * repertoryStr.
         */
        public int getRepertory() {
            return repertory;
        }

        public void setRepertory(int repertory) {
            this.repertory = repertory;
        }

        public String getRepertoryStr() {
            return repertoryStr;
        }

        public void setRepertoryStr(String repertoryStr) {
            this.repertoryStr = repertoryStr;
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

        public String getManufacturerShort() {
            return manufacturerShort;
        }

        public void setManufacturerShort(String manufacturerShort) {
            this.manufacturerShort = manufacturerShort;
        }

        public String getApproveNumber() {
            return approveNumber;
        }

        public void setApproveNumber(String approveNumber) {
            this.approveNumber = approveNumber;
        }

        /**
         * Returns the Object as stored; no conversion to a date type happens here, so the caller
         * must inspect its type.
         */
        public Object getApproveEndTime() {
            return approveEndTime;
        }

        public void setApproveEndTime(Object approveEndTime) {
            this.approveEndTime = approveEndTime;
        }

        public String getRecipeType() {
            return recipeType;
        }

        public void setRecipeType(String recipeType) {
            this.recipeType = recipeType;
        }

        public Object getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(Object typeCode) {
            this.typeCode = typeCode;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getParentCodeName() {
            return parentCodeName;
        }

        public void setParentCodeName(Object parentCodeName) {
            this.parentCodeName = parentCodeName;
        }

        public Object getParentCode() {
            return parentCode;
        }

        public void setParentCode(Object parentCode) {
            this.parentCode = parentCode;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public Object getDrugEnName() {
            return drugEnName;
        }

        public void setDrugEnName(Object drugEnName) {
            this.drugEnName = drugEnName;
        }

        /**
         * Object fields such as this one may hold null as well as any type, and instanceof is
         * false for null, so a single instanceof test covers both cases before a cast.
         */
        public Object getAppearance() {
            return appearance;
        }

        public void setAppearance(Object appearance) {
            this.appearance = appearance;
        }

        public Object getTaxNumber() {
            return taxNumber;
        }

        public void setTaxNumber(Object taxNumber) {
            this.taxNumber = taxNumber;
        }

        public Object getTaxName() {
            return taxName;
        }

        public void setTaxName(Object taxName) {
            this.taxName = taxName;
        }

        public Object getBrand() {
            return brand;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public Object getBases() {
            return bases;
        }

        public void setBases(Object bases) {
            this.bases = bases;
        }

        public String getMajorFunctions() {
            return majorFunctions;
        }

        public void setMajorFunctions(String majorFunctions) {
            this.majorFunctions = majorFunctions;
        }

        public Object getUntowardEffect() {
            return untowardEffect;
        }

        public void setUntowardEffect(Object untowardEffect) {
            this.untowardEffect = untowardEffect;
        }

        public Object getTaboo() {
            return taboo;
        }

        public void setTaboo(Object taboo) {
            this.taboo = taboo;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public Object getWarnings() {
            return warnings;
        }

        public void setWarnings(Object warnings) {
            this.warnings = warnings;
        }

        public Object getDrugInteractions() {
            return drugInteractions;
        }

        public void setDrugInteractions(Object drugInteractions) {
            this.drugInteractions = drugInteractions;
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

        /**
         * Returns 0 when never set; see largePackage for the division case.
         */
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

        public String getUsageDosage() {
            return usageDosage;
        }

        public void setUsageDosage(String usageDosage) {
            this.usageDosage = usageDosage;
        }

        public Object getBarCode() {
            return barCode;
        }

        public void setBarCode(Object barCode) {
            this.barCode = barCode;
        }

        public String getFrontView() {
            return frontView;
        }

        public void setFrontView(String frontView) {
            this.frontView = frontView;
        }

        public String getRearView() {
            return rearView;
        }

        public void setRearView(String rearView) {
            this.rearView = rearView;
        }

        public String getBi45View() {
            return bi45View;
        }

        public void setBi45View(String bi45View) {
            this.bi45View = bi45View;
        }

        public String getBarCodeImg() {
            return barCodeImg;
        }

        public void setBarCodeImg(String barCodeImg) {
            this.barCodeImg = barCodeImg;
        }

        public String getUnpackView() {
            return unpackView;
        }

        public void setUnpackView(String unpackView) {
            this.unpackView = unpackView;
        }

        public String getSpecificationView() {
            return specificationView;
        }

        public void setSpecificationView(String specificationView) {
            this.specificationView = specificationView;
        }

        public String getLeftView() {
            return leftView;
        }

        public void setLeftView(String leftView) {
            this.leftView = leftView;
        }

        public String getRightView() {
            return rightView;
        }

        public void setRightView(String rightView) {
            this.rightView = rightView;
        }

        public String getTopView() {
            return topView;
        }

        public void setTopView(String topView) {
            this.topView = topView;
        }

        public String getDownloadView() {
            return downloadView;
        }

        public void setDownloadView(String downloadView) {
            this.downloadView = downloadView;
        }

        public String getUnpackRearView() {
            return unpackRearView;
        }

        public void setUnpackRearView(String unpackRearView) {
            this.unpackRearView = unpackRearView;
        }

        public String getUnpackConstitutionalView() {
            return unpackConstitutionalView;
        }

        public void setUnpackConstitutionalView(String unpackConstitutionalView) {
            this.unpackConstitutionalView = unpackConstitutionalView;
        }

        /**
         * isRetail is a String despite its prefix, so tests must compare text, and calling equals
         * on a literal placed first returns false instead of throwing when the field is null.
         */
        public String getIsRetail() {
            return isRetail;
        }

        public void setIsRetail(String isRetail) {
            this.isRetail = isRetail;
        }

        /**
         * Returns the stored list itself, or null, so iterating it without a null check throws
         * NullPointerException when no images were set.
         */
        public List<String> getImgArr() {
            return imgArr;
        }

        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }

        /**
         * Like isRetail, this is a String and stays null until set.
         */
        public String getIsConcern() {
            return isConcern;
        }

        public void setIsConcern(String isConcern) {
            this.isConcern = isConcern;
        }

        /**
         * One coupon shown with the drug details; it has validateEndDate and validateStartDate
         * alongside their Str variants, plus a discount field that the coupon classes in
         * DrugCouponBean lack, and its name accessors are spelled getCouponName/setCouponName.
         */
        public static class CouponListBean extends BaseRowsBean{

            private String couponId;
            private String couponName;
            private String couponStoreId;
            private String couponType;
            /**
             * discount and discountType are independent Strings; setting one never updates the
             * other.
             */
            private String discount;
            private String discountType;
            private String memo;
            private String useMaxAmount;
            private String useNeedAmount;
            private String useRule;
            /**
             * validateEndDate and validateEndDateStr are stored separately and never kept in step,
             * so code that displays one and checks expiry with the other must fill both.
             */
            private String validateEndDate;
            private String validateEndDateStr;
            private String validateStartDate;
            private String validateStartDateStr;
            private String couponMsg;

            public String getCouponMsg() {
                return couponMsg;
            }

            public void setCouponMsg(String couponMsg) {
                this.couponMsg = couponMsg;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            /**
             * Spelled getCouponName here, so code converting from the DrugCouponBean list classes
             * must map their getCouponNam to this setCouponName.
             */
            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponStoreId() {
                return couponStoreId;
            }

            public void setCouponStoreId(String couponStoreId) {
                this.couponStoreId = couponStoreId;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getUseMaxAmount() {
                return useMaxAmount;
            }

            public void setUseMaxAmount(String useMaxAmount) {
                this.useMaxAmount = useMaxAmount;
            }

            /**
             * As in DrugCouponBean, useNeedAmount and useMaxAmount are Strings; compare them only
             * after parsing, because text order puts "100" before "20".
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

            public String getValidateEndDate() {
                return validateEndDate;
            }

            public void setValidateEndDate(String validateEndDate) {
                this.validateEndDate = validateEndDate;
            }

            public String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            /**
             * Returns the raw value as stored; parsing it and any comparison with validateEndDate
             * happen outside this class.
             */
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
        }
    }
}
