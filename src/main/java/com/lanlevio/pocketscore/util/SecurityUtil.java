/*
 * One static MD5 helper; the checked JCA and charset exceptions are rethrown wrapped in an
 * unchecked IllegalStateException.
 */
package com.lanlevio.pocketscore.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtil {

    /**
     * MD5 of the UTF-8 bytes of the text, as 32 lower-case hex digits.
     */
    public static String getMD5(String text) {
        try {
            // A null text throws NullPointerException from getBytes, and that exception is outside
            // the catch.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first; masking with 0xf after the
                // shift drops the sign bits, so byte 0xA3 (-93) gives 'a' then '3'.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
