/*
 * Response bean that splits coupons into a valid list and a not-valid list, reusing the nested
 * item types of OrderFinishBean.DataBean rather than defining its own. Unlike the other DataBean
 * classes, this DataBean extends nothing. Both lists stay null until set, and the getters hand
 * back the stored lists without copying.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class CouponListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<OrderFinishBean.DataBean.NotValidCouponListBean> notValidCouponList;//无效优惠劵列表
        private List<OrderFinishBean.DataBean.ValidCouponListBean> validCouponList;//有效优惠劵列表

        public List<OrderFinishBean.DataBean.NotValidCouponListBean> getNotValidCouponList() {
            return notValidCouponList;
        }

        public void setNotValidCouponList(List<OrderFinishBean.DataBean.NotValidCouponListBean> notValidCouponList) {
            this.notValidCouponList = notValidCouponList;
        }

        public List<OrderFinishBean.DataBean.ValidCouponListBean> getValidCouponList() {
            return validCouponList;
        }

        public void setValidCouponList(List<OrderFinishBean.DataBean.ValidCouponListBean> validCouponList) {
            this.validCouponList = validCouponList;
        }

    }
}
