/*
 * Wraps a list of FapiaoBean.DataBean.InvoiceBean items, so any change to that nested type also
 * changes the shape of this payload.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class SaveFapiaoBean extends BaseBean {

    private List<FapiaoBean.DataBean.InvoiceBean> data;

    public List<FapiaoBean.DataBean.InvoiceBean> getData() {
        return data;
    }

    public void setData(List<FapiaoBean.DataBean.InvoiceBean> data) {
        this.data = data;
    }
}
