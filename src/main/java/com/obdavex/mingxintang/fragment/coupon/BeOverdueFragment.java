package com.obdavex.mingxintang.fragment.coupon;

/**
 * 已过期 coupons (couponStatus "2"), stamped ic_be_overdue; otherwise as UsedFragment.
 */
public class BeOverdueFragment extends UsedFragment {

    public BeOverdueFragment() {
        couponStatus = "2";
        stamp = 2;
    }
}
