/*
 * Client for the reb backend's points-goods routes. Each method builds a PostParamMap named
 * "reb.pointsGoods." plus the operation and sends it through the injected HtmlIBaseService. Single
 * replies are decoded with senReObject and pages with senReSupObject. Items can be removed one at
 * a time by id or all together by tenant and points code.
 */
package cn.com.qj.bff.service.reb;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.reb.RebPointsGoodsDomain;
import cn.com.qj.bff.domain.reb.RebPointsGoodsReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：返利申请的商品服务（平台后端 reb）
 */
@Service
public class RebPointsGoodsService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    /**
     * The list is serialized once under rebPointsGoodsDomainList, so the whole batch travels in a
     * single request.
     */
    public HtmlJsonReBean savePointsGoodsBatch(List<RebPointsGoodsDomain> rebPointsGoodsDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsGoods.savePointsGoodsBatch");
        pmap.putParamToJson("rebPointsGoodsDomainList", rebPointsGoodsDomainList);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * The filter map is sent as one JSON parameter named map, and the reply is read as a paged
     * result of RebPointsGoodsReDomain.
     */
    public SupQueryResult<RebPointsGoodsReDomain> queryPointsGoodsPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsGoods.queryPointsGoodsPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, RebPointsGoodsReDomain.class);
    }

    public HtmlJsonReBean deletePointsGoods(Integer pointsGoodsId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsGoods.deletePointsGoods");
        pmap.put("pointsGoodsId", pointsGoodsId);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    public HtmlJsonReBean updatePointsGoods(RebPointsGoodsDomain rebPointsGoodsDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsGoods.updatePointsGoods");
        pmap.putParamToJson("rebPointsGoodsDomain", rebPointsGoodsDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Deletes by the pair of tenantCode and pointsCode, both sent as plain parameters, rather than
     * by a single pointsGoodsId.
     */
    public HtmlJsonReBean deletePointsGoodsByPointsCode(String tenantCode, String pointsCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("reb.pointsGoods.deletePointsGoodsByPointsCode");
        pmap.put("tenantCode", tenantCode);
        pmap.put("pointsCode", pointsCode);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }
}
