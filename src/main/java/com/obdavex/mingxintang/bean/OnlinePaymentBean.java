/*
 * Models a response of payment records: the outer bean holds one DataBean, whose rows list holds
 * RowsBean entries that extend BaseRowsBean and add order, transaction, time, amount, type,
 * category and status fields. Each level starts null, so reading a row takes getData().getRows()
 * with null checks along the way. No method validates or converts any value.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class OnlinePaymentBean extends BaseBean {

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
            private String transactionId;
            private String payTime;
            /**
             * The amount is a string, so arithmetic needs parsing first; for example new
             * BigDecimal("25.80") gives 25.80, while a null or non-numeric value makes that
             * constructor throw.
             */
            private String total;
            private String payType;
            /**
             * payCategory and payStatus are ints, so both read 0 until their setters run, while
             * payType just above is a string.
             */
            private int payCategory;
            private int payStatus;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getTransactionId() {
                return transactionId;
            }

            public void setTransactionId(String transactionId) {
                this.transactionId = transactionId;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public int getPayCategory() {
                return payCategory;
            }

            public void setPayCategory(int payCategory) {
                this.payCategory = payCategory;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }
        }
    }
}
