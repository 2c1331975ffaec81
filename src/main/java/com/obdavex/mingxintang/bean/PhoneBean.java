/*
 * Wraps one string value, null until setValue is called.
 */
package com.obdavex.mingxintang.bean;

public class PhoneBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
