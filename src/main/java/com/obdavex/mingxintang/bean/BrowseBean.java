/*
 * Response shape for a paged list of records. The outer bean adds one DataBean to BaseBean,
 * DataBean adds a rows list to BaseRowsBean, and each RowsBean, itself also a BaseRowsBean, holds
 * one record's commodity, drug, supplier and packaging fields. Every member is a plain field with
 * a getter and setter that store and return values as given, with no checks, copies or derived
 * values. Reaching a row goes through getData(), then getRows(), then an element, and any of those
 * steps yields null when the payload left it out.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class BrowseBean extends BaseBean {
    /**
     * Stays null until setData is called, so callers must check it before calling getRows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseRowsBean {
        /**
         * getRows returns this same list object, not a copy, so adding or removing through it
         * changes the bean's contents; setRows stores the caller's list the same way.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Static nested class, so a RowsBean holds no reference to an enclosing DataBean and can
         * be created on its own.
         */
        public static class RowsBean extends BaseRowsBean {

            /**
             * Most identifiers here are Strings while supplierId is an int, so they behave
             * differently: Strings need equals and read null when absent, while an absent
             * supplierId reads as 0.
             */
            private String concernId;
            private String customerId;
            private int supplierId;
            private String supplierName;
            private String commodityId;
            /**
             * Reads 0 both when the count is zero and when it was never set, so the two cases
             * cannot be told apart.
             */
            private int commodityNumber;
            /**
             * createTime and dateExpiration are raw Strings; nothing here parses them or checks
             * their format, so callers must parse them themselves.
             */
            private String createTime;
            /**
             * price is a String, so arithmetic needs parsing first, e.g. new
             * BigDecimal(getPrice()) turns "12.50" into 12.50 but throws on null or non-numeric
             * text.
             */
            private String price;
            private String commodityCode;
            private String drugId;
            private String drugSkuId;
            /**
             * repertory and the status ints below default to 0; this class gives no meaning to any
             * particular value and checks no range.
             */
            private int repertory;
            private String dateExpiration;
            private int shelveStatus;
            private int repertoryStatus;
            /**
             * isShop is an int whose getter is getIsShop, so bean-style tooling sees an int
             * property named isShop rather than a boolean.
             */
            private int isShop;
            private int commodityStatus;
            private String drugName;
            private String drugCommonName;
            private String drugImg;
            private String manufacturer;
            private String manufacturerShort;
            private String approveNumber;
            /**
             * Object-typed fields carry no static type, so whatever the setter or a deserializer
             * put there must be tested with instanceof or cast before use; a wrong cast throws
             * ClassCastException at the use site, not here.
             */
            private Object approveEndTime;
            private String recipeType;
            private Object typeCode;
            private Object dosageForm;
            private Object drugEnName;
            private Object appearance;
            private Object taxNumber;
            private Object taxName;
            private Object brand;
            private Object bases;
            private Object majorFunctions;
            private Object untowardEffect;
            private Object taboo;
            private Object store;
            private Object warnings;
            private Object drugInteractions;
            private Object frontView;
            /**
             * drugSkuCode, specifications and packageUnit are free text; nothing relates them to
             * drugSkuId or to the package counts.
             */
            private String drugSkuCode;
            private String specifications;
            private String packageUnit;
            /**
             * mediumPackage and largePackage are ints defaulting to 0; this class does not tie
             * them to packageUnit or derive one from the other.
             */
            private int mediumPackage;
            private int largePackage;
            private int modCount;
            private Object usageDosage;
            /**
             * isRetail is a String rather than a boolean, so tests on it compare text, and the
             * getter returns null when it was never set.
             */
            private String isRetail;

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

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public int getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(int commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public int getRepertory() {
                return repertory;
            }

            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
            }

            public int getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(int shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public int getRepertoryStatus() {
                return repertoryStatus;
            }

            public void setRepertoryStatus(int repertoryStatus) {
                this.repertoryStatus = repertoryStatus;
            }

            public int getIsShop() {
                return isShop;
            }

            public void setIsShop(int isShop) {
                this.isShop = isShop;
            }

            public int getCommodityStatus() {
                return commodityStatus;
            }

            public void setCommodityStatus(int commodityStatus) {
                this.commodityStatus = commodityStatus;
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
             * Returns the stored Object as is; comparing it with a date or a string first needs a
             * check of its runtime type.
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

            public Object getDosageForm() {
                return dosageForm;
            }

            public void setDosageForm(Object dosageForm) {
                this.dosageForm = dosageForm;
            }

            public Object getDrugEnName() {
                return drugEnName;
            }

            public void setDrugEnName(Object drugEnName) {
                this.drugEnName = drugEnName;
            }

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

            public Object getMajorFunctions() {
                return majorFunctions;
            }

            public void setMajorFunctions(Object majorFunctions) {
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

            public Object getStore() {
                return store;
            }

            public void setStore(Object store) {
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

            public Object getFrontView() {
                return frontView;
            }

            public void setFrontView(Object frontView) {
                this.frontView = frontView;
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

            public int getModCount() {
                return modCount;
            }

            public void setModCount(int modCount) {
                this.modCount = modCount;
            }

            public Object getUsageDosage() {
                return usageDosage;
            }

            public void setUsageDosage(Object usageDosage) {
                this.usageDosage = usageDosage;
            }

            public String getIsRetail() {
                return isRetail;
            }

            /**
             * Setters accept any value, including null, and overwrite the field without
             * validation.
             */
            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }
        }
    }
}
