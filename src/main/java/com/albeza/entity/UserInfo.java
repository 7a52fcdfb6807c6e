/*
 * A plain holder for a user's identifiers and session token, filled only through setters;
 * Statistics logs the UID when a user is given. platformUid has a setter but no getter, so its
 * value cannot be read back through this class.
 */
package com.albeza.entity;

public class UserInfo {
    private String UID;
    private String userName;
    private String token;
    private String platformUid;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPlatformUid(String platformUid) {
        this.platformUid = platformUid;
    }
}
