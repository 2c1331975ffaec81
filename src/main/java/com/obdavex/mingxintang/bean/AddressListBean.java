/*
 * Holds a list of delivery addresses, each with an id, an area and a detail address, consignee
 * contact and a default marker, under the shared code and message.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable directly rather than through BaseRowsBean, so it carries no codeType
     * or name; all of its fields are Strings, which keeps the whole entry serializable.
     */
    public static class DataBean implements Serializable {

        private String deliveryId;
        private String address;
        private String detailAddress;
        private String consignee;
        private String consigneePhone;
        /**
         * Kept as a String rather than a boolean, so any check on it is a text comparison made by
         * the caller.
         */
        private String isDefault;

        public String getDeliveryId() {
            return deliveryId;
        }

        public void setDeliveryId(String deliveryId) {
            this.deliveryId = deliveryId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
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

        public String getIsDefault() {
            return isDefault;
        }
    }
}
