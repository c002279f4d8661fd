package cn.com.qj.bff.domain.reb;

/**
 * 描述：返利设置（使用比例，查询结果）
 */
public class RebPointsConfReDomain extends RebPointsConfDomain {
}
