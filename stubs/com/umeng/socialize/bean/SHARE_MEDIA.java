// Stand-in for Umeng share (not rebuilt): the share targets this app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    ALIPAY, WEIXIN, WEIXIN_CIRCLE, QQ
}
