/*
 * Carries a LoginUserBean.CustomerBean as the data payload on top of BaseBean; data is null until
 * set.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class BaseInfoBean extends BaseBean {

    private LoginUserBean.CustomerBean data;

    public LoginUserBean.CustomerBean getData() {
        return data;
    }

    public void setData(LoginUserBean.CustomerBean data) {
        this.data = data;
    }


}
