/*
 * Holds a list of message entries, each a plain record of four strings read and written through
 * getters and setters with no checks or conversion; the outer class wraps that list as its data
 * field alongside the members inherited from BaseBean.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class MessageBean extends BaseBean {

    /**
     * Null until setData is called; the setter stores the given list itself rather than a copy, so
     * later changes to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String target;
        private String targetName;
        private String targetType;
        private String name;

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
