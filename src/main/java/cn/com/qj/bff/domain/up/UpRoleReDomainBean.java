/*
 * Query-result bean for a role that carries only the role name beyond what it inherits from
 * BaseDomain.
 */
package cn.com.qj.bff.domain.up;

import cn.com.qj.bff.domain.BaseDomain;

/**
 * 描述：岗位（查询结果）
 */
public class UpRoleReDomainBean extends BaseDomain {

    private String roleName;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
