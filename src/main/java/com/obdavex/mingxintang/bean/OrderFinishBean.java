/*
 * Holds the result of an order-finishing step as a tree of plain mutable holder classes: an outer
 * object carries one DataBean, which holds the order's totals, contact details, two invoice
 * records, item rows, payment options and three coupon lists. None of the types compute, validate
 * or cross-check anything; every accessor reads or writes one field directly, so values reach the
 * tree only through setters or by whatever fills fields from outside. A reader goes top-down, for
 * example getData().getList().get(0).getPrice(), and must allow for null at each level, because
 * object and list fields start as null and stay so until set. Int fields start at 0 and boolean
 * fields at false.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * The outer holder adds exactly one field, data, to whatever BaseBean supplies. Until setData is
 * called, getData returns null, so any chained read such as getData().getTotalPrice() throws a
 * NullPointerException on an unfilled instance.
 */
public class OrderFinishBean extends BaseBean {

    /**
     * The only payload field here; it holds a reference to one DataBean and is replaced, not
     * merged, by each setData call.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, including null. Later changes made through that same
     * DataBean object show up when this bean is read.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an OrderFinishBean instance and carries no
     * hidden reference to one. It groups the order-level values, the nested row and coupon lists
     * and the two invoice records, with no logic that ties them together.
     */
    public static class DataBean {

        /**
         * Kept as an opaque String; nothing in this class parses it or links it to the rows in
         * list.
         */
        private String orderCacheId;
        private Invoice1Bean invoice1;
        /**
         * Every amount at this level (totalPrice, carriagePrice, balance, maxBalance,
         * couponAmount, couponAfterAmount, payPrice, orderThresholdPrice, commodityPrice) is a
         * String, so callers parse it before doing arithmetic. For example, "12.50" plus "3.00" is
         * only 15.50 after both are converted to numbers. String concatenation would give
         * "12.503.00".
         */
        private String totalPrice;
        private String carriagePrice;
        private String linkName;
        private String phone;
        private String address;
        private String balance;
        private String maxBalance;
        /**
         * Primitive counts default to 0, so an instance whose count was never set reads the same
         * as one set to 0. Nothing here derives this value from list or checks it against the
         * rows' own commodityNumber fields.
         */
        private int commodityNumber;
        /**
         * Also a plain stored int. Whether it equals the number of entries in list is not checked
         * here, so a list of three rows can sit beside any value.
         */
        private int commodityKindNumber;
        private String couponAmount;
        private String couponAfterAmount;
        private String payPrice;
        private String payType;
        private String orderThresholdPrice;
        private String companyName;
        /**
         * Item rows for the order. The reference is held directly, so it is null until set and may
         * also be an empty list, and callers handle both cases.
         */
        private List<ListBean> list;
        /**
         * Payment options as type and nameStr pairs. payType above is a separate String, and no
         * code here checks that it matches any entry in this list.
         */
        private List<PayTypeListBean> payTypeList;
        /**
         * The three coupon lists are independent fields of three distinct element types. A coupon
         * cannot be moved between them without building a new object of the target class and
         * copying its fields.
         */
        private List<ValidCouponListBean> validCouponList;
        private List<NotValidCouponListBean> notValidCouponList;
        private List<NewCouponListBean> newCouponList;
        /**
         * invoice1 and invoice2 have identical field sets but are separate classes. An
         * Invoice1Bean cannot be assigned to invoice2, and changing one record's class does not
         * change the other.
         */
        private Invoice2Bean invoice2;
        /**
         * This field is a String, while the invoiceType inside Invoice1Bean and Invoice2Bean is an
         * int. Comparing them needs a conversion; for example,
         * "1".equals(String.valueOf(getInvoice1().getInvoiceType())) is true when the record holds
         * 1.
         */
        private String invoiceType;
        private String createUser;

        /**
         * An int that defaults to 0 when never set. No code in this class assigns meaning to
         * particular values.
         */
        private int affirmStatus;

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAffirmStatus() {
            return affirmStatus;
        }

