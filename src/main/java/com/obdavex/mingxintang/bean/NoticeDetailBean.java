/*
 * Models a nested notice-detail response: the outer bean holds one DataBean, which holds a list of
 * RowsBean records, so reaching a notice means getData().getRows().get(i) with a null check at
 * each level, since every reference starts as null. Each row carries string fields plus an int
 * read flag, and nothing here validates or converts any value.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

import java.util.List;

public class NoticeDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String noticeId;
            private String noticeType;
            private String businessId;
            private String title;
            private String content;
            /**
             * Kept as a raw string; any parsing into a date or time is left to the code that reads
             * it.
             */
            private String createTime;
            /**
             * Stored as an int, so it reads 0 until setIsRead is called, and a caller cannot tell
             * an unset flag from an explicit 0.
             */
            private int isRead;

            public String getNoticeId() {
                return noticeId;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public String getBusinessId() {
                return businessId;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }
        }
    }
}
