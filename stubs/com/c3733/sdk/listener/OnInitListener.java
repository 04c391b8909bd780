// Stand-in: see GameSDK.
package com.c3733.sdk.listener;

public interface OnInitListener {

    void initSuccess();

    void initFailure(String description);
}
