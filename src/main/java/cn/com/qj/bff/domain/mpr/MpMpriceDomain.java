/*
 * Bean for one price setting. It holds the identity (mpriceId, mpriceCode, mpriceName), type,
 * version, weight, price and default price, validity dates, channel and tenant data, dataState and
 * the mpriceOpcode strings. The user range and goods range come with it as nested lists of
 * MpMpriceMemDomain and MpMpriceConfDomain. Every field has a plain getter and setter with no
 * checks, and JSON properties without a field are kept in the inherited extend map and sent on
 * again.
 */
package cn.com.qj.bff.domain.mpr;

import cn.com.qj.bff.domain.BaseDomain;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 描述：价格设置（其用户范围、商品范围随之）
 */
public class MpMpriceDomain extends BaseDomain {

    /**
     * Integer, so an unset id stays null instead of becoming 0.
     */
    private Integer mpriceId;
    private String mpriceCode;
    private String mpriceName;
    /**
     * Stored as a string, so comparisons must use string codes such as "5", not numbers.
     */
    private String mpriceType;
    private String mpricePro;
    /**
     * mpriceVer and mpriceWeight are Integer and may be null; unboxing them into int throws
     * NullPointerException.
     */
    private Integer mpriceVer;
    private Integer mpriceWeight;
    /**
     * Prices are BigDecimal so decimal amounts stay exact; compare them with compareTo, because
     * equals also compares scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal mpricePrice;
    private BigDecimal mpricePricedef;
    /**
     * mpriceSydate and mpriceEydate are independent, and nothing here checks that the start comes
     * before the end.
     */
    private Date mpriceSydate;
    private Date mpriceEydate;
    /**
     * The channel fields are plain strings kept as given; channelCode is not resolved to
     * channelName here.
     */
    private String channelCode;
    private String channelName;
    private String channelSort;
    private String channelType;
    private String userName;
    private String tenantCode;
    /**
     * Integer rather than int, so a missing state stays null instead of defaulting to 0.
     */
    private Integer dataState;
    /**
     * The mpriceOpcode fields are independent strings numbered with gaps (1, 2, 3, 6 and 8 to 12),
     * and none is derived from another.
     */
    private String mpriceOpcode1;
    private String mpriceOpcode2;
    private String mpriceOpcode3;
    private String mpriceOpcode6;
    private String mpriceOpcode8;
    private String mpriceOpcode9;
    private String mpriceOpcode10;
    private String mpriceOpcode11;
    private String mpriceOpcode12;
    /**
     * Setters store the caller's lists themselves, not copies, and both lists stay null until set
     * or read from JSON, so code that walks them must check for null.
     */
    private List<MpMpriceMemDomain> mpMpriceMemDomainList;
    private List<MpMpriceConfDomain> mpMpriceConfDomainList;

    public Integer getMpriceId() {
        return mpriceId;
    }

    public void setMpriceId(Integer mpriceId) {
        this.mpriceId = mpriceId;
    }

    public String getMpriceCode() {
        return mpriceCode;
    }

    public void setMpriceCode(String mpriceCode) {
        this.mpriceCode = mpriceCode;
    }

    public String getMpriceName() {
        return mpriceName;
    }

    public void setMpriceName(String mpriceName) {
        this.mpriceName = mpriceName;
    }

    public String getMpriceType() {
        return mpriceType;
    }

    public void setMpriceType(String mpriceType) {
        this.mpriceType = mpriceType;
    }

    public String getMpricePro() {
        return mpricePro;
    }

    public void setMpricePro(String mpricePro) {
        this.mpricePro = mpricePro;
    }

    public Integer getMpriceVer() {
        return mpriceVer;
    }

    public void setMpriceVer(Integer mpriceVer) {
        this.mpriceVer = mpriceVer;
    }

    public Integer getMpriceWeight() {
        return mpriceWeight;
    }

    public void setMpriceWeight(Integer mpriceWeight) {
        this.mpriceWeight = mpriceWeight;
    }

    public BigDecimal getMpricePrice() {
        return mpricePrice;
    }

    public void setMpricePrice(BigDecimal mpricePrice) {
        this.mpricePrice = mpricePrice;
    }

    public BigDecimal getMpricePricedef() {
        return mpricePricedef;
    }

    public void setMpricePricedef(BigDecimal mpricePricedef) {
        this.mpricePricedef = mpricePricedef;
    }

    public Date getMpriceSydate() {
        return mpriceSydate;
    }

    public void setMpriceSydate(Date mpriceSydate) {
        this.mpriceSydate = mpriceSydate;
    }

    public Date getMpriceEydate() {
        return mpriceEydate;
    }

    public void setMpriceEydate(Date mpriceEydate) {
        this.mpriceEydate = mpriceEydate;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelSort() {
        return channelSort;
    }

    public void setChannelSort(String channelSort) {
        this.channelSort = channelSort;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public String getMpriceOpcode1() {
        return mpriceOpcode1;
    }

    public void setMpriceOpcode1(String mpriceOpcode1) {
        this.mpriceOpcode1 = mpriceOpcode1;
    }

    public String getMpriceOpcode2() {
        return mpriceOpcode2;
    }

    public void setMpriceOpcode2(String mpriceOpcode2) {
        this.mpriceOpcode2 = mpriceOpcode2;
    }

    public String getMpriceOpcode3() {
        return mpriceOpcode3;
    }

    public void setMpriceOpcode3(String mpriceOpcode3) {
        this.mpriceOpcode3 = mpriceOpcode3;
    }

    public String getMpriceOpcode6() {
        return mpriceOpcode6;
    }

    public void setMpriceOpcode6(String mpriceOpcode6) {
        this.mpriceOpcode6 = mpriceOpcode6;
    }

    public String getMpriceOpcode8() {
        return mpriceOpcode8;
    }

    public void setMpriceOpcode8(String mpriceOpcode8) {
        this.mpriceOpcode8 = mpriceOpcode8;
    }

    public String getMpriceOpcode9() {
        return mpriceOpcode9;
    }

    public void setMpriceOpcode9(String mpriceOpcode9) {
        this.mpriceOpcode9 = mpriceOpcode9;
    }

    public String getMpriceOpcode10() {
        return mpriceOpcode10;
    }

    public void setMpriceOpcode10(String mpriceOpcode10) {
        this.mpriceOpcode10 = mpriceOpcode10;
    }

    public String getMpriceOpcode11() {
        return mpriceOpcode11;
    }

    public void setMpriceOpcode11(String mpriceOpcode11) {
        this.mpriceOpcode11 = mpriceOpcode11;
    }

    public String getMpriceOpcode12() {
        return mpriceOpcode12;
    }

    public void setMpriceOpcode12(String mpriceOpcode12) {
        this.mpriceOpcode12 = mpriceOpcode12;
    }

    public List<MpMpriceMemDomain> getMpMpriceMemDomainList() {
        return mpMpriceMemDomainList;
    }

    public void setMpMpriceMemDomainList(List<MpMpriceMemDomain> mpMpriceMemDomainList) {
        this.mpMpriceMemDomainList = mpMpriceMemDomainList;
    }

    public List<MpMpriceConfDomain> getMpMpriceConfDomainList() {
        return mpMpriceConfDomainList;
    }

    public void setMpMpriceConfDomainList(List<MpMpriceConfDomain> mpMpriceConfDomainList) {
        this.mpMpriceConfDomainList = mpMpriceConfDomainList;
    }
}
