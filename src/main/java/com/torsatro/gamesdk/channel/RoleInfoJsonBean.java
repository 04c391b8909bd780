/*
 * Holds a role report as six strings. Nothing in the class sets the fields, so they are filled by
 * reflection, for example by a JSON binder that matches keys to the field names.
 */
package com.torsatro.gamesdk.channel;

public class RoleInfoJsonBean {

    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;
    /**
     * Kept as text, such as "12". The tests expect the level to reach the SDK as the int 12.
     */
    private String roleLevel;
    private String createTime;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getCreateTime() {
        return createTime;
    }
}
