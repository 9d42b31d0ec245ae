/*
 * Fieldless event, so only its type carries information to whoever receives it.
 */
package com.lanlevio.pocketscore.otto;

/**
 * 消息已阅读
 */
public class MessageReadEvent {
    public MessageReadEvent() {
    }
}
