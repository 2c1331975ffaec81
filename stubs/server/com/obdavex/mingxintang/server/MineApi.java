// Backend stand-in: the Mine tab's paths (notices, linked accounts, phone change, certificates, files, scan login,
// addresses, points and gifts, invoices, recharge and payment records).
package com.obdavex.mingxintang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdavex.mingxintang.server.BackendServer.ApiError;
import com.obdavex.mingxintang.server.BackendServer.Call;
import com.obdavex.mingxintang.server.BackendServer.Top;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.obdavex.mingxintang.server.BackendServer.now;
import static com.obdavex.mingxintang.server.BackendServer.str;

class MineApi {

    static void register(BackendServer s) {
        for (JsonElement e : s.list("certificates")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("days")) o.addProperty("validityEnd", LocalDate.now().plusDays(o.remove("days").getAsInt()).toString().replace('-', '/'));
        }
        for (JsonElement e : s.list("customers")) certs(s, e.getAsJsonObject());
        s.route("mallCustomer/index", c -> obj("couponNum", "" + (s.db.has("couponStore") ? where(s, "couponStore", c.customerId(), "couponStatus", "0").size() : 0)));
        s.route("order/orderCount", c -> {
            int[] n = new int[14];
            JsonArray all = s.db.has("orders") ? where(s, "orders", c.customerId()) : new JsonArray();
            for (JsonElement e : all) n[Math.max(0, Math.min(13, num(e.getAsJsonObject(), "orderStatus")))]++;
            JsonObject o = new JsonObject();
            o.addProperty("waitPayCount", n[2]);
            o.addProperty("payCount", n[3]);
            o.addProperty("outOfTheLibraryCount", n[4] + n[5] + n[6]);
            o.addProperty("deliveryCount", n[7] + n[8]);
            o.addProperty("endCount", n[9]);
            o.addProperty("allCount", all.size());
            return o;
        });

        s.route("notice/getNoticeNewMsg", c -> {
            JsonArray out = new JsonArray();
            for (int k = 1; k <= 3; k++) {
                JsonArray l = sort(where(s, "notices", c.customerId(), "noticeCategory", "" + k), "createTime", true);
                int unread = 0;
                for (JsonElement e : l) if (num(e.getAsJsonObject(), "isRead") == 0) unread++;
                JsonObject o = l.size() > 0 ? l.get(0).getAsJsonObject() : new JsonObject();
                o = obj("createTime", str(o, "createTime"), "content", str(o, "content"));
                o.addProperty("noticeCategory", k);
                o.addProperty("unReadNum", unread);
                out.add(o);
            }
            return out;
        });
        s.route("notice/getNoticeByType", c -> s.page(sort(where(s, "notices", c.customerId(), "noticeCategory",
                c.need("noticeCategory", "请选择消息类型")), "createTime", true), c));
        s.route("notice/isRead", c -> {
            own(s, c, "notices", "noticeId", c.need("noticeId", "请选择消息"), "消息不存在").addProperty("isRead", 1);
            return null;
        });
        s.route("im/getCustomerIMTarget", c -> {
            JsonArray out = new JsonArray();
            JsonObject m = s.find("salesmen", "partnerId", str(c.customer, "partnerId"));
            if (m != null) out.add(m);
            return out;
        });

        s.route("mallCustomer/getCustomerRelation", c -> {
            JsonArray out = new JsonArray();
            out.add(c.customer);
            for (String id : related(s, c.customerId())) out.add(s.find("customers", "customerId", id));
            return out;
        });
        s.route("mallCustomer/addCustomerRelation", c -> {
            JsonObject o = AccountApi.byPhone(s, c.need("phone", "请输入手机号"));
            if (o == null) throw new ApiError(500, "该账号不存在");
            if (!c.need("password", "请输入密码").equals(str(o, "password"))) throw new ApiError(500, "账号或密码错误");
            String id = str(o, "customerId");
            if (id.equals(c.customerId())) throw new ApiError(500, "不能关联当前账号");
            if (related(s, c.customerId()).contains(id)) throw new ApiError(500, "该账号已关联");
            s.list("relations").add(obj("customerId", c.customerId(), "relationCustomId", id));
            return null;
        });
        s.route("mallCustomer/delCustomerRelation", c -> {
            String id = c.need("relationCustomId", "请选择账号"), me = c.customerId();
            for (JsonElement e : s.list("relations")) {
                String a = str(e.getAsJsonObject(), "customerId"), b = str(e.getAsJsonObject(), "relationCustomId");
                if (a.equals(me) && b.equals(id) || a.equals(id) && b.equals(me)) {
                    s.list("relations").remove(e);
                    return null;
                }
            }
            throw new ApiError(500, "该账号未关联");
        });

