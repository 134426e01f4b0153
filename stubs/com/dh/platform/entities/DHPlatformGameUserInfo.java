// Stand-in for the platform SDK (see README): the game's role, filled by the game.
package com.dh.platform.entities;

public class DHPlatformGameUserInfo {

    public static final String CREATE_ROLE = "createRole";
    public static final String EXIT_GAME = "exitGame";
    public static final String LEVEL_UP = "levelUp";
    public static final String LOGIN_GAME = "loginGame";

    private String roleId;
    private String roleName;
    private int roleLevel;
    private int areaId;
    private String areaName;
    private float roleBalance;
    private int roleVipLevel;
    private String userGuild;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public float getRoleBalance() {
        return roleBalance;
    }

    public void setRoleBalance(float roleBalance) {
        this.roleBalance = roleBalance;
    }

    public int getRoleVipLevel() {
        return roleVipLevel;
    }

    public void setRoleVipLevel(int roleVipLevel) {
        this.roleVipLevel = roleVipLevel;
    }

    public String getUserGuild() {
        return userGuild;
    }

    public void setUserGuild(String userGuild) {
        this.userGuild = userGuild;
    }
}
