/*
 * Carries no fields, so a receiver can react only to the event's type.
 */
package com.lanlevio.pocketscore.otto;

public class AccountChangeEvent {
}
