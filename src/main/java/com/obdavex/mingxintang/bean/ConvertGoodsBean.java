/*
 * Wraps a data object whose rows list holds exchange items, each with an id, an image URL, a name,
 * an integral and a quantity, under the shared code and message.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class ConvertGoodsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; for callers that show or count rows, an empty list and a missing one are
         * different cases.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Extends BaseRowsBean, so each row also has codeType and name and is Serializable, which
         * lets a row be passed on its own, apart from its list.
         */
        public static class RowsBean extends BaseRowsBean {

            private String exchangeId;
            private String imgUrl;
            private String exchangeName;
            /**
             * Integral and quantity are text; checking one against the other, or against a
             * balance, needs both parsed to numbers first.
             */
            private String integral;
            private String quantity;

            public String getExchangeId() {
                return exchangeId;
            }

            public void setExchangeId(String exchangeId) {
                this.exchangeId = exchangeId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getExchangeName() {
                return exchangeName;
            }

            public void setExchangeName(String exchangeName) {
                this.exchangeName = exchangeName;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }
    }
}
