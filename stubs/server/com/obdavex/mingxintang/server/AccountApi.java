// Backend stand-in: the start, sign-in, registration, password and customer paths.
package com.obdavex.mingxintang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

class AccountApi {

    static void register(BackendServer s) {
        s.files.put("app.apk", "not a real package: the stand-in's update file".getBytes(StandardCharsets.UTF_8));
        s.files.put("advert.png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGP4DwABAQEAsTj2FAAAAABJRU5ErkJggg=="));
        s.openRoute("login/queryKefu", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("value", s.db.get("kefu").getAsString());
            return new BackendServer.Top(o);
        });
        s.openRoute("mallCustomer/version", c -> {
            JsonObject v = s.db.getAsJsonObject("version").deepCopy();
            v.addProperty("androidApkUrl", s.url() + "/files/app.apk");
            return v;
        });
        s.openRoute("area/list", c -> s.db.get("areas"));
        s.openRoute("login/pwlogin", c -> {
            JsonObject customer = byPhone(s, c.need("loginName", "请输入手机号"));
            String pwd = c.need("loginPwd", "请输入密码");
            if (customer == null || !pwd.equals(customer.get("password").getAsString())) {
                throw new BackendServer.ApiError(500, "账号或密码错误");
            }
            return login(s, customer);
        });
        BackendServer.Api sms = c -> {
            s.newCode(c.need("phone", "请输入手机号"));
            return null;
        };
        s.openRoute("login/smsCodeLogin", c -> known(s, c, sms));
        s.openRoute("login/smsCodeFindpwd", c -> known(s, c, sms));
        s.openRoute("login/smsCodeRegister", c -> {
            if (byPhone(s, c.need("phone", "请输入手机号")) != null) throw new BackendServer.ApiError(500, "该手机号已注册");
            return sms.handle(c);
        });
        s.route("mallCustomer/smsChangeOldPhone", sms);
        s.route("mallCustomer/smsChangeNewPhone", c -> {
            if (byPhone(s, c.need("phone", "请输入手机号")) != null) throw new BackendServer.ApiError(500, "该手机号已被使用");
            return sms.handle(c);
        });
        s.openRoute("login/smslogin", c -> {
            String phone = c.need("phone", "请输入手机号");
            JsonObject customer = byPhone(s, phone);
            if (customer == null) throw new BackendServer.ApiError(500, "该手机号未注册");
            s.checkCode(phone, c.need("smsCode", "请输入验证码"));
            return login(s, customer);
        });
        s.openRoute("login/register", c -> {
            String phone = c.need("phone", "请输入手机号");
            String code = c.need("smsCode", "请输入验证码");
            if (!code.equals(s.smsCodes.get(phone))) throw new BackendServer.ApiError(500, "验证码错误");
            return null;
        });
        s.openRoute("login/registerTwo", c -> {
            String phone = c.need("phone", "请输入手机号");
            if (byPhone(s, phone) != null) throw new BackendServer.ApiError(500, "该手机号已注册");
            JsonObject n = new JsonObject();
            n.addProperty("password", c.need("password", "请输入密码"));
            n.addProperty("companyName", c.need("companyName", "请输入单位名称"));
            n.addProperty("linkName", c.need("linkName", "请输入联系人"));
            n.addProperty("address", c.get("address"));
            n.addProperty("companyAddress", c.get("companyAddress"));
            JsonArray areaArr = new JsonArray();
            StringBuilder areaName = new StringBuilder();
            if (!area(s.list("areas"), c.need("area", "请选择所属区域"), areaArr, areaName)) throw new BackendServer.ApiError(500, "请选择所属区域");
            s.checkCode(phone, c.need("smsCode", "请输入验证码"));
            String id = s.newId();
            n.addProperty("customerId", id);
            n.addProperty("phone", phone);
            n.addProperty("loginName", phone);
            n.addProperty("auditStatus", 0);
            n.add("areaArr", areaArr);
            n.addProperty("areaToString", areaName.toString());
            n.addProperty("balance", "0.00");
            n.addProperty("integral", "0");
            n.addProperty("certificatesValidity", "0");
            s.list("customers").add(n);
            return phone;
        });
        s.openRoute("login/findPwd", c -> {
            String phone = c.need("account", "请输入手机号");
            s.checkCode(phone, c.need("smsCode", "请输入验证码"));
            String key = "reset-" + s.newId();
            s.resets.put(key, phone);
            return key;
        });
        s.openRoute("login/upPwd", c -> {
            String phone = s.resets.remove(c.need("code", "验证已失效"));
            String pwd = c.need("newPwd", "请输入新密码");
            if (phone == null) throw new BackendServer.ApiError(500, "验证已失效,请重新获取验证码");
            byPhone(s, phone).addProperty("password", pwd);
            return null;
        });
        s.route("mallCustomer/upPwd", c -> {
            if (!c.get("oldPwd").equals(c.customer.get("password").getAsString())) {
                throw new BackendServer.ApiError(500, "原密码错误");
            }
            c.customer.addProperty("password", c.need("newPwd", "请输入新密码"));
            return null;
        });
        s.route("mallCustomer/getInfo", c -> shown(c.customer));
    }

    static JsonObject byPhone(BackendServer s, String phone) {
        return s.find("customers", "phone", phone);
    }

    /** Finds an area by id in the area tree, filling the ids and names on the way to it. */
    private static boolean area(JsonArray level, String id, JsonArray ids, StringBuilder names) {
        for (JsonElement e : level) {
            JsonObject a = e.getAsJsonObject();
            String name = a.get("name").getAsString();
            ids.add(a.get("areaId"));
            names.append(name);
            if (a.get("areaId").getAsString().equals(id) || a.has("children") && area(a.getAsJsonArray("children"), id, ids, names)) return true;
            ids.remove(ids.size() - 1);
            names.setLength(names.length() - name.length());
        }
        return false;
    }

    private static Object known(BackendServer s, BackendServer.Call c, BackendServer.Api next) {
        if (byPhone(s, c.need("phone", "请输入手机号")) == null) throw new BackendServer.ApiError(500, "该手机号未注册");
        return next.handle(c);
    }

    /** A new token for the customer, answered as token and customer beside code and msg (LoginUserBean). */
    static BackendServer.Top login(BackendServer s, JsonObject customer) {
        String token = "t" + s.newId() + s.newId();
        s.tokens.put(token, customer.get("customerId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("customer", shown(customer));
        return new BackendServer.Top(o);
    }

    /** The customer as the app sees it: without the password. */
    static JsonObject shown(JsonObject customer) {
        JsonObject o = customer.deepCopy();
        o.remove("password");
        return o;
    }
}
