/*
 * Wraps one data object holding two records of the same InvoiceBean shape, ordinaryInvoice and
 * specialInvoice, under the shared code and message. Because both use one nested class, a field
 * added to InvoiceBean appears in both records, and either record is null when unset.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class FapiaoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The two fields are independent; setting one leaves the other null, so readers must check
         * each one separately.
         */
        private InvoiceBean ordinaryInvoice;
        private InvoiceBean specialInvoice;

        public InvoiceBean getOrdinaryInvoice() {
            return ordinaryInvoice;
        }

        public void setOrdinaryInvoice(InvoiceBean ordinaryInvoice) {
            this.ordinaryInvoice = ordinaryInvoice;
        }

        public InvoiceBean getSpecialInvoice() {
            return specialInvoice;
        }

        public void setSpecialInvoice(InvoiceBean specialInvoice) {
            this.specialInvoice = specialInvoice;
        }

        /**
         * Holds seven Strings as given, ciId among them; the class applies no format or length
         * rule to any of them, so any validation happens in the code that fills or reads it.
         */
        public static class InvoiceBean {

            private String ciId;
            private String company;
            private String address;
            private String dutyNumber;
            private String depositBank;
            private String bankAccount;
            /**
             * Stands beside the separate company, address and bank fields and is not built from
             * them; setting one of those does not update it.
             */
            private String invoiceInfo;

            public String getCiId() {
                return ciId;
            }

            public void setCiId(String ciId) {
                this.ciId = ciId;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDutyNumber() {
                return dutyNumber;
            }

            public void setDutyNumber(String dutyNumber) {
                this.dutyNumber = dutyNumber;
            }

            public String getDepositBank() {
                return depositBank;
            }

            public void setDepositBank(String depositBank) {
                this.depositBank = depositBank;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getInvoiceInfo() {
                return invoiceInfo;
            }

            public void setInvoiceInfo(String invoiceInfo) {
                this.invoiceInfo = invoiceInfo;
            }
        }
    }
}
