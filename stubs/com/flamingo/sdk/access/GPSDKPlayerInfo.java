// Stand-in for the channel SDK (see README): the player report; mType 100 login, 101 level up, 102 create role, 103 quit.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
    public int mType;
    public String mGameLevel;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public float mBalance;
    public String mGameVipLevel;
    public String mPartyName;

    @Override
    public String toString() {
        return "GPSDKPlayerInfo{mType=" + mType + ", "
                + "mGameLevel=" + mGameLevel + ", "
                + "mPlayerId=" + mPlayerId + ", "
                + "mPlayerNickName=" + mPlayerNickName + ", "
                + "mServerId=" + mServerId + ", "
                + "mServerName=" + mServerName + ", "
                + "mBalance=" + mBalance + ", "
                + "mGameVipLevel=" + mGameVipLevel + ", "
                + "mPartyName=" + mPartyName + "}";
    }
}
