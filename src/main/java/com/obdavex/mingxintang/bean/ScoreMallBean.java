/*
 * Holds one response whose data object carries a list of rows, and each row is a set of text
 * fields. Every value, including integral and createTime, is kept as a String, so no parsing,
 * ordering or arithmetic happens here. Accessors pass references straight through, and both data
 * and rows stay null until set.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class ScoreMallBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null until setRows runs, so iterating it without a check on an unset object throws
         * a NullPointerException.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One row. All seven fields are text and default to null, so display code must handle a
         * missing value for each field.
         */
        public static class RowsBean extends BaseRowsBean {

            private String type;
            /**
             * integral is text, so totals or comparisons need parsing first. A non-numeric value
             * would fail at that parsing step, not here.
             */
            private String integral;
            private String source;
            private String createTime;
            /**
             * addressInfoJson holds its content as a raw string, and this class never parses it.
             */
            private String addressInfoJson;
            private String packageName;
            private String packageNumber;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getAddressInfoJson() {
                return addressInfoJson;
            }

            public void setAddressInfoJson(String addressInfoJson) {
                this.addressInfoJson = addressInfoJson;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getPackageNumber() {
                return packageNumber;
            }

            public void setPackageNumber(String packageNumber) {
                this.packageNumber = packageNumber;
            }
        }
    }
}
