package com.obdavex.mingxintang.internet;

import com.obdavex.mingxintang.utils.MD5;

public class MD5Util {
    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String getMD5String(String s) {
        return MD5.getMD5String(s);
    }
}
