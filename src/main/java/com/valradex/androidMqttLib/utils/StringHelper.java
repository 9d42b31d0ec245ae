/*
 * Counts both null and a zero-length string as empty.
 */
package com.valradex.androidMqttLib.utils;

public class StringHelper
{
    public static boolean isEmpty(String str)
    {
        return null == str || str.equals("");
    }
}
