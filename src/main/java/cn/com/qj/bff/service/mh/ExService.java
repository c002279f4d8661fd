/*
 * Forwards an ActiveDomain to the backend route mh.ex.sendActiveToOa through the shared
 * HtmlIBaseService and returns the backend's reply as an HtmlJsonReBean.
 */
package cn.com.qj.bff.service.mh;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.mh.ActiveDomain;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：对外服务：返利、费用申请发往 OA
 */
@Service
public class ExService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    public HtmlJsonReBean sendActiveToOa(ActiveDomain activeDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("mh.ex.sendActiveToOa");
        // The whole domain object goes through putParamToJson under the key activeDomain, so the
        // backend must read it by that name.
        pmap.putParamToJson("activeDomain", activeDomain);
        return htmlIBaseService.senReObject(pmap, HtmlJsonReBean.class);
    }
}
