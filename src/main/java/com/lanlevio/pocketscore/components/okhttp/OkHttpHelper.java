/*
 * Sends blocking form POSTs through the injected OkHttpClient and returns the reply body as text,
 * closing the response on every path. The client is also handed out for callers that build other
 * requests.
 */
package com.lanlevio.pocketscore.components.okhttp;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP calls on the app's OkHttpClient.
 */
public class OkHttpHelper {
    private OkHttpClient mOkHttpClient;

    public OkHttpHelper(OkHttpClient okHttpClient) {
        this.mOkHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Posts the parameters as a form and returns the reply's body; fails on a non-2xx reply.
     */
    public String post(String url, Map<String, String> params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // A null map posts an empty form instead of failing.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // execute() is synchronous, so the caller waits here for the whole round trip.
        Response response = mOkHttpClient.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return response.body().string();
        } finally {
            // Runs on the success return and on the thrown error alike, so the connection is
            // released either way.
            response.close();
        }
    }
}
