/*
 * Wraps a list of DataBean summaries, each pairing an int category and an int unread count with a
 * creation time and a content string, all passed through plain getters and setters without checks.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class NoticeMessage extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int noticeCategory;
        /**
         * An int with default 0, so an entry whose setter never ran reports no unread items; no
         * check here rejects a negative value.
         */
        private int unReadNum;
        private String createTime;
        private String content;

        public int getNoticeCategory() {
            return noticeCategory;
        }

        public void setNoticeCategory(int noticeCategory) {
            this.noticeCategory = noticeCategory;
        }

        public int getUnReadNum() {
            return unReadNum;
        }

        public void setUnReadNum(int unReadNum) {
            this.unReadNum = unReadNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
