// Stands in for the QQ open SDK (com.tencent.tauth.IUiListener): how Tencent reports the outcome of a
// login.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
