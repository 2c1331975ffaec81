// Stand-in for okhttputils (com.zhy, not served by any registry): a small working replacement with only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

/** Posts {@link #content} as the body; params are kept but not sent. */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request.Builder prepare(Request.Builder builder) {
        return builder.url(url).post(RequestBody.create(mediaType, content));
    }
}
