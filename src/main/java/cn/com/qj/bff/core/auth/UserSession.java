/*
 * Mutable bean for the logged-in user's identity, made of userCode, userPcode, roleCode and
 * userRelname, with plain getters and setters and no validation.
 */
package cn.com.qj.bff.core.auth;

/**
 * 描述：登录用户的会话信息（由登录放入 HTTP 会话）
 */
public class UserSession {

    /** HTTP 会话中保存登录用户的属性名 */
    public static final String SESSION_KEY = "userSession";

    /**
     * Every field stays null until its setter is called, so readers of a partly filled session
     * must allow for null.
     */
    private String userCode;
    private String userPcode;
    private String roleCode;
    private String userRelname;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserPcode() {
        return userPcode;
    }

    public void setUserPcode(String userPcode) {
        this.userPcode = userPcode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getUserRelname() {
        return userRelname;
    }

    public void setUserRelname(String userRelname) {
        this.userRelname = userRelname;
    }
}
