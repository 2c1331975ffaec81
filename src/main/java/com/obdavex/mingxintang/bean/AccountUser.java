/*
 * Holds a list of account entries, each pairing a customer id and login name with contact and
 * company details, on top of the shared code and message from BaseBean.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class AccountUser extends BaseBean {

    /**
     * Null until set; the getter returns the field as stored, so callers should check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry also carries the inherited codeType and name and is Serializable through
     * BaseRowsBean, so it can be passed wherever a Serializable is expected.
     */
    public static class DataBean extends BaseRowsBean {

        private String customerId;
        private String loginName;
        private String password;
        private String linkName;
        private String phone;
        private String companyName;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
