package com.lanlevio.pocketscore.bean;

/**
 * The user shown on the profile screen.
 */
public class UserResult {
}
