/*
 * Receives the channel's answers on the game's side. Init and role reporting answer with a plain
 * success flag, and login and pay answer with a result object that carries a type.
 */
package com.torsatro.qcfx.common.channel;

import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

/**
 * The game's side: a channel reports every result here.
 */
public interface ChannelCallBackListener {

    void onInitResult(boolean success);

    void onLoginResult(LoginResult result);

    void onLogout();

    void onPayResult(PayResult result);

    void onReportRoleResult(boolean success);
}
