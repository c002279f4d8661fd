/*
 * Detail part of an OA request: lists of RebPointsGoodsDomain and RebPointsUsersDomain plus the
 * rebType, complianceRebType, upointsName and activeFeeRemark strings, each behind a plain getter
 * and setter.
 */
package cn.com.qj.bff.domain.mh;

import cn.com.qj.bff.domain.BaseDomain;
import cn.com.qj.bff.domain.reb.RebPointsGoodsDomain;
import cn.com.qj.bff.domain.reb.RebPointsUsersDomain;

import java.util.List;

/**
 * 描述：发往 OA 的申请明细：商品、用户及返利类型
 */
public class ActiveRebateDomain extends BaseDomain {

    /**
     * Setters keep the given list itself, not a copy, so later changes by the caller show here;
     * both lists are null until set.
     */
    private List<RebPointsGoodsDomain> rebPointsGoodsDomainList;
    private List<RebPointsUsersDomain> rebPointsUsersDomainList;
    /**
     * rebType and complianceRebType are independent strings, and no conversion between them
     * happens here.
     */
    private String rebType;
    private String complianceRebType;
    private String upointsName;
    private String activeFeeRemark;

    public List<RebPointsGoodsDomain> getRebPointsGoodsDomainList() {
        return rebPointsGoodsDomainList;
    }

    public void setRebPointsGoodsDomainList(List<RebPointsGoodsDomain> rebPointsGoodsDomainList) {
        this.rebPointsGoodsDomainList = rebPointsGoodsDomainList;
    }

    public List<RebPointsUsersDomain> getRebPointsUsersDomainList() {
        return rebPointsUsersDomainList;
    }

    public void setRebPointsUsersDomainList(List<RebPointsUsersDomain> rebPointsUsersDomainList) {
        this.rebPointsUsersDomainList = rebPointsUsersDomainList;
    }

    public String getRebType() {
        return rebType;
    }

    public void setRebType(String rebType) {
        this.rebType = rebType;
    }

    public String getComplianceRebType() {
        return complianceRebType;
    }

    public void setComplianceRebType(String complianceRebType) {
        this.complianceRebType = complianceRebType;
    }

    public String getUpointsName() {
        return upointsName;
    }

    public void setUpointsName(String upointsName) {
        this.upointsName = upointsName;
    }

    public String getActiveFeeRemark() {
        return activeFeeRemark;
    }

    public void setActiveFeeRemark(String activeFeeRemark) {
        this.activeFeeRemark = activeFeeRemark;
    }
}
