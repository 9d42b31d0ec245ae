/*
 * Fills the injectable fields of a MessageService. It first lets the Service-level injector handle
 * inherited members, then assigns a UserStorage and a ForumApi, each taken from its Provider on
 * every injectMembers call. The static create method only forwards to the constructor.
 */
package com.lanlevio.pocketscore.service;

import android.app.Service;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageService_MembersInjector implements MembersInjector<MessageService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<ForumApi> mForumApiProvider;

  public MessageService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<UserStorage> mUserStorageProvider,
      Provider<ForumApi> mForumApiProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mForumApiProvider != null;
    this.mForumApiProvider = mForumApiProvider;
  }

  @Override
  public void injectMembers(MessageService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so fields declared higher up are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mForumApi = mForumApiProvider.get();
  }

  public static MembersInjector<MessageService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<UserStorage> mUserStorageProvider,
      Provider<ForumApi> mForumApiProvider) {
    return new MessageService_MembersInjector(
        supertypeInjector, mUserStorageProvider, mForumApiProvider);
  }
}
