// Stand-in for okhttputils (com.zhy, not served by any registry): a small working replacement with only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    protected Request.Builder prepare(Request.Builder builder) {
        boolean noParams = params == null || params.isEmpty();
        if (files.isEmpty() && noParams) {
            return builder.url(url).post(RequestBody.create(null, new byte[0]));
        }
        if (files.isEmpty()) {
            FormEncodingBuilder form = new FormEncodingBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return builder.url(url).post(form.build());
        }
        MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (!noParams) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        for (Object[] f : files) {
            // In this stub every file part is application/octet-stream; okhttputils guesses the
            // type from the file name and reports upload progress, which this stub never does.
            multipart.addFormDataPart((String) f[0], (String) f[1],
                    RequestBody.create(MediaType.parse("application/octet-stream"), (File) f[2]));
        }
        return builder.url(url).post(multipart.build());
    }
}
