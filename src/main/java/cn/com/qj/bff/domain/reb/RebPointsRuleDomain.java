/*
 * Bean holding only pointsRuleId and tenantCode; any other JSON properties are kept in the
 * inherited extend map and written back unchanged.
 */
package cn.com.qj.bff.domain.reb;

import cn.com.qj.bff.domain.BaseDomain;

/**
 * 描述：返利设置
 */
public class RebPointsRuleDomain extends BaseDomain {

    private Integer pointsRuleId;
    private String tenantCode;

    public Integer getPointsRuleId() {
        return pointsRuleId;
    }

    public void setPointsRuleId(Integer pointsRuleId) {
        this.pointsRuleId = pointsRuleId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
