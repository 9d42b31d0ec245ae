// Stands in for the RongCloud IM kit (io.rong.imkit.widget.provider.IContainerItemProvider): a message
// template makes the view of one kind of message (named by its @ProviderTag) and binds a message to it.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {

        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View v, int position, T content);
    }
}
