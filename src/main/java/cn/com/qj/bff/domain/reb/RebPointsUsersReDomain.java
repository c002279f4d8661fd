package cn.com.qj.bff.domain.reb;

/**
 * 描述：返利申请的用户（查询结果）
 */
public class RebPointsUsersReDomain extends RebPointsUsersDomain {
}