        s.route("mallCustomer/checkOldPhoneSmsCode", c -> {
            String phone = c.need("oldPhone", "请输入手机号");
            if (!phone.equals(str(c.customer, "phone"))) throw new ApiError(500, "原手机号不正确");
            s.checkCode(phone, c.need("smsCode", "请输入验证码"));
            s.resets.put("old-" + c.customerId(), phone);
            return null;
        });
        s.route("mallCustomer/changePhone", c -> {
            String phone = c.need("newPhone", "请输入手机号"), old = str(c.customer, "phone");
            if (!old.isEmpty() && !old.equals(s.resets.get("old-" + c.customerId()))) throw new ApiError(500, "请先验证原手机号");
            if (AccountApi.byPhone(s, phone) != null) throw new ApiError(500, "该手机号已被使用");
            s.checkCode(phone, c.need("smsCode", "请输入验证码"));
            s.resets.remove("old-" + c.customerId());
            c.customer.addProperty("phone", phone);
            c.customer.addProperty("loginName", phone);
            return null;
        });

        s.route("mallCustomer/getCustomerType", c -> s.list("customerTypes"));
        s.route("mallCustomer/getCertificateList", c -> {
            String t = c.get("customerTypeId");
            if (s.find("customerTypes", "customerTypeId", t) == null) t = str(c.customer, "customerTypeId");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("certificateTypes")) {
                JsonObject req = e.getAsJsonObject().getAsJsonObject("types");
                if (req.has(t)) out.add(cert(s, c.customer, e.getAsJsonObject(), req.get(t).getAsInt()));
            }
            return out;
        });
        s.route("mallCustomer/getCertificate", c -> {
            JsonObject o = new JsonObject();
            o.add("certificatesList", certs(s, c.customer));
            return o;
        });
        s.route("mallCustomer/upCertificate", c -> {
            String id = c.need("certificateTypeId", "请选择证件"), file = c.get("fileId");
            if (s.find("certificateTypes", "certificateTypeId", id) == null) throw new ApiError(500, "证件类型不存在");
            if (!file.isEmpty() && !s.files.containsKey(file)) throw new ApiError(500, "图片已失效,请重新上传");
            JsonObject o = own(s, c, "certificates", "certificateTypeId", id, null);
            if (o == null && file.isEmpty()) throw new ApiError(500, "请上传图片");
            if (o == null) s.list("certificates").add(o = obj("customerId", c.customerId(), "certificateTypeId", id));
            if (!file.isEmpty()) o.addProperty("img", s.url() + "/files/" + file);
            copy(o, c, "certificateCode", "validityType", "validityStart", "validityEnd", "invoiceAddress", "invoicePhone",
                    "invoiceBank", "invoiceAccount", "certificateAddress");
            JsonObject type = s.find("customerTypes", "customerTypeId", c.get("customerTypeId"));
            if (type != null) for (Map.Entry<String, JsonElement> e : type.entrySet()) c.customer.add(e.getKey(), e.getValue());
            certs(s, c.customer);
            return null;
        });
        s.route("mallCustomer/submitAudit", c -> {
            String t = str(c.customer, "customerTypeId");
            for (JsonElement e : s.list("certificateTypes")) {
                JsonObject tpl = e.getAsJsonObject(), req = tpl.getAsJsonObject("types");
                if (req.has(t) && req.get(t).getAsInt() == 1
                        && own(s, c, "certificates", "certificateTypeId", str(tpl, "certificateTypeId"), null) == null) {
                    throw new ApiError(500, "请上传" + str(tpl, "certificateName"));
                }
            }
            c.customer.addProperty("auditStatus", 3);
            return null;
        });
        s.route("file/uploadToRedis", c -> {
            String b64 = c.need("fileBase64", "请选择图片");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) throw new ApiError(500, "图片格式错误");
            String name = "img" + s.newId() + ".jpg";
            s.files.put(name, bytes);
            return name;
        });

        s.route("mallCustomer/scanLoginQrCode", c -> qr(s, c, 1));
        s.route("mallCustomer/qrCodeConfirmLogin", c -> qr(s, c, 2));
        s.route("mallCustomer/qrCodeCancelLogin", c -> qr(s, c, 3));

        s.route("mallIntegral/addressList", c -> sort(where(s, "addresses", c.customerId()), "isDefault", false));
        s.route("mallIntegral/addAddress", c -> address(s, c, null, "添加成功"));
        s.route("mallIntegral/upAddress", c -> address(s, c,
                own(s, c, "addresses", "deliveryId", c.need("deliveryId", "请选择地址"), "地址不存在"), "保存成功"));
        s.route("mallIntegral/delAddress", c -> {
            JsonObject a = own(s, c, "addresses", "deliveryId", c.need("deliveryId", "请选择地址"), "地址不存在");
            s.list("addresses").remove(a);
            JsonArray rest = where(s, "addresses", c.customerId());
            if (str(a, "isDefault").equals("1") && rest.size() > 0) rest.get(0).getAsJsonObject().addProperty("isDefault", "1");
            return new Top(obj("msg", "删除成功"));
        });
        s.route("mallIntegral/exchangeList", c -> {
            int lo = c.num("startIntegral", 0), hi = c.num("endIntegral", Integer.MAX_VALUE);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("exchangeGoods")) {
                int p = num(e.getAsJsonObject(), "integral");
                if (p >= lo && p <= hi) out.add(e);
            }
            return s.page(out, c);
        });
        s.route("mallIntegral/integralLogList", c -> s.page(sort(where(s, "integralLogs", c.customerId(), "type", c.get("integralType")), "createTime", true), c));
        s.route("mallIntegral/exchange", c -> {
            JsonObject g = s.find("exchangeGoods", "exchangeId", c.need("exchangeId", "请选择礼品"));
            if (g == null) throw new ApiError(500, "礼品不存在");
            JsonObject a = own(s, c, "addresses", "deliveryId", c.need("addressId", "请选择收货地址"), "地址不存在");
            int n = c.num("quantity", 0), cost = n * num(g, "integral"), left = num(c.customer, "integral") - cost;
            if (n <= 0 || n > num(g, "quantity")) throw new ApiError(500, "库存不足");
            if (left < 0) throw new ApiError(500, "积分不足");
            c.customer.addProperty("integral", "" + left);
            g.addProperty("quantity", "" + (num(g, "quantity") - n));
            s.list("integralLogs").add(obj("customerId", c.customerId(), "type", "2", "integral", "" + cost, "source", "兑换" + str(g, "exchangeName"),
                    "createTime", now(),
                    "addressInfoJson", obj("consignee", str(a, "consignee"), "consigneePhone", str(a, "consigneePhone")).toString()));
            return new Top(obj("msg", "兑换成功"));
        });

        s.route("customerInvoice/getInvoiceInfo", c -> {
            JsonObject o = new JsonObject();
            o.add("ordinaryInvoice", invoice(s, c, "1"));
            o.add("specialInvoice", invoice(s, c, "2"));
            return o;
        });
        s.route("customerInvoice/updateInvoiceInfo", c -> {
            String type = c.need("invoiceType", "请选择发票类型"), file = c.get("fileRedisId");
            if (!type.equals("1") && !type.equals("2")) throw new ApiError(500, "发票类型错误");
            if (type.equals("2")) c.need("address", "请输入公司地址");
            c.need("dutyNumber", "请输入纳税人识别号");
            if (type.equals("2")) {
                c.need("depositBank", "请输入开户银行");
                c.need("bankAccount", "请输入银行账户");
            }
            if (!file.isEmpty() && !s.files.containsKey(file)) throw new ApiError(500, "图片已失效,请重新上传");
            JsonObject i = own(s, c, "invoices", "invoiceType", type, null);
            if (i == null) s.list("invoices").add(i = obj("customerId", c.customerId(), "invoiceType", type, "ciId", s.newId()));
            i.addProperty("company", str(c.customer, "companyName"));
            copy(i, c, "address", "dutyNumber", "depositBank", "bankAccount");
            if (!file.isEmpty()) i.addProperty("invoiceInfo", s.url() + "/files/" + file);
            JsonArray out = new JsonArray();
            out.add(i);
            return out;
        });

        s.route("pay/info/recharge", c -> {
            String type = c.need("payType", "请选择支付方式"), money = c.need("money", "请输入充值金额");
            double m;
            try {
                m = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                m = 0;
            }
            if (m <= 0) throw new ApiError(500, "请输入正确的充值金额");
            String id = s.newId();
            JsonObject p = obj("customerId", c.customerId(), "orderId", "CZ" + id, "transactionId", "", "total", String.format("%.2f", m),
                    "payType", type, "payTime", now());
            p.addProperty("payCategory", 2);
            p.addProperty("payStatus", 0);
            s.list("payments").add(p);
            return obj("prepayId", "prepay-" + id);
        });
        s.route("pay/info/onlinePayment", c -> {
            String from = c.get("startTime"), to = c.get("endTime");
            JsonArray out = new JsonArray();
            for (JsonElement e : sort(where(s, "payments", c.customerId(), "payStatus", c.get("payStatus"), "payCategory",
                    c.get("payCategory"), "payType", c.get("payType")), "payTime", true)) {
                String day = str(e.getAsJsonObject(), "payTime");
                day = day.substring(0, Math.min(10, day.length()));
                if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) out.add(e);
            }
            return s.page(out, c);
        });
    }

    // ---- helpers ----

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static void copy(JsonObject o, Call c, String... keys) {
        for (String k : keys) o.addProperty(k, c.get(k));
    }

    /** The customer's entries of a list whose keys hold the given values (an empty value matches all). */
    static JsonArray where(BackendServer s, String list, String customerId, String... kv) {
        JsonArray out = new JsonArray();
        next:
        for (JsonElement e : s.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "customerId").equals(customerId)) continue;
            for (int i = 0; i < kv.length; i += 2) if (!kv[i + 1].isEmpty() && !str(o, kv[i]).equals(kv[i + 1])) continue next;
            out.add(o);
        }
        return out;
    }

    /** The caller's entry with key = value; when missing, null or (given a message) ApiError. */
    static JsonObject own(BackendServer s, Call c, String list, String key, String value, String missing) {
        JsonArray l = where(s, list, c.customerId(), key, value);
        if (l.size() == 0 && missing != null) throw new ApiError(500, missing);
        return l.size() == 0 ? null : l.get(0).getAsJsonObject();
    }

    static JsonArray sort(JsonArray a, String key, boolean desc) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        Comparator<JsonElement> by = Comparator.comparing(e -> str(e.getAsJsonObject(), key));
        l.sort(desc ? by.reversed() : by);
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    static List<String> related(BackendServer s, String id) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : s.list("relations")) {
            String a = str(e.getAsJsonObject(), "customerId"), b = str(e.getAsJsonObject(), "relationCustomId");
            if (a.equals(id)) out.add(b);
            else if (b.equals(id)) out.add(a);
        }
        return out;
    }

    /** A certificate as the app reads it: its type's template, the customer's upload, and its remaining days. */
    static JsonObject cert(BackendServer s, JsonObject cu, JsonObject tpl, int required) {
        JsonObject o = tpl.deepCopy();
        o.remove("types");
        o.addProperty("isRequired", required);
        JsonArray up = where(s, "certificates", str(cu, "customerId"), "certificateTypeId", str(tpl, "certificateTypeId"));
        if (up.size() > 0) for (Map.Entry<String, JsonElement> e : up.get(0).getAsJsonObject().entrySet()) o.add(e.getKey(), e.getValue());
        Long days = null;
        try {
            days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(o, "validityEnd").replace('/', '-')));
        } catch (RuntimeException e) {
            // no end date
        }
        boolean dated = days != null && num(o, "validityType") == 1;
        o.addProperty("validity", dated ? 1 : 0);
        o.addProperty("laveDay", dated ? days : 0);
        return o;
    }

    /** The customer's uploaded certificates; sets certificatesValidity (2 some expired, 3 some expiring). */
    static JsonArray certs(BackendServer s, JsonObject cu) {
        JsonArray out = new JsonArray();
        String v = "0", t = str(cu, "customerTypeId");
        for (JsonElement e : where(s, "certificates", str(cu, "customerId"))) {
            JsonObject tpl = s.find("certificateTypes", "certificateTypeId", str(e.getAsJsonObject(), "certificateTypeId"));
            JsonObject req = tpl.getAsJsonObject("types"), o = cert(s, cu, tpl, req.has(t) ? req.get(t).getAsInt() : 0);
            int d = num(o, "laveDay");
            if (num(o, "validity") == 1 && d <= 0) v = "2";
            else if (num(o, "validity") == 1 && d <= 30 && v.equals("0")) v = "3";
            out.add(o);
        }
        cu.addProperty("certificatesValidity", v);
        return out;
    }

    /** Scan login: 0 waiting, 1 scanned, 2 confirmed, 3 cancelled; confirm and cancel follow this customer's scan. */
    static Object qr(BackendServer s, Call c, int to) {
        JsonObject q = s.find("qrLogins", "loginQrCodeID", c.need("loginQrCodeID", "二维码无效"));
        if (q == null || num(q, "state") > 1) throw new ApiError(500, "二维码已失效");
        if (to > 1 && !str(q, "customerId").equals(c.customerId())) throw new ApiError(500, "请先扫描二维码");
        q.addProperty("state", to);
        q.addProperty("customerId", c.customerId());
        return null;
    }

    static Object address(BackendServer s, Call c, JsonObject a, String msg) {
        String area = c.need("address", "请选择所在地区");
        c.need("detailAddress", "请输入详细地址");
        c.need("consignee", "请输入收货人");
        c.need("consigneePhone", "请输入收货人手机号");
        JsonArray mine = where(s, "addresses", c.customerId());
        if (a == null) s.list("addresses").add(a = obj("customerId", c.customerId(), "deliveryId", s.newId()));
        boolean def = c.get("isDefault").equals("1") || mine.size() == 0 || mine.size() == 1 && mine.contains(a);
        if (def) for (JsonElement e : mine) e.getAsJsonObject().addProperty("isDefault", "2");
        String name = areaName(s.list("areas"), area, "");
        copy(a, c, "detailAddress", "consignee", "consigneePhone");
        a.addProperty("address", name == null ? area : name);
        a.addProperty("isDefault", def ? "1" : "2");
        return new Top(obj("msg", msg));
    }

    static String areaName(JsonArray l, String id, String prefix) {
        for (JsonElement e : l) {
            JsonObject o = e.getAsJsonObject();
            String n = prefix + str(o, "name");
            if (str(o, "areaId").equals(id)) return n;
            String r = o.has("children") ? areaName(o.getAsJsonArray("children"), id, n) : null;
            if (r != null) return r;
        }
        return null;
    }

    static JsonObject invoice(BackendServer s, Call c, String type) {
        JsonObject i = own(s, c, "invoices", "invoiceType", type, null);
        return i != null ? i : obj("ciId", "", "company", str(c.customer, "companyName"));
    }
}
