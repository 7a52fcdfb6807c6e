/*
 * Drives MainActivity under Robolectric as both the Egret game and the 3733 platform would. The
 * game side posts actions through the launcher's callNativeFunction interface and reads replies
 * from its recorded CallbackFromAndroid calls, while the platform stub decides sign-ins and
 * payments and records what it receives. Each reply is Base64 text of a JSON object with an action
 * and data, so toGame decodes the replies and clears them between steps. The platform, User and
 * RoleCache are process-wide singletons. setUp resets only sign-in and pay state, so tests that
 * compare the last pay or role values take their own baseline first.
 */
package com.jalriza.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.util.Base64;
import android.view.ViewGroup;

import com.albeza.User;
import com.belsanex.cn.ganga.u3733.data.RoleCache;
import com.c3733.sdk.GameSDK;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;
import com.jalriza.h5.module.R;

import org.egret.launcher.egret_android_launcher.NativeLauncher;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of the app, run as the game and the 3733 platform run them: the game's side through
 * the Egret stand-in's launcher, the platform's through the 3733 stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every value is a string, level and creation time included. The quoted "17" matches only the
     * level, so replace can raise it to 18 without touching 1700000000, and r42 appears only in
     * gameRoleId.
     */
    private static final String ROLE = "{\"serverId\":\"s1\",\"serverName\":\"Server 1\","
            + "\"gameRoleName\":\"Hero\",\"gameRoleId\":\"r42\",\"vipLevel\":\"3\",\"gameUserBalance\":\"100\","
            + "\"gameUserLevel\":\"17\",\"partyName\":\"Guild\",\"roleCreateTime\":\"1700000000\"}";

    /**
     * Process-wide instance: setUp clears its account and pay flag, but its last pay params and
     * role info carry over from earlier tests.
     */
    private final GameSDK platform = GameSDK.defaultSDK();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NativeLauncher launcher;

    @Before
    public void setUp() {
        // User and the platform outlive each test, so sign-in is cleared before setup() creates,
        // starts and resumes the activity, which already sends onResume to the game.
        User.getInstance().setUserInfo(null);
        platform.setAccount(null, null);
        platform.setPays(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        launcher = activity.getLauncher();
    }

    private void play(String action, String data) {
        // data is spliced in as raw JSON, not as a quoted string; idling the main looper then runs
        // whatever the app posted before a test checks the result.
        launcher.callFromGame("callNativeFunction", "{\"action\":\"" + action + "\",\"data\":" + data + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the app has handed to the game's CallbackFromAndroid since the last call, decoded. */
    private List<JSONObject> toGame() throws Exception {
        List<JSONObject> messages = new ArrayList<>();
        // Every call must target CallbackFromAndroid; its payload is Base64 text, decoded without
        // line wrapping, of a JSON object with action and data.
        for (String[] call : launcher.getExternalCalls()) {
            assertEquals("CallbackFromAndroid", call[0]);
            messages.add(new JSONObject(new String(Base64.decode(call[1], Base64.NO_WRAP))));
        }
        // Clearing makes the next read see only replies to later steps.
        launcher.getExternalCalls().clear();
        return messages;
    }

    private JSONObject onlyMessage(String action) throws Exception {
        List<JSONObject> messages = toGame();
        // Exactly one reply is required; on failure the message lists every decoded reply.
        assertEquals(messages.toString(), 1, messages.size());
        assertEquals(action, messages.get(0).getString("action"));
        return messages.get(0).getJSONObject("data");
    }

    /**
     * Discards the loginNotify and anything queued before it, such as the onResume sent during
     * setup.
     */
    private void signIn(String memId) throws Exception {
        platform.setAccount(memId, "token-" + memId);
        play("login", "{}");
        toGame();
    }

    /**
     * Amount and count go as strings, with fixed goods fields and ROLE alongside; an empty
     * cpOrderId is passed through as "".
     */
    private void pay(String amount, String count, String cpOrderId) {
        play("pay", "{\"orderInfo\":{\"amount\":\"" + amount + "\",\"count\":\"" + count + "\",\"cpOrderId\":\""
                + cpOrderId + "\",\"productName\":\"Gems\",\"goodsId\":\"g1\",\"extrasParams\":\"x=1\"},"
                + "\"roleInfo\":" + ROLE + "}");
    }

    @Test
    public void launchShowsWhiteSplashThenOpensMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The content's first child carries the splash colour as a ColorDrawable; the cast fails
        // if the background is anything else.
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertFalse(splash.isFinishing());

        // Three seconds of looper time passes any delay the splash waits on before it opens
        // MainActivity and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rotatingTheSplashOpensMainActivityOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // recreate destroys the first splash and builds a second, as a rotation does.
        splash.recreate();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
        // getNextStartedActivity removes what it returns, so null here means MainActivity was
        // started only once, not once per instance.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void startInitsTheChannelAndStartsTheRuntime() {
        ViewGroup rootLayout = activity.findViewById(R.id.rootLayout);
        // The launcher's initViews adds exactly one view to the root layout.
        assertEquals(1, rootLayout.getChildCount());
        assertTrue(launcher.isRunning());
        boolean initReported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AlbeZa-Statistics")) {
            // Passes if any one log line under the statistics tag starts with the init success
            // text and the configured product code.
            initReported |= item.msg.startsWith("sdkInitSuccess product_code=YOUR_ALBEZA_PRODUCT_CODE");
        }
        assertTrue("the channel's init reached Statistics", initReported);
    }

    @Test
    public void gameConfigSendsTheManifestsChannel() throws Exception {
        // Drops the onResume sent during setup, so onlyMessage sees only the config reply.
        toGame();
        play("webDidLoad", "{}");
        assertEquals(3733, onlyMessage("setconfData").getInt("channel_type"));
    }

    @Test
    public void loginTellsTheGameThePlatformsUser() throws Exception {
        platform.setAccount("10086", "a??>");
        toGame();
        play("login", "{}");

        JSONObject data = onlyMessage("loginNotify");
        assertTrue(data.getBoolean("status"));
        assertEquals("10086", data.getString("uid"));
        // username is expected to repeat the member id.
        assertEquals("10086", data.getString("username"));
        // Worked token: the bytes of a??> encode to YT8_Pg in URL-safe Base64 without padding;
        // standard Base64 would give YT8/Pg==, so this check tells the two apart.
        assertEquals("YT8_Pg", data.getString("token"));
        assertEquals("10086", User.getInstance().getUserInfo().getUID());
    }

    @Test
    public void cancelledSignInTellsTheGameItFailed() throws Exception {
        toGame();
        // The platform stub cancels because setUp left no account; the app reports that as a
        // failure naming loginCancel and keeps no user.
        play("login", "{}");

        JSONObject data = onlyMessage("loginNotify");
        assertFalse(data.getBoolean("status"));
        assertEquals("failed", data.getString("status_key"));
        assertTrue(data.getString("message").contains("loginCancel"));
        assertNull(User.getInstance().getUserInfo());
    }

    @Test
    public void signInAsAnotherUserSwitchesAccountAndTheSameUserOnlyLogsIn() throws Exception {
        signIn("1001");

        // A different member id on the next login yields logoutNotify, then loginNotify, in that
        // order; logging in again as the same id afterwards yields only loginNotify.
        platform.setAccount("1002", "t2");
        play("login", "{}");
        List<JSONObject> messages = toGame();
        assertEquals(2, messages.size());
        assertEquals("logoutNotify", messages.get(0).getString("action"));
        assertTrue(messages.get(0).getJSONObject("data").getBoolean("status"));
        assertEquals("loginNotify", messages.get(1).getString("action"));
        assertEquals("1002", messages.get(1).getJSONObject("data").getString("uid"));

        play("login", "{}");
        assertEquals("1002", onlyMessage("loginNotify").getString("uid"));
    }

    @Test
    public void logoutFromTheGameOrThePlatformSignsOut() throws Exception {
        signIn("1001");
        play("logout", "{}");
        assertTrue(onlyMessage("logoutNotify").getBoolean("status"));
        assertNull(User.getInstance().getUserInfo());

        signIn("1001");
        // A logout started on the platform's side reaches the game through the listener the app
        // registered with the platform.
        platform.notifyLogout();
        assertTrue(onlyMessage("logoutNotify").getBoolean("status"));
        assertNull(User.getInstance().getUserInfo());
    }

    @Test
    public void roleReachesThePlatformAndTheRoleCache() throws Exception {
        signIn("1001");
        // createRole both submits to the platform and sets RoleCache, whose userId comes from the
        // signed-in member.
        play("createRole", ROLE);

        RoleInfo role = platform.getLastRoleInfo();
        assertEquals("r42", role.roleId);
        assertEquals("Hero", role.roleName);
        assertEquals("s1", role.serverId);
        assertEquals("Server 1", role.serverName);
        // String fields of ROLE arrive parsed: level 17 and creation time 1700000000 as longs.
        assertEquals(17, role.roleLevel);
        assertEquals(1700000000L, role.createTime);
        assertEquals("r42", RoleCache.getInstance().roleId);
        assertEquals("1001", RoleCache.getInstance().userId);

        play("updateRole", ROLE.replace("\"17\"", "\"18\""));
        assertEquals(18, platform.getLastRoleInfo().roleLevel);

        // setRole updates only RoleCache: the platform keeps level 18 even though this JSON still
        // says 17.
        play("setRole", ROLE.replace("r42", "r43"));
        assertEquals("r43", RoleCache.getInstance().roleId);
        assertEquals(18, platform.getLastRoleInfo().roleLevel);
    }

    @Test
    public void roleWithAMissingFieldReachesNothing() throws Exception {
        signIn("1001");
        play("setRole", ROLE);
        // before may be null or left over from another test, since nothing resets the platform's
        // role; assertSame needs only that it stays unchanged.
        RoleInfo before = platform.getLastRoleInfo();

        // Dropping partyName or vipLevel makes the app reject the role, so neither the platform
        // nor the cache changes.
        play("createRole", ROLE.replace("\"partyName\":\"Guild\",", ""));
        play("setRole", ROLE.replace("r42", "r99").replace("\"vipLevel\":\"3\",", ""));

        assertSame(before, platform.getLastRoleInfo());
        assertEquals("r42", RoleCache.getInstance().roleId);
    }

    @Test
    public void payIsUnpaidUntilThePlatformPays() throws Exception {
        signIn("1001");
        play("setRole", ROLE);
        toGame();

        // 6 yuan for a count of 1; the user and role come from sign-in and setRole, and the
        // description repeats the product name.
        pay("6", "1", "cp-1");
        PayParams params = platform.getLastPayParams();
        assertEquals("1001", params.userId);
        assertEquals(6.0, params.money, 0);
        assertEquals("r42", params.roleId);
        assertEquals("Gems", params.productName);
        assertEquals("Gems", params.productDesc);
        assertNotNull(params.orderId);
        // With pays false the stub calls payError, which the game sees as a failed payNotify that
        // still carries cpOrderNo and a message.
        JSONObject unpaid = onlyMessage("payNotify");
        assertFalse(unpaid.getBoolean("status"));
        assertEquals("failed", unpaid.getString("status_key"));
        assertEquals("cp-1", unpaid.getString("cpOrderNo"));
        assertTrue(unpaid.has("message"));

        platform.setPays(true);
        pay("6", "1", "cp-2");
        JSONObject paid = onlyMessage("payNotify");
        assertTrue(paid.getBoolean("status"));
        assertEquals("cp-2", paid.getString("cpOrderNo"));
        // The channel order number is yijie@ followed by the order id the app gave the platform;
        // the extras key is spelled extarsParams, as sent.
        assertEquals("yijie@" + platform.getLastPayParams().orderId, paid.getString("channelOrderNo"));
        assertEquals("x=1", paid.getString("extarsParams"));
    }

    @Test
    public void moneyReachingThePlatformStaysTheAmount() {
        // No sign-in here, yet pay still reaches the platform. Money is the amount as given, not
        // split by count: 6 with count 3 stays 6.0, and 10 stays 10.0 rather than 3.33 each. 0.29
        // must arrive exactly, which rules out a lossy step such as 0.29 * 100 =
        // 28.999999999999996 in double, truncated to 28 fen.
        pay("6", "3", "cp-split");
        assertEquals(6.0, platform.getLastPayParams().money, 0);
        pay("10", "3", "cp-whole");
        assertEquals(10.0, platform.getLastPayParams().money, 0);
        pay("0.29", "1", "cp-fen");
        assertEquals(0.29, platform.getLastPayParams().money, 0);
    }

    @Test
    public void payWithoutCpOrderIdReachesNothing() throws Exception {
        // A first valid pay sets a known baseline, since the last pay params carry over between
        // tests.
        pay("6", "1", "cp-1");
        PayParams before = platform.getLastPayParams();
        toGame();

        // An empty cpOrderId is rejected before the platform: no new params and no reply to the
        // game.
        pay("6", "1", "");

        assertSame(before, platform.getLastPayParams());
        assertTrue(toGame().isEmpty());
    }

    @Test
    public void backQuitsOnceThePlatformsExitIsConfirmed() {
        // The platform stub confirms the exit at once, so the app kills its process without
        // showing any dialog of its own.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("no second exit dialog", ShadowAlertDialog.getLatestDialog());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void resumeAndStopAreToldToTheGame() throws Exception {
        // setup() already resumed the activity; pausing alone sends nothing, stopping sends
        // onStop, and restarting then resuming sends onResume again.
        onlyMessage("onResume");
        controller.pause().stop();
        onlyMessage("onStop");
        controller.restart().resume();
        onlyMessage("onResume");
    }
}
