package com.obdavex.mingxintang.fragment.collarroll;

/**
 * 品牌劵 tab of the coupon centre: the same list and claim as PlatformFragment, over the brand
 * coupons CollarRollActivity puts in argument "list".
 */
public class BrandFragment extends PlatformFragment {
}
