/*
 * Implements the two HttpManager operations on one shared OkHttp client. asyncGet adds the
 * parameters as query fields and hands the request to enqueue, which reads the body on OkHttp's
 * worker thread. download streams the body to path/fileName, reports progress per chunk while
 * writing, then reports the file. Every callback, for success, progress or error, is posted to the
 * main looper through runOnMain.
 */
package com.lanlevio.pocketscore.util;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The HTTP side of the update dialog (UpdateAppManager): version query and apk download over
 * OkHttp. Callbacks arrive on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {
    /**
     * One client for all calls, so they share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // HttpUrl.parse returns null for a string that is not a full http or https URL.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // The builder percent-encodes keys and values, so callers pass them unencoded.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void download(String url, final String path, final String fileName, final FileCallback callback) {
        // Both OkHttp callbacks run on a background thread; all reporting goes through runOnMain.
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is reported as its code, for example "HTTP 404", and
                        // nothing is written.
                        postError(callback, "HTTP " + response.code());
                        return;
                    }
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported at all, only the final file.
                    final long total = body.contentLength();
                    final File file = new File(path, fileName);
                    // Creates the target folder if needed; the boolean result is not checked, so a
                    // folder that cannot be made shows up as an IOException from FileOutputStream.
                    file.getParentFile().mkdirs();
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                // The fraction of bytes so far, from 0 to 1: 4096 of 16384 bytes
                                // gives 0.25. It is copied into a final local for each posted
                                // runnable, so every callback sees its own value.
                                final float progress = (float) done / total;
                                runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    } finally {
                        // Closes the file even when a read or write throws; the input stream is
                        // closed with the response below.
                        out.close();
                    }
                    // Posted only after the loop ends and the file is closed, so the callback
                    // receives a complete file.
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file);
                        }
                    });
                } catch (IOException e) {
                    postError(callback, e.getMessage());
                } finally {
                    // Always releases the connection, on success, on a non-2xx status and on
                    // error.
                    response.close();
                }
            }
        });
    }

    /**
     * Reads the whole body on OkHttp's worker thread, then delivers either onResponse or onError,
     * exactly one of the two, on the main thread.
     */
    private static void enqueue(Request request, final Callback callBack) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                String error = null;
                try {
                    if (response.isSuccessful()) {
                        // string() reads the full body into memory; it must happen here, before
                        // close() below.
                        body = response.body().string();
                    } else {
                        error = "HTTP " + response.code();
                    }
                } catch (IOException e) {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than passing null on.
                    error = String.valueOf(e.getMessage());
                } finally {
                    response.close();
                }
                // Copies into finals so the main-thread runnable can read them; a null message
                // selects onResponse.
                final String result = body;
                final String message = error;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            callBack.onResponse(result);
                        } else {
                            callBack.onError(message);
                        }
                    }
                });
            }
        });
    }

    private static void postError(final FileCallback callback, final String error) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // String.valueOf turns a null error into "null" before it reaches the callback.
                callback.onError(String.valueOf(error));
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // A new handler per call; all of them post to the same main looper, so callbacks run in
        // the order they were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
