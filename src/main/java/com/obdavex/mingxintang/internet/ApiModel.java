/*
 * Builds the parameter maps for the app's server requests. Each static method returns a new
 * HashMap of string keys and values, which the caller passes to the HTTP layer, as
 * RecommendFragment does with addShopping and OkHttps.put. Most methods copy their arguments under
 * the server's field names, renaming some. A few add fixed values such as page limits or a
 * timestamp, or work out a sort order from flags. getAdv, getBaseInfo and search2 read the current
 * user from UserManager; getAdv needs a logged-in user, while the other two check isLoggedIn
 * first. No state is kept between calls, so the methods can be called in any order.
 */
package com.obdavex.mingxintang.internet;

import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and no fields, so no instance is needed. HashMap accepts null values,
 * so a null argument is stored as null rather than rejected; the exceptions are the methods that
 * call a method on an argument.
 */
public class ApiModel {

    public static Map<String, String> verssionUpdate() {
        Map<String, String> objectObjectMap = new HashMap<>();
        String appVersionName = AppUtils.getVersionName(AppAplication.getInstance());
        int appVersionCode = AppUtils.getAppVersionCode(AppAplication.getInstance());
        // The version name string goes out under versionCode, and the integer version code, turned
        // into text, goes out under versionNum. Both are read through the application instance.
        objectObjectMap.put("versionCode", appVersionName);
        objectObjectMap.put("versionNum", appVersionCode + "");
        return objectObjectMap;
    }

    public static Map<String, String> sendMeassageCode(String phone) {
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("phone", phone);
        // The timestamp is the current time in milliseconds since the epoch, as a decimal string,
        // so two requests for the same phone still carry different values.
        stringHashMap.put("timestamp", System.currentTimeMillis() + "");
        return stringHashMap;
    }

