/*
 * Checks how ChannelImpl maps each GameSDK call and answer onto the game's callbacks.
 * ChannelExample.Game records the callbacks, and Robolectric's ShadowLog shows what GameSDK
 * logged. Every test gets a fresh activity, channel and Game, and @Before has already called init,
 * so heard always starts with "init true". One test replaces the static GameSDK.instance, so
 * @After puts a new default GameSDK back. A custom SecurityManager turns System.exit into an
 * exception that the exit test can catch.
 */
package com.torsatro.gamesdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.KeyEvent;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.PayParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ChannelImplTest {

    /**
     * Amount and level are strings here. The pay and role tests expect them to reach the SDK as
     * numbers, so "6.00" logs as 6.0 and "12" logs as 12.
     */
    private static final String ORDER = "{\"roleid\":\"r1\",\"money\":\"6.00\",\"serverid\":\"s1\","
            + "\"productname\":\"Gems\",\"productdesc\":\"60 gems\",\"attach\":\"a1\"}";
    private static final String ROLE = "{\"roleId\":\"r1\",\"roleName\":\"Ann\",\"serverId\":\"s1\","
            + "\"serverName\":\"East\",\"roleLevel\":\"12\",\"createTime\":\"1700000000\"}";

    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final ChannelImpl channel = new ChannelImpl();
    private final ChannelExample.Game game = new ChannelExample.Game();

    @Before
    public void init() {
        channel.init(activity, new HashMap<>(), game);
    }

    @After
    public void restoreStandIn() {
        GameSDK.instance = new GameSDK();
    }

    /**
     * Reads only the first message under the GameSDK tag. The tests that use it make one logging
     * SDK call each, so that message is the one under test.
     */
    private static String sdkLog() {
        return ShadowLog.getLogsForTag("GameSDK").get(0).msg;
    }

    @Test
    public void initReportsTrueAndPlatformIsFixed() {
        assertEquals(Arrays.asList("init true"), game.heard);
        assertEquals("youxi37331", channel.getSdkPlatform(activity));
        assertFalse(channel.isNeedUploadRealNameInfo());
    }

    @Test
    public void loginReportsSuccessWithMemberJson() {
        channel.login(activity, null, game);
        // mem_id must be 1 because each test's GameSDK counts members from zero, and the token
        // must be any 36-character UUID. The JSON must also hold exactly type "1" and value "18".
        // The actual line is used as the failure message.
        assertTrue(game.heard.get(1), game.heard.get(1).matches("login SUCCESS \\{\"mem_id\":\"1\","
                + "\"user_token\":\"[-0-9a-f]{36}\",\"type\":\"1\",\"value\":\"18\"}"));
    }

    @Test
    public void logoutReachesTheGame() {
        channel.login(activity, null, game);
        channel.logout(activity, game);
        // Entries 0 and 1 are init and login, so the logout line must be third. GameSDK.logout
        // reaches the game only through the listener registered with
        // registerOnLogoutNotifyListener.
        assertEquals("logout", game.heard.get(2));
    }

    @Test
    public void payHandsTheOrderToTheSdkAndReportsItsAnswer() {
        channel.pay(activity, ORDER, game);
        // Gson writes the double 6.0 without quotes. The expected log is therefore the input with
        // "6.00" replaced by 6.0, and it also needs the PayParams fields to come out in the same
        // order as the input keys.
        assertEquals("pay: " + ORDER.replace("\"6.00\"", "6.0"), sdkLog());
        // The default GameSDK answers every payment with payCancel, hence CANCEL.
        assertEquals(Arrays.asList("init true", "pay CANCEL"), game.heard);
    }

    @Test
    public void reportRoleInfoHandsTheRoleToTheSdk() {
        channel.reportRoleInfo(activity, ROLE, game);
        // Reporting a role is expected to send nothing to the game, so only the init line is
        // heard.
        assertEquals("submitRoleInfo: " + ROLE.replace("\"12\"", "12"), sdkLog());
        assertEquals(Arrays.asList("init true"), game.heard);
    }

    @Test
    public void confirmedExitFinishesAndExitsWithZero() {
        SecurityManager old = System.getSecurityManager();
        // checkPermission is left empty so that setting and later restoring the manager is
        // allowed. checkExit throws, which stops System.exit and carries its status in the
        // message.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            channel.exit(activity, KeyEvent.KEYCODE_BACK, null);
            // Reached only if exit returns without calling System.exit, and that fails the test.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // Shows that finish() was called on the activity as part of the confirmed exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherSdkAnswersReachTheGame() {
        // A GameSDK subclass that gives the remaining answers. Login and pay each fire two
        // callbacks, so each call yields two heard lines.
        GameSDK.instance = new GameSDK() {
            @Override
            public void init(Activity activity, OnInitListener listener) {
                listener.initFailure("offline");
            }

            @Override
            public void login(Activity activity, OnLoginListener listener) {
                listener.loginError("denied");
                listener.loginCancel();
            }

            @Override
            public void pay(Activity activity, PayParams params, OnPaymentListener listener) {
                listener.paySuccess(new PaymentInfo());
                listener.payError("declined");
            }

            @Override
            public void exit(Activity activity, OnExitListener listener) {
                listener.onBackGame();
            }
        };
        // A second init, after the default one from @Before, so heard gets a second init line that
        // reads false.
        channel.init(activity, new HashMap<>(), game);
        channel.login(activity, null, game);
        channel.pay(activity, ORDER, game);
        channel.exit(activity, KeyEvent.KEYCODE_BACK, null);
        // Both loginError and loginCancel are expected to become FAILED with null data. paySuccess
        // becomes SUCCESS and payError becomes FAILED.
        assertEquals(Arrays.asList("init true", "init false", "login FAILED null", "login FAILED null",
                "pay SUCCESS", "pay FAILED"), game.heard);
        // onBackGame is expected to leave the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void malformedJsonIsReportedAndNotSent() {
        // Input that will not parse is expected to fail through the listener without reaching
        // GameSDK. That is why no GameSDK log appears and the game hears "pay FAILED" and "role
        // report false".
        channel.pay(activity, "not json", game);
        channel.reportRoleInfo(activity, "not json", game);
        assertTrue(ShadowLog.getLogsForTag("GameSDK").isEmpty());
        assertEquals(Arrays.asList("init true", "pay FAILED", "role report false"), game.heard);
    }
}
