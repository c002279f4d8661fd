/*
 * One goods row of a rebate record, holding pointsGoodsId, pointsCode and tenantCode; other JSON
 * properties are kept in the inherited extend map.
 */
package cn.com.qj.bff.domain.reb;

import cn.com.qj.bff.domain.BaseDomain;

/**
 * 描述：返利申请的商品
 */
public class RebPointsGoodsDomain extends BaseDomain {

    private Integer pointsGoodsId;
    /**
     * pointsCode is set independently of the parent RebPointsDomain, and nothing here keeps the
     * two equal.
     */
    private String pointsCode;
    private String tenantCode;

    public Integer getPointsGoodsId() {
        return pointsGoodsId;
    }

    public void setPointsGoodsId(Integer pointsGoodsId) {
        this.pointsGoodsId = pointsGoodsId;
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
