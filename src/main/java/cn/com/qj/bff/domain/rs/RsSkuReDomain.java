/*
 * Result bean for one SKU, holding skuName, skuBarcode, brandName, classtreeShopname, goodsMinnum
 * and pricesetNprice, with plain getters and setters; other JSON properties are kept in the
 * inherited extend map.
 */
package cn.com.qj.bff.domain.rs;

import cn.com.qj.bff.domain.BaseDomain;

import java.math.BigDecimal;

/**
 * 描述：商品 SKU（查询结果）
 */
public class RsSkuReDomain extends BaseDomain {

    private String skuName;
    private String skuBarcode;
    private String brandName;
    /**
     * goodsMinnum and pricesetNprice are BigDecimal so decimals stay exact; either may be null,
     * and because equals compares scale, amounts should be compared with compareTo.
     */
    private BigDecimal goodsMinnum;
    private BigDecimal pricesetNprice;
    private String classtreeShopname;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    public void setSkuBarcode(String skuBarcode) {
        this.skuBarcode = skuBarcode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public BigDecimal getGoodsMinnum() {
        return goodsMinnum;
    }

    public void setGoodsMinnum(BigDecimal goodsMinnum) {
        this.goodsMinnum = goodsMinnum;
    }

    public BigDecimal getPricesetNprice() {
        return pricesetNprice;
    }

    public void setPricesetNprice(BigDecimal pricesetNprice) {
        this.pricesetNprice = pricesetNprice;
    }

    public String getClasstreeShopname() {
        return classtreeShopname;
    }

    public void setClasstreeShopname(String classtreeShopname) {
        this.classtreeShopname = classtreeShopname;
    }
}
