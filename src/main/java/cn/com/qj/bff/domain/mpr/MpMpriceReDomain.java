package cn.com.qj.bff.domain.mpr;

/**
 * 描述：价格设置（查询结果）
 */
public class MpMpriceReDomain extends MpMpriceDomain {
}
