/*
 * Wraps one VerssionBean.DataBean, set at construction and only read back through getData; it may
 * be null.
 */
package com.obdavex.mingxintang.event;

import com.obdavex.mingxintang.bean.VerssionBean;

public class VerssionEvent {

    private VerssionBean.DataBean data;

    public VerssionEvent(VerssionBean.DataBean data) {
        this.data = data;
    }

    public VerssionBean.DataBean getData() {
        return data;
    }
}
