/*
 * Hosts the game inside the Egret native launcher and bridges it to the SDK in both directions.
 * onCreate registers the callNativeFunction handler, the SDK notifiers and SDK init before
 * bailuInit starts loading the runtime. Script requests arrive as JSON {action, data} and are
 * routed to AlbeZaJsInterface. SDK results, lifecycle events and the channel type go back as JSON,
 * which callJs Base64-encodes and passes to the script's CallbackFromAndroid interface. Lifecycle
 * callbacks are forwarded to the SDK, and back presses go through the SDK's exit flow.
 */
package com.jalriza.h5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.FrameLayout;

import com.albeza.AlbeZa;
import com.albeza.Extend;
import com.albeza.Sdk;
import com.albeza.entity.UserInfo;
import com.albeza.notifier.ExitNotifier;
import com.albeza.notifier.InitNotifier;
import com.albeza.notifier.LoginNotifier;
import com.albeza.notifier.LogoutNotifier;
import com.albeza.notifier.PayNotifier;
import com.albeza.notifier.SwitchAccountNotifier;
import com.albeza.util.AppConfig;
import com.jalriza.h5.module.R;

import org.egret.launcher.egret_android_launcher.NativeActivity;
import org.egret.launcher.egret_android_launcher.NativeCallback;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends NativeActivity {
    /**
     * Set to this in onCreate; the notifiers and the script bridge pass it to the SDK as the
     * Activity.
     */
    private Activity mActivity;

    /**
     * Passed to loadRuntime on the first attempt and on every retry.
     */
    private final String token = "YOUR_EGRET_RUNTIME_TOKEN";
    // 用于logcat打印
    private final String TAG = "AlbeZa--";

    private final boolean showFPS = true;

    /**
     * Looked up in onCreate from the inflated layout and handed to the launcher, which puts its
     * views inside it.
     */
    private FrameLayout rootLayout = null;


    /**
     * Sets launcher options and a progress callback, then starts the runtime load. The callback
     * acts on only two statuses: retryRequestingRuntime schedules loadRuntime again after 1000 ms
     * on the main handler, and loadingGame calls startRuntime(true). Every other status,
     * loadRuntimeFailed included, is ignored.
     */
    private void bailuInit() {
            launcher.closeLoadingViewAutomatically = 1;
            launcher.clearGameCache = 0;
            launcher.logLevel = 2;
        progressCallback = new NativeCallback() {
            @Override
            public void onCallback(String status, int code) {
                switch (status) {
                    case "requestingRuntime":
                        break;
                    case "retryRequestingRuntime":
                        // Each retryRequestingRuntime status posts one more load 1000 ms later;
                        // nothing here counts the attempts.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                launcher.loadRuntime(token);
                            }
                        }, 1000);
                        break;
                    case "loadingRuntime":
                        break;
                    case "loadingGame":
                        // The runtime is started from here, only once the launcher reports the
                        // loadingGame status.
                        launcher.startRuntime(true);
                        break;
                    case "gameStarted":
                        break;
                    case "loadRuntimeFailed":
                        break;
                    default:
                }
            }
        };

        // progressCallback is assigned above so that it is already in place when this load reports
        // status.
        launcher.loadRuntime(token);
    }

    /**
     * 调用Js函数
     */
    private void callJs(String message) {
        Log.d(TAG, "callJs");
        // The JSON text is turned into bytes with the platform default charset and Base64-encoded
        // with NO_WRAP, so the script gets a single line, e.g. "{}" becomes "e30=".
        String dataStr = Base64.encodeToString(message.getBytes(), Base64.NO_WRAP);
        launcher.callExternalInterface("CallbackFromAndroid", dataStr);
    }

    /**
     * Hands exit to the SDK; the outcome comes back through the ExitNotifier registered in
     * initNotifier.
     */
    private void exit() {
        Sdk.getInstance().exit(mActivity);
    }

    /**
     * Product code and key come from AppConfig; the result arrives at the InitNotifier, which only
     * logs a failure.
     */
    private void init() {
        Sdk.getInstance().init(mActivity, AppConfig.getInstance().getProductCode(), AppConfig.getInstance().getProductKey());
    }

    /**
     * Registers one notifier per SDK event by chaining the setters on the shared SDK object. Each
     * callback that informs the script builds {action, data} and sends it through callJs; a
     * JSONException while building is logged and that message is dropped.
     */
    private void initNotifier() {
        AlbeZa.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error, final String info) {
                Log.e(TAG, "sdk init fail");
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login success");
                JSONObject callJsJson = new JSONObject();
                try {
                    // Success payload: status true plus uid, username and token from the SDK's
                    // UserInfo.
                    callJsJson.put("action", "loginNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", true);
                    dataJson.put("uid", userInfo.getUID());
                    dataJson.put("username", userInfo.getUserName());
                    dataJson.put("token", userInfo.getToken());
                    callJsJson.put("data", dataJson);
                    callJs(callJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "login success, but throw exception when callJs:" + e.getMessage());
                }
            }

            @Override
            public void onFailed(String error, String info) {
                Log.d(TAG, "login failed");
                JSONObject callJsJson = new JSONObject();
                try {
                    // Failure and cancel reuse loginNotify with status false; status_key tells
                    // them apart as failed or cancel, and only failure carries a message joining
                    // error and info.
                    callJsJson.put("action", "loginNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", false);
                    dataJson.put("status_key", "failed");
                    dataJson.put("message", "msg:" + error + ",trace:" + info);
                    callJsJson.put("data", dataJson);
                    callJs(callJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "login failed, but throw exception when callJs:" + e.getMessage());
                }
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "login cancel");
                JSONObject callJsJson = new JSONObject();
                try {
                    callJsJson.put("action", "loginNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", false);
                    dataJson.put("status_key", "cancel");
                    callJsJson.put("data", dataJson);
                    callJs(callJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "login cancel, but throw exception when callJs:" + e.getMessage());
                }
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "lgout success");
                JSONObject callJsJson = new JSONObject();
                try {
                    callJsJson.put("action", "logoutNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", true);
                    callJsJson.put("data", dataJson);
                    callJs(callJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "logout success, but throw exception when callJs:" + e.getMessage());
                }
            }

            @Override
            public void onFailed(String error, final String info) {
                // Logout has no status_key; a failure is signalled only by status false plus a
                // message.
                Log.d(TAG, "lgout failed msg:" + error + ",trace:" + info);
                JSONObject callJsJson = new JSONObject();
                try {
                    callJsJson.put("action", "logoutNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", false);
                    dataJson.put("message", "msg:" + error + ",trace:" + info);
                    callJsJson.put("data", dataJson);
                    callJs(callJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "logout failed, but throw exception when callJs:" + e.getMessage());
                }
            }
        }).setPayNotifier(new PayNotifier() {
            // The extra params go under the key extarsParams, the exact name the script has to
            // read.
            @Override
            public void onSuccess(String channelOrderNo, String cpOrderNo, String extraParams) {
                Log.d(TAG, "pay success");
                JSONObject callJsJson = new JSONObject();
                try {
                    callJsJson.put("action", "payNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", true);
                    dataJson.put("cpOrderNo", cpOrderNo);
                    dataJson.put("channelOrderNo", channelOrderNo);
                    dataJson.put("extarsParams", extraParams);
                    callJsJson.put("data", dataJson);
                    callJs(callJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "pay success, but throw exception when callJs:" + e.getMessage());
                }


            }

            @Override
            public void onFailed(String cpOrderNo, String error, String info) {
                Log.d(TAG, "pay failed msg:" + error + ",trace:" + info);
                JSONObject callJsJson = new JSONObject();
                try {
                    callJsJson.put("action", "payNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", false);
                    // cpOrderNo is echoed on success, failure and cancel alike, so the script can
                    // match the result to the order it sent.
                    dataJson.put("status_key", "failed");
                    dataJson.put("cpOrderNo", cpOrderNo);
                    dataJson.put("message", "msg:" + error + ",trace:" + info);
                    callJsJson.put("data", dataJson);
                    callJs(callJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "pay failed, but throw exception when callJs:" + e.getMessage());
                }
            }

            @Override
            public void onCancel(String cpOrderNo) {
                Log.d(TAG, "pay cancel");
                JSONObject callJsJson = new JSONObject();
                try {
                    callJsJson.put("action", "payNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", false);
                    dataJson.put("status_key", "cancel");
                    dataJson.put("cpOrderNo", cpOrderNo);
                    callJsJson.put("data", dataJson);
                    callJs(callJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "pay cancel, but throw exception when callJs:" + e.getMessage());
                }
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSDKExit() {
                // Finishes the activity and then kills this process outright.
                mActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onNoExiterProvide() {
                // Here the app shows its own confirm dialog: the negative button does nothing, and
                // the positive one only finishes the activity, without killing the process as
                // onSDKExit does.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("确认退出游戏？");
                builder.setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.finish();
                    }
                });
                builder.create().show();
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            // A switch is reported as a logoutNotify followed by a loginNotify for the new user;
            // each is built in its own try, so a failure in the first still lets the second be
            // sent.
            @Override
            public void onSuccess(UserInfo user) {
                Log.d(TAG, "switch success");
                JSONObject logoutCallJsJson = new JSONObject();
                try {
                    logoutCallJsJson.put("action", "logoutNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", true);
                    logoutCallJsJson.put("data", dataJson);
                    callJs(logoutCallJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "logout success, but throw exception when callJs:" + e.getMessage());
                }

                JSONObject loginCallJsJson = new JSONObject();
                try {
                    loginCallJsJson.put("action", "loginNotify");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("status", true);
                    dataJson.put("uid", user.getUID());
                    dataJson.put("username", user.getUserName());
                    dataJson.put("token", user.getToken());
                    loginCallJsJson.put("data", dataJson);
                    callJs(loginCallJsJson.toString());
                } catch (JSONException e) {
                    Log.e(TAG, "login success, but throw exception when callJs:" + e.getMessage());
                }
            }

            // A failed or cancelled switch sends nothing to the script.
            @Override
            public void onFailed(String error, String info) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Registers the callNativeFunction entry that the script calls with a JSON string {action,
     * data}. Routing takes two steps: the action string is mapped to a local int code, then the
     * code picks the handler. A message without an object under data throws before either switch
     * and is only logged, even for login or webDidLoad.
     */
    private void setExternalInterfaces() {
        launcher.setExternalInterface("callNativeFunction", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String dataStr) {
                Log.d("callNativeFunction:", dataStr);
                String action;
                JSONObject json;
                JSONObject data;
                final int LOGIN_ACTION = 1;
                final int PAY_ACTION = 2;
                final int LOGOUT_ACTION = 3;
                final int CREATE_ROLE_ACTION = 4;
                final int SET_ROLE_ACTION = 5;
                final int UPDATE_ROLE_ACTION = 6;
                final int WEB_INIT_DID_ACTION = 0;

                // -1 lies outside every code, including WEB_INIT_DID_ACTION's 0, so an unknown
                // action matches no case in the second switch and is ignored.
                int actionType = -1;
                try {
                    json = new JSONObject(dataStr);
                    action = json.getString("action");
                    data = json.getJSONObject("data");
                    switch (action) {
                        case "login":
                            actionType = LOGIN_ACTION;
                            break;
                        case "pay":
                            actionType = PAY_ACTION;
                            break;
                        case "logout":
                            actionType = LOGOUT_ACTION;
                            break;
                        case "createRole":
                            actionType = CREATE_ROLE_ACTION;
                            break;
                        case "setRole":
                            actionType = SET_ROLE_ACTION;
                            break;
                        case "updateRole":
                            actionType = UPDATE_ROLE_ACTION;
                            break;
                        case "webDidLoad":
                            actionType = WEB_INIT_DID_ACTION;
                            break;
                        default:
                            break;
                    }

                    switch (actionType) {
                        // webDidLoad is answered at once with setconfData carrying channel_type
                        // from Extend.
                        case WEB_INIT_DID_ACTION:
                            JSONObject callJsJson = new JSONObject();
                            callJsJson.put("action", "setconfData");
                            JSONObject dataJson = new JSONObject();
                            dataJson.put("channel_type", Extend.getInstance().getChannelType());
                            callJsJson.put("data", dataJson);
                            callJs(callJsJson.toString());
                            break;
                        case LOGIN_ACTION:
                            AlbeZaJsInterface.getInstance().login(mActivity);
                            break;
                        case LOGOUT_ACTION:
                            AlbeZaJsInterface.getInstance().logout(mActivity);
                            break;
                        // data is the inner object, passed on as it is: pay expects orderInfo and
                        // roleInfo inside it, while the role actions expect the role fields
                        // directly.
                        case UPDATE_ROLE_ACTION:
                            AlbeZaJsInterface.getInstance().setRoleInfo(mActivity,  data, false, true);
                            break;
                        case SET_ROLE_ACTION:
                            AlbeZaJsInterface.getInstance().setRoleInfo(mActivity, data, false, false);
                            break;
                        case CREATE_ROLE_ACTION:
                            AlbeZaJsInterface.getInstance().setRoleInfo(mActivity, data, true, false);
                            break;
                        case PAY_ACTION:
                            AlbeZaJsInterface.getInstance().pay(mActivity, data);
                            break;
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "callNativeFunction Exception:" + e.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to the SDK after the base class has handled it.
        Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the activity does not close here, only through the
        // ExitNotifier callbacks.
        exit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, since rootLayout is looked up in this layout just below.
        setContentView(R.layout.activity_main);


        mActivity = this;
        rootLayout = findViewById(R.id.rootLayout);

        launcher.initViews(rootLayout);


        // The script bridge and the notifiers are registered before SDK init and before bailuInit
        // starts the runtime, so they are in place before either can report anything.
        this.setExternalInterfaces();
        this.initNotifier();
        this.init();

        Sdk.getInstance().onCreate(this);

        this.bailuInit();
    }

    /**
     * Field initializers run when the activity is constructed on the main thread, so this handler
     * exists before bailuInit's callback uses it and posts retries to the main looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Sdk.getInstance().onDestroy(mActivity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Sdk.getInstance().onPause(mActivity);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The script gets onResume before the SDK is told; a JSONException is only printed, and
        // callJs still runs with whatever was built.
        JSONObject callJsJson = new JSONObject();
        try {
            callJsJson.put("action", "onResume");
            callJsJson.put("data", new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callJs(callJsJson.toString());

        Sdk.getInstance().onResume(mActivity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Sdk.getInstance().onStart(mActivity);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Mirrors onResume: the script gets onStop with empty data before the SDK's onStop runs.
        JSONObject callJsJson = new JSONObject();
        try {
            callJsJson.put("action", "onStop");
            callJsJson.put("data", new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callJs(callJsJson.toString());

        Sdk.getInstance().onStop(mActivity);
    }
}
