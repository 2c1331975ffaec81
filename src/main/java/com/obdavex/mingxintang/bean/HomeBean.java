/*
 * Describes a page template held under the shared code and message: a list of banners, a list of
 * icons and a list of setting sections. Banners and icons share a LinkAddressBean that holds link
 * targets, and each setting section carries an identifier, an ad entry, a title and a list of rows
 * with commodity and drug details. Unlike the other response beans here, the payload sits in a
 * field named template rather than data, so code that reads it must go through getTemplate.
 */
package com.obdavex.mingxintang.bean;

import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;

import java.util.List;

public class HomeBean extends BaseBean {

    /**
     * Null when unset; every path to banners, icons or sections starts here, so callers should
     * check it first.
     */
    private TemplateBean template;

    public TemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplateBean template) {
        this.template = template;
    }

    public static class TemplateBean {

        private List<BannerDataBean> bannerData;
        private List<IconDataBean> iconData;
        /**
         * The list keeps sections in the order they were set; nothing in this class sorts or
         * groups them by identifier.
         */
        private List<SettingDataListBean> settingDataList;

        public List<BannerDataBean> getBannerData() {
            return bannerData;
        }

        public void setBannerData(List<BannerDataBean> bannerData) {
            this.bannerData = bannerData;
        }

        public List<IconDataBean> getIconData() {
            return iconData;
        }

        public void setIconData(List<IconDataBean> iconData) {
            this.iconData = iconData;
        }

        public List<SettingDataListBean> getSettingDataList() {
            return settingDataList;
        }

        public void setSettingDataList(List<SettingDataListBean> settingDataList) {
            this.settingDataList = settingDataList;
        }

        /**
         * Shared by BannerDataBean and IconDataBean, so changing its fields changes the link data
         * of both; it holds an int id, keywords, an outlink, a commodity id and a top class name,
         * and the reader decides which of them matters.
         */
        public static class LinkAddressBean {

            /**
             * The only numeric field in the link; it defaults to 0, which callers cannot tell
             * apart from an explicit 0.
             */
            private int id;
            private String keywords;
            private String outlink;
            private String commodityId;
            private String topClassName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getOutlink() {
                return outlink;
            }

            public void setOutlink(String outlink) {
                this.outlink = outlink;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getTopClassName() {
                return topClassName;
            }

            public void setTopClassName(String topClassName) {
                this.topClassName = topClassName;
            }
        }

        /**
         * Pairs an image URL and jumpPage text with a link; it is also the type of each section's
         * adInfo and the parent of FloorTitleBean, so a field added here appears in all three
         * places.
         */
        public static class BannerDataBean {

            private String imgUrl;
            private String jumpPage;
            private LinkAddressBean linkAddress;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            public void setJumpPage(String jumpPage) {
                this.jumpPage = jumpPage;
            }

            public LinkAddressBean getLinkAddress() {
                return linkAddress;
            }

            public void setLinkAddress(LinkAddressBean linkAddress) {
                this.linkAddress = linkAddress;
            }
        }

        /**
         * Has the same image, jumpPage and link fields as BannerDataBean plus a txt field, but
         * does not extend it; it extends BaseRowsBean instead, so it also carries codeType and
         * name and is Serializable, while banners are not.
         */
        public static class IconDataBean extends BaseRowsBean {

            private String imgUrl;
            private String txt;
            private String jumpPage;
            private LinkAddressBean linkAddress;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            public void setJumpPage(String jumpPage) {
                this.jumpPage = jumpPage;
            }

            public LinkAddressBean getLinkAddress() {
                return linkAddress;
            }

            public void setLinkAddress(LinkAddressBean linkAddress) {
                this.linkAddress = linkAddress;
            }
        }

        /**
         * One section of the template: an identifier, an ad entry and a title entry of banner
         * shape, and a list of rows; any of the four is null when unset.
         */
        public static class SettingDataListBean {

            private String identifier;
            private BannerDataBean adInfo;
            private FloorTitleBean floorTitle;
            private List<DataBean> data;

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public BannerDataBean getAdInfo() {
                return adInfo;
            }

            public void setAdInfo(BannerDataBean adInfo) {
                this.adInfo = adInfo;
            }

            public FloorTitleBean getFloorTitle() {
                return floorTitle;
            }

            public void setFloorTitle(FloorTitleBean floorTitle) {
                this.floorTitle = floorTitle;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Adds no fields, so a title is exactly a banner: image URL, jumpPage and link.
             */
            public static class FloorTitleBean extends BannerDataBean {
            }

            /**
             * Separate from the DataBean classes in other beans despite the shared name; here it
             * is a row of commodity details with eight String fields, plus the codeType and name
             * from BaseRowsBean.
             */
            public static class DataBean extends BaseRowsBean {

                private String commodityId;
                private String drugImg;
                private String drugName;
                private String drugCommonName;
                private String specifications;
                private String manufacturer;
                /**
                 * A single String rather than a pair of numbers; splitting it into a low and a
                 * high price depends on a format this class does not define.
                 */
                private String minMaxPrice;
                private String supplierName;

                public String getCommodityId() {
                    return commodityId;
                }

                public void setCommodityId(String commodityId) {
                    this.commodityId = commodityId;
                }

                public String getDrugImg() {
                    return drugImg;
                }

                public void setDrugImg(String drugImg) {
                    this.drugImg = drugImg;
                }

                public String getDrugName() {
                    return drugName;
                }

                public void setDrugName(String drugName) {
                    this.drugName = drugName;
                }

                public String getDrugCommonName() {
                    return drugCommonName;
                }

                public void setDrugCommonName(String drugCommonName) {
                    this.drugCommonName = drugCommonName;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getMinMaxPrice() {
                    return minMaxPrice;
                }

                public void setMinMaxPrice(String minMaxPrice) {
                    this.minMaxPrice = minMaxPrice;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }
            }
        }
    }
}
