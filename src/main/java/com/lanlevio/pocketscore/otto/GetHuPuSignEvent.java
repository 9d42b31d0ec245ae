/*
 * Has no state, so the event's type is its whole message.
 */
package com.lanlevio.pocketscore.otto;

public class GetHuPuSignEvent {

    public GetHuPuSignEvent() {

	}
}
