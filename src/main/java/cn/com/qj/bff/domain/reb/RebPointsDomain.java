/*
 * Bean for one rebate record. It holds the identity (pointsId, pointsCode), fundType, tenant and
 * channel, member, dataState, start dates, pointsPcvalue, date and data type codes, upointsName
 * and remark, plus nested lists of RebPointsGoodsDomain and RebPointsUsersDomain. Fields have
 * plain getters and setters with no checks, and unrecognised JSON properties go to the inherited
 * extend map.
 */
package cn.com.qj.bff.domain.reb;

import cn.com.qj.bff.domain.BaseDomain;

import java.util.Date;
import java.util.List;

/**
 * 描述：返利开启  使用比例（返利、费用申请，其商品、用户随之）
 */
public class RebPointsDomain extends BaseDomain {

    /**
     * Integer, so an unsaved record can have a null id; unboxing it to int throws
     * NullPointerException.
     */
    private Integer pointsId;
    /**
     * The goods and user rows carry their own pointsCode, and nothing here copies this value into
     * them.
     */
    private String pointsCode;
    private String fundType;
    private String tenantCode;
    private String channelCode;
    private String memberName;
    /**
     * Integer, so an absent state stays null instead of becoming 0.
     */
    private Integer dataState;
    private String pointsUserqua;
    private String fchannelClassifyName;
    private String fchannelName;
    /**
     * pointsStartdate and pointsEstartdate are independent Dates, and their order is not checked
     * here.
     */
    private Date pointsStartdate;
    private Date pointsEstartdate;
    /**
     * Held as a string, so any numeric use must parse it first.
     */
    private String pointsPcvalue;
    /**
     * pointsDatetype and pointsDatatype differ by one letter but are separate fields, so using the
     * wrong accessor sets the other field without any error.
     */
    private String pointsDatetype;
    private String pointsDatatype;
    private String upointsName;
    private String pointsRemark;
    /**
     * The lists are kept by reference, not copied, and stay null until set or present in the JSON.
     */
    private List<RebPointsGoodsDomain> rebPointsGoodsDomainList;
    private List<RebPointsUsersDomain> rebPointsUsersDomainList;

    public Integer getPointsId() {
        return pointsId;
    }

    public void setPointsId(Integer pointsId) {
        this.pointsId = pointsId;
    }

    public String getPointsCode() {
        return pointsCode;
    }

    public void setPointsCode(String pointsCode) {
        this.pointsCode = pointsCode;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public String getPointsUserqua() {
        return pointsUserqua;
    }

    public void setPointsUserqua(String pointsUserqua) {
        this.pointsUserqua = pointsUserqua;
    }

    public String getFchannelClassifyName() {
        return fchannelClassifyName;
    }

    public void setFchannelClassifyName(String fchannelClassifyName) {
        this.fchannelClassifyName = fchannelClassifyName;
    }

    public String getFchannelName() {
        return fchannelName;
    }

    public void setFchannelName(String fchannelName) {
        this.fchannelName = fchannelName;
    }

    public Date getPointsStartdate() {
        return pointsStartdate;
    }

    public void setPointsStartdate(Date pointsStartdate) {
        this.pointsStartdate = pointsStartdate;
    }

    public Date getPointsEstartdate() {
        return pointsEstartdate;
    }

    public void setPointsEstartdate(Date pointsEstartdate) {
        this.pointsEstartdate = pointsEstartdate;
    }

    public String getPointsPcvalue() {
        return pointsPcvalue;
    }

    public void setPointsPcvalue(String pointsPcvalue) {
        this.pointsPcvalue = pointsPcvalue;
    }

    public String getPointsDatetype() {
        return pointsDatetype;
    }

    public void setPointsDatetype(String pointsDatetype) {
        this.pointsDatetype = pointsDatetype;
    }

    public String getPointsDatatype() {
        return pointsDatatype;
    }

    public void setPointsDatatype(String pointsDatatype) {
        this.pointsDatatype = pointsDatatype;
    }

    public String getUpointsName() {
        return upointsName;
    }

    public void setUpointsName(String upointsName) {
        this.upointsName = upointsName;
    }

    public String getPointsRemark() {
        return pointsRemark;
    }

    public void setPointsRemark(String pointsRemark) {
        this.pointsRemark = pointsRemark;
    }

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
}
