/*
 * Holds one amount as text plus a flag. The only constructor takes the amount, so Java supplies no
 * no-argument constructor, and flag starts false.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseRowsBean;

public class RechargeAmountBean extends BaseRowsBean {

    private String amount;
    private boolean flag;

    public RechargeAmountBean(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
