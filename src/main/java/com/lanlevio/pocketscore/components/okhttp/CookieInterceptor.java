package com.lanlevio.pocketscore.components.okhttp;

import com.lanlevio.pocketscore.components.storage.UserStorage;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session as the cookie "apiKey" on every request while a user is logged in.
 */
public class CookieInterceptor implements Interceptor {
    private UserStorage mUserStorage;

    public CookieInterceptor(UserStorage userStorage) {
        this.mUserStorage = userStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = mUserStorage.getToken();
        // An empty token sends the request unchanged; getToken must not return null.
        if (token.length() > 0) {
            // addHeader appends, so any Cookie header already on the request stays beside this
            // one.
            request = request.newBuilder().addHeader("Cookie", "apiKey=" + token).build();
        }
        return chain.proceed(request);
    }
}
