/*
 * Holds a tree of areas: each node has an id and a name plus a list of child nodes of the same
 * type, so the depth is set only by the data.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class AreaBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String areaId;
        private String name;
        /**
         * Null or empty marks a leaf; code walking the tree must handle both, since nothing here
         * replaces null with an empty list.
         */
        private List<DataBean> children;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }
    }
}
