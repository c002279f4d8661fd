/*
 * Base for price-setting controllers: a subclass passes a page type key, plat, bus or user, which
 * MPRICE_TYPE_MAP turns into the backend mpriceType before saving or querying through
 * MpMpriceService. Saving takes JSON text, binds it to MpMpriceReDomain, stamps the request's
 * tenant code and delegates. Paged queries add mpriceType to the parameter map built by
 * assemMapParam. State changes and parsing of comma-separated ids are thin wrappers offered to
 * subclasses.
 */
package cn.com.qj.bff.controller.mpr;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.mpr.MpMpriceReDomain;
import cn.com.qj.bff.service.mpr.MpMpriceService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述：价格设置公共控制类：按价格类型保存、查询，启停
 */
public abstract class MpMpriceComCon extends SpringmvcController {
    /**
     * Prefix for this class's log keys, giving for example mpr.mpMpriceCom.con.saveMpMpriceMain.
     */
    private static String CODE = "mpr.mpMpriceCom.con";

    /**
     * 价格类型（mpriceType）：平台统一入驻价 0，经销商（渠道）价格 5，客户价格 6
     */
    private static final Map<String, String> MPRICE_TYPE_MAP = Map.of("plat", "0", "bus", "5", "user", "6");

    @Autowired
    private MpMpriceService mpMpriceService;

    protected HtmlJsonReBean saveMpMpriceMain(HttpServletRequest request, String mpMpriceDomain, String type) {
        // Blank or null JSON returns an error bean with the message "null" and never calls the
        // backend.
        if (StringUtils.isBlank(mpMpriceDomain)) {
            logger.error(CODE + ".saveMpMpriceMain", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        MpMpriceReDomain mpMpriceDomainPage = JsonUtil.buildNormalBinder().getJsonToObject(mpMpriceDomain, MpMpriceReDomain.class);
        return saveMpMpriceMainForCAndOCOP(request, mpMpriceDomainPage, type);
    }

    protected HtmlJsonReBean saveMpMpriceMainForCAndOCOP(HttpServletRequest request, MpMpriceReDomain mpMpriceDomain, String type) {
        // A type key outside the map gives null, so the record is saved without a mpriceType;
        // "user" gives "6".
        mpMpriceDomain.setMpriceType(MPRICE_TYPE_MAP.get(type));
        // The tenant always comes from the request, overwriting any tenant in the posted JSON.
        mpMpriceDomain.setTenantCode(getTenantCode(request));
        return mpMpriceService.saveMpMprice(mpMpriceDomain);
    }

    protected SupQueryResult<MpMpriceReDomain> queryMpMpricePage(HttpServletRequest request, String type) {
        Map<String, Object> param = assemMapParam(request);
        // Overwrites any mpriceType the page sent, so a page cannot query another price type; an
        // unknown key puts null.
        param.put("mpriceType", MPRICE_TYPE_MAP.get(type));
        return mpMpriceService.queryMpMpricePage(param);
    }

    /**
     * 普通渠道列表：渠道价格（mpriceType 5）
     */
    protected SupQueryResult<MpMpriceReDomain> queryMpMpricePageTwo(HttpServletRequest request, String type) {
        // The type argument is not used; the query always runs with "bus", which maps to
        // mpriceType 5.
        return queryMpMpricePage(request, "bus");
    }

    protected HtmlJsonReBean updateMpMpriceState(String id, int dataState, int oldDataState) {
        if (StringUtils.isBlank(id)) {
            logger.error(CODE + ".updateMpMpriceState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // A non-numeric id throws NumberFormatException instead of returning an error bean.
        return mpMpriceService.updateMpMpriceState(Integer.valueOf(id), dataState, oldDataState, null);
    }

    protected List<Integer> getMpriceIdList(String ids) {
        List<Integer> idList = new ArrayList<>();
        // The string is split on commas, blank pieces are skipped and the rest trimmed: " 3, ,7"
        // gives [3, 7]; null ids throws NullPointerException and a non-numeric piece throws
        // NumberFormatException.
        for (String id : ids.split(",")) {
            if (StringUtils.isNotBlank(id)) {
                idList.add(Integer.valueOf(id.trim()));
            }
        }
        return idList;
    }
}
