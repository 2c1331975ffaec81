package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

/**
 * Holds a list of certificate entries under the shared code and message.
 */
public class CertificateBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Takes every field of QualificationBean.DataBean.CertificatesListBean through inheritance and
     * adds only certificateTypeId, so changes to that parent class change this entry too.
     */
    public static class DataBean extends QualificationBean.DataBean.CertificatesListBean {

        private String certificateTypeId;

        public String getCertificateTypeId() {
            return certificateTypeId;
        }

        public void setCertificateTypeId(String certificateTypeId) {
            this.certificateTypeId = certificateTypeId;
        }
    }
}
