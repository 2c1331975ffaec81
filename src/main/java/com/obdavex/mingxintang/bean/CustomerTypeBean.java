/*
 * Holds a list of customer types, each an id paired with a name, under the shared code and
 * message.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class CustomerTypeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Neither Serializable nor based on BaseRowsBean, unlike several item classes here, so it
     * cannot go where a Serializable value is required.
     */
    public static class DataBean {

        private String customerTypeId;
        private String customerTypeName;

        public String getCustomerTypeId() {
            return customerTypeId;
        }

        public void setCustomerTypeId(String customerTypeId) {
            this.customerTypeId = customerTypeId;
        }

        public String getCustomerTypeName() {
            return customerTypeName;
        }

        public void setCustomerTypeName(String customerTypeName) {
            this.customerTypeName = customerTypeName;
        }
    }
}
