/*
 * Nests a data object holding a list of departments, each holding a list of users, beneath the
 * shared code and message.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class ComputerAllPersonBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reaching the users takes two null checks, one on this list and one on each department's
         * userList, since neither is defaulted to an empty list.
         */
        private List<DepartmentListBean> departmentList;

        public List<DepartmentListBean> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(List<DepartmentListBean> departmentList) {
            this.departmentList = departmentList;
        }

        public static class DepartmentListBean {

            private List<UserListBean> userList;

            public List<UserListBean> getUserList() {
                return userList;
            }

            public void setUserList(List<UserListBean> userList) {
                this.userList = userList;
            }
        }

        public static class UserListBean {
        }
    }
}
