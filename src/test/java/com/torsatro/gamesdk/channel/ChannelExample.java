/*
 * Runs a ChannelImpl through one whole session under Robolectric, in the order a game would:
 * onCreate, init, the platform queries, login, role report, payment, logout and exit. Game is the
 * listener that prints and records every callback. ChannelImplTest reuses Game and compares its
 * heard list with exact strings. Changing any hear() text therefore breaks those assertions.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.view.KeyEvent;

import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The start (see README), not a test: plays the game's part once. A confirmed exit ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

    /** Prints and keeps each result the game hears. */
    static class Game implements ChannelCallBackListener {
        final List<String> heard = new ArrayList<>();

        private void hear(String result) {
            System.out.println(result);
            heard.add(result);
        }

        @Override
        public void onInitResult(boolean success) {
            hear("init " + success);
        }

        @Override
        public void onLoginResult(LoginResult result) {
            // data is printed as it is, so a login with no data ends in "null".
            hear("login " + result.type + " " + result.data);
        }

        @Override
        public void onLogout() {
            hear("logout");
        }

        @Override
        public void onPayResult(PayResult result) {
            hear("pay " + result.type);
        }

        @Override
        public void onReportRoleResult(boolean success) {
            hear("role report " + success);
        }
    }

    @Test
    public void play() {
        // Robolectric builds and creates an Activity without a device, so the channel has one to
        // pass to the SDK.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ChannelImpl channel = new ChannelImpl();
        Game game = new Game();
        // Called before init, as an Activity would do; null means there is no saved state.
        channel.onCreate(activity, null);
        channel.init(activity, new HashMap<>(), game);
        // Only printed here; ChannelImplTest asserts both values.
        System.out.println("platform " + channel.getSdkPlatform(activity)
                + ", real-name upload " + channel.isNeedUploadRealNameInfo());
        channel.login(activity, new HashMap<>(), game);
        // ROLE and ORDER come from the environment. When they are unset, getenv gives null, and
        // that null is passed to the channel as the data string.
        channel.reportRoleInfo(activity, System.getenv("ROLE"), game);
        channel.pay(activity, System.getenv("ORDER"), game);
        channel.logout(activity, game);
        // The KeyEvent arguments are the action and then the key code: here the back key is
        // released. The tests expect a confirmed exit to finish the activity and call
        // System.exit(0), so this line ends the run.
        channel.exit(activity, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
