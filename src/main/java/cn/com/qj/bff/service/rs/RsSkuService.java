/*
 * Read-only client for the rs backend that pages SKUs by sending the caller's filter map to
 * rs.sku.querySkuPage.
 */
package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.domain.rs.RsSkuReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：商品 SKU 服务（平台后端 rs）
 */
@Service
public class RsSkuService {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    public SupQueryResult<RsSkuReDomain> querySkuPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<>("rs.sku.querySkuPage");
        // senReSupObject decodes the reply as a paged SupQueryResult whose rows are RsSkuReDomain.
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReSupObject(pmap, RsSkuReDomain.class);
    }
}
