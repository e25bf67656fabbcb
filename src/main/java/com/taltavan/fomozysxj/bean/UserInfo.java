package com.taltavan.fomozysxj.bean;

/**
 * The user as the user server gives it (Gson). A new user is a visitor and no paid member
 * (memberStatus "0").
 */
public class UserInfo {
    private String userId;
    /**
     * "0" means no membership. visitor stays true unless the user server's JSON says otherwise.
     */
    private String memberStatus = "0";
    private boolean visitor = true;

    public String getUserId() {
        return userId;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public boolean isVisitor() {
        return visitor;
    }
}