        public void setAffirmStatus(int affirmStatus) {
            this.affirmStatus = affirmStatus;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCarriagePrice() {
            return carriagePrice;
        }

        public void setCarriagePrice(String carriagePrice) {
            this.carriagePrice = carriagePrice;
        }

        public int getCommodityKindNumber() {
            return commodityKindNumber;
        }

        public void setCommodityKindNumber(int commodityKindNumber) {
            this.commodityKindNumber = commodityKindNumber;
        }

        public int getCommodityNumber() {
            return commodityNumber;
        }

        public void setCommodityNumber(int commodityNumber) {
            this.commodityNumber = commodityNumber;
        }

        /**
         * Reads commodityPrice, which is declared lower down in the class. Java lets members refer
         * to a field from anywhere in the class body, so its position has no effect.
         */
        public String getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Declared after its accessors; it behaves like every other String field here and is null
         * until setCommodityPrice is called.
         */
        private String commodityPrice;

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public Invoice2Bean getInvoice2() {
            return invoice2;
        }

        public void setInvoice2(Invoice2Bean invoice2) {
            this.invoice2 = invoice2;
        }

        public String getOrderCacheId() {
            return orderCacheId;
        }

        public void setOrderCacheId(String orderCacheId) {
            this.orderCacheId = orderCacheId;
        }

        public Invoice1Bean getInvoice1() {
            return invoice1;
        }

        public void setInvoice1(Invoice1Bean invoice1) {
            this.invoice1 = invoice1;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }


        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }


        public String getMaxBalance() {
            return maxBalance;
        }

        public void setMaxBalance(String maxBalance) {
            this.maxBalance = maxBalance;
        }


        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponAfterAmount() {
            return couponAfterAmount;
        }

