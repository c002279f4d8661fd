package cn.com.qj.bff.domain.reb;

/**
 * 描述：返利申请的商品（查询结果）
 */
public class RebPointsGoodsReDomain extends RebPointsGoodsDomain {
}
