/*
 * Query-result bean for a user that adds a user code and userinfoDischannelcode to the fields
 * shared through BaseDomain; it holds plain values with getters and setters and has no logic.
 */
package cn.com.qj.bff.domain.um;

import cn.com.qj.bff.domain.BaseDomain;

/**
 * 描述：用户信息（查询结果）
 */
public class UmUserinfoReDomain extends BaseDomain {

    private String userinfoCode;
    private String userinfoDischannelcode;

    public String getUserinfoCode() {
        return userinfoCode;
    }

    public void setUserinfoCode(String userinfoCode) {
        this.userinfoCode = userinfoCode;
    }

    public String getUserinfoDischannelcode() {
        return userinfoDischannelcode;
    }

    public void setUserinfoDischannelcode(String userinfoDischannelcode) {
        this.userinfoDischannelcode = userinfoDischannelcode;
    }
}
