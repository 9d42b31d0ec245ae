/*
 * Checked exception that adds nothing to Exception except a fixed serialization version.
 */
package com.lanlevio.pocketscore.components.jockeyjs;

public class HostValidationException extends Exception {
    private static final long serialVersionUID = -8710370824869565715L;
}
