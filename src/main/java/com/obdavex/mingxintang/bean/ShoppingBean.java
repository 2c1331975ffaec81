/*
 * Holds one cart response split into two lists: rows that are still valid and rows that are no
 * longer valid. The outer object holds DataBean, which holds both lists, and each row type stores
 * values as given, with no checks or conversions. The two row types share most field names but not
 * all field types: commodityNumber and mediumPackage are ints in the valid row and Strings in the
 * invalid one. Only the invalid row has commodityStatus, and only the valid row has the stock,
 * retail and selection fields. Getters return the stored references, so edits made through them
 * change this object.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class ShoppingBean extends BaseBean {

    /**
     * Stays null until setData runs, and every read of either list goes through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keeps the two lists apart. Moving an item from one list to the other needs a new object of
     * the other row type, because the two row classes share no type here except BaseRowsBean.
     */
    public static class DataBean {

        /**
         * Either list may be null when unset, and an empty list is a separate state, so callers
         * should check both lists before iterating.
         */
        private List<ShoppingTrolleyListBean> shoppingTrolleyList;
        private List<InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList;

        public List<ShoppingTrolleyListBean> getShoppingTrolleyList() {
            return shoppingTrolleyList;
        }

        public void setShoppingTrolleyList(List<ShoppingTrolleyListBean> shoppingTrolleyList) {
            this.shoppingTrolleyList = shoppingTrolleyList;
        }

        public List<InvalidShoppingTrolleyListBean> getInvalidShoppingTrolleyList() {
            return invalidShoppingTrolleyList;
        }

        public void setInvalidShoppingTrolleyList(List<InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {
            this.invalidShoppingTrolleyList = invalidShoppingTrolleyList;
        }

        /**
         * One valid row. Text fields cover identity, description, supplier and price. Ints cover
         * activity type, quantity, medium pack size, modCount and repertory. The two booleans hold
         * display and selection state, and both start false.
         */
        public static class ShoppingTrolleyListBean extends BaseRowsBean {

            /**
             * shoppingTrolleyId and commodityId are separate text ids. Nothing here stops the same
             * commodityId from appearing in more than one row.
             */
            private String shoppingTrolleyId;
            private String commodityId;
            private String drugImg;
            private String drugName;
            private String drugCommonName;
            private String specifications;
            private String manufacturer;
            private String dateExpiration;
            private String supplierName;
            /**
             * price is text, so a line total needs price parsed first. For example, price 12.50
             * with commodityNumber 3 gives 12.50 × 3 = 37.50.
             */
            private String price;
            private int activityType;
            /**
             * commodityNumber and mediumPackage are ints here, but the same names are Strings in
             * InvalidShoppingTrolleyListBean, so copying between the two row types needs
             * conversion.
             */
            private int commodityNumber;
            private int mediumPackage;
            /**
             * largePackage stays text while mediumPackage is an int, so the two pack sizes cannot
             * be compared without parsing largePackage.
             */
            private String largePackage;
            private String packageUnit;
            /**
             * modCount is only stored here, and no setter in this class updates it when another
             * field changes.
             */
            private int modCount;
            private int repertory;
            /**
             * isRetail is text, not a boolean, so checks compare its string value. It reads null
             * when never set.
             */
            private String isRetail;
            /**
             * showExpirationIcon and check are the only booleans and both default to false. A new
             * row therefore reads as unchecked, with showExpirationIcon false, until a setter
             * changes them.
             */
            private boolean showExpirationIcon;
            private boolean check;

            public String getShoppingTrolleyId() {
                return shoppingTrolleyId;
            }

            public void setShoppingTrolleyId(String shoppingTrolleyId) {
                this.shoppingTrolleyId = shoppingTrolleyId;
            }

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(int commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public int getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(int mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public String getLargePackage() {
                return largePackage;
            }

            public void setLargePackage(String largePackage) {
                this.largePackage = largePackage;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public int getModCount() {
                return modCount;
            }

            public void setModCount(int modCount) {
                this.modCount = modCount;
            }

            public int getRepertory() {
                return repertory;
            }

            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            public String getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }

            public boolean isShowExpirationIcon() {
                return showExpirationIcon;
            }

            public void setShowExpirationIcon(boolean showExpirationIcon) {
                this.showExpirationIcon = showExpirationIcon;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * One invalid row. It has commodityStatus, which the valid row lacks. It lacks modCount,
         * repertory, isRetail, showExpirationIcon and check, so it carries no selection state.
         */
        public static class InvalidShoppingTrolleyListBean extends BaseRowsBean {

            private String shoppingTrolleyId;
            private String commodityId;
            /**
             * commodityStatus is stored as text, and no fixed set of values is enforced here.
             */
            private String commodityStatus;
            private String drugImg;
            private String drugName;
            private String drugCommonName;
            private String specifications;
            private String manufacturer;
            private String dateExpiration;
            private String supplierName;
            private String price;
            /**
             * activityType has the same int type as in the valid row, so it copies across
             * directly.
             */
            private int activityType;
            /**
             * Unlike in the valid row, these two quantities are text. A value of "3" becomes int 3
             * only after Integer.parseInt, which throws NumberFormatException on null or
             * non-numeric text.
             */
            private String commodityNumber;
            private String mediumPackage;
            private String largePackage;
            private String packageUnit;

            public String getShoppingTrolleyId() {
                return shoppingTrolleyId;
            }

            public void setShoppingTrolleyId(String shoppingTrolleyId) {
                this.shoppingTrolleyId = shoppingTrolleyId;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityStatus() {
                return commodityStatus;
            }

            public void setCommodityStatus(String commodityStatus) {
                this.commodityStatus = commodityStatus;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(String commodityNumber) {
                this.commodityNumber = commodityNumber;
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

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }
        }
    }
}
