/*
 * Asks the nm backend route nm.nbno.createMaxBillNumber for a bill number, passing prefix,
 * billType, billName and tenantCode as plain parameters.
 */
package cn.com.qj.bff.service.nm;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：单号服务（平台后端 nm）：按类型与租户取下一个单号
 */
@Service
public class NmNoService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    public String createMaxBillNumber(String prefix, String billType, String billName, String tenantCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("nm.nbno.createMaxBillNumber");
        pmap.put("prefix", prefix);
        pmap.put("billType", billType);
        pmap.put("billName", billName);
        pmap.put("tenantCode", tenantCode);
        // The reply is decoded directly as a String, so callers get the number text itself instead
        // of a wrapper bean.
        return htmlIBaseService.senReObject(pmap, String.class);
    }
}
