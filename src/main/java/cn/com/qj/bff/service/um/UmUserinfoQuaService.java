/*
 * Client for the um backend's user extension routes. It supports a paged query, a save and a
 * delete by id, each built as a PostParamMap named "um.userinfoQua." plus the operation and sent
 * through the injected HtmlIBaseService. There is no update or get route here, so changing a
 * record means calling these routes.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoQuaDomain;
import cn.com.qj.bff.domain.um.UmUserinfoQuaReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：用户扩展信息服务（平台后端 um）
 */
@Service
public class UmUserinfoQuaService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    /**
     * The filter map is sent as one JSON parameter named map, and the rows come back as
     * UmUserinfoQuaReDomain, which includes userinfoQuaId.
     */
    public SupQueryResult<UmUserinfoQuaReDomain> queryUserinfoQuaPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoQua.queryUserinfoQuaPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, UmUserinfoQuaReDomain.class);
    }

    /**
     * The domain is sent as JSON under umUserinfoQuaDomain, and the backend's generic reply bean
     * is returned.
     */
    public HtmlJsonReBean saveUserinfoQua(UmUserinfoQuaDomain umUserinfoQuaDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoQua.saveUserinfoQua");
        pmap.putParamToJson("umUserinfoQuaDomain", umUserinfoQuaDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }

    /**
     * The userinfoQuaId passed here is the id that query results expose.
     */
    public HtmlJsonReBean deleteUserinfoQua(Integer userinfoQuaId) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoQua.deleteUserinfoQua");
        pmap.put("userinfoQuaId", userinfoQuaId);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }
}
