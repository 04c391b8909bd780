/*
 * Declares what a game drives on a channel: setup, sign-in and sign-out, payment, role reporting
 * and platform queries. Operations that answer take a ChannelCallBackListener and report through
 * it instead of returning a value. The void hooks share the names of Activity callbacks, so a game
 * can pass those events on. A subclass overrides only the hooks it needs.
 */
package com.torsatro.qcfx.common.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashMap;

/**
 * The common API a game calls; each channel extends it. The hooks with a body do nothing here.
 */
public abstract class Channel {

    public abstract void init(Activity activity, HashMap<String, Object> channelData, ChannelCallBackListener listener);

    public abstract void initChannel(String data);

    public abstract void login(Activity activity, HashMap<String, Object> channelData, ChannelCallBackListener listener);

    public abstract void logout(Activity activity, ChannelCallBackListener listener);

    /**
     * The order arrives as one string. The example and the tests pass a JSON object with the same
     * keys as OrderJsonBean.
     */
    public abstract void pay(Activity activity, String paymentplaceinfo, ChannelCallBackListener listener);

    public abstract boolean isNeedUploadRealNameInfo();

    /**
     * The role arrives as one string. The tests pass a JSON object with the same keys as
     * RoleInfoJsonBean.
     */
    public abstract void reportRoleInfo(Activity activity, String data, ChannelCallBackListener listener);

    public abstract String getSdkPlatform(Activity activity);

    /**
     * The tests call this with a null event, so an override must not rely on one.
     */
    public void exit(Activity activity, int keyCode, KeyEvent event) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onConfigurationChanged(Activity activity, int newConfig, Configuration configuration) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
