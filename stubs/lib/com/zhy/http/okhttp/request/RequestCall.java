// Stand-in for okhttputils (com.zhy.http.okhttp): sends one built request and hands the result to
// the callback on the Android main thread. When the system property api.base.url is set (e.g.
// http://127.0.0.1:8123), the request's scheme, host and port are replaced by it, path and query
// kept; unset, URLs are used as written.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request.Builder builder;
    private final Map<String, String> headers;

    public RequestCall(Request.Builder builder, Map<String, String> headers) {
        this.builder = builder;
        this.headers = headers;
    }

    public void execute(final Callback callback) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        Request request = builder.build();
        String base = System.getProperty("api.base.url");
        if (base != null && !base.isEmpty()) {
            HttpUrl to = HttpUrl.get(base);
            request = request.newBuilder()
                    .url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                    .build();
        }
        // The id is fixed at 0 here, whereas the library passes on the id set on the request
        // builder, which also defaults to 0.
        final int id = 0;
        final Handler main = new Handler(Looper.getMainLooper());
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(main, callback, call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(main, callback, call, new IOException("HTTP " + response.code() + " " + call.request().url()), id);
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    main.post(new Runnable() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    sendError(main, callback, call, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(Handler main, final Callback callback, final Call call, final Exception e, final int id) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
