/*
 * Turns requests from the game's script into SDK calls. login and logout pass the activity
 * straight through, while pay and setRoleInfo first copy named string fields out of a JSONObject
 * into order and role entities. One shared instance holding no state is exposed through
 * getInstance. A missing key or an unparseable number stops the copy; the exception is only
 * logged, so the SDK call is skipped and nothing is reported back to the script.
 */
package com.jalriza.h5;

import android.app.Activity;
import android.util.Log;

import com.albeza.Payment;
import com.albeza.User;
import com.albeza.entity.GameRoleInfo;
import com.albeza.entity.OrderInfo;

import org.json.JSONObject;

public class AlbeZaJsInterface {
    /**
     * Action names the script sends; the same literals are listed again in the switch of
     * MainActivity's callNativeFunction handler, where "setRole" is the name for entering a
     * server.
     */
    public static final String LOGIN_ACTION = "login";
    public static final String PAY_ACTION = "pay";
    public static final String LOGOUT_ACTION = "logout";
    public static final String CREATE_ROLE_ACTION = "createRole";
    public static final String ENTER_SERVER_ACTION = "setRole";
    public static final String UPDATE_ROLE_ACTION = "updateRole";
    public static final String WEB_INIT_DID_ACTION = "webDidLoad";

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static AlbeZaJsInterface instance = new AlbeZaJsInterface();

    public static AlbeZaJsInterface getInstance() {
        return instance;
    }

    public void login(Activity activity){
        User.getInstance().login(activity);
    }

    public void logout(Activity activity){
        User.getInstance().logout(activity);
    }

    /**
     * Expects dataJson to hold two nested objects, orderInfo and roleInfo. Amount and count arrive
     * as strings and are parsed, e.g. "6.0" becomes 6.0 and "1" becomes 1; a count of "1.5" throws
     * NumberFormatException, which the catch below swallows, so Payment.pay is never reached.
     */
    public void pay(Activity activity,JSONObject dataJson) {

        OrderInfo order = new OrderInfo();
        GameRoleInfo gameRole = new GameRoleInfo();
        try {
            JSONObject orderInfo = dataJson.getJSONObject("orderInfo");
            JSONObject roleInfo = dataJson.getJSONObject("roleInfo");
            order.setAmount(Double.valueOf(orderInfo.getString("amount")));
            order.setCount(Integer.valueOf(orderInfo.getString("count")));
            order.setCpOrderID(orderInfo.getString("cpOrderId"));
            order.setGoodsName(orderInfo.getString("productName"));
            order.setGoodsID(orderInfo.getString("goodsId"));
            order.setExtrasParams(orderInfo.getString("extrasParams"));

            gameRole.setServerID(roleInfo.getString("serverId"));
            gameRole.setServerName(roleInfo.getString("serverName"));
            gameRole.setGameRoleName(roleInfo.getString("gameRoleName"));
            gameRole.setGameRoleID(roleInfo.getString("gameRoleId"));
            gameRole.setVipLevel(roleInfo.getString("vipLevel"));
            gameRole.setGameBalance(roleInfo.getString("gameUserBalance"));
            gameRole.setGameRoleLevel(roleInfo.getString("gameUserLevel"));
            gameRole.setPartyName(roleInfo.getString("partyName"));
            gameRole.setRoleCreateTime(roleInfo.getString("roleCreateTime"));

            // Reached only after every field above was read without error.
            Payment.getInstance().pay(activity,order,gameRole);
        }catch (Exception e){
            Log.e("sfwarning","pay exception:"+e.getMessage());
        }
    }

    /**
     * Role fields are read from dataJson itself, not from a nested roleInfo object as in pay. The
     * two flags are forwarded unchanged; MainActivity passes (true, false) for createRole, (false,
     * true) for updateRole and (false, false) for setRole.
     */
    public void setRoleInfo(Activity activity,JSONObject dataJson,boolean isCreateRole,boolean isUpdateRole){
        GameRoleInfo gameRole = new GameRoleInfo();
        try {
            gameRole.setServerID(dataJson.getString("serverId"));
            gameRole.setServerName(dataJson.getString("serverName"));
            gameRole.setGameRoleName(dataJson.getString("gameRoleName"));
            gameRole.setGameRoleID(dataJson.getString("gameRoleId"));
            gameRole.setVipLevel(dataJson.getString("vipLevel"));
            gameRole.setGameBalance(dataJson.getString("gameUserBalance"));
            gameRole.setGameRoleLevel(dataJson.getString("gameUserLevel"));
            gameRole.setPartyName(dataJson.getString("partyName"));
            gameRole.setRoleCreateTime(dataJson.getString("roleCreateTime"));
            User.getInstance().setGameRoleInfo(activity,gameRole,isCreateRole,isUpdateRole);
        }catch(Exception e){
            Log.e("sfwarning","setRoleInfo exception:"+e.getMessage());
        }
    }
}
