/* Stand-in for the 3733 SDK's signed-in account. */
package com.c3733.sdk.listener;

public class LoginCallback {
    public final String mem_id;
    public final String user_token;

    public LoginCallback(String mem_id, String user_token) {
        this.mem_id = mem_id;
        this.user_token = user_token;
    }
}