    public static Map<String, String> checkInvitedCode(String value) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The code is passed through as given, with no trimming or checks.
        stringStringMap.put("invitedCode", value);
        return stringStringMap;
    }

    public static Map<String, String> findPwd(String account, String smsCode) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Sent under the key names account and smsCode, the same names as the parameters.
        stringStringMap.put("account", account);
        stringStringMap.put("smsCode", smsCode);
        return stringStringMap;
    }

    public static Map<String, String> codeLogin(String phone, String smsCode) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Same keys as findPwd except that the number goes under phone instead of account.
        stringStringMap.put("phone", phone);
        stringStringMap.put("smsCode", smsCode);
        return stringStringMap;
    }

    public static Map<String, String> codeOldLogin(String oldPhone, String smsCode) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Same shape as codeLogin, but the number is sent under oldPhone.
        stringStringMap.put("oldPhone", oldPhone);
        stringStringMap.put("smsCode", smsCode);
        return stringStringMap;
    }

    public static Map<String, String> changePhone(String oldPhone, String newPhone, String smsCode) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Sends the current number, the replacement number and the SMS code as one request of
        // three entries.
        stringStringMap.put("oldPhone", oldPhone);
        stringStringMap.put("newPhone", newPhone);
        stringStringMap.put("smsCode", smsCode);
        return stringStringMap;
    }

    public static Map<String, String> getAdv(String picSize) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("sysType", "1");
        // sysType is always "1". Reading the phone needs a logged-in user with a customer record.
        stringStringMap.put("phone", UserManager.getUser().getCustomer().getPhone());
        // picSize is passed through as given, after the phone lookup.
        stringStringMap.put("picSize", picSize);
        return stringStringMap;
    }

    public static Map<String, String> getUpPhoneSms(String oldPhone) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The number goes under smsPhone, the same key checkUpPhoneSms uses, so both requests name
        // the phone the same way.
        stringStringMap.put("smsPhone", oldPhone);
        return stringStringMap;
    }

    public static Map<String, String> checkUpPhoneSms(String smsPhone, String smsCode) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Pairs the smsPhone key with the code under smsCode.
        stringStringMap.put("smsPhone", smsPhone);
        stringStringMap.put("smsCode", smsCode);
        return stringStringMap;
    }

    public static Map<String, String> changePwd(String code, String etInputNewPwd) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The new password is sent under newPwd alongside a code, rather than the old password as
        // in userUpdatePwd.
        stringStringMap.put("code", code);
        stringStringMap.put("newPwd", etInputNewPwd);
        return stringStringMap;
    }

    public static Map<String, String> userUpdatePwd(String oldPwd, String etInputNewPwd) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Uses the same newPwd key as changePwd but pairs it with oldPwd.
        stringStringMap.put("oldPwd", oldPwd);
        stringStringMap.put("newPwd", etInputNewPwd);
        return stringStringMap;
    }

    public static Map<String, String> register1(String invitationCode, String number, String code, String password) {
        Map<String, String> stringStringMap = new HashMap<>();
        //发送验证码
        stringStringMap.put("phone", number);
        // number is sent under the key phone and code under smsCode.
        stringStringMap.put("smsCode", code);//验证码 基本验证登录才需要
        return stringStringMap;
    }

    public static Map<String, String> register2(String phone, String smsCode, String password, String companyName, String companyAddress, String linkName, String area, String invitationCode, String address) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Each argument is copied under a key of the same name, so the map always holds nine
        // entries, any of which may be null.
        stringStringMap.put("phone", phone);
        stringStringMap.put("smsCode", smsCode);
        stringStringMap.put("password", password);
        stringStringMap.put("companyName", companyName);
        stringStringMap.put("companyAddress", companyAddress);
        stringStringMap.put("linkName", linkName);
        stringStringMap.put("area", area);
        stringStringMap.put("invitationCode", invitationCode);
        stringStringMap.put("address", address);
        return stringStringMap;
    }

    public static Map<String, String> pwLogin(String userName, String pwd, String role) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The arguments are renamed loginName, loginPwd and loginType; role is sent unchanged as
        // the login type.
        stringStringMap.put("loginName", userName);
        stringStringMap.put("loginPwd", pwd);
        stringStringMap.put("loginType", role);
        return stringStringMap;
    }

    public static Map<String, String> getBaseInfo() {
        Map<String, String> stringStringMap = new HashMap<>();
        // When no user is logged in the map comes back empty. Otherwise it gets three entries, all
        // read from the current user.
        if (UserManager.isLoggedIn()) {
            stringStringMap.put("loginToken", UserManager.getUser().getToken());
            // Prefixing an empty string turns the customer id into text whatever its numeric type.
            stringStringMap.put("userId", "" + UserManager.getUser().getCustomer().getCustomerId());
            stringStringMap.put("phone", UserManager.getUser().getCustomer().getPhone());
        }
        return stringStringMap;
    }

    /**********************************************************************************************/

    //商品
    /**
     * 商品详情
     *
     * @param commodityid
     * @return
     */
    public static Map<String, String> getDrugDetails(String commodityid) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The lower-case commodityid argument goes out under the camel-case key commodityId.
        stringStringMap.put("commodityId", commodityid);
        return stringStringMap;
    }

    //客户
    /**
     * 获取所有的联系人
     *
     * @return
     */
    public static Map<String, String> getCustomerRelationList() {
        // Always returns an empty map, so this request sends no fields of its own.
        Map<String, String> stringStringMap = new HashMap<>();
        return stringStringMap;
    }

    /**
     * 删除关联客户
     *
     * @param customerId
     * @param relationCustomId
     * @return
     */
    public static Map<String, String> getDelCustomerRelation(String customerId, String relationCustomId) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Both ids are sent as given under keys of the same names.
        stringStringMap.put("customerId", customerId);
        stringStringMap.put("relationCustomId", relationCustomId);
        return stringStringMap;
    }

    /**
     * 添加客户关联
     *
     * @param phone
     * @param pwdd
     * @return
     */
    public static Map<String, String> addCustomerRelationByPhone(String phone, String pwdd) {
        Map<String, String> stringStringMap = new HashMap<>();
        // pwdd is sent under the key password.
        stringStringMap.put("phone", phone);
        stringStringMap.put("password", pwdd);
        return stringStringMap;
    }

    /**
     * 分页
     *
     * @param page
     * @return
     */
    public static Map<String, String> pageNum(String page) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Only the page number is set; no limit key is added, unlike search1, getNoticeByType or
        // headlineList.
        stringStringMap.put("page", page);
        return stringStringMap;
    }

    public static Map<String, String> integralLogList(String betweenDate, String startTime, String endTime, String integralType, String type) {
        Map<String, String> stringStringMap = new HashMap<>();
        // startTime and endTime are renamed startDate and endDate; betweenDate, integralType and
        // type keep their names.
        stringStringMap.put("betweenDate", betweenDate);
        stringStringMap.put("startDate", startTime);
        stringStringMap.put("endDate", endTime);
        stringStringMap.put("integralType", integralType);
        stringStringMap.put("type", type);
        return stringStringMap;
    }

    public static Map<String, String> exchangeList(String min, String max) {
        Map<String, String> stringStringMap = new HashMap<>();
        // min and max become the bounds startIntegral and endIntegral.
        stringStringMap.put("startIntegral", min);
        stringStringMap.put("endIntegral", max);
        return stringStringMap;
    }

    public static Map<String, String> exchange(String exchangeId, String count, String addressId) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("exchangeId", exchangeId);
        // count is sent under quantity and addressId keeps its name.
        stringStringMap.put("quantity", count);
        stringStringMap.put("addressId", addressId);
        return stringStringMap;
    }

    public static Map<String, String> upAddress(String id, String city, String area, String consignee, String tellphone, String isdefulte) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("deliveryId", id);
        // city is sent as address, area as detailAddress, tellphone as consigneePhone and
        // isdefulte as isDefault.
        stringStringMap.put("address", city);
        stringStringMap.put("detailAddress", area);
        stringStringMap.put("consignee", consignee);
        stringStringMap.put("consigneePhone", tellphone);
        stringStringMap.put("isDefault", isdefulte);
        return stringStringMap;
    }

    public static Map<String, String> addAddress(String id, String city, String area, String consignee, String tellphone, String isdefulte) {
        // Builds a map identical to upAddress for the same arguments, deliveryId included.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("deliveryId", id);
        stringStringMap.put("address", city);
        stringStringMap.put("detailAddress", area);
        stringStringMap.put("consignee", consignee);
        stringStringMap.put("consigneePhone", tellphone);
        stringStringMap.put("isDefault", isdefulte);
        return stringStringMap;
    }

    public static Map<String, String> delAddress(String deliveryId) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Sends only the delivery id.
        stringStringMap.put("deliveryId", deliveryId);
        return stringStringMap;
    }

    public static Map<String, String> search1(String type, String page, String keyword, String manufacturer, String supplierName, String spec, String ishistory, String priceOrder, String isStock, String isActivity, String saleCountOrder, String activeId) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("page", page);
        // Each search page is fixed at 20 results; page is sent as given.
        stringStringMap.put("limit", "20");
        stringStringMap.put("typeCode", type);//分类code
        // The keyword goes under value, the key getAssociate also uses.
        stringStringMap.put("value", keyword);//名称 ，生产厂家
        stringStringMap.put("manufacturer", manufacturer);
        stringStringMap.put("supplierName", supplierName);//供应商
        stringStringMap.put("isStock", isStock);//有货 1
        stringStringMap.put("specifications", spec);
        stringStringMap.put("isHistoryBuy", ishistory);
        stringStringMap.put("isActivity", isActivity);//是否是活动
        // sort and order start as empty strings, so both keys are present even when no ordering
        // flag is set.
        stringStringMap.put("sort", "");//排序字段
        stringStringMap.put("order", "");//排序方式 asc desc
        //价格排序 1 正序  0 倒序
        if (priceOrder.equals("1")) {
            stringStringMap.put("sort", "price");
            stringStringMap.put("order", "asc");
        } else if (priceOrder.equals("0")) {
            stringStringMap.put("sort", "price");
            stringStringMap.put("order", "desc");
        }
        //销量
        if (saleCountOrder.equals("1")) {
            stringStringMap.put("sort", "salesVolume");
            stringStringMap.put("order", "desc");
        }
        // activeId is sent under couponId.
        stringStringMap.put("couponId", activeId);
        return stringStringMap;
    }

    public static Map<String, String> search2(String drugSkuId, String supplierId, String sort, String order, int page) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Page size here is 10, and the int page is turned into text.
        stringStringMap.put("page", page + "");
        stringStringMap.put("limit", "10");
        // partnerId is added only for a logged-in user, so a guest's map has no such key.
        if (UserManager.isLoggedIn()) {
            stringStringMap.put("partnerId", UserManager.getUser().getCustomer().getPartnerId() + "");
        }
        stringStringMap.put("drugSkuId", drugSkuId);
        stringStringMap.put("supplierId", supplierId);
        stringStringMap.put("sort", sort);
        stringStringMap.put("order", order);
        return stringStringMap;

    }

    //购物车
    public static Map<String, String> addShopping(String commodityId, String count) {
        // RecommendFragment.updateNumber uses this one map for both the add and the update
        // endpoint, with count as the target total.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("commodityId", commodityId);
        stringStringMap.put("commodityNumber", count);
        return stringStringMap;
    }

    public static Map<String, String> delShopping(String mallShoppingCommodityId) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The id goes out under mallShoppingCommodity, with no Id suffix on the key.
        stringStringMap.put("mallShoppingCommodity", mallShoppingCommodityId);
        return stringStringMap;
    }

    public static Map<String, String> gouStatus(String mallShoppingCommodityId, String drugCode, String gou) {
        Map<String, String> stringStringMap = new HashMap<>();
        // drugCode is sent under commodityId.
        stringStringMap.put("shoppingTrolleyId", mallShoppingCommodityId);
        stringStringMap.put("commodityId", drugCode);
        stringStringMap.put("isCheck", gou);//勾选状态  "2"取消勾选  "1"勾选
        return stringStringMap;
    }

    public static Map<String, String> gouStatuss(String mallShoppingCommodityDatas, String gou) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Several cart entries travel packed in one string under shoppingTrolleys. The packing
        // format is up to the caller.
        stringStringMap.put("shoppingTrolleys", mallShoppingCommodityDatas);
        stringStringMap.put("isCheck", gou);//勾选状态  "2"取消勾选  "1"勾选
        return stringStringMap;
    }

    //订单
    public static Map<String, String> getAllOrder(String mallShoppingCommodityDatas) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The caller's string is sent under shoppingCommodity unchanged.
        stringStringMap.put("shoppingCommodity", mallShoppingCommodityDatas);
        return stringStringMap;
    }

    public static Map<String, String> getNoticeByType(String type, String pager) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("page", pager);
        stringStringMap.put("limit", "10");
        // type is already a String, and String.valueOf on a null reference gives the text "null",
        // so a null type is sent as that word rather than as a null value. Page size is fixed at
        // 10.
        stringStringMap.put("noticeCategory", String.valueOf(type));
        return stringStringMap;
    }

    public static Map<String, String> setIsRead(String noticeId) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Sends only the notice id.
        stringStringMap.put("noticeId", noticeId);
        return stringStringMap;
    }

    public static Map<String, String> commitOrder(String paytype, String ciId, String paramacctmoney, String orderCacheId, String paramneednote, String couponStoreId, String newCouponId) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("payType", paytype);//交易方式
        // ciId keeps its name; saveFapiao sends its id argument under the same key.
        stringStringMap.put("ciId", ciId);
        stringStringMap.put("balancePrice", paramacctmoney);//余额抵扣金额
        stringStringMap.put("orderCacheId", orderCacheId);//商品集合
        stringStringMap.put("remark", paramneednote);//备注信息
        stringStringMap.put("couponStoreId", couponStoreId);//优惠券id
        stringStringMap.put("newCouponId", newCouponId);//新优惠券id
        return stringStringMap;
    }

    public static Map<String, String> upCoupon(String couponStoreId, String newCouponId, String orderCacheId) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Carries the same three coupon and cache keys that commitOrder sends, without the
        // payment, balance and remark fields.
        stringStringMap.put("couponStoreId", couponStoreId);
        stringStringMap.put("newCouponId", newCouponId);
        stringStringMap.put("orderCacheId", orderCacheId);
        return stringStringMap;
    }

    public static Map<String, String> getOrderState(String paramorderno) {
        Map<String, String> stringStringMap = new HashMap<>();
        // paramorderno is sent under orderId.
        stringStringMap.put("orderId", paramorderno);
        return stringStringMap;
    }

    public static Map<String, String> getAssociate(String key) {
        Map<String, String> stringStringMap = new HashMap<>();
        // The key goes under value, the same key search1 uses for its keyword.
        stringStringMap.put("value", key);
        return stringStringMap;
    }

    public static Map<String, String> getToutiao(String id) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Sends only the id.
        stringStringMap.put("id", id);
        return stringStringMap;
    }

    public static Map<String, String> getOrderDetailsList(String orderStatusTab, String page, String queryText, String orderSourceType) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Page size is fixed at 20; queryText and orderSourceType pass through as given, nulls
        // included.
        stringStringMap.put("orderStatusTab", orderStatusTab);
        stringStringMap.put("limit", "20");
        stringStringMap.put("page", page);
        stringStringMap.put("queryText", queryText);
        stringStringMap.put("orderSourceType", orderSourceType);
        return stringStringMap;
    }

    public static Map<String, String> aginBuyOrder(String orderId) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Sends only the order id.
        stringStringMap.put("orderId", orderId);
        return stringStringMap;
    }


    public static Map<String, String> getPackageInfo(String orderId, String tellphone) {
        Map<String, String> stringStringMap = new HashMap<>();
        // tellphone is sent under the key phone.
        stringStringMap.put("orderId", orderId);
        stringStringMap.put("phone", tellphone);
        return stringStringMap;
    }

    public static Map<String, String> loadImage(String path) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Removes every line feed and carriage return from the text, so wrapped Base64 output is
        // sent as one line: "ab\ncd\r\n" becomes "abcd". path must not be null.
        stringStringMap.put("fileBase64", path.replaceAll("\n", "").replaceAll("\r", ""));
        return stringStringMap;
    }

    public static Map<String, String> saveImage(String orderId, String ottId) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Sends the order id and ottId under their own names.
        stringStringMap.put("orderId", orderId);
        stringStringMap.put("ottId", ottId);
        return stringStringMap;
    }

    public static Map<String, String> getPayInfo(String id, String type) {
        Map<String, String> stringStringMap = new HashMap<>();
        // id is sent as orderId and type as payType, the same key commitOrder uses.
        stringStringMap.put("orderId", id);
        stringStringMap.put("payType", type);
        return stringStringMap;
    }

    //发票
    public static Map<String, String> saveFapiao(String type, String id, String address, String number, String depositBank, String bankAccount, String fileid) {
        Map<String, String> stringStringMap = new HashMap<>();
        // type becomes invoiceType, id becomes ciId and number becomes dutyNumber.
        stringStringMap.put("invoiceType", type);
        stringStringMap.put("ciId", id);
        stringStringMap.put("address", address);
        stringStringMap.put("dutyNumber", number);//税号
        stringStringMap.put("depositBank", depositBank);//开户行
        stringStringMap.put("bankAccount", bankAccount);//账号
        stringStringMap.put("fileRedisId", fileid);//fileid
        return stringStringMap;
    }

    public static Map<String, String> showYue(String beginTime, String endTime, String page, String dayNum) {
        Map<String, String> stringStringMap = new HashMap<>();
        // beginTime is renamed startTime, and dayNum is sent along with the explicit range.
        stringStringMap.put("startTime", beginTime);
        stringStringMap.put("endTime", endTime);
        // The page size is fixed at 20.
        stringStringMap.put("dayNum", dayNum);
        stringStringMap.put("limit", "20");
        stringStringMap.put("page", page);
        return stringStringMap;
    }

    //扫码
    public static Map<String, String> scanLoginQrCode(String dcode) {
        Map<String, String> stringStringMap = new HashMap<>();
        // dcode is sent under loginQrCodeID.
        stringStringMap.put("loginQrCodeID", dcode);
        return stringStringMap;
    }

    public static Map<String, String> qrCodeConfirmLogin(String loginEqrCodeID, String customerId) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Uses the same loginQrCodeID key as scanLoginQrCode and adds the customer id.
        stringStringMap.put("loginQrCodeID", loginEqrCodeID);
        stringStringMap.put("customerId", customerId);
        return stringStringMap;
    }

    public static Map<String, String> headlineList(String page) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Only the page and its fixed limit are sent.
        stringStringMap.put("limit", "20");
        // The page size is fixed at 20.
        stringStringMap.put("page", page);
        return stringStringMap;
    }

    public static Map<String, String> myReceive(String couponStatus) {
        Map<String, String> stringStringMap = new HashMap<>();
        // couponStatus is passed through as given.
        stringStringMap.put("couponStatus", couponStatus);
        return stringStringMap;
    }

    //领券
    public static Map<String, String> getReceive(String couponId) {
        // Sends only the coupon id.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("couponId", couponId);
        return stringStringMap;
    }

    /**
     * 购买记录
     *
     * @param type
     * @param beginTime
     * @param endTime
     * @param dayNum    preset segment in days (1, 7, 30), "" for none
     * @param page
     * @return
     */
    public static Map<String, String> historyBuy(String type, String beginTime, String endTime, String dayNum, int page) {
        // Unlike showYue, the start goes out as beginTime and no limit is sent; the int page is
        // turned into text.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("type", type);
        stringStringMap.put("beginTime", beginTime);
        stringStringMap.put("endTime", endTime);
        stringStringMap.put("dayNum", dayNum);
        stringStringMap.put("page", page + "");
        return stringStringMap;
    }

    /**
     * 确认资质 更新基本信息
     *
     * @param companyAddress
     * @param linkName        联系人
     * @param companyLandline
     * @param companyName
     * @param area
     * @param address
     * @return
     */
    public static Map<String, String> updata_basic(String companyAddress, String linkName, String companyLandline, String companyName, String area, String address) {
        // The parameter order differs from the key order, so callers must follow the signature:
        // companyAddress comes first and companyName fourth.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("companyName", companyName);
        stringStringMap.put("companyAddress", companyAddress);
        stringStringMap.put("address", address);
        stringStringMap.put("companyLandline", companyLandline);
        stringStringMap.put("linkName", linkName);
        stringStringMap.put("area", area);
        return stringStringMap;
    }

    //新增
    //一级分类
    public static Map<String, String> get_OneType() {
        // Always returns an empty map.
        Map<String, String> stringStringMap = new HashMap<>();
        return stringStringMap;
    }

    //二级分类
    public static Map<String, String> get_TwoType(String name) {
        // name is sent under typeCode, the key search1 uses for its type argument.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("typeCode", name);
        return stringStringMap;
    }

    //证件列表
    public static Map<String, String> get_zhengjian_list(String customerTypeId1) {
        // customerTypeId1 goes under customerTypeId.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("customerTypeId", customerTypeId1);
        return stringStringMap;
    }

    //获取客户信息
    public static Map<String, String> get_type_list() {
        // Always returns an empty map.
        Map<String, String> stringStringMap = new HashMap<>();
        return stringStringMap;
    }

    //保存
    public static Map<String, String> upload(String customerTypeId, String certificateTypeId, String fileId,
                                             String number, String validityType, String validityStart, String inputDateEnd,
                                             String invoiceType, String address, String telphone, String bankName, String bankNumber, String shopAddress, String shopLicense) {
        // One entry per argument, fourteen in all.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("customerTypeId", customerTypeId);
        stringStringMap.put("certificateTypeId", certificateTypeId);
        // number goes out as "certificateCode" and inputDateEnd as "validityEnd".
        stringStringMap.put("fileId", fileId);
        stringStringMap.put("certificateCode", number);
        stringStringMap.put("validityType", validityType);
        stringStringMap.put("validityStart", validityStart);
        stringStringMap.put("validityEnd", inputDateEnd);
        // The four invoice arguments get an invoice prefix: address as invoiceAddress, telphone as
        // invoicePhone, bankName as invoiceBank and bankNumber as invoiceAccount.
        stringStringMap.put("invoiceType", invoiceType);
        stringStringMap.put("invoiceAddress", address);
        stringStringMap.put("invoicePhone", telphone);
        stringStringMap.put("invoiceBank", bankName);
        stringStringMap.put("invoiceAccount", bankNumber);
        // shopAddress and shopLicense are sent as certificateAddress and certificateAddressCode.
        stringStringMap.put("certificateAddress", shopAddress);
        stringStringMap.put("certificateAddressCode", shopLicense);
        return stringStringMap;
    }

}
