/*
 * One user-range row of a price setting, holding the mpriceMemType, mpriceMemTerm and
 * mpriceMemValue strings plus tenantCode; rows travel in the mpMpriceMemDomainList of
 * MpMpriceDomain.
 */
package cn.com.qj.bff.domain.mpr;

import cn.com.qj.bff.domain.BaseDomain;

/**
 * 描述：价格设置的用户范围
 */
public class MpMpriceMemDomain extends BaseDomain {

    /**
     * Each row carries its own tenantCode, and nothing here copies it from the parent price
     * setting.
     */
    private String tenantCode;
    private String mpriceMemType;
    private String mpriceMemTerm;
    private String mpriceMemValue;

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getMpriceMemType() {
        return mpriceMemType;
    }

    public void setMpriceMemType(String mpriceMemType) {
        this.mpriceMemType = mpriceMemType;
    }

    public String getMpriceMemTerm() {
        return mpriceMemTerm;
    }

    public void setMpriceMemTerm(String mpriceMemTerm) {
        this.mpriceMemTerm = mpriceMemTerm;
    }

    public String getMpriceMemValue() {
        return mpriceMemValue;
    }

    public void setMpriceMemValue(String mpriceMemValue) {
        this.mpriceMemValue = mpriceMemValue;
    }
}
