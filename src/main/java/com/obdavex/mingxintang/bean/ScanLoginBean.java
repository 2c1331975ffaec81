/*
 * Adds no members, so it carries only what BaseBean declares.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class ScanLoginBean extends BaseBean {
}
