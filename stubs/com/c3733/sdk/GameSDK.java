// Stand-in for the channel's SDK, which no registry serves: it signs in locally and never takes payment.
package com.c3733.sdk;

import android.app.Activity;
import android.util.Log;

import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;
import com.google.gson.Gson;

import java.util.UUID;

public class GameSDK {

    private static final String TAG = "GameSDK";

    /** Tests may put another SDK in its place. */
    public static GameSDK instance = new GameSDK();

    private OnLogoutNotifyListener logoutListener;
    private int members;

    public static GameSDK defaultSDK() {
        return instance;
    }

    public void init(Activity activity, OnInitListener listener) {
        listener.initSuccess();
    }

    public void registerOnLogoutNotifyListener(OnLogoutNotifyListener listener) {
        logoutListener = listener;
    }

    public void login(Activity activity, OnLoginListener listener) {
        LoginCallback member = new LoginCallback();
        member.mem_id = String.valueOf(++members);
        member.user_token = UUID.randomUUID().toString();
        Log.d(TAG, "login: mem_id=" + member.mem_id);
        listener.loginSuccess(member);
    }

    public void logout() {
        Log.d(TAG, "logout");
        logoutListener.onLogout();
    }

    public void pay(Activity activity, PayParams params, OnPaymentListener listener) {
        Log.d(TAG, "pay: " + new Gson().toJson(params));
        listener.payCancel();
    }

    public void submitRoleInfo(RoleInfo role) {
        Log.d(TAG, "submitRoleInfo: " + new Gson().toJson(role));
    }

    public void exit(Activity activity, OnExitListener listener) {
        listener.onExit();
    }
}
