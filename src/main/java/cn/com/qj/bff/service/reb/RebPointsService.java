/*
 * Client for the reb backend's points routes, which cover the points records, their rules and
 * their configuration. Every method creates a PostParamMap named "reb.points." plus the operation.
 * Ids, codes and states are added with put, while domains and filter maps are added with
 * putParamToJson. Replies come back through the shared HtmlIBaseService, with senReObject for
 * single results and senReSupObject for pages. The three state-change methods all follow one
 * pattern: a key, the new dataState, oldDataState and an extra map.
 */
package cn.com.qj.bff.service.reb;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.reb.RebPointsConfDomain;
import cn.com.qj.bff.domain.reb.RebPointsConfReDomain;
import cn.com.qj.bff.domain.reb.RebPointsDomain;
import cn.com.qj.bff.domain.reb.RebPointsReDomain;
import cn.com.qj.bff.domain.reb.RebPointsRuleDomain;
import cn.com.qj.bff.domain.reb.RebPointsRuleReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：返利开启  使用比例服务（平台后端 reb），及返利设置
 */
@Service
public class RebPointsService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    /**
     * Sends the full RebPointsDomain as JSON under rebPointsDomain and returns the backend's
     * generic reply bean.
     */
    public HtmlJsonReBean savePoints(RebPointsDomain rebPointsDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.savePoints");
        pmap.putParamToJson("rebPointsDomain", rebPointsDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Looks a record up by pointsId and decodes the reply directly into RebPointsReDomain.
     */
    public RebPointsReDomain getPoints(Integer pointsId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.getPoints");
        pmap.put("pointsId", pointsId);
        return htmlIBaseService.senReObject(pmap, RebPointsReDomain.class);
    }

    public HtmlJsonReBean updatePoints(RebPointsDomain rebPointsDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.updatePoints");
        pmap.putParamToJson("rebPointsDomain", rebPointsDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Changes state by the pair tenantCode and pointsCode, unlike updatePointsState, which keys on
     * pointsId; the new and old states travel as plain parameters and the map as JSON.
     */
    public HtmlJsonReBean updatePointsStateByCode(String tenantCode, String pointsCode, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.updatePointsStateByCode");
        pmap.put("tenantCode", tenantCode);
        pmap.put("pointsCode", pointsCode);
        pmap.put("dataState", dataState);
        pmap.put("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Removes one record by its numeric pointsId, sent as a plain parameter.
     */
    public HtmlJsonReBean deletePoints(Integer pointsId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.deletePoints");
        pmap.put("pointsId", pointsId);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Paged query in which the caller's filter map is sent as one JSON parameter named map and the
     * reply is decoded as RebPointsReDomain rows.
     */
    public SupQueryResult<RebPointsReDomain> queryPointsPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.queryPointsPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, RebPointsReDomain.class);
    }

    /**
     * Keyed by pointsId and otherwise built the same way as updatePointsStateByCode.
     */
    public HtmlJsonReBean updatePointsState(Integer pointsId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.updatePointsState");
        pmap.put("pointsId", pointsId);
        pmap.put("dataState", dataState);
        pmap.put("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Rules are queried with the same map-only shape as queryPointsPage, but the rows are decoded
     * as RebPointsRuleReDomain.
     */
    public SupQueryResult<RebPointsRuleReDomain> queryPointsRulePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.queryPointsRulePage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, RebPointsRuleReDomain.class);
    }

    /**
     * Rules have only a page query and an update here, with no save, get or delete route.
     */
    public HtmlJsonReBean updatePointsRule(RebPointsRuleDomain rebPointsRuleDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.updatePointsRule");
        pmap.putParamToJson("rebPointsRuleDomain", rebPointsRuleDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Configuration rows come back as RebPointsConfReDomain pages through the same filter-map
     * convention.
     */
    public SupQueryResult<RebPointsConfReDomain> queryPointsConfPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.queryPointsConfPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, RebPointsConfReDomain.class);
    }

    public HtmlJsonReBean updatePointsConf(RebPointsConfDomain rebPointsConfDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.updatePointsConf");
        pmap.putParamToJson("rebPointsConfDomain", rebPointsConfDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Keyed by pointsConfId and built with the same new-state, old-state and map layout as the
     * other state updates in this class.
     */
    public HtmlJsonReBean updatePointsConfState(Integer pointsConfId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.points.updatePointsConfState");
        pmap.put("pointsConfId", pointsConfId);
        pmap.put("dataState", dataState);
        pmap.put("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }
}
