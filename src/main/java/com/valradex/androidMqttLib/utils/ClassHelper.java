package com.valradex.androidMqttLib.utils;

/**
 * Creates an object of a class named at run time through its no-argument constructor.
 */
public class ClassHelper {

    /**
     * @param initialize whether the class's static initialisers run when it is loaded
     */
    public static Object newInstance(String className, boolean initialize)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // Resolved through this class's loader, so the named class must be visible to it; the name
        // is fully qualified.
        Class<?> clz = Class.forName(className, initialize, ClassHelper.class.getClassLoader());
        // Needs an accessible no-argument constructor.
        return clz.newInstance();
    }
}
