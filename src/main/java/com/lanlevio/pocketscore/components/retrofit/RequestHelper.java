package com.lanlevio.pocketscore.components.retrofit;

import android.content.Context;

import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.util.SecurityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common request parameters and the request signature.
 */
public class RequestHelper {
    private Context mContext;
    private UserStorage mUserStorage;

    public RequestHelper(Context context, UserStorage userStorage) {
        this.mContext = context;
        this.mUserStorage = userStorage;
    }

    /**
     * A new map holding apiKey (the session, "" when logged out) and timestamp (milliseconds).
     */
    public Map<String, String> getHttpRequestMap() {
        Map<String, String> map = new HashMap<>();
        // When logged out the key is still sent, with an empty value.
        map.put("apiKey", mUserStorage.getToken());
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * Lower-case hex MD5 of "k1=v1&k2=v2..." over the map's entries sorted by key, leaving out
     * "sign" (a null value counts as "").
     */
    public String getRequestSign(Map<String, String> map) {
        // Sorts a copy, so the map itself is not touched.
        List<String> keys = new ArrayList<>(map.keySet());
        // Natural String order is case-sensitive, so upper-case keys sort before lower-case ones.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            // Skipped so that signing a map that already holds its sign gives the same value.
            if ("sign".equals(key)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = map.get(key);
            // Values are not encoded; e.g. {timestamp=5, apiKey=k, sign=x} signs
            // "apiKey=k&timestamp=5".
            sb.append(key).append('=').append(value == null ? "" : value);
        }
        return SecurityUtil.getMD5(sb.toString());
    }
}
