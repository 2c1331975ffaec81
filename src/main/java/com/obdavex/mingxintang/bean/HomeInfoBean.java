/*
 * Models a nested home page payload: a root holding one template, the template holding a list of
 * sections, each section holding data entries, and each entry holding an optional link object plus
 * a list of product items. Nearly every member is a plain field with a getter and setter, and a
 * field never set reads back as null; the exception is getLinkAddress, which turns a missing or
 * empty link into "". The product items implement PageGridView.ItemModel, and their setItemView
 * fills one grid cell. It finds child views by id, picks a tag icon from activityType, loads the
 * product image, builds the name line and toggles three overlays from commodityStatus. The root
 * and all nested types are marked Serializable.
 */
package com.obdavex.mingxintang.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseRowsBean;
import com.obdavex.mingxintang.internet.AppAplication;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.obdavex.mingxintang.widget.PageGridView;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. The template is null until set, and nothing here fills in defaults. A walk
 * such as getTemplate().getList().get(i).getData() therefore needs a null check at each level.
 */
public class HomeInfoBean extends BaseBean implements Serializable {

    private TemplateBean template;

    public TemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplateBean template) {
        this.template = template;
    }

    /**
     * Holds the list of sections exactly as stored by setList. It is null when never set and may
     * be empty.
     */
    public static class TemplateBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One section of the template. Identifier, name and isComplete are kept as raw text, so
         * any test on isComplete is a string comparison done by the caller.
         */
        public static class ListBean implements Serializable {

            private String identifier;
            private String name;
            private String isComplete;
            /**
             * Entries of this section, kept in the order they were stored; null when none were
             * set.
             */
            private List<DataBean> data;

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIsComplete() {
                return isComplete;
            }

            public void setIsComplete(String isComplete) {
                this.isComplete = isComplete;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One entry within a section, inheriting whatever BaseRowsBean carries. imgUrl, txt,
             * backgroundColor and jumpPage are stored as text with no parsing here. linkAddress
             * points at a single linked product, and list holds the product items that bind grid
             * cells through setItemView.
             */
            public static class DataBean extends BaseRowsBean implements Serializable {

                private String imgUrl;
                private String txt;
                private String backgroundColor;
                private String jumpPage;
                /**
                 * Typed Object, while the only setter takes a LinkAddressBean. getLinkAddress
                 * therefore returns either the String "" or the stored object, and a caller must
                 * check the runtime type before casting.
                 */
                private Object linkAddress; //商品详情
                /**
                 * Product items for this entry; null when never set.
                 */
                private List<List1Bean> list;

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

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public String getJumpPage() {
                    return jumpPage;
                }

                public void setJumpPage(String jumpPage) {
                    this.jumpPage = jumpPage;
                }

                // an absent or empty link address is returned as ""
                public Object getLinkAddress() {
                    // The emptiness test runs on toString(). LinkAddressBean has no toString
                    // override, so Object's class-name-and-hash text is never empty and a stored
                    // LinkAddressBean always comes back as is. Only null, or a value whose
                    // toString is empty, yields "".
                    if (linkAddress == null || TextUtils.isEmpty(linkAddress.toString())) {
                        return "";
                    }else
                        return linkAddress;
                }

                /**
                 * Passing null clears the link, after which getLinkAddress returns "" rather than
                 * null.
                 */
                public void setLinkAddress(LinkAddressBean linkAddress) {
                    this.linkAddress = linkAddress;
                }

                public List<List1Bean> getList() {
                    return list;
                }

                public void setList(List<List1Bean> list) {
                    this.list = list;
                }

                /**
                 * Product details for the linked item, all held as Strings with no parsing or
                 * validation. It has id, keywords, hint and name, which List1Bean lacks, and lacks
                 * drugImg, commodityStatus and activityType.
                 */
                public static class LinkAddressBean implements Serializable {

                    private String id;
                    private String keywords;
                    private String hint;
                    private String name;
                    private String largePackage;
                    private String lsj;
                    private String packageUnit;
                    private String commodityId;
                    private String repertory;
                    private String specifications;
                    private String drugCommonName;
                    private String manufacturer;
                    private String dateExpiration;
                    private String isRetail;
                    private String commodityCode;
                    private String drugName;
                    private String drugSkuId;
                    private String drugId;
                    private String approveNumber;
                    private String drugSkuCode;
                    private String status;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getKeywords() {
                        return keywords;
                    }

                    public void setKeywords(String keywords) {
                        this.keywords = keywords;
                    }

                    public String getHint() {
                        return hint;
                    }

                    public void setHint(String hint) {
                        this.hint = hint;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getLargePackage() {
                        return largePackage;
                    }

                    public void setLargePackage(String largePackage) {
                        this.largePackage = largePackage;
                    }

                    public String getLsj() {
                        return lsj;
                    }

                    public void setLsj(String lsj) {
                        this.lsj = lsj;
                    }

                    public String getPackageUnit() {
                        return packageUnit;
                    }

                    public void setPackageUnit(String packageUnit) {
                        this.packageUnit = packageUnit;
                    }

                    public String getCommodityId() {
                        return commodityId;
                    }

                    public void setCommodityId(String commodityId) {
                        this.commodityId = commodityId;
                    }

                    public String getRepertory() {
                        return repertory;
                    }

                    public void setRepertory(String repertory) {
                        this.repertory = repertory;
                    }

                    public String getSpecifications() {
                        return specifications;
                    }

                    public void setSpecifications(String specifications) {
                        this.specifications = specifications;
                    }

                    public String getDrugCommonName() {
                        return drugCommonName;
                    }

                    public void setDrugCommonName(String drugCommonName) {
                        this.drugCommonName = drugCommonName;
                    }

                    public String getManufacturer() {
                        return manufacturer;
                    }

                    public void setManufacturer(String manufacturer) {
                        this.manufacturer = manufacturer;
                    }

                    public String getDateExpiration() {
                        return dateExpiration;
                    }

                    public void setDateExpiration(String dateExpiration) {
                        this.dateExpiration = dateExpiration;
                    }

                    public String getIsRetail() {
                        return isRetail;
                    }

                    public void setIsRetail(String isRetail) {
                        this.isRetail = isRetail;
                    }

                    public String getCommodityCode() {
                        return commodityCode;
                    }

                    public void setCommodityCode(String commodityCode) {
                        this.commodityCode = commodityCode;
                    }

                    public String getDrugName() {
                        return drugName;
                    }

                    public void setDrugName(String drugName) {
                        this.drugName = drugName;
                    }

                    public String getDrugSkuId() {
                        return drugSkuId;
                    }

                    public void setDrugSkuId(String drugSkuId) {
                        this.drugSkuId = drugSkuId;
                    }

                    public String getDrugId() {
                        return drugId;
                    }

                    public void setDrugId(String drugId) {
                        this.drugId = drugId;
                    }

                    public String getApproveNumber() {
                        return approveNumber;
                    }

                    public void setApproveNumber(String approveNumber) {
                        this.approveNumber = approveNumber;
                    }

                    public String getDrugSkuCode() {
                        return drugSkuCode;
                    }

                    public void setDrugSkuCode(String drugSkuCode) {
                        this.drugSkuCode = drugSkuCode;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }

                /**
                 * One product cell for a PageGridView. It carries the same product text fields as
                 * LinkAddressBean minus id, keywords, hint and name, and adds drugImg,
                 * commodityStatus and activityType, which setItemView reads along with the display
                 * text.
                 */
                public static class List1Bean extends BaseRowsBean implements  Serializable,PageGridView.ItemModel{

                    private String drugId;
                    private String drugName;
                    private String drugCommonName;
                    /**
                     * Passed unchanged to GlideUtils.glideLoader as the image source in
                     * setItemView.
                     */
                    private String drugImg;
                    private String specifications;
                    private String packageUnit;
                    private String largePackage;
                    private String manufacturer;
                    private String drugSkuId;
                    private String drugSkuCode;
                    /**
                     * Written verbatim into the event_tv_price view by setItemView, so any
                     * formatting must already be in the string.
                     */
                    private String lsj;
                    private String repertory;
                    private String commodityCode;
                    private String status;
                    private String dateExpiration;
                    private String commodityId;
                    private String approveNumber;
                    private String isRetail;
                    /**
                     * Status code that setItemView compares against "0" to "4". Null, empty or any
                     * other code leaves the three overlay views untouched.
                     */
                    private String commodityStatus;
                    /**
                     * A primitive int, so an item never given a value reads 0 and shows no tag
                     * icon. The values 1, 2, 3 and 9 each select an icon in setItemView.
                     */
                    private int activityType;

                    public String getCommodityStatus() {
                        return commodityStatus;
                    }

                    public void setCommodityStatus(String commodityStatus) {
                        this.commodityStatus = commodityStatus;
                    }

                    public String getLargePackage() {
                        return largePackage;
                    }

                    public void setLargePackage(String largePackage) {
                        this.largePackage = largePackage;
                    }
                    public String getLsj() {
                        return lsj;
                    }

                    public void setLsj(String lsj) {
                        this.lsj = lsj;
                    }

                    public String getPackageUnit() {
                        return packageUnit;
                    }

                    public void setPackageUnit(String packageUnit) {
                        this.packageUnit = packageUnit;
                    }
                    public String getCommodityId() {
                        return commodityId;
                    }

                    public void setCommodityId(String commodityId) {
                        this.commodityId = commodityId;
                    }
                    public String getRepertory() {
                        return repertory;
                    }

                    public void setRepertory(String repertory) {
                        this.repertory = repertory;
                    }

                    public String getSpecifications() {
                        return specifications;
                    }

                    public void setSpecifications(String specifications) {
                        this.specifications = specifications;
                    }

                    public String getDrugCommonName() {
                        return drugCommonName;
                    }

                    public void setDrugCommonName(String drugCommonName) {
                        this.drugCommonName = drugCommonName;
                    }

                    public String getManufacturer() {
                        return manufacturer;
                    }

                    public void setManufacturer(String manufacturer) {
                        this.manufacturer = manufacturer;
                    }
                    public String getDateExpiration() {
                        return dateExpiration;
                    }

                    public void setDateExpiration(String dateExpiration) {
                        this.dateExpiration = dateExpiration;
                    }
                    public String getIsRetail() {
                        return isRetail;
                    }

                    public void setIsRetail(String isRetail) {
                        this.isRetail = isRetail;
                    }

                    public String getCommodityCode() {
                        return commodityCode;
                    }

                    public void setCommodityCode(String commodityCode) {
                        this.commodityCode = commodityCode;
                    }
                    public String getDrugName() {
                        return drugName;
                    }

                    public void setDrugName(String drugName) {
                        this.drugName = drugName;
                    }
                    public String getDrugImg() {
                        return drugImg;
                    }

                    public void setDrugImg(String drugImg) {
                        this.drugImg = drugImg;
                    }
                    public String getDrugSkuId() {
                        return drugSkuId;
                    }

                    public void setDrugSkuId(String drugSkuId) {
                        this.drugSkuId = drugSkuId;
                    }
                    public String getDrugId() {
                        return drugId;
                    }

                    public void setDrugId(String drugId) {
                        this.drugId = drugId;
                    }
                    public String getApproveNumber() {
                        return approveNumber;
                    }

                    public void setApproveNumber(String approveNumber) {
                        this.approveNumber = approveNumber;
                    }
                    public String getDrugSkuCode() {
                        return drugSkuCode;
                    }

                    public void setDrugSkuCode(String drugSkuCode) {
                        this.drugSkuCode = drugSkuCode;
                    }
                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public int getActivityType() {
                        return activityType;
                    }

                    public void setActivityType(int activityType) {
                        this.activityType = activityType;
                    }

                    @Override
                    public String getItemName() {
                        return null;
                    }

                    @Override
                    public void setIcon(ImageView icon) {

                    }

                    @Override
                    public void setItemView(View view) {
                        // All nine views are looked up on the passed view, so it must contain
                        // these ids. A missing id gives null, and the first call on that reference
                        // throws NullPointerException.
                        ImageView ico = view.findViewById(R.id.img_type);
                        ImageView img = view.findViewById(R.id.event_img_goods);
                        TextView name = view.findViewById(R.id.event_tv_name);
                        TextView spec = view.findViewById(R.id.event_tv_spec);
                        TextView fac = view.findViewById(R.id.event_tv_factory);
                        TextView price = view.findViewById(R.id.event_tv_price);
                        ImageView drugdetails_kong = view.findViewById(R.id.drugdetails_kong);
                        ImageView drugdetails_xiajia = view.findViewById(R.id.drugdetails_xiajia);
                        ImageView drugdetails_wfgm = view.findViewById(R.id.drugdetails_wfgm);

                        // Only 0, 1, 2, 3 and 9 are handled. Any other value, for example 4,
                        // matches no branch and leaves ico with whatever visibility and background
                        // it already had from earlier binding of the same view.
                        if (getActivityType() == 0) {
                            ico.setVisibility(View.GONE);
                        } else if (getActivityType() == 1) {//秒杀
                            ico.setVisibility(View.VISIBLE);
                            // The icon is applied with setBackgroundResource, so it becomes the
                            // view's background rather than its image source; every tagged branch
                            // does the same.
                            ico.setBackgroundResource(R.mipmap.ic_miaosha);
                        } else if (getActivityType() == 2) {//特价
                            ico.setVisibility(View.VISIBLE);
                            ico.setBackgroundResource(R.mipmap.ic_tejia);
                        } else if (getActivityType() == 3) {//买赠
                            ico.setVisibility(View.VISIBLE);
                            ico.setBackgroundResource(R.mipmap.ic_maizeng);
                        } else if (getActivityType() == 9) {
                            ico.setVisibility(View.VISIBLE);
                            ico.setBackgroundResource(R.mipmap.ic_shengdai);
                        }
                        // Loads drugImg into img, passing the application instance from
                        // AppAplication.getInstance() as the context and R.mipmap.kunyi for both
                        // drawable arguments of GlideUtils.glideLoader.
                        GlideUtils.glideLoader(AppAplication.getInstance(), getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, img);
                        // drugName wins when present and is followed by a space and
                        // drugCommonName, or "" when there is no common name; with no drugName,
                        // only drugCommonName (or "") is shown. For example, "X" with "Y" gives "X
                        // Y", "X" with no common name gives "X " with a trailing space, and an
                        // empty name with "Y" gives "Y".
                        name.setText(TextUtils.isEmpty(getDrugName())?(TextUtils.isEmpty(getDrugCommonName())?"":getDrugCommonName()):getDrugName()+" "+(TextUtils.isEmpty(getDrugCommonName())?"":getDrugCommonName()));
                        // Specifications, manufacturer and lsj go into their TextViews unchanged,
                        // with no fallback like the one built for the name line.
                        spec.setText(getSpecifications());
                        fac.setText(getManufacturer());
                        price.setText(getLsj());
                        // The emptiness check keeps null out of the switch, since a switch on a
                        // null String throws NullPointerException. An empty or null status leaves
                        // all three overlays as they were.
                        if (!TextUtils.isEmpty(getCommodityStatus())) {
                            // Cases "0" to "3" each set all three overlays, so at most one is
                            // visible afterwards. "0" hides all three, "1" shows only
                            // drugdetails_wfgm, "2" only drugdetails_kong and "3" only
                            // drugdetails_xiajia.
                            switch (getCommodityStatus()) {
                                case "0": //商品上架
                                    drugdetails_kong.setVisibility(View.GONE);
                                    drugdetails_xiajia.setVisibility(View.GONE);
                                    drugdetails_wfgm.setVisibility(View.GONE);
                                    break;
                                case "1":
                                    drugdetails_kong.setVisibility(View.GONE);
                                    drugdetails_xiajia.setVisibility(View.GONE);
                                    drugdetails_wfgm.setVisibility(View.VISIBLE);
                                    break;
                                case "2": //商品缺货
                                    drugdetails_kong.setVisibility(View.VISIBLE);
                                    drugdetails_xiajia.setVisibility(View.GONE);
                                    drugdetails_wfgm.setVisibility(View.GONE);
                                    break;
                                case "3": //商品下架
                                    drugdetails_kong.setVisibility(View.GONE);
                                    drugdetails_xiajia.setVisibility(View.VISIBLE);
                                    drugdetails_wfgm.setVisibility(View.GONE);
                                    break;
                                // "4" and any unlisted code change nothing, so the overlays keep
                                // the view's previous state.
                                case "4":
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
}
