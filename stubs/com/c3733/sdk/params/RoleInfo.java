/* Stand-in for the 3733 SDK's role report. */
package com.c3733.sdk.params;

public class RoleInfo {
    public String roleId;
    public String roleName;
    public String serverId;
    public String serverName;
    public long roleLevel;
    public long createTime;

    public RoleInfo(String roleId, String roleName, String serverId, String serverName,
            long roleLevel, long createTime) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleLevel = roleLevel;
        this.createTime = createTime;
    }
}
