/*
 * Bean holding only pointsConfId and tenantCode; any further JSON properties are kept in the
 * inherited extend map and sent on unchanged.
 */
package cn.com.qj.bff.domain.reb;

import cn.com.qj.bff.domain.BaseDomain;

/**
 * 描述：返利设置（使用比例）
 */
public class RebPointsConfDomain extends BaseDomain {

    private Integer pointsConfId;
    private String tenantCode;

    public Integer getPointsConfId() {
        return pointsConfId;
    }

    public void setPointsConfId(Integer pointsConfId) {
        this.pointsConfId = pointsConfId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
