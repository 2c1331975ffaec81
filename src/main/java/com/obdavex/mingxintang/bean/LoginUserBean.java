/*
 * Holds a token string and one customer record under the shared code and message. The customer
 * record keeps identity, audit status, partner, type, address, company and account figures in one
 * flat class, with area data kept both as a list and as a single string.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class LoginUserBean extends BaseBean {

    /**
     * Stored as given and null when unset; unlike most response beans here, this class has no data
     * field and puts its payload in token and customer.
     */
    private String token;
    /**
     * Separate from the token field, so either can be set without the other; callers reading
     * customer details should check for null first.
     */
    private CustomerBean customer;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    /**
     * Neither Serializable nor based on BaseRowsBean, so it cannot be passed where a Serializable
     * value is required; every field except auditStatus and areaArr is a String.
     */
    public static class CustomerBean {

        private String customerId;
        /**
         * The only int field; it reads 0 when unset, the same as an explicit 0, and the class
         * gives no meaning to any value.
         */
        private int auditStatus;
        private String phone;
        /**
         * partnerId, partnerPhone and partnerLinkName are three separate fields with no link
         * between them here, so they can disagree or be partly null.
         */
        private String partnerId;
        private String partnerPhone;
        private String partnerLinkName;
        private String customerTypeId;
        private String customerTypeName;
        private String specifyQuotation;
        private String loginName;
        /**
         * Area held as a list of strings, while areaToString holds area as one string; the two are
         * set independently and nothing here keeps them in step.
         */
        private List<String> areaArr;
        private String address;
        private String areaToString;
        private String companyAddress;
        private String companyLandline;
        private String companyName;
        private String linkName;
        private String remark;
        /**
         * Balance and integral are Strings, so any sum, comparison or display with a fixed number
         * of decimals needs parsing first, and text that is not a number fails at that step.
         */
        private String balance;
        private String integral;
        /**
         * A String rather than a date type, so comparing it with another date means parsing it in
         * an agreed format first.
         */
        private String certificatesValidity;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPartnerPhone() {
            return partnerPhone;
        }

        public void setPartnerPhone(String partnerPhone) {
            this.partnerPhone = partnerPhone;
        }

        public String getPartnerLinkName() {
            return partnerLinkName;
        }

        public void setPartnerLinkName(String partnerLinkName) {
            this.partnerLinkName = partnerLinkName;
        }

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

        public String getSpecifyQuotation() {
            return specifyQuotation;
        }

        public void setSpecifyQuotation(String specifyQuotation) {
            this.specifyQuotation = specifyQuotation;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public List<String> getAreaArr() {
            return areaArr;
        }

        public void setAreaArr(List<String> areaArr) {
            this.areaArr = areaArr;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaToString() {
            return areaToString;
        }

        public void setAreaToString(String areaToString) {
            this.areaToString = areaToString;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyLandline() {
            return companyLandline;
        }

        public void setCompanyLandline(String companyLandline) {
            this.companyLandline = companyLandline;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getCertificatesValidity() {
            return certificatesValidity;
        }

        public void setCertificatesValidity(String certificatesValidity) {
            this.certificatesValidity = certificatesValidity;
        }
    }
}
