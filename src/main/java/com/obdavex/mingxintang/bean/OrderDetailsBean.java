/*
 * Models the full detail of one order: the outer bean holds a single DataBean carrying order,
 * price, payment, contact and invoice fields plus three lists. The first list holds the order's
 * commodity lines, the second holds package entries that each pair an express company and number
 * with their own list of the same commodity-line type, and the third holds invoice entries with
 * two path strings. Every nested type except DataBean extends BaseRowsBean. All values are stored
 * exactly as set, with no validation, copying or conversion, so references start null and ints
 * start 0.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean extends BaseBean {

    /**
     * Null until setData runs; callers must check it before reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes int and string fields: orderStatus, payType, payEndTime and invoiceStatus are ints
     * that read 0 until set, while counts and prices are strings that stay null until set.
     */
    public static class DataBean {

        private String orderCode;
        /**
         * orderTime and orderHistoryTime are strings kept as given; comparing or sorting them
         * needs parsing by the caller.
         */
        private String orderTime;
        private String orderHistoryTime;
        /**
         * orderStatus holds the numeric status and orderStatusVal beside it a string; the two are
         * set independently, so nothing here keeps them in step.
         */
        private int orderStatus;
        private String orderStatusVal;
        private String orderSource;
        private String orderSourceType;
        /**
         * Counts are strings: Integer.parseInt("2") yields 2 for arithmetic, and parseInt throws
         * NumberFormatException on null or on text that is not a whole number.
         */
        private String commodityKindNumber;
        private String commodityNumber;
        /**
         * Every price field from here to payPrice is a string; summing them needs parsing, e.g.
         * new BigDecimal("10.00").add(new BigDecimal("5.00")) gives 15.00 exactly, where double
         * arithmetic could round.
         */
        private String commodityPrice;
        private String commodityDiscountsPrice;
        private String carriagePrice;
        private String balancePay;
        private String payPrice;
        /**
         * payType here is an int, while OnlinePaymentBean rows keep payType as a string, so values
         * from the two cannot be compared without conversion.
         */
        private int payType;
        private String payChannel;
        /**
         * Kept as an int rather than a time string like orderTime, so code that shows it must
         * format it itself.
         */
        private int payEndTime;
        /**
         * isAllBack is a string, not a boolean, so callers compare its text.
         */
        private String isAllBack;
        private String ottId;
        /**
         * ottId, ottStatus and failMsg are three strings set separately; nothing here updates
         * failMsg when ottStatus changes.
         */
        private String ottStatus;
        private String failMsg;
        private String webPath;
        private String additionalRemarks;
        private String remark;
        private String erpOutboundId;
        /**
         * invoiceStatus is an int that reads 0 until set, whereas invoiceInfoList stays null until
         * set, so an order can report a status with no invoice entries loaded.
         */
        private int invoiceStatus;
        private String createUser;
        /**
         * linkName, consignee, consigneePhone and consigneeAddress are separate strings; the phone
         * is not checked for format and the address is one unsplit string.
         */
        private String linkName;
        private String consignee;
        private String consigneePhone;
        private String consigneeAddress;
        /**
         * Holds the order's commodity lines; the same element type appears again inside each
         * package entry's own list.
         */
        private List<OrderCommodityListBean> orderCommodityList;
        private List<OrderCommodityPackageListBean> orderCommodityPackageList;
        /**
         * Declared as ArrayList, not List, so setInvoiceInfoList accepts only an ArrayList or a
         * subclass of it and the getter returns that concrete type.
         */
        private ArrayList<InvoiceInfoBean> invoiceInfoList;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getOrderHistoryTime() {
            return orderHistoryTime;
        }

        public void setOrderHistoryTime(String orderHistoryTime) {
            this.orderHistoryTime = orderHistoryTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusVal() {
            return orderStatusVal;
        }

        public void setOrderStatusVal(String orderStatusVal) {
            this.orderStatusVal = orderStatusVal;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public String getCommodityKindNumber() {
            return commodityKindNumber;
        }

        public void setCommodityKindNumber(String commodityKindNumber) {
            this.commodityKindNumber = commodityKindNumber;
        }

        public String getCommodityNumber() {
            return commodityNumber;
        }

        public void setCommodityNumber(String commodityNumber) {
            this.commodityNumber = commodityNumber;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public String getCommodityDiscountsPrice() {
            return commodityDiscountsPrice;
        }

        public void setCommodityDiscountsPrice(String commodityDiscountsPrice) {
            this.commodityDiscountsPrice = commodityDiscountsPrice;
        }

        public String getCarriagePrice() {
            return carriagePrice;
        }

        public void setCarriagePrice(String carriagePrice) {
            this.carriagePrice = carriagePrice;
        }

        public String getBalancePay() {
            return balancePay;
        }

        public void setBalancePay(String balancePay) {
            this.balancePay = balancePay;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public int getPayEndTime() {
            return payEndTime;
        }

        public void setPayEndTime(int payEndTime) {
            this.payEndTime = payEndTime;
        }

        public String getIsAllBack() {
            return isAllBack;
        }

        public void setIsAllBack(String isAllBack) {
            this.isAllBack = isAllBack;
        }

        public String getOttId() {
            return ottId;
        }

        public void setOttId(String ottId) {
            this.ottId = ottId;
        }

        public String getOttStatus() {
            return ottStatus;
        }

        public void setOttStatus(String ottStatus) {
            this.ottStatus = ottStatus;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getWebPath() {
            return webPath;
        }

        public void setWebPath(String webPath) {
            this.webPath = webPath;
        }

        public String getAdditionalRemarks() {
            return additionalRemarks;
        }

        public void setAdditionalRemarks(String additionalRemarks) {
            this.additionalRemarks = additionalRemarks;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getErpOutboundId() {
            return erpOutboundId;
        }

        public void setErpOutboundId(String erpOutboundId) {
            this.erpOutboundId = erpOutboundId;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<OrderCommodityListBean> getOrderCommodityList() {
            return orderCommodityList;
        }

        public void setOrderCommodityList(List<OrderCommodityListBean> orderCommodityList) {
            this.orderCommodityList = orderCommodityList;
        }

        /**
         * Returns the stored package list, or null if setOrderCommodityPackageList was never
         * called; each entry carries its own commodity list.
         */
        public List<OrderCommodityPackageListBean> getOrderCommodityPackageList() {
            return orderCommodityPackageList;
        }

        public void setOrderCommodityPackageList(List<OrderCommodityPackageListBean> orderCommodityPackageList) {
            this.orderCommodityPackageList = orderCommodityPackageList;
        }

        public ArrayList<InvoiceInfoBean> getInvoiceInfoList() {
            return invoiceInfoList;
        }

        public void setInvoiceInfoList(ArrayList<InvoiceInfoBean> invoiceInfoList) {
            this.invoiceInfoList = invoiceInfoList;
        }

        /**
         * One commodity line, used both in the order-level list and in each package's list; every
         * field is a string, including prices, quantity and package sizes, so numeric use needs
         * parsing.
         */
        public static class OrderCommodityListBean extends BaseRowsBean {

            private String commodityId;
            private String drugImg;
            private String drugName;
            private String drugCommonName;
            private String specifications;
            private String manufacturer;
            /**
             * dateExpiration and batchCode are free strings; no date parsing or format check
             * happens here.
             */
            private String dateExpiration;
            private String batchCode;
            /**
             * actualPrice and commodityPrice sit beside actualTotalPrice, and this class computes
             * none of them from the others, so a total is read as stored unless the caller
             * multiplies a parsed price by a parsed commodityNumber itself.
             */
            private String actualPrice;
            private String commodityPrice;
            private String actualTotalPrice;
            /**
             * mediumPackage and largePackage are strings set independently of commodityNumber;
             * nothing here converts between package sizes and unit counts.
             */
            private String mediumPackage;
            private String largePackage;
            private String commodityNumber;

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

            public String getBatchCode() {
                return batchCode;
            }

            public void setBatchCode(String batchCode) {
                this.batchCode = batchCode;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public String getCommodityPrice() {
                return commodityPrice;
            }

            public void setCommodityPrice(String commodityPrice) {
                this.commodityPrice = commodityPrice;
            }

            public String getActualTotalPrice() {
                return actualTotalPrice;
            }

            public void setActualTotalPrice(String actualTotalPrice) {
                this.actualTotalPrice = actualTotalPrice;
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
        }

        /**
         * One delivery package: an express company and number plus the commodity lines packed in
         * it.
         */
        public static class OrderCommodityPackageListBean extends BaseRowsBean {

            private String expressCompany;
            private String expressNo;
            /**
             * The class declares a getter for this list but no setter, so within this class it is
             * only read.
             */
            private List<OrderCommodityListBean> orderCommodityList;

            public List<OrderCommodityListBean> getOrderCommodityList() {
                return orderCommodityList;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public void setExpressCompany(String expressCompany) {
                this.expressCompany = expressCompany;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }
        }

        /**
         * One invoice entry holding two path strings, one for a picture and one for a file;
         * neither is checked or combined with anything here.
         */
        public static class InvoiceInfoBean extends BaseRowsBean {

            private String picWebPath;
            private String fileWebPath;

            public String getPicWebPath() {
                return picWebPath;
            }

            public void setPicWebPath(String picWebPath) {
                this.picWebPath = picWebPath;
            }

            public String getFileWebPath() {
                return fileWebPath;
            }

            public void setFileWebPath(String fileWebPath) {
                this.fileWebPath = fileWebPath;
            }
        }
    }
}
