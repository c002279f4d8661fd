/*
 * Thin client for the mp backend's price routes. Each method names its route as "mp.mpMprice."
 * plus the method name in a new PostParamMap and fills it with the arguments. Scalar ids go in
 * with put, and domains, lists and filter maps go in with putParamToJson. Single results come back
 * through senReObject and paged queries through senReSupObject. The class keeps no state besides
 * the injected HtmlIBaseService, so calls can be made in any order.
 */
package cn.com.qj.bff.service.mpr;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.mpr.MpMpriceDomain;
import cn.com.qj.bff.domain.mpr.MpMpriceReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：价格设置服务（平台后端 mp）
 */
@Service
public class MpMpriceService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    public HtmlJsonReBean saveMpMprice(MpMpriceDomain mpMpriceDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.saveMpMprice");
        pmap.putParamToJson("mpMpriceDomain", mpMpriceDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * The batch form sends the entire list under one key in a single call, instead of one
     * saveMpMprice call per item.
     */
    public HtmlJsonReBean saveMpMpriceBatch(List<MpMpriceDomain> mpMpriceDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.saveMpMpriceBatch");
        pmap.putParamToJson("mpMpriceDomainList", mpMpriceDomainList);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Unlike the save and update calls, this reads the reply straight into MpMpriceReDomain rather
     * than a generic HtmlJsonReBean.
     */
    public MpMpriceReDomain getMpMprice(Integer mpriceId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.getMpMprice");
        pmap.put("mpriceId", mpriceId);
        return htmlIBaseService.senReObject(pmap, MpMpriceReDomain.class);
    }

    public HtmlJsonReBean updateMpMprice(MpMpriceDomain mpMpriceDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.updateMpMprice");
        pmap.putParamToJson("mpMpriceDomain", mpMpriceDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * The caller's filter and paging map is sent as a single JSON parameter named map, and the
     * reply is decoded as a paged SupQueryResult of MpMpriceReDomain.
     */
    public SupQueryResult<MpMpriceReDomain> queryMpMpricePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.queryMpMpricePage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, MpMpriceReDomain.class);
    }

    /**
     * Same shape as queryMpMpricePage, with the same map key and result type, but it goes to a
     * different backend route.
     */
    public SupQueryResult<MpMpriceReDomain> queryUserDetailesMpMpricePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.queryUserDetailesMpMpricePage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, MpMpriceReDomain.class);
    }

    /**
     * Sends the new dataState together with oldDataState as separate scalar parameters, plus an
     * extra map that goes through putParamToJson.
     */
    public HtmlJsonReBean updateMpMpriceState(Integer mpriceId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.updateMpMpriceState");
        pmap.put("mpriceId", mpriceId);
        pmap.put("dataState", dataState);
        pmap.put("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Removes entries by a list of mpriceMemIds sent in one request, not by a single mpriceId.
     */
    public HtmlJsonReBean deleteMpMpriceMemByIds(List<Integer> mpriceMemIds) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.deleteMpMpriceMemByIds");
        pmap.putParamToJson("mpriceMemIds", mpriceMemIds);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * Same pattern as deleteMpMpriceMemByIds, but the id list goes under mpriceConfIds to its own
     * route.
     */
    public HtmlJsonReBean deleteMpMpriceConfByIds(List<Integer> mpriceConfIds) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mp.mpMprice.deleteMpMpriceConfByIds");
        pmap.putParamToJson("mpriceConfIds", mpriceConfIds);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }
}
