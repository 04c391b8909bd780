// Stand-in: see GameSDK.
package com.c3733.sdk.listener;

public interface OnLoginListener {

    void loginSuccess(LoginCallback loginCallback);

    void loginError(String desc);

    void loginCancel();
}
