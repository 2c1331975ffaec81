// Stand-in for okhttputils (com.zhy, not served by any registry): a small working replacement with only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.util.Map;

/** A GET; params go into the query string. */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request.Builder prepare(Request.Builder builder) {
        if (params == null || params.isEmpty()) {
            return builder.url(url).get();
        }
        HttpUrl.Builder u = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            u.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.url(u.build()).get();
    }
}
