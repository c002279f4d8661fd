package cn.com.qj.bff.domain.reb;

/**
 * 描述：返利开启  使用比例（查询结果）
 */
public class RebPointsReDomain extends RebPointsDomain {
}
