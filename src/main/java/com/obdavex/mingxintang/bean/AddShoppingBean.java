/*
 * Response bean whose data field is a single int, 0 when unset.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class AddShoppingBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
