package cn.com.qj.bff.domain.reb;

/**
 * 描述：返利设置（查询结果）
 */
public class RebPointsRuleReDomain extends RebPointsRuleDomain {
}
