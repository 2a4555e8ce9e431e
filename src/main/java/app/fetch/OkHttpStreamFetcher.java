/*
 * Fetches a URL's bytes for Glide as an InputStream through an asynchronous OkHttp call. loadData
 * builds a request from the URL and its headers, stores the callback and enqueues the call with
 * this object as the OkHttp Callback. OkHttp then calls onResponse or onFailure, which pass a
 * stream or an error to the stored callback. cleanup closes the stream and body that onResponse
 * saved and drops the callback, while cancel aborts the call in flight.
 */
package app.fetch;

import android.util.Log;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;


import okhttp3.Request;

import com.bumptech.glide.util.ContentLengthInputStream;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;

import com.bumptech.glide.load.model.GlideUrl;

public final class OkHttpStreamFetcher implements DataFetcher, Callback {
    /**
     * Volatile so that a cancel on another thread sees the call that loadData stored.
     */
    public volatile Call call;
    public DataFetcher.DataCallback callback;
    public final Call.Factory client;
    public final GlideUrl glideUrl;
    public ResponseBody responseBody;
    public InputStream stream;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            // A failure to close the stream is ignored, so the body is still closed and the
            // callback is still cleared.
            InputStream currentStream = this.stream;
            if (currentStream != null) {
                currentStream.close();
            }
        } catch (IOException unused) {
        }
        ResponseBody responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is saved even for an unsuccessful response so that cleanup can close it.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            ResponseBody responseBody = this.responseBody;
            Preconditions.checkNotNull(responseBody);
            long contentLength = responseBody.contentLength();
            // Wraps the body stream with its declared length; OkHttp reports -1 when the length is
            // unknown.
            InputStream currentStream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.stream = currentStream;
            this.callback.onDataReady(currentStream);
            return;
        }
        // A status outside 200 to 299 is reported as an HttpException with the response message
        // and code, and no stream is opened.
        this.callback.onLoadFailed(new HttpException(response.message(), response.code(), null));
    }

    @Override
    public void cancel() {
        // The field is read once, so the null check and the cancel act on the same call; before
        // loadData this does nothing.
        Call currentCall = this.call;
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Level 3 is Log.DEBUG, so the trace is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        this.callback.onLoadFailed(e);
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.glideUrl.toStringUrl());
        Iterator it = this.glideUrl.getHeaders().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        Request request = requestBuilder.build();
        // The callback is stored before enqueue because onResponse and onFailure read it and may
        // run at once on OkHttp's threads.
        this.callback = callback;
        // The client must be an OkHttpClient; any other Call.Factory throws ClassCastException
        // here.
        this.call = ((OkHttpClient) this.client).newCall(request);
        this.call.enqueue(this);
    }
}
