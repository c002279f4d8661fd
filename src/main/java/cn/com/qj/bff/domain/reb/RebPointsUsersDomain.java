/*
 * One user row of a rebate record, holding pointsUserId, pointsCode and tenantCode; other JSON
 * properties are kept in the inherited extend map.
 */
package cn.com.qj.bff.domain.reb;

import cn.com.qj.bff.domain.BaseDomain;

/**
 * 描述：返利申请的用户
 */
public class RebPointsUsersDomain extends BaseDomain {

    private Integer pointsUserId;
    /**
     * pointsCode is set independently of the parent RebPointsDomain, and nothing here keeps the
     * two equal.
     */
    private String pointsCode;
    private String tenantCode;

    public Integer getPointsUserId() {
        return pointsUserId;
    }

    public void setPointsUserId(Integer pointsUserId) {
        this.pointsUserId = pointsUserId;
    }

    public String getPointsCode() {
        return pointsCode;
    }

    public void setPointsCode(String pointsCode) {
        this.pointsCode = pointsCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
