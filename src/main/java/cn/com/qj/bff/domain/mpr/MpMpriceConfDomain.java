/*
 * One goods-range row of a price setting: mpriceConfType, mpriceConfTerm and the value fields
 * mpriceConfValue, mpriceConfValue1, mpriceConfValuen and mpriceConfValueno, all strings, plus
 * tenantCode. Rows travel in the mpMpriceConfDomainList of MpMpriceDomain.
 */
package cn.com.qj.bff.domain.mpr;

import cn.com.qj.bff.domain.BaseDomain;

/**
 * 描述：价格设置的商品范围
 */
public class MpMpriceConfDomain extends BaseDomain {

    /**
     * Each row carries its own tenantCode, and nothing in this class copies it from the parent
     * price setting.
     */
    private String tenantCode;
    private String mpriceConfType;
    private String mpriceConfTerm;
    /**
     * The four value fields are independent, so setting one neither clears nor changes another.
     */
    private String mpriceConfValue;
    private String mpriceConfValue1;
    private String mpriceConfValuen;
    private String mpriceConfValueno;

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getMpriceConfType() {
        return mpriceConfType;
    }

    public void setMpriceConfType(String mpriceConfType) {
        this.mpriceConfType = mpriceConfType;
    }

    public String getMpriceConfTerm() {
        return mpriceConfTerm;
    }

    public void setMpriceConfTerm(String mpriceConfTerm) {
        this.mpriceConfTerm = mpriceConfTerm;
    }

    public String getMpriceConfValue() {
        return mpriceConfValue;
    }

    public void setMpriceConfValue(String mpriceConfValue) {
        this.mpriceConfValue = mpriceConfValue;
    }

    public String getMpriceConfValue1() {
        return mpriceConfValue1;
    }

    public void setMpriceConfValue1(String mpriceConfValue1) {
        this.mpriceConfValue1 = mpriceConfValue1;
    }

    public String getMpriceConfValuen() {
        return mpriceConfValuen;
    }

    public void setMpriceConfValuen(String mpriceConfValuen) {
        this.mpriceConfValuen = mpriceConfValuen;
    }

    public String getMpriceConfValueno() {
        return mpriceConfValueno;
    }

    public void setMpriceConfValueno(String mpriceConfValueno) {
        this.mpriceConfValueno = mpriceConfValueno;
    }
}