        public void setCouponAfterAmount(String couponAfterAmount) {
            this.couponAfterAmount = couponAfterAmount;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getOrderThresholdPrice() {
            return orderThresholdPrice;
        }

        public void setOrderThresholdPrice(String orderThresholdPrice) {
            this.orderThresholdPrice = orderThresholdPrice;
        }

        /**
         * Returns the list instance held in the field, not a copy. Rows that a caller adds to or
         * removes from the returned list change this bean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's own list reference, so later changes the caller makes to that list
         * show through getList. Passing null clears the rows.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<PayTypeListBean> getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(List<PayTypeListBean> payTypeList) {
            this.payTypeList = payTypeList;
        }

        public List<ValidCouponListBean> getValidCouponList() {
            return validCouponList;
        }

        public void setValidCouponList(List<ValidCouponListBean> validCouponList) {
            this.validCouponList = validCouponList;
        }

        public List<NotValidCouponListBean> getNotValidCouponList() {
            return notValidCouponList;
        }

        public void setNotValidCouponList(List<NotValidCouponListBean> notValidCouponList) {
            this.notValidCouponList = notValidCouponList;
        }

        public List<NewCouponListBean> getNewCouponList() {
            return newCouponList;
        }

        public void setNewCouponList(List<NewCouponListBean> newCouponList) {
            this.newCouponList = newCouponList;
        }

        /**
         * One invoice record with its own customerId, company and bank fields. It is a static
         * nested class, so it can be built and filled on its own before being passed to
         * setInvoice1.
         */
        public static class Invoice1Bean {

            private String customerId;
            /**
             * An int here, unlike DataBean's String invoiceType. An unset record reads 0.
             */
            private int invoiceType;
            private String company;
            private String contactWay;
            private String bankAccount;
            private String depositBank;
            private String invoiceInfo;
            private String dutyNumber;
            private String address;
            /**
             * A primitive int, so an unfilled record reports 0 instead of null. A caller cannot
             * use null to tell whether the value was set.
             */
            private int ciId;
            /**
             * Stored as a String; nothing here parses it into a date or time.
             */
            private String updateTime;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getContactWay() {
                return contactWay;
            }

            public void setContactWay(String contactWay) {
                this.contactWay = contactWay;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getDepositBank() {
                return depositBank;
            }

            public void setDepositBank(String depositBank) {
                this.depositBank = depositBank;
            }

            public String getInvoiceInfo() {
                return invoiceInfo;
            }

            public void setInvoiceInfo(String invoiceInfo) {
                this.invoiceInfo = invoiceInfo;
            }

            public String getDutyNumber() {
                return dutyNumber;
            }

            public void setDutyNumber(String dutyNumber) {
                this.dutyNumber = dutyNumber;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getCiId() {
                return ciId;
            }

            public void setCiId(int ciId) {
                this.ciId = ciId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * One order line. It extends BaseRowsBean and adds supplier, price, stock and packaging
         * fields. Prices stay as Strings and counts as ints, and nothing in this class relates
         * price, commodityNumber and totalPrice to one another.
         */
        public static class ListBean extends BaseRowsBean {

            private int supplierId;
            private String supplierName;
            private int activityType;
            private String shoppingTrolleyId;
            private String commodityId;
            private String commodityCode;
            /**
             * price, partnerPriceSnapshoot, priceShow and totalPrice are four separate Strings. No
             * code here multiplies price by commodityNumber to produce totalPrice, so each holds
             * whatever was last set.
             */
            private String price;
            private String partnerPriceSnapshoot;
            private int commodityStatus;
            /**
             * This per-row count shares its name with DataBean.commodityNumber, but the two fields
             * are independent. Summing the rows does not update the order-level value.
             */
            private int commodityNumber;
            private String tDrugId;
            private String tPch;
            private String drugName;
            private String drugCommonName;
            private String specifications;
            private String drugImg;
            /**
             * largePackage and mediumPackage are plain ints that default to 0. No code here uses
             * them to round or check commodityNumber, so the class enforces no package multiple.
             */
            private int largePackage;
            private int mediumPackage;
            private String packageUnit;
            /**
             * A plain int with no floor or ceiling. Nothing stops commodityNumber from exceeding
             * it, or either value from being negative.
             */
            private int repertory;
            private String priceShow;
            private String dateExpiration;
            private String manufacturer;
            private String manufacturerShort;
            private String productionBatch;
            private String tPh;
            /**
             * An int, not a boolean, so values other than 0 and 1 are stored unchanged.
             */
            private int isRetail;
            private String totalPrice;

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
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

            public int getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(int commodityNumber) {
                this.commodityNumber = commodityNumber;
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

            public int getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(int isRetail) {
                this.isRetail = isRetail;
            }

            public int getLargePackage() {
                return largePackage;
            }

            public void setLargePackage(int largePackage) {
                this.largePackage = largePackage;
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

            public int getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(int mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public String getPartnerPriceSnapshoot() {
                return partnerPriceSnapshoot;
            }

            public void setPartnerPriceSnapshoot(String partnerPriceSnapshoot) {
                this.partnerPriceSnapshoot = partnerPriceSnapshoot;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPriceShow() {
                return priceShow;
            }

            public void setPriceShow(String priceShow) {
                this.priceShow = priceShow;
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

            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            public String getShoppingTrolleyId() {
                return shoppingTrolleyId;
            }

            public void setShoppingTrolleyId(String shoppingTrolleyId) {
                this.shoppingTrolleyId = shoppingTrolleyId;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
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

            /**
             * Accessor names capitalise the T, so the java.beans Introspector reports the property
             * as TDrugId, because it leaves names whose first two letters are both upper case. The
             * field itself is tDrugId, so code that maps by property name and code that maps by
             * field name see different keys.
             */
            public String getTDrugId() {
                return tDrugId;
            }

            public void setTDrugId(String tDrugId) {
                this.tDrugId = tDrugId;
            }

            /**
             * Same naming split as getTDrugId: the bean property is TPch, while the field is tPch.
             */
            public String getTPch() {
                return tPch;
            }

            public void setTPch(String tPch) {
                this.tPch = tPch;
            }

            /**
             * Same naming split again: the property is TPh and the field is tPh.
             */
            public String getTPh() {
                return tPh;
            }

            public void setTPh(String tPh) {
                this.tPh = tPh;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }
        }

        /**
         * A payment option with two Strings. Nothing here restricts type to a fixed set of values
         * or links it to nameStr.
         */
        public static class PayTypeListBean extends BaseRowsBean {

            private String type;
            private String nameStr;

            public String getNameStr() {
                return nameStr;
            }

            public void setNameStr(String nameStr) {
                this.nameStr = nameStr;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * A coupon entry for the valid list. It shares most fields with the other two coupon
         * classes but is a separate type, and it adds the isCheck and checkJy flags. Both flags
         * start false until set.
         */
        public static class ValidCouponListBean extends BaseRowsBean{

            private String getNum;
            private String obtainSource;
            private String couponStoreId;
            private String couponId;
            private String couponType;
            private String discountType;
            private String couponName;
            private String useRule;
            private String useNeedAmount;
            private String useMaxAmount;
            private String validateStartDateStr;
            private String validateEndDateStr;
            private String couponAmount;
            private String memo;
            private String couponStatus;
            private String commodityRule;
            private String notUseMemo;
            private String couponMsg;
            /**
             * A primitive boolean, so an entry whose flag was never set reads as false. Nothing in
             * this class keeps the flag in step between entries, so several entries in one list
             * may hold true at the same time.
             */
            private boolean isCheck;
            private boolean checkJy;

            public String getCouponMsg() {
                return couponMsg;
            }

            public void setCouponMsg(String couponMsg) {
                this.couponMsg = couponMsg;
            }

            /**
             * The getter is named getIsCheck, not isCheck, so the JavaBeans property name is
             * isCheck. That matches the field name exactly.
             */
            public boolean getIsCheck() {
                return isCheck;
            }

            /**
             * The parameter is named check, not isCheck, so the assignment needs no this.
             * qualifier. Renaming the parameter to isCheck would require adding this.isCheck, or
             * the field would never change.
             */
            public void setIsCheck(boolean check) {
                isCheck = check;
            }

            /**
             * A plain boolean read; like isCheck, it is false until set and has no link to any
             * other field.
             */
            public boolean getCheckJy() {
                return checkJy;
            }

            public void setCheckJy(boolean checkJy) {
                this.checkJy = checkJy;
            }

            public String getCouponStoreId() {
                return couponStoreId;
            }

            public void setCouponStoreId(String couponStoreId) {
                this.couponStoreId = couponStoreId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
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

            public String getUseMaxAmount() {
                return useMaxAmount;
            }

            public void setUseMaxAmount(String useMaxAmount) {
                this.useMaxAmount = useMaxAmount;
            }

            public String getCommodityRule() {
                return commodityRule;
            }

            public void setCommodityRule(String commodityRule) {
                this.commodityRule = commodityRule;
            }

            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getValidateStartDateStr() {
                return validateStartDateStr;
            }

            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }

            public String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            public String getObtainSource() {
                return obtainSource;
            }

            public void setObtainSource(String obtainSource) {
                this.obtainSource = obtainSource;
            }

            public String getGetNum() {
                return getNum;
            }

            public void setGetNum(String getNum) {
                this.getNum = getNum;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getNotUseMemo() {
                return notUseMemo;
            }

            public void setNotUseMemo(String notUseMemo) {
                this.notUseMemo = notUseMemo;
            }
        }

        /**
         * The not-valid list's element type. It has the same String coupon fields as
         * ValidCouponListBean and NewCouponListBean, but no isCheck, checkJy or isCanUse, so
         * selection flags cannot be stored on these entries.
         */
        public static class NotValidCouponListBean extends BaseRowsBean{

            /**
             * Present in all three coupon classes. Each class holds its own copy, and no code here
             * fills it from another field.
             */
            private String notUseMemo;
            private String getNum;
            private String obtainSource;
            private String couponStoreId;
            private String couponId;
            private String couponType;
            private String discountType;
            private String couponName;
            private String useRule;
            private String useNeedAmount;
            private String useMaxAmount;
            private String validateStartDateStr;
            private String validateEndDateStr;
            /**
             * The coupon's own amount, held per entry as a String. It is separate from
             * DataBean.couponAmount, and nothing here sums entries into that total.
             */
            private String couponAmount;
            private String memo;
            private String couponStatus;
            private String commodityRule;
            private String couponMsg;

            public String getCouponMsg() {
                return couponMsg;
            }

            public void setCouponMsg(String couponMsg) {
                this.couponMsg = couponMsg;
            }
            public String getCouponStoreId() {
                return couponStoreId;
            }

            public void setCouponStoreId(String couponStoreId) {
                this.couponStoreId = couponStoreId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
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

            public String getUseMaxAmount() {
                return useMaxAmount;
            }

            public void setUseMaxAmount(String useMaxAmount) {
                this.useMaxAmount = useMaxAmount;
            }

            public String getCommodityRule() {
                return commodityRule;
            }

            public void setCommodityRule(String commodityRule) {
                this.commodityRule = commodityRule;
            }

            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getValidateStartDateStr() {
                return validateStartDateStr;
            }

            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }

            public String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            public String getObtainSource() {
                return obtainSource;
            }

            public void setObtainSource(String obtainSource) {
                this.obtainSource = obtainSource;
            }

            public String getGetNum() {
                return getNum;
            }

            public void setGetNum(String getNum) {
                this.getNum = getNum;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getNotUseMemo() {
                return notUseMemo;
            }

            public void setNotUseMemo(String notUseMemo) {
                this.notUseMemo = notUseMemo;
            }
        }

        /**
         * Element type of newCouponList. It carries the union of the other coupon classes' fields
         * plus isCanUse, so it holds both the selection flags and the int availability value.
         */
        public static class NewCouponListBean extends BaseRowsBean{

            private String notUseMemo;
            private String getNum;
            private String obtainSource;
            private String couponStoreId;
            private String couponId;
            private String couponType;
            private String discountType;
            private String couponName;
            private String useRule;
            private String useNeedAmount;
            private String useMaxAmount;
            private String validateStartDateStr;
            private String validateEndDateStr;
            private String couponAmount;
            private String memo;
            private String couponStatus;
            private String commodityRule;
            /**
             * An int, not a boolean, so callers compare against specific numbers. An unset entry
             * reads 0.
             */
            private int isCanUse;
            private boolean isCheck;
            private boolean checkJy;
            private String couponMsg;
            public String getCouponMsg() {
                return couponMsg;
            }

            public void setCouponMsg(String couponMsg) {
                this.couponMsg = couponMsg;
            }
            /**
             * Mirrors ValidCouponListBean's accessor naming, so both classes expose a bean
             * property called isCheck.
             */
            public boolean getIsCheck() {
                return isCheck;
            }

            /**
             * Here the parameter has the same name as the field, so this.isCheck is required.
             * Without it, the assignment would only overwrite the parameter and the field would
             * stay false.
             */
            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
            public boolean getCheckJy() {
                return checkJy;
            }

            public void setCheckJy(boolean checkJy) {
                this.checkJy = checkJy;
            }

            public String getCouponStoreId() {
                return couponStoreId;
            }

            public void setCouponStoreId(String couponStoreId) {
                this.couponStoreId = couponStoreId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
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

            public String getUseMaxAmount() {
                return useMaxAmount;
            }

            public void setUseMaxAmount(String useMaxAmount) {
                this.useMaxAmount = useMaxAmount;
            }

            public String getCommodityRule() {
                return commodityRule;
            }

            public void setCommodityRule(String commodityRule) {
                this.commodityRule = commodityRule;
            }

            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getValidateStartDateStr() {
                return validateStartDateStr;
            }

            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }

            public String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            public String getObtainSource() {
                return obtainSource;
            }

            public void setObtainSource(String obtainSource) {
                this.obtainSource = obtainSource;
            }

            public String getGetNum() {
                return getNum;
            }

            public void setGetNum(String getNum) {
                this.getNum = getNum;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getNotUseMemo() {
                return notUseMemo;
            }

            public void setNotUseMemo(String notUseMemo) {
                this.notUseMemo = notUseMemo;
            }

            /**
             * Returns the stored int as is; nothing here maps it to a boolean or checks it against
             * couponStatus.
             */
            public int getIsCanUse() {
                return isCanUse;
            }

            public void setIsCanUse(int isCanUse) {
                this.isCanUse = isCanUse;
            }
        }

        /**
         * Field-for-field the same as Invoice1Bean, but a distinct class, so values move between
         * the two only by copying each field through the accessors. Its invoiceType is likewise an
         * int that defaults to 0.
         */
        public static class Invoice2Bean {

            private String customerId;
            private int invoiceType;
            private String company;
            private String contactWay;
            private String bankAccount;
            private String depositBank;
            private String invoiceInfo;
            private String dutyNumber;
            private String address;
            /**
             * A primitive int like Invoice1Bean.ciId. It defaults to 0, so an unfilled second
             * invoice reads the same as one whose value was set to 0.
             */
            private int ciId;
            private String updateTime;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getContactWay() {
                return contactWay;
            }

            public void setContactWay(String contactWay) {
                this.contactWay = contactWay;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getDepositBank() {
                return depositBank;
            }

            public void setDepositBank(String depositBank) {
                this.depositBank = depositBank;
            }

            public String getInvoiceInfo() {
                return invoiceInfo;
            }

            public void setInvoiceInfo(String invoiceInfo) {
                this.invoiceInfo = invoiceInfo;
            }

            public String getDutyNumber() {
                return dutyNumber;
            }

            public void setDutyNumber(String dutyNumber) {
                this.dutyNumber = dutyNumber;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getCiId() {
                return ciId;
            }

            public void setCiId(int ciId) {
                this.ciId = ciId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Stores the string as given, including null, with no format check.
             */
            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
