/*
 * Models a list of order summaries: the outer bean holds one DataBean, whose rows list holds
 * RowsBean entries extending BaseRowsBean. Each row is a reduced view of an order, with id, time,
 * images, price, counts, status, payment and delivery fields, stored exactly as set with no
 * checks. Several fields share names with OrderDetailsBean.DataBean but not always types, which
 * matters when copying values between the two.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class OrderListBean extends BaseBean {

    /**
     * Null until setData runs, and the rows list inside it is null until setRows runs, so both
     * need checking before iteration.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean extends BaseRowsBean {

            private String orderId;
            private String orderTime;
            /**
             * orderSourceType is an int here but a string in OrderDetailsBean.DataBean, so moving
             * it across needs String.valueOf one way and Integer.parseInt the other, e.g. 2
             * becomes "2".
             */
            private int orderSourceType;
            /**
             * A single string rather than a list; this class does not split or check it.
             */
            private String orderImages;
            /**
             * payPrice is a string; new BigDecimal("9.90") turns it into a number, and a null
             * value makes that call throw.
             */
            private String payPrice;
            private String commodityKindNumber;
            private String commodityNumber;
            /**
             * isAllBack is a string, as in OrderDetailsBean.DataBean, so callers test its text
             * rather than a boolean.
             */
            private String isAllBack;
            /**
             * orderStatus is an int reading 0 until set, with orderStatusVal a separate string;
             * nothing keeps the two consistent.
             */
            private int orderStatus;
            private String orderStatusVal;
            /**
             * payEndTime and payType are ints and so default to 0, the same types as in
             * OrderDetailsBean.DataBean.
             */
            private int payEndTime;
            private int payType;
            private String ottId;
            private String ottStatus;
            private String failMsg;
            /**
             * deliveryStatus exists only on the list row, not in OrderDetailsBean.DataBean, and
             * reads 0 until setDeliveryStatus runs.
             */
            private int deliveryStatus;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public int getOrderSourceType() {
                return orderSourceType;
            }

            public void setOrderSourceType(int orderSourceType) {
                this.orderSourceType = orderSourceType;
            }

            public String getOrderImages() {
                return orderImages;
            }

            public void setOrderImages(String orderImages) {
                this.orderImages = orderImages;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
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

            public String getIsAllBack() {
                return isAllBack;
            }

            public void setIsAllBack(String isAllBack) {
                this.isAllBack = isAllBack;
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

            public int getPayEndTime() {
                return payEndTime;
            }

            public void setPayEndTime(int payEndTime) {
                this.payEndTime = payEndTime;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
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

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public void setDeliveryStatus(int deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }
        }
    }
}
