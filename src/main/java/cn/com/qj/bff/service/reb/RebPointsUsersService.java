/*
 * Client for the reb backend's points-users routes. Each method builds a PostParamMap named
 * "reb.pointsUsers." plus the operation and sends it through the injected HtmlIBaseService.
 * Domains and lists are added as JSON, while the delete id is added as a plain parameter.
 */
package cn.com.qj.bff.service.reb;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.reb.RebPointsUsersDomain;
import cn.com.qj.bff.domain.reb.RebPointsUsersReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：返利申请的用户服务（平台后端 reb）
 */
@Service
public class RebPointsUsersService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    /**
     * The whole list is sent under rebPointsUsersDomainList in one request, so a single call saves
     * the batch.
     */
    public HtmlJsonReBean saveRebPointsUsersBatch(List<RebPointsUsersDomain> rebPointsUsersDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsUsers.saveRebPointsUsersBatch");
        pmap.putParamToJson("rebPointsUsersDomainList", rebPointsUsersDomainList);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * The filter map is sent as one JSON parameter named map, and the reply is decoded as a paged
     * result of RebPointsUsersReDomain.
     */
    public SupQueryResult<RebPointsUsersReDomain> queryPointsUsersPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsUsers.queryPointsUsersPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, RebPointsUsersReDomain.class);
    }

    /**
     * Deletes a single row by its numeric pointsUserId, with no tenant or code parameter.
     */
    public HtmlJsonReBean deleteRebPointsUsers(Integer pointsUserId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsUsers.deleteRebPointsUsers");
        pmap.put("pointsUserId", pointsUserId);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    public HtmlJsonReBean updateRebPointsUsers(RebPointsUsersDomain rebPointsUsersDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsUsers.updateRebPointsUsers");
        pmap.putParamToJson("rebPointsUsersDomain", rebPointsUsersDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }
}
