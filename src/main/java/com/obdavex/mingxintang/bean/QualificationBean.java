/*
 * Holds one response that carries a list of certificate records, nested as the outer object, then
 * DataBean, then CertificatesListBean rows. Each level stores what is set and returns the same
 * reference, so a caller that edits the list from getCertificatesList changes the list held here.
 * Numeric fields read 0 and text fields read null until set, so readers must handle both defaults.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

/**
 * The only own member is data, which stays null until setData is called, so calling
 * getData().getCertificatesList() on an unset instance throws a NullPointerException.
 */
public class QualificationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The only content of this level is the certificate list. That list is stored by reference and
     * never copied, so two holders that share it also share any edits to it.
     */
    public static class DataBean {

        /**
         * Stays null until set. An empty list and an unset list are different states, and callers
         * see them differently.
         */
        private List<CertificatesListBean> certificatesList;

        public List<CertificatesListBean> getCertificatesList() {
            return certificatesList;
        }

        public void setCertificatesList(List<CertificatesListBean> certificatesList) {
            this.certificatesList = certificatesList;
        }

        /**
         * One certificate row. Text fields hold names, codes, the image, labels, dates and invoice
         * details, while int fields hold status values, counts and types. Nothing here validates a
         * value, converts it or relates it to another field.
         */
        public static class CertificatesListBean extends BaseRowsBean {

            private String certificateName;
            private String certificateCode;
            private String img;
            private String inputLable;
            private String dateLable;
            private String invoiceCertificate;
            /**
             * These four ints keep whatever codes are set, and the class gives them no meaning. A
             * field that was never set reads 0, and callers cannot tell that apart from an
             * explicit 0.
             */
            private int certificateNumStatus;
            private int certificateEffectiveStatus;
            private int foreverEffectiveStatus;
            private int addressStatus;
            /**
             * addressStatus and certificateAddress are independent, so setting one leaves the
             * other unchanged.
             */
            private String certificateAddress;
            /**
             * validity and laveDay are ints, but validityStart and validityEnd are text, so any
             * day arithmetic that combines them needs parsing outside this class.
             */
            private int validity;
            private int laveDay;
            private String validityStart;
            private String validityEnd;
            private int validityType;
            /**
             * isRequired is an int, not a boolean, so callers compare it against a code value
             * instead of testing it directly.
             */
            private int isRequired;
            /**
             * The invoice fields below sit beside the certificate fields in every row, and the
             * class does not tie them to invoiceCertificate or to any other field.
             */
            private String invoiceAddress;
            private String invoicePhone;
            private String invoiceBank;
            private String invoiceAccount;

            public String getCertificateName() {
                return certificateName;
            }

            public void setCertificateName(String certificateName) {
                this.certificateName = certificateName;
            }

            public String getCertificateCode() {
                return certificateCode;
            }

            public void setCertificateCode(String certificateCode) {
                this.certificateCode = certificateCode;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getInputLable() {
                return inputLable;
            }

            public void setInputLable(String inputLable) {
                this.inputLable = inputLable;
            }

            public String getDateLable() {
                return dateLable;
            }

            public void setDateLable(String dateLable) {
                this.dateLable = dateLable;
            }

            public String getInvoiceCertificate() {
                return invoiceCertificate;
            }

            public void setInvoiceCertificate(String invoiceCertificate) {
                this.invoiceCertificate = invoiceCertificate;
            }

            public int getCertificateNumStatus() {
                return certificateNumStatus;
            }

            public void setCertificateNumStatus(int certificateNumStatus) {
                this.certificateNumStatus = certificateNumStatus;
            }

            public int getCertificateEffectiveStatus() {
                return certificateEffectiveStatus;
            }

            public void setCertificateEffectiveStatus(int certificateEffectiveStatus) {
                this.certificateEffectiveStatus = certificateEffectiveStatus;
            }

            public int getForeverEffectiveStatus() {
                return foreverEffectiveStatus;
            }

            public void setForeverEffectiveStatus(int foreverEffectiveStatus) {
                this.foreverEffectiveStatus = foreverEffectiveStatus;
            }

            public int getAddressStatus() {
                return addressStatus;
            }

            public void setAddressStatus(int addressStatus) {
                this.addressStatus = addressStatus;
            }

            public String getCertificateAddress() {
                return certificateAddress;
            }

            public void setCertificateAddress(String certificateAddress) {
                this.certificateAddress = certificateAddress;
            }

            public int getValidity() {
                return validity;
            }

            public void setValidity(int validity) {
                this.validity = validity;
            }

            public int getLaveDay() {
                return laveDay;
            }

            public void setLaveDay(int laveDay) {
                this.laveDay = laveDay;
            }

            public String getValidityStart() {
                return validityStart;
            }

            public void setValidityStart(String validityStart) {
                this.validityStart = validityStart;
            }

            public String getValidityEnd() {
                return validityEnd;
            }

            public void setValidityEnd(String validityEnd) {
                this.validityEnd = validityEnd;
            }

            public int getValidityType() {
                return validityType;
            }

            public void setValidityType(int validityType) {
                this.validityType = validityType;
            }

            public int getIsRequired() {
                return isRequired;
            }

            public void setIsRequired(int isRequired) {
                this.isRequired = isRequired;
            }

            public String getInvoiceAddress() {
                return invoiceAddress;
            }

            public void setInvoiceAddress(String invoiceAddress) {
                this.invoiceAddress = invoiceAddress;
            }

            public String getInvoicePhone() {
                return invoicePhone;
            }

            public void setInvoicePhone(String invoicePhone) {
                this.invoicePhone = invoicePhone;
            }

            public String getInvoiceBank() {
                return invoiceBank;
            }

            public void setInvoiceBank(String invoiceBank) {
                this.invoiceBank = invoiceBank;
            }

            public String getInvoiceAccount() {
                return invoiceAccount;
            }

            public void setInvoiceAccount(String invoiceAccount) {
                this.invoiceAccount = invoiceAccount;
            }
        }
    }
}
