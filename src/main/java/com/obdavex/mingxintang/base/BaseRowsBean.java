/*
 * Serializable base for row items holding a codeType and a name; subclasses inherit Serializable,
 * so any fields they add must also be serializable for the object to be written.
 */
package com.obdavex.mingxintang.base;

import java.io.Serializable;

public class BaseRowsBean implements Serializable {

    private String codeType;
    private String name;

    public BaseRowsBean() {
    }

    public BaseRowsBean(String codeType, String name) {
        this.codeType = codeType;
        this.name = name;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
