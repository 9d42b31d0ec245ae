package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.rongcloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Draws a chat-room text message as one line, "sender: text"; the sender comes from the user
 * info attached to the message.
 */
@ProviderTag(messageContent = TextMessage.class)
public class MyTextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    /**
     * A plain TextView is enough, because bindView casts the view it gets back to TextView.
     */
    @Override
    public View newView(Context context, ViewGroup group) {
        return new TextView(context);
    }

    @Override
    public void bindView(View v, int position, TextMessage content) {
        // If no user info is attached, the line falls back to the bare text with no "sender: "
        // prefix.
        UserInfo sender = content.getUserInfo();
        String text = content.getContent();
        ((TextView) v).setText(sender == null ? text : sender.getName() + ": " + text);
    }
}
