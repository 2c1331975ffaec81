/*
 * Carries order counts by state as plain ints inside a single data object, with no logic beyond
 * getters and setters.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;

public class OrderCountBean extends BaseBean {

    /**
     * Null until set, so getData() needs a null check before any count is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every count is a primitive int, so a count that was never set reads 0, the same as a real
     * zero.
     */
    public static class DataBean {

        private int waitPayCount;
        private int payCount;
        private int deliveryCount;
        private int outOfTheLibraryCount;
        private int endCount;
        /**
         * allCount is stored on its own rather than computed from the other five counts, and
         * nothing here checks that it matches their sum.
         */
        private int allCount;

        public int getWaitPayCount() {
            return waitPayCount;
        }

        public void setWaitPayCount(int waitPayCount) {
            this.waitPayCount = waitPayCount;
        }

        public int getPayCount() {
            return payCount;
        }

        public void setPayCount(int payCount) {
            this.payCount = payCount;
        }

        public int getOutOfTheLibraryCount() {
            return outOfTheLibraryCount;
        }

        public void setOutOfTheLibraryCount(int outOfTheLibraryCount) {
            this.outOfTheLibraryCount = outOfTheLibraryCount;
        }

        public int getDeliveryCount() {
            return deliveryCount;
        }

        public void setDeliveryCount(int deliveryCount) {
            this.deliveryCount = deliveryCount;
        }

        public int getEndCount() {
            return endCount;
        }

        public void setEndCount(int endCount) {
            this.endCount = endCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }
    }
}
