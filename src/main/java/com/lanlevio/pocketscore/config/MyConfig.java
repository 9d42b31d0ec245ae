/*
 * Holds URL constants for the app and repairs URLs that were built by putting baseUrl in front of
 * a value that was already absolute.
 */
package com.lanlevio.pocketscore.config;

import com.lanlevio.pocketscore.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyConfig {
    /**
     * Read once at class load from the pocketscore.baseUrl system property, with a built-in
     * default; the constants below that concatenate it are fixed at the same moment, so the
     * property must be set before this class is first used.
     */
    public static final String baseUrl = System.getProperty("pocketscore.baseUrl", "http://203.0.113.10/");
    public static final String baseQingBaoUrl = baseUrl + "mWeb/index.html?gameId=";
    public static final String baseExchangeBar = baseUrl + "shopapi/duiBaNoLogin";


    public static final String RoomShareUrl = baseUrl + "mWeb/index_share.html?id=";
    public static final String ShareLocalDrawbleExHeader = "file://";


    public static final String M_WULIU_COM = "http://quiz.sample-site.example/e/";
    public static final String M_SMARTMLAB_COM = "http://m.lab-partner.example:84/mobile/ucc/";
    public static final String QuizUrl = "http://quiz.sample-site.example/a.php?matchid=";

    public static final String GameId = "gameId";
    public static final String RoomJingCaiExUrl = "poke://";

    private static final String baseUrlForDebug = baseUrl;
    private static final String baseUrlForRelease = "http://www.sample-site.example/";
    private static final String baseUrlForServerIndividual1 = "http://192.168.3.102:8080/";
    private static final String baseUrlForServerIndividual2 = "http://dev.tunnel.example/";

    public static final String distinctUri(String url) {
        if (!StringUtil.isEmpty(url)) {
            // Matches http: and https: anywhere in the string; for baseUrl followed by an https
            // address the count is two, so every occurrence of baseUrl is stripped and the
            // absolute address remains, while one match leaves url unchanged.
            Pattern p = Pattern.compile("http\\w*:");
            int matcherNum = 0;
            Matcher m = p.matcher(url);
            while (m.find()) {
                matcherNum++;
            }
            // a second scheme means an absolute URL was appended to baseUrl
            if (matcherNum > 1) {
                url = url.replace(baseUrl, "");
            }
        }
        return url;
    }
}
