/*
 * Bean for one request sent to OA. It holds the grant number and type, tenant, application date,
 * department and applicant, brand, start and end time, attachment URL and applayNo, plus one
 * nested ActiveRebateDomain with goods, users and rebate type. Each field has a plain getter and
 * setter with no checks, and unrecognised JSON properties land in the inherited extend map.
 */
package cn.com.qj.bff.domain.mh;

import cn.com.qj.bff.domain.BaseDomain;

import java.util.Date;

/**
 * 描述：发往 OA 的返利、费用申请
 */
public class ActiveDomain extends BaseDomain {

    /**
     * grantNo and applayNo are separate strings, and nothing here links them.
     */
    private String grantNo;
    private String grantType;
    private String tenantCode;
    /**
     * applyDate, startTime and endTime are mutable java.util.Date objects stored as given, so
     * changing a Date after setting it also changes this bean; their JSON form follows the
     * binder's date settings.
     */
    private Date applyDate;
    private String applyDepart;
    private String applyPerson;
    private String brandName;
    /**
     * Nothing checks that startTime comes before endTime.
     */
    private Date startTime;
    private Date endTime;
    private String attachUrl;
    private String applayNo;
    /**
     * The nested detail stays null unless it is set or present in the JSON, so readers must check
     * it before reaching goods or users.
     */
    private ActiveRebateDomain activeRebate;

    public String getGrantNo() {
        return grantNo;
    }

    public void setGrantNo(String grantNo) {
        this.grantNo = grantNo;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyDepart() {
        return applyDepart;
    }

    public void setApplyDepart(String applyDepart) {
        this.applyDepart = applyDepart;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public String getApplayNo() {
        return applayNo;
    }

    public void setApplayNo(String applayNo) {
        this.applayNo = applayNo;
    }

    public ActiveRebateDomain getActiveRebate() {
        return activeRebate;
    }

    public void setActiveRebate(ActiveRebateDomain activeRebate) {
        this.activeRebate = activeRebate;
    }
}
