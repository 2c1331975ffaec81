/*
 * Models a two-level result: the outer object holds one DataBean, whose rows list holds RowsBean
 * entries, each describing one order record with its id, code, price, remark, creation time and an
 * integer incomeExpenses value. Every member is a plain getter or setter with no checks, so a data
 * object or rows list that was never set stays null and callers must test for it.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class YueBean extends BaseBean {

    /**
     * Null until setData is called; getData hands back the same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Holds the order records in list order and may be null or empty; setRows stores the
         * caller's list by reference, so later changes to that list show here.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean extends BaseRowsBean {

            private String orderId;
            private String orderCode;
            /**
             * Kept as text rather than a number, so any sum or comparison needs the caller to
             * parse it first.
             */
            private String price;
            private String remark;
            private String createTime;
            /**
             * A primitive int, so it reads 0 when never set; what its values mean is left to the
             * callers.
             */
            private int incomeExpenses;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getIncomeExpenses() {
                return incomeExpenses;
            }

            public void setIncomeExpenses(int incomeExpenses) {
                this.incomeExpenses = incomeExpenses;
            }
        }
    }
}
