/*
 * Fetches role records from the up backend route up.role.queryUpRoleInfo by sending the caller's
 * filter map.
 */
package cn.com.qj.bff.service.up;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.domain.up.UpRoleReDomainBean;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：岗位服务（平台后端 up）
 */
@Service
public class RoleService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    public List<UpRoleReDomainBean> queryUpRoleInfo(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("up.role.queryUpRoleInfo");
        pmap.putParamToJson("map", map);
        // senReList decodes the reply as a plain List with no paging wrapper, unlike the page
        // queries in the other services.
        return htmlIBaseService.senReList(pmap, UpRoleReDomainBean.class);
    }
}
