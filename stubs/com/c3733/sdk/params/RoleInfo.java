// Stand-in: see GameSDK.
package com.c3733.sdk.params;

public class RoleInfo {

    public String roleId;
    public String roleName;
    public String serverId;
    public String serverName;
    public int roleLevel;
    public String createTime;

    public RoleInfo(String roleId, String roleName, String serverId, String serverName, int roleLevel, String createTime) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleLevel = roleLevel;
        this.createTime = createTime;
    }
}
