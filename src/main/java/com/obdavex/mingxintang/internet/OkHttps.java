/*
 * Sends the app's HTTP requests through the OkHttpUtils wrapper and funnels every reply through
 * one shared decoder. Most methods check connectivity first. Many also write the client type and
 * version code into the caller's map and add an MD5 "sign" field, computed over the parameters
 * plus a fixed salt, before posting under the API prefix. Every request URL passes through host(),
 * so one system property can redirect them all. Each success callback skips empty bodies, parses
 * the rest as BaseBean with Gson and hands it to responseResult, which maps the server's code onto
 * OnNetCallBack, a toast or the login screen; results arrive only through these asynchronous
 * callbacks.
 */
package com.obdavex.mingxintang.internet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.obdavex.mingxintang.activity.LoginActivity;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.GsonUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.logs.Logs;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OkHttps {

    /** The one setting: system property mingxintang.host (e.g. http://127.0.0.1:8080) replaces scheme and host. */
    static String host(String url) {
        // When the property is unset the URL is returned untouched, so normal builds need no
        // configuration.
        String host = System.getProperty("mingxintang.host");
        return host == null ? url : url.replaceFirst("^https?://[^/]+", host);
    }

    /**
     * Posts form parameters under the API prefix with 30-second connect, read and write timeouts,
     * and adds no sign. The two client fields are written into the caller's own map, so the caller
     * sees them afterwards, and a map that cannot be modified throws here.
     */
    public  void verssion(String url, Map<String, String> map, final OnNetCallBack
            onNetCallBack){
        // Without a connection a toast is shown and no callback fires, so a caller waiting on
        // OnNetCallBack hears nothing.
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())) {
            AppUtils.toast("请检查网络!");
            return;
        }
        map.put("systemType", "android");
        map.put("versionNum", AppUtils.getAppVersionCode(AppAplication.getInstance()) + "");
        Logs.logE("请求接口   " + "https://b2b.example/api-b2b-app/" + url);
        for (String key : map.keySet()) {
            Logs.logE(key + " : " + map.get(key));
        }
        Logs.logE(new Gson().toJson(map));
        OkHttpUtils
                .post()
                .params(map)
                .url(host("https://b2b.example/api-b2b-app/" + url))
                .build()
                .connTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .writeTimeOut(30 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Transport failures reach the caller only through error(), here with an
                        // empty message.
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(response);
                        // An empty body ends the request silently, with neither a toast nor any
                        // callback.
                        if (TextUtils.isEmpty(response))
                            return;
                        BaseBean bean = null;
                        try {
                            // A body Gson cannot parse throws here; the user sees a toast and
                            // again no callback runs, so only parseable replies reach
                            // responseResult.
                            bean = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, bean, response);
                    }
                });

    }


    /**
     * Sends the signed parameters as a JSON body with 50-second timeouts. When a user is logged
     * in, their token and customer id are added before signing, so both are covered by the sign.
     */
    public  void put(final String url, Map<String, String> map, final OnNetCallBack
            onNetCallBack){
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())) {
            AppUtils.toast("请检查网络!");
            return;
        }
        map.put("systemType", "android");
        map.put("versionNum", AppUtils.getAppVersionCode(AppAplication.getInstance()) + "");
        Logs.logE("请求接口   " + "https://b2b.example/api-b2b-app/" + url);
        // The client fields and login values are written into the caller's map, but the sign goes
        // only into this copy, so the caller's map never holds a sign.
        Map<String, String> maps = new HashMap<>();
        if(UserManager.isLoggedIn()){

            map.put("loginToken", UserManager.getUser().getToken());
            map.put("customerId", UserManager.getUser().getCustomer().getCustomerId() + "");
        }
        maps.putAll(map);
        // The sign key is first given an empty value so that it appears in the hashed text; it is
        // then overwritten with the digest.
        maps.put("sign", "");
        // MapSortField orders the keys alphabetically, making the text independent of HashMap
        // order. For a map holding only a="1", b="2" and the blank sign, the hashed text is
        // {"a":"1","b":"2","sign":""} followed by the salt constant.
        String sortedJson = JSON.toJSONString(maps, SerializerFeature.MapSortField);
        String md5 = MD5Util.getMD5String(sortedJson + "SIGN_SALT_PLACEHOLDER");
        maps.put("sign", md5);
        for (String key : maps.keySet()) {
            Logs.logE(key + " : " + ("loginToken".equals(key) ? "***" : maps.get(key)));
        }
        // the login token is kept out of the logged copy
        Map<String, String> logged = new HashMap<>(maps);
        logged.remove("loginToken");
        Logs.logE(new Gson().toJson(logged));


        // The signed map is set as params and also sent as the body: its Gson JSON, URL-encoded
        // with the single-argument encoder (platform default charset), under a JSON media type.
        OkHttpUtils
                .postString()
                .params(maps)
                .content(URLEncoder.encode(new Gson().toJson(maps)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(host("https://b2b.example/api-b2b-app/" + url))
                .build()
                .connTimeOut(50 * 1000)
                .readTimeOut(50 * 1000)
                .writeTimeOut(50 * 1000)
                .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // This is the only variant that passes a non-empty message to error().
                            Logs.logE(url+"onError==="+request);
                            onNetCallBack.error("服务器异常");
                        }

                        @Override
                        public void onResponse(String response) {

                            // The reply is logged under the URL before the usual empty-body and
                            // parse checks.
                            GsonUtils.printJson(url,""+response,url+"接口返回的数据");

                            if (TextUtils.isEmpty(response))
                                return;
                            BaseBean bean = null;
                            try {
                                bean = new Gson().fromJson(response, BaseBean.class);
                            } catch (Exception e) {
                                AppUtils.toast("服务开小差了...");
                                return;
                            }
                            responseResult(onNetCallBack, bean, response);
                        }
                    });

    }

    /**
     * Builds the same request as put, but the token and customer id come from the arguments
     * instead of the stored user. They are still added only when UserManager reports a login, so
     * with no login they are dropped even if passed. Failures report an empty message.
     */
    public  void put2(final String url, Map<String, String> map,String customerId
            ,String loginToken, final OnNetCallBack
            onNetCallBack){
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())) {
            AppUtils.toast("请检查网络!");
            return;
        }
        map.put("systemType", "android");
        map.put("versionNum", AppUtils.getAppVersionCode(AppAplication.getInstance()) + "");
        Logs.logE("请求接口   " + "https://b2b.example/api-b2b-app/" + url);
        Map<String, String> maps = new HashMap<>();
        if(UserManager.isLoggedIn()){

            map.put("loginToken", loginToken);
            map.put("customerId", customerId);
        }
        maps.putAll(map);
        maps.put("sign", "");
        String sortedJson = JSON.toJSONString(maps, SerializerFeature.MapSortField);
        String md5 = MD5Util.getMD5String(sortedJson + "SIGN_SALT_PLACEHOLDER");
        maps.put("sign", md5);
        for (String key : maps.keySet()) {
            Logs.logE(key + " : " + ("loginToken".equals(key) ? "***" : maps.get(key)));
        }
        // the login token is kept out of the logged copy
        Map<String, String> logged = new HashMap<>(maps);
        logged.remove("loginToken");
        Logs.logE(new Gson().toJson(logged));


        OkHttpUtils
                .postString()
                .params(maps)
                .content(URLEncoder.encode(new Gson().toJson(maps)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(host("https://b2b.example/api-b2b-app/" + url))
                .build()
                .connTimeOut(50 * 1000)
                .readTimeOut(50 * 1000)
                .writeTimeOut(50 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(response);
                        if (TextUtils.isEmpty(response))
                            return;
                        BaseBean bean = null;
                        try {
                            bean = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, bean, response);
                    }
                });

    }


    /**
     * Decodes the server code. 0 hands the raw response text to succeed(). 500 toasts the message,
     * then calls failed(). 401 and 402 log the user out and open the login screen without any
     * callback. 101 does nothing. 999 and every other code call failed(), then toast. A null bean
     * produces no callback at all.
     */
    private void responseResult(OnNetCallBack onNetCallBack, BaseBean bean, String response) {
        if (bean != null){
            if (bean.getCode() == 0){
                onNetCallBack.succeed(response);
            } else if(500 ==bean.getCode()){
                AppUtils.toast(bean.getMsg());
                onNetCallBack.failed(bean.getMsg());
            }else if (401 == bean.getCode() || 402 == bean.getCode()) {
                AppUtils.toast(bean.getMsg());
                UserManager.setUser(null);
                // Popping removes the top activity from the app's stack; it serves only as the
                // Intent's context. The start goes through the application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is added.
                Context context = AppManager.getAppManager().getStack().pop();
                AppAplication.getInstance().startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }else if (101 == bean.getCode()) {
                // code 101 is ignored
            }else if (999 == bean.getCode()) {
                onNetCallBack.failed(bean.getMsg());
                AppUtils.toast(bean.getMsg());
            }else{
                onNetCallBack.failed(bean.getMsg());
                AppUtils.toast(bean.getMsg());
            }
        }
    }


    /**
     * Sends a GET to the URL exactly as given, with no API prefix, no client fields, no sign and
     * the library's default timeouts. Null or empty values are dropped, so {a:"1", b:""} sends
     * only a=1.
     */
    public  void get(String url, Map<String, String> map, final OnNetCallBack
            onNetCallBack){
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())) {
            AppUtils.toast("请检查网络!");
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.putAll(map);
        // Iterating the original map while removing from the copy avoids changing a map during its
        // own iteration.
        for (String string : map.keySet()) {
            if (TextUtils.isEmpty(map.get(string))){
                maps.remove(string);
            }
        }
        for (String key : maps.keySet()) {
            Logs.logI(key + " : " + maps.get(key));
        }
        OkHttpUtils
                .get()
                .url(host(url))
                .params(maps)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response))
                            return;
                        BaseBean bean = null;
                        try {
                            bean = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, bean, response);
                    }
                });

    }


    /**
     * Fetches a path under the API prefix with no parameters, no sign and default timeouts.
     */
    public  void get(String url, final OnNetCallBack onNetCallBack){
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())) {
            AppUtils.toast("请检查网络!");
            return;
        }
        Logs.logE("请求接口   " + "https://b2b.example/api-b2b-app/" + url);
        OkHttpUtils
                .get()
                .url(host("https://b2b.example/api-b2b-app/" + url))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(response);
                        if (TextUtils.isEmpty(response))
                            return;
                        BaseBean bean = null;
                        try {
                            bean = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, bean, response);
                    }
                });

    }


    /**
     * Sends a form post in which empty values are removed before signing, so an entry like b="" is
     * neither sent nor signed. The sign here hashes Gson output of a HashMap, so key order follows
     * the map's iteration order and is not sorted as in put.
     */
    public  void post(String url, Map<String, String> map, final OnNetCallBack
            onNetCallBack){
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())) {
            AppUtils.toast("请检查网络!");
            return;
        }
        map.put("systemType", "android");
        map.put("versionNum", AppUtils.getAppVersionCode(AppAplication.getInstance()) + "");
        Logs.logE("请求接口   " + "https://b2b.example/api-b2b-app/" + url);
        if (map != null) {
            Map<String, String> parameters = new HashMap<>();
            parameters.putAll(map);
            for (String string : map.keySet()) {
                if (TextUtils.isEmpty(map.get(string))) {
                    parameters.remove(string);
                }
            }
            parameters.put("sign", "");
            String json = new Gson().toJson(parameters);
            Logs.logE(json);
            String md5 = MD5Util.getMD5String(json + "SIGN_SALT_PLACEHOLDER");
            parameters.put("sign", md5);
            for (String key : parameters.keySet()) {
                Logs.logE(key + " : " + parameters.get(key));
            }
            // The request then carries the non-empty values plus sign, while the caller's map
            // keeps the client fields but never the sign.
            map = parameters;
        }
        OkHttpUtils
                .post()
                .addHeader("Content-type", "application/x-www-form-urlencoded")
                .url(host("https://b2b.example/api-b2b-app/" + url))
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response))
                            return;
                        BaseBean bean = null;
                        try {
                            bean = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, bean, response);
                    }
                });
    }


    /**
     * Signs and posts a JSON body whose values may be of any type, with sorted keys as in put.
     * There is no connectivity check, no login fields and default timeouts apply.
     */
    public  void puts(String url, Map<String, Object> map, final OnNetCallBack
            onNetCallBack){
        map.put("systemType", "android");
        map.put("versionNum", AppUtils.getAppVersionCode(AppAplication.getInstance()) + "");
        Logs.logE("请求接口   " + "https://b2b.example/api-b2b-app/" + url);
        Map<String, Object> maps = new HashMap<>();
        maps.putAll(map);
        for (String key : map.keySet()) {
            if (TextUtils.isEmpty(String.valueOf(map.get(key)))) {
            }
        }
        maps.put("sign", "");
        String sortedJson = JSON.toJSONString(maps, SerializerFeature.MapSortField);
        String md5 = MD5Util.getMD5String(sortedJson + "SIGN_SALT_PLACEHOLDER");
        maps.put("sign", md5);
        for (String key : maps.keySet()) {
            Logs.logE(key + " : " + maps.get(key));
        }
        OkHttpUtils
                .postString()
                .content(URLEncoder.encode(new Gson().toJson(maps)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(host("https://b2b.example/api-b2b-app/" + url))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(response);
                        if (TextUtils.isEmpty(response))
                            return;
                        BaseBean bean = null;
                        try {
                            bean = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, bean, response);
                    }
                });

    }

    /*****************************
     * 上传文件
     */
   public  RequestCall upload(String url, Map<String, File> files,
                              Map<String, String> map, final OnNetCallBack onNetCallBack) {

        //add files
        PostFormBuilder request = OkHttpUtils.post()
                .addHeader("Content-type", "multipart/form-data");
        // Builds a multipart post without a connectivity check or client fields. Each file is
        // attached under its map key with the file's own name, and the form values are filtered
        // like post's but signed with sorted keys.
        Logs.logE("请求接口   " + "https://b2b.example/api-b2b-app/" + url);

        // A null files map simply uploads no files; a null entry inside it would throw at
        // getName().
        if (files != null)
            for (String string : files.keySet()) {
                request.addFile(string, files.get(string).getName(),
                        files.get(string));
            }

        Map<String, String> parameters = null;
        if (map != null) {
            parameters = new HashMap<>();
            parameters.putAll(map);
            for (String string : map.keySet()) {
                if (TextUtils.isEmpty(map.get(string))) {
                    parameters.remove(string);
                }
            }
            map = parameters;
        }

        if (files != null) {
            for (String key : files.keySet()) {
                Logs.logE(key + " : " + files.get(key).getAbsolutePath());
            }
        }

        // A null map is replaced by an empty one, so every upload carries at least the sign, then
        // computed over {"sign":""} plus the salt.
        if (map == null) map = new HashMap<>();
        map.put("sign", "");
        String sortedJson = JSON.toJSONString(map, SerializerFeature.MapSortField);
        String md5 = MD5Util.getMD5String(sortedJson + "SIGN_SALT_PLACEHOLDER");
        map.put("sign", md5);
        request.params(map);
        for (String key : map.keySet()) {
            Logs.logE(key + " : " + map.get(key));
        }
        RequestCall call = request.url(host("https://b2b.example/api-b2b-app/"+url)).build();
        call.execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                Logs.logE(e.toString());
                onNetCallBack.error("");
            }



            @Override
            public void onResponse(String response) {
                if (TextUtils.isEmpty(response))
                    return;
                BaseBean bean = null;
                try {
                    bean = new Gson().fromJson(response, BaseBean.class);
                } catch (Exception e) {
                    AppUtils.toast("服务开小差了...");

                    return;
                }
                responseResult(onNetCallBack, bean, response);
            }
        });

        // The call is returned after execute() has been invoked on it, so the caller holds the
        // request already in progress.
        return call;
    }

    /**
     * Reports outcomes to callers: succeed gets the raw JSON text for code 0, failed gets the
     * server's message, and error gets a transport-failure message that is usually empty. gologin
     * is declared for implementers, though responseResult calls only the other three.
     */
    public interface OnNetCallBack {
        void succeed(String response);

        void failed(String reason);

        void error(String err);

        void gologin();
    }
}
