// Stands in for the RongCloud IM SDK (io.rong.imlib.model.MessageContent): the content of one chat
// message, with the sender's UserInfo attached (RongIM.setMessageAttachedUserInfo).
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
