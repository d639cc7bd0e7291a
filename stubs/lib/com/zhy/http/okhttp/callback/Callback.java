// Stand-in for okhttputils (com.zhy.http.okhttp): the request callback. onError and onResponse
// run on the Android main thread; parseNetworkResponse runs on OkHttp's thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
