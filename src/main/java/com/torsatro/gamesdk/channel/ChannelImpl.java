/*
 * Adapts the GameSDK channel library to the common Channel contract by forwarding init, login,
 * logout, pay, role reporting and exit to GameSDK.defaultSDK(). The SDK's asynchronous callbacks
 * are turned into LoginResult, PayResult or boolean results on a ChannelCallBackListener. init
 * must run first, because it stores that listener in a field that the login, pay and role-report
 * callbacks read. Pay and role data arrive as JSON strings, which Gson decodes into bean objects
 * before they are turned into the SDK's PayParams and RoleInfo. The activity lifecycle hooks only
 * delegate to the base class.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;
import com.google.gson.Gson;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class ChannelImpl extends Channel {


    private static final String TAG = "SanQiSanSanImpl";

    private boolean landscape = false;

    /**
     * Assigned only in init, and read by the login, pay and role-report callbacks instead of the
     * listener passed to each of those calls, so init has to be called before them.
     */
    private ChannelCallBackListener mChannelCallBackListener;


    // 游戏名
    private String gameName;

    // 渠道名
    private String platform_name ;

    @Override
    public void init(final Activity activity, HashMap<String, Object> channelData, final ChannelCallBackListener mChannelCallBackListener) {
        // 渠道SDK 初始化接口回调
        this.mChannelCallBackListener = mChannelCallBackListener;
        Log.d(TAG, "init:");
        // The init outcome is asynchronous: onInitResult(true) or onInitResult(false) arrives when
        // GameSDK calls back, not when this method returns.
        GameSDK.defaultSDK().init(activity, new OnInitListener() {
            @Override
            public void initSuccess() {
                Log.d(TAG, "initSuccess: ");

                mChannelCallBackListener.onInitResult(true);
            }

            @Override
            public void initFailure(String description) {
                Log.d(TAG, "initFailure: " + description);
                mChannelCallBackListener.onInitResult(false);
            }
        });

        // Registered once during init, so any logout that GameSDK reports reaches the game through
        // onLogout, separately from the logout method below.
        GameSDK.defaultSDK().registerOnLogoutNotifyListener(new OnLogoutNotifyListener() {
            @Override
            public void onLogout() {
                Log.d(TAG, "onLogout: ");
                mChannelCallBackListener.onLogout();
            }
        });

    }

    @Override
    public void initChannel(String data) {
    }

    @Override
    public void login(final Activity activity, HashMap<String, Object> channelData, final ChannelCallBackListener listener) {

        // 登录、切换帐号
        Log.d(TAG, "login: ");
        // loginError and loginCancel are both reported as FAILED, so the game cannot tell them
        // apart.
        GameSDK.defaultSDK().login(activity, new OnLoginListener() {
            @Override
            public void loginSuccess(LoginCallback loginCallback) {
                Log.d(TAG, "loginSuccess: ");
                //登录成功，在此处理 登录的结果
                Map<String, String> par = new HashMap<>();
                // The login payload is a JSON object of four strings taken from the SDK callback
                // plus two fixed values, for example
                // {"mem_id":…,"user_token":…,"type":"1","value":"18"}, passed as the last
                // LoginResult argument.
                par.put("mem_id", loginCallback.mem_id);
                par.put("user_token", loginCallback.user_token);
                par.put("type", "1");
                par.put("value", "18");
                mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.SUCCESS, "", "", GsonUtils.toJson(par)));//回调用户信息
            }

            @Override
            public void loginError(String desc) {
                Log.d(TAG, "loginError: " + desc);
                mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.FAILED));
            }

            @Override
            public void loginCancel() {
                Log.d(TAG, "loginCancel: ");
                mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.FAILED));
            }
        });
    }


    @Override
    public void logout(Activity activity, final ChannelCallBackListener listener) {
        //注销账号
        Log.d(TAG, "logOut: ");
        // Nothing is passed to the listener here; the only logout relay shown is the notify
        // listener registered in init.
        GameSDK.defaultSDK().logout();
    }

    @Override
    public void pay(final Activity activity, String paymentplaceinfo, final ChannelCallBackListener listener) {


        // paymentplaceinfo 为json数据

        Log.d(TAG, "pay: " + paymentplaceinfo);

        OrderJsonBean mOrderJsonBean;

        // A JSON string that Gson cannot parse ends the call with a FAILED result before any SDK
        // call is made.
        try {
           mOrderJsonBean = new Gson().fromJson(paymentplaceinfo, OrderJsonBean.class);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
            return;
        }

        // Money arrives as a string and is converted with Double.parseDouble, so "6.00" becomes
        // 6.0; role id, server id, product name, description and attach are passed through as
        // given.
        PayParams payParams = new PayParams(mOrderJsonBean.getRoleid(), Double.parseDouble(mOrderJsonBean.getMoney()), mOrderJsonBean.getServerid(), mOrderJsonBean.getProductname(), mOrderJsonBean.getProductdesc(), mOrderJsonBean.getAttach());
        GameSDK.defaultSDK().pay(activity, payParams , new OnPaymentListener() {
            @Override
            public void paySuccess(PaymentInfo paymentInfo) {
                Log.d(TAG, "paySuccess: ");

                mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.SUCCESS));
            }

            @Override
            public void payError(String desc){
                Log.e("Demo", "支付失败：" + desc);

                mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
            }

            // Unlike login, a cancelled payment is reported separately as CANCEL, while payError
            // maps to FAILED.
            @Override
            public void payCancel(){
                Log.e("Demo", "取消支付");
                mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.CANCEL));
            }
        });
    }


    @Override
    public boolean isNeedUploadRealNameInfo() {
        // Fixed to false for this channel, whatever the game state.
        return false;
    }

    @Override
    public void exit(final Activity activity, int keyCode, KeyEvent event) {
        super.exit(activity, keyCode, event);
        // GameSDK decides the outcome: onExit finishes the activity and then ends the whole
        // process with System.exit(0), and onBackGame does nothing, so the game keeps running.
        GameSDK.defaultSDK().exit(activity, new OnExitListener() {
            @Override
            public void onExit() {
                activity.finish();

                //游戏退出
                System.exit(0);
            }

            @Override
            public void onBackGame() {

            }
        });


    }


    @Override
    public void reportRoleInfo(Activity activity, String data, final ChannelCallBackListener listener) {

        Log.d(TAG, "reportRoleInfo: " + data);

        RoleInfoJsonBean mRoleInfoJsonBean;

        // As in pay, a parse failure reports false and returns; after a successful parse the
        // listener receives no result from this method.
        try {
            mRoleInfoJsonBean = new Gson().fromJson(data, RoleInfoJsonBean.class);
        }  catch (Exception e) {
            Log.d(TAG, e.getMessage());
            mChannelCallBackListener.onReportRoleResult(false);
            return;
        }

            //上报角色数据
            RoleInfo roleInfo = new RoleInfo(mRoleInfoJsonBean.getRoleId(), mRoleInfoJsonBean.getRoleName(), mRoleInfoJsonBean.getServerId(), mRoleInfoJsonBean.getServerName(),
                    Integer.parseInt(mRoleInfoJsonBean.getRoleLevel()), mRoleInfoJsonBean.getCreateTime());
            // The RoleInfo above takes the level as an int, converted from the bean's string with
            // Integer.parseInt, so "35" becomes 35; the other fields pass through as strings.
            GameSDK.defaultSDK().submitRoleInfo(roleInfo);

    }


    @Override
    public void onActivityResult(final Activity activity, final int requestCode, final int resultCode, final Intent intent) {
        // This and the remaining lifecycle and result hooks add no channel-specific work; each one
        // only forwards to the base Channel implementation.
        super.onActivityResult(activity, requestCode, resultCode, intent);
        // activity 结果回调
    }

    @Override
    public void onCreate(final Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
        // app生命周期 onCreate
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        // app生命周期 onStart
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        // app生命周期 onResume
    }


    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        // app生命周期 onPause
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        // app生命周期 onStop
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        // app生命周期 onRestart
    }

    @Override
    public void onConfigurationChanged(Activity activity, int newConfig, Configuration configuration) {
        super.onConfigurationChanged(activity, newConfig, configuration);
    }


    @Override
    public void onDestroy(final Activity activity) {
        super.onDestroy(activity);
        // app生命周期 onDestroy
    }

    @Override
    public void onNewIntent(final Activity activity, final Intent intent) {
        super.onNewIntent(activity, intent);
        // app生命周期 onNewIntent
    }


    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        // 权限申请结果回调
    }

    @Override
    public String getSdkPlatform(Activity mActivity) {
        // Returns a fixed platform identifier for this channel, regardless of the activity passed.
        return "youxi37331";
    }
}
