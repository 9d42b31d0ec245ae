/*
 * Supplies MessageListAdapter instances: each get() builds a new adapter with its no-argument
 * constructor, then has the members injector set its injected fields before returning it.
 */
package com.lanlevio.pocketscore.ui.messagelist;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageListAdapter_Factory implements Factory<MessageListAdapter> {
  private final MembersInjector<MessageListAdapter> membersInjector;

  public MessageListAdapter_Factory(MembersInjector<MessageListAdapter> membersInjector) {
    // The assert only checks when JVM assertions are enabled; otherwise a null is stored and fails
    // later at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageListAdapter get() {
    MessageListAdapter instance = new MessageListAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageListAdapter> create(MembersInjector<MessageListAdapter> membersInjector) {
    return new MessageListAdapter_Factory(membersInjector);
  }
}
