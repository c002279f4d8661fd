/*
 * Spring MVC endpoints under /web/reb/points that create, read, update and change the state of
 * rebate points records, together with their goods rows, user rows, rules and configuration. Save
 * and update decode a JSON string into a points domain and stamp it with the tenant, channel and
 * member name from the request session. They then persist the header through RebPointsService,
 * write the goods and user child rows linked by pointsCode and tenant, and finally send an
 * ActiveDomain built by createActive through ExService, whose result becomes the response. List
 * endpoints forward the request parameters with order and fuzzy flags added. The rule,
 * configuration and state endpoints mostly hand their decoded input straight to a service.
 */
package cn.com.qj.bff.controller.reb;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.mh.ActiveDomain;
import cn.com.qj.bff.domain.mh.ActiveRebateDomain;
import cn.com.qj.bff.domain.reb.RebPointsConfDomain;
import cn.com.qj.bff.domain.reb.RebPointsConfReDomain;
import cn.com.qj.bff.domain.reb.RebPointsDomain;
import cn.com.qj.bff.domain.reb.RebPointsGoodsDomain;
import cn.com.qj.bff.domain.reb.RebPointsGoodsReDomain;
import cn.com.qj.bff.domain.reb.RebPointsReDomain;
import cn.com.qj.bff.domain.reb.RebPointsRuleDomain;
import cn.com.qj.bff.domain.reb.RebPointsRuleReDomain;
import cn.com.qj.bff.domain.reb.RebPointsUsersDomain;
import cn.com.qj.bff.domain.reb.RebPointsUsersReDomain;
import cn.com.qj.bff.service.mh.ExService;
import cn.com.qj.bff.service.nm.NmNoService;
import cn.com.qj.bff.service.reb.RebPointsGoodsService;
import cn.com.qj.bff.service.reb.RebPointsService;
import cn.com.qj.bff.service.reb.RebPointsUsersService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.DateUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 描述：返利开启  使用比例 控制类
 */
@Controller
@RequestMapping(value = "/web/reb/points", name = "返利开启  使用比例")
public class RebPointsCon extends SpringmvcController {
    /**
     * Prefix for every logger key in this controller, for example "reb.points.con.savePoints".
     */
    private static String CODE = "reb.points.con";

    @Autowired
    private RebPointsService rebPointsService;
    @Autowired
    RebPointsGoodsService rebPointsGoodsService;
    @Autowired
    RebPointsUsersService rebPointsUsersService;
    @Autowired
    NmNoService nmNoService;
    @Autowired
    ExService exService;

    /**
     * Overrides the context hook of SpringmvcController with the fixed value "points".
     */
    @Override
    protected String getContext() {
        return "points";
    }

    /**
     * 增加返利开启  使用比例
     *
     * @param request               请求参数
     * @param rebPointsDomainStr 返利开启  使用比例实体字符串
     * @return 增加结果信息
     */
    @RequestMapping(value = "savePoints.json", name = "增加返利开启")
    @ResponseBody
    public HtmlJsonReBean savePoints(HttpServletRequest request, String rebPointsDomainStr) {
        // A blank JSON string is rejected before any parsing or numbering, with an error bean
        // whose message is "null".
        if (StringUtils.isBlank(rebPointsDomainStr)) {
            logger.error(CODE + ".savePoints", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        RebPointsDomain rebPointsDomain = JsonUtil.buildNormalBinder().getJsonToObject(rebPointsDomainStr, RebPointsDomain.class);
        // A number is requested from nmNoService for the current tenant. It must have at least
        // four characters, because fund types 1 to 3 keep only its last four and substring would
        // otherwise throw.
        String rebPointsCode = nmNoService.createMaxBillNumber(null, "RebPoints", "rebPoints", getTenantCode(request));
        // For example, fund type "1" and a generated number ending in "0042" give "FL", then eight
        // date digits, then "0042", which is 14 characters. Types "2" and "3" use the prefixes
        // "FYSQ" and "FYHX". Any other value, including null, keeps the generated number
        // unchanged.
        if ("1".equals(rebPointsDomain.getFundType())) {
            rebPointsCode = "FL" + DateUtils.getDateString(new Date(), "yyyyMMdd") + rebPointsCode.substring(rebPointsCode.length() - 4);
        } else if ("2".equals(rebPointsDomain.getFundType())) {
            rebPointsCode = "FYSQ" + DateUtils.getDateString(new Date(), "yyyyMMdd") + rebPointsCode.substring(rebPointsCode.length() - 4);
        } else if ("3".equals(rebPointsDomain.getFundType())) {
            rebPointsCode = "FYHX" + DateUtils.getDateString(new Date(), "yyyyMMdd") + rebPointsCode.substring(rebPointsCode.length() - 4);
        }
        // The code is set before the header is saved, so the header, every child row and the OA
        // grant number all share the same pointsCode.
        rebPointsDomain.setPointsCode(rebPointsCode);
        rebPointsDomain.setTenantCode(getTenantCode(request));
        rebPointsDomain.setChannelCode(getChannelCode(request));
        // The member name comes from the session user and is later sent to OA as the applying
        // person.
        rebPointsDomain.setMemberName(getUserSession(request).getUserRelname());
        // The header is saved first. If it fails, the method returns at once, so no child rows are
        // written and nothing is sent to OA.
        HtmlJsonReBean htmlJsonReBean = rebPointsService.savePoints(rebPointsDomain);
        if (!htmlJsonReBean.isSuccess()){
            return htmlJsonReBean;
        }

        // Each goods row inherits the new pointsCode and tenant from the header before the batch
        // save. The batch result is not inspected, so the response comes from the OA call.
        List<RebPointsGoodsDomain> rebPointsGoodsDomainList = rebPointsDomain.getRebPointsGoodsDomainList();
        if (CollectionUtils.isNotEmpty(rebPointsGoodsDomainList)) {
            for (RebPointsGoodsDomain rebPointsGoodsDomain : rebPointsGoodsDomainList) {
                rebPointsGoodsDomain.setPointsCode(rebPointsCode);
                rebPointsGoodsDomain.setTenantCode(rebPointsDomain.getTenantCode());
            }
            rebPointsGoodsService.savePointsGoodsBatch(rebPointsGoodsDomainList);
        }

        // User rows are linked to the header in the same way as the goods rows above.
        List<RebPointsUsersDomain> rebPointsUsersDomainList = rebPointsDomain.getRebPointsUsersDomainList();
        if (CollectionUtils.isNotEmpty(rebPointsUsersDomainList)) {
            for (RebPointsUsersDomain rebPointsUsersDomain : rebPointsUsersDomainList) {
                rebPointsUsersDomain.setPointsCode(rebPointsCode);
                rebPointsUsersDomain.setTenantCode(rebPointsDomain.getTenantCode());
            }
            rebPointsUsersService.saveRebPointsUsersBatch(rebPointsUsersDomainList);
        }

        // The header, now carrying its code, tenant and member name, is turned into an OA
        // activity. The bean from that send replaces the earlier save result as the response.
        htmlJsonReBean = exService.sendActiveToOa(createActive(rebPointsDomain));
        return htmlJsonReBean;
    }

    /**
     * Maps a points domain onto the OA activity shape. savePoints and updatePoints both use it,
     * and it also accepts RebPointsReDomain as a subtype. Several fields cross names:
     * pointsUserqua becomes applyDepart, fchannelName becomes attachUrl, pointsPcvalue becomes
     * applayNo and pointsEstartdate becomes endTime. The goods and user lists are passed by
     * reference into an ActiveRebateDomain, together with the rebate types, upointsName and
     * remark.
     */
    private ActiveDomain createActive(RebPointsDomain rebPointsDomain) {
        ActiveDomain activeDomain=new ActiveDomain();
        // The apply date is the moment of the call, not a value from the request.
        Date date=new Date();

        activeDomain.setGrantNo(rebPointsDomain.getPointsCode());
        activeDomain.setApplyDate(date);
        activeDomain.setApplyDepart(rebPointsDomain.getPointsUserqua());
        activeDomain.setApplyPerson(rebPointsDomain.getMemberName());
        activeDomain.setBrandName(rebPointsDomain.getFchannelClassifyName());

        activeDomain.setStartTime(rebPointsDomain.getPointsStartdate());
        activeDomain.setEndTime(rebPointsDomain.getPointsEstartdate());
        activeDomain.setTenantCode(rebPointsDomain.getTenantCode());
        activeDomain.setGrantType(rebPointsDomain.getFundType());
        activeDomain.setAttachUrl(rebPointsDomain.getFchannelName());

        activeDomain.setApplayNo(rebPointsDomain.getPointsPcvalue());
        ActiveRebateDomain activeRebate=new ActiveRebateDomain();
        activeRebate.setRebPointsGoodsDomainList(rebPointsDomain.getRebPointsGoodsDomainList());
        activeRebate.setRebPointsUsersDomainList(rebPointsDomain.getRebPointsUsersDomainList());

        // pointsDatetype feeds rebType and pointsDatatype feeds complianceRebType, so the two
        // similar names must not be swapped.
        activeRebate.setRebType(rebPointsDomain.getPointsDatetype());
        activeRebate.setComplianceRebType(rebPointsDomain.getPointsDatatype());
        activeRebate.setUpointsName(rebPointsDomain.getUpointsName());
        activeRebate.setActiveFeeRemark(rebPointsDomain.getPointsRemark());
        activeDomain.setActiveRebate(activeRebate);
        return activeDomain;
    }

    /**
     * 获取返利开启  使用比例信息
     *
     * @param pointsId 主键ID
     * @return 返利开启  使用比例信息
     */
    @RequestMapping(value = "getPoints.json", name = "获取返利开启  使用比例信息")
    @ResponseBody
    public RebPointsReDomain getPoints(Integer pointsId) {
        // A rejected id produces a null response body instead of an error bean.
        if (StringUtils.isBlank(pointsId)) {
            logger.error(CODE + ".getPoints", "param is null");
            return null;
        }
        RebPointsReDomain points = rebPointsService.getPoints(pointsId);
        // An unknown id returns null without querying any child rows.
        if (points == null) {
            return points;
        }

        // Goods and users are looked up by tenantCode and pointsCode together, the same key that
        // save and update write onto the child rows.
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", points.getTenantCode());
        map.put("pointsCode", points.getPointsCode());

        // The list is always set, even when the query finds nothing, so the caller gets an empty
        // list rather than a missing field. Each RebPointsGoodsReDomain is added directly, since
        // it is a RebPointsGoodsDomain.
        List<RebPointsGoodsDomain> rebPointsGoodsDomainList = new ArrayList<>();
        SupQueryResult<RebPointsGoodsReDomain> rebPointsGoodsReDomainSupQueryResult = rebPointsGoodsService.queryPointsGoodsPage(map);
        if (rebPointsGoodsReDomainSupQueryResult != null && CollectionUtils.isNotEmpty(rebPointsGoodsReDomainSupQueryResult.getList())) {
            for (RebPointsGoodsReDomain rebPointsGoodsReDomain : rebPointsGoodsReDomainSupQueryResult.getList()) {
                rebPointsGoodsDomainList.add(rebPointsGoodsReDomain);
            }
        }
        points.setRebPointsGoodsDomainList(rebPointsGoodsDomainList);

        // User rows are gathered the same way, and an empty result still leaves an empty list on
        // the record.
        List<RebPointsUsersDomain> rebPointsUsersDomainList = new ArrayList<>();
        SupQueryResult<RebPointsUsersReDomain> rebPointsUsersReDomainSupQueryResult = rebPointsUsersService.queryPointsUsersPage(map);
        if (rebPointsUsersReDomainSupQueryResult != null && CollectionUtils.isNotEmpty(rebPointsUsersReDomainSupQueryResult.getList())) {
            for (RebPointsUsersReDomain rebPointsUsersReDomain : rebPointsUsersReDomainSupQueryResult.getList()) {
                rebPointsUsersDomainList.add(rebPointsUsersReDomain);
            }
        }
        points.setRebPointsUsersDomainList(rebPointsUsersDomainList);

        return points;
    }

    /**
     * 更新返利开启  使用比例
     *
     * @param request               请求参数
     * @param rebPointsDomainStr 返利开启  使用比例实体字符串
     * @return 更新成功 or 失败
     */
    @RequestMapping(value = "updatePoints.json", name = "更新返利开启  使用比例")
    @ResponseBody
    public HtmlJsonReBean updatePoints(HttpServletRequest request, String rebPointsDomainStr) {
        // Blank input is rejected before the header, its children or OA are touched.
        if (StringUtils.isBlank(rebPointsDomainStr)) {
            logger.error(CODE + ".updatePoints", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        // Parsed as RebPointsReDomain so it can go to rebPointsService.updatePoints. Its
        // pointsCode comes from the client JSON and is not regenerated.
        RebPointsReDomain rebPointsDomain = JsonUtil.buildNormalBinder().getJsonToObject(rebPointsDomainStr, RebPointsReDomain.class);
        rebPointsDomain.setTenantCode(getTenantCode(request));
        // Every update through this endpoint resets dataState to 0 before saving, whatever the
        // client sent.
        rebPointsDomain.setDataState(0);
        rebPointsDomain.setMemberName(getUserSession(request).getUserRelname());
        // The header is updated first. If that fails, the old child rows stay and nothing is sent
        // to OA.
        HtmlJsonReBean htmlJsonReBean = rebPointsService.updatePoints(rebPointsDomain);
        if (!htmlJsonReBean.isSuccess()){
            return htmlJsonReBean;
        }

        // The same tenant and pointsCode key as in getPoints selects the existing children to
        // replace.
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", rebPointsDomain.getTenantCode());
        map.put("pointsCode", rebPointsDomain.getPointsCode());

        // Replace semantics: every existing goods row is deleted by id, then the incoming list is
        // saved. An empty incoming list therefore leaves the record with no goods rows.
        SupQueryResult<RebPointsGoodsReDomain> rebPointsGoodsReDomainSupQueryResult = rebPointsGoodsService.queryPointsGoodsPage(map);
        if (rebPointsGoodsReDomainSupQueryResult != null && CollectionUtils.isNotEmpty(rebPointsGoodsReDomainSupQueryResult.getList())) {
            for (RebPointsGoodsReDomain rebPointsGoodsReDomain : rebPointsGoodsReDomainSupQueryResult.getList()) {
                rebPointsGoodsService.deletePointsGoods(rebPointsGoodsReDomain.getPointsGoodsId());
            }
        }
        List<RebPointsGoodsDomain> rebPointsGoodsDomainList = rebPointsDomain.getRebPointsGoodsDomainList();
        if (CollectionUtils.isNotEmpty(rebPointsGoodsDomainList)) {
            for (RebPointsGoodsDomain rebPointsGoodsDomain : rebPointsGoodsDomainList) {
                rebPointsGoodsDomain.setPointsCode(rebPointsDomain.getPointsCode());
                rebPointsGoodsDomain.setTenantCode(rebPointsDomain.getTenantCode());
            }
            rebPointsGoodsService.savePointsGoodsBatch(rebPointsGoodsDomainList);
        }

        // User rows are replaced the same way, by deleting each existing row by pointsUserId and
        // then batch-saving the incoming ones.
        SupQueryResult<RebPointsUsersReDomain> rebPointsUsersReDomainSupQueryResult = rebPointsUsersService.queryPointsUsersPage(map);
        if (rebPointsUsersReDomainSupQueryResult != null && CollectionUtils.isNotEmpty(rebPointsUsersReDomainSupQueryResult.getList())) {
            for (RebPointsUsersReDomain rebPointsUsersReDomain : rebPointsUsersReDomainSupQueryResult.getList()) {
                rebPointsUsersService.deleteRebPointsUsers(rebPointsUsersReDomain.getPointsUserId());
            }
        }
        List<RebPointsUsersDomain> rebPointsUsersDomainList = rebPointsDomain.getRebPointsUsersDomainList();
        if (CollectionUtils.isNotEmpty(rebPointsUsersDomainList)) {
            for (RebPointsUsersDomain rebPointsUsersDomain : rebPointsUsersDomainList) {
                rebPointsUsersDomain.setPointsCode(rebPointsDomain.getPointsCode());
                rebPointsUsersDomain.setTenantCode(rebPointsDomain.getTenantCode());
            }
            rebPointsUsersService.saveRebPointsUsersBatch(rebPointsUsersDomainList);
        }

        // The activity is sent to OA again after the update, carrying the incoming child lists,
        // and its result is the response.
        htmlJsonReBean = exService.sendActiveToOa(createActive(rebPointsDomain));
        return htmlJsonReBean;
    }

    /**
     * 按编码修改返利开启  使用比例的数据状态
     *
     * @param request            请求参数
     * @param rebPointsReDomain 返利开启  使用比例实体
     * @return 更新成功 or 失败
     */
    @RequestMapping(value = "updatePointsStateByCode.json", name = "更新状态")
    @ResponseBody
    public HtmlJsonReBean updatePointsStateByCode(HttpServletRequest request, RebPointsReDomain rebPointsReDomain) {
        // The domain is bound from request parameters, not from a JSON string. Both pointsCode and
        // dataState are required, and each has its own error message.
        String pointsCode = rebPointsReDomain.getPointsCode();
        if (StringUtils.isBlank(pointsCode)) {
            logger.error(CODE + ".updatePointsStateByCode.pointsCode", "pointsCode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "pointsCode is null");
        }
        Integer dataState = rebPointsReDomain.getDataState();
        if (null == dataState) {
            logger.error(CODE + ".updatePointsStateByCode.dataState", "dataState is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "dataState is null");
        }
        // The tenant comes from the request, and the last two service arguments are passed as
        // null.
        return rebPointsService.updatePointsStateByCode(getTenantCode(request), pointsCode, dataState, null, null);
    }

    /**
     * 删除返利开启  使用比例
     *
     * @param pointsId 主键ID
     * @return 删除成功 or 失败
     */
    @RequestMapping(value = "deletePoints.json", name = "删除返利开启  使用比例")
    @ResponseBody
    public HtmlJsonReBean deletePoints(Integer pointsId) {
        // Only the header delete is called here. This method does not delete goods or user rows
        // itself.
        if (StringUtils.isBlank(pointsId)) {
            logger.error(CODE + ".deletePoints", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        return rebPointsService.deletePoints(pointsId);
    }

    /**
     * 查询返利开启  使用比例分页列表
     *
     * @param request 请求参数
     * @return 返利开启  使用比例列表
     */
    @RequestMapping(value = "queryPointsPage.json", name = "查询返利开启  使用比例分页列表")
    @ResponseBody
    public SupQueryResult<RebPointsReDomain> queryPointsPage(HttpServletRequest request) {
        // If assemMapParam returns null, it is passed on without the order and fuzzy flags.
        // Otherwise both flags are set to true.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return rebPointsService.queryPointsPage(param);
    }

    /**
     * 更新返利开启  使用比例状态
     *
     * @param pointsId 指定主键ID
     * @param dataState     变更状态值
     * @return 更新成功 or 失败
     */
    @RequestMapping(value = "updatePointsState.json", name = "更新返利开启  使用比例状态")
    @ResponseBody
    public HtmlJsonReBean updatePointsState(String pointsId, Integer dataState, Integer oldDataState) {
        // pointsId arrives as text and is parsed with Integer.valueOf, so a non-numeric value
        // throws NumberFormatException. dataState and oldDataState are passed through unchecked.
        if (StringUtils.isBlank(pointsId)) {
            logger.error(CODE + ".updatePointsState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
        }
        return rebPointsService.updatePointsState(Integer.valueOf(pointsId), dataState, oldDataState, null);
    }

    /**
     * 查询返利开启  使用比例分页列表
     *
     * @param request 请求参数
     * @return 返利开启  使用比例列表
     */
    @RequestMapping(value = "queryPointsPageStr.json", name = "查询返利开启  使用比例分页列表")
    @ResponseBody
    public SupQueryResult<RebPointsReDomain> queryPointsPageStr(HttpServletRequest request) {
        // Behaves exactly like queryPointsPage and calls the same service method with the same
        // flags.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return rebPointsService.queryPointsPage(param);
    }

    /**
     * 更新返利开启  使用比例
     *
     * @param request               请求参数
     * @param rebPointsDomainStr 返利开启  使用比例实体字符串
     * @return 更新结果信息
     */
    @RequestMapping(value = "updatePointsStr.json", name = "更新返利开启  使用比例")
    @ResponseBody
    public HtmlJsonReBean updatePointsStr(HttpServletRequest request, String rebPointsDomainStr) {
        // Unlike updatePoints, this path updates each child row in place instead of replacing
        // them. It does not reset dataState, does not set the member name and sends nothing to OA.
        if (StringUtils.isBlank(rebPointsDomainStr)) {
            logger.error(CODE + ".updatePoints", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        RebPointsDomain rebPointsDomain = JsonUtil.buildNormalBinder().getJsonToObject(rebPointsDomainStr, RebPointsDomain.class);
        rebPointsDomain.setTenantCode(getTenantCode(request));
        // Each user row is updated one call at a time before the header, and each row must already
        // carry its own identity from the JSON.
        if (CollectionUtils.isNotEmpty(rebPointsDomain.getRebPointsUsersDomainList())) {
            for (RebPointsUsersDomain rebPointsUsersDomain : rebPointsDomain.getRebPointsUsersDomainList()) {
                rebPointsUsersService.updateRebPointsUsers(rebPointsUsersDomain);
            }
        }
        // Goods rows are updated one by one in the same way as the user rows.
        if (CollectionUtils.isNotEmpty(rebPointsDomain.getRebPointsGoodsDomainList())) {
            for (RebPointsGoodsDomain rebPointsGoodsDomain : rebPointsDomain.getRebPointsGoodsDomainList()) {
                rebPointsGoodsService.updatePointsGoods(rebPointsGoodsDomain);
            }
        }
        // The header update runs last, and its result alone is the response.
        return rebPointsService.updatePoints(rebPointsDomain);
    }

    @RequestMapping(value = "queryPointsRulePage.json", name = "查询返利设置查询")
    @ResponseBody
    public SupQueryResult<RebPointsRuleReDomain> queryPointsRulePage(HttpServletRequest request) {
        // Rule pages get the same order and fuzzy flags as the other list queries.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return rebPointsService.queryPointsRulePage(param);
    }

    @RequestMapping(value = "updatePointsRule.json", name = "修改返利设置")
    @ResponseBody
    public HtmlJsonReBean updatePointsRule(HttpServletRequest request, String rebPointsRuleDomainStr) {
        if (StringUtils.isBlank(rebPointsRuleDomainStr)) {
            logger.error(CODE + ".updatePointsRule", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The rule JSON is decoded and stamped with the request tenant. No other fields are filled
        // in here.
        RebPointsRuleDomain rebPointsRuleDomain = JsonUtil.buildNormalBinder().getJsonToObject(rebPointsRuleDomainStr, RebPointsRuleDomain.class);
        rebPointsRuleDomain.setTenantCode(getTenantCode(request));
        return rebPointsService.updatePointsRule(rebPointsRuleDomain);
    }

    @RequestMapping(value = "queryPointsConfPage.json", name = "查询返利设置查询")
    @ResponseBody
    public SupQueryResult<RebPointsConfReDomain> queryPointsConfPage(HttpServletRequest request) {
        // Configuration pages are queried with the same flag handling as rules.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return rebPointsService.queryPointsConfPage(param);
    }


    @RequestMapping(value = "updatePointsConf.json", name = "修改返利设置")
    @ResponseBody
    public HtmlJsonReBean updatePointsConf(HttpServletRequest request, String rebPointsConfDomainStr) {
        if (StringUtils.isBlank(rebPointsConfDomainStr)) {
            logger.error(CODE + ".updatePointsRule", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Configuration updates take the tenant from the request, overriding any tenant in the
        // JSON.
        RebPointsConfDomain rebPointsConfDomain = JsonUtil.buildNormalBinder().getJsonToObject(rebPointsConfDomainStr, RebPointsConfDomain.class);
        rebPointsConfDomain.setTenantCode(getTenantCode(request));
        return rebPointsService.updatePointsConf(rebPointsConfDomain);
    }

    @RequestMapping(value = "updatePointsConfSkuList.json", name = "修改返利商品设置")
    @ResponseBody
    public HtmlJsonReBean updatePointsConfSkuList(HttpServletRequest request, String rebPointsGoodsDomains) {
        if (StringUtils.isBlank(rebPointsGoodsDomains)) {
            logger.error(CODE + ".updatePointsConfSkuList", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The JSON must be an array of goods rows. Each row is stamped with the request tenant
        // before anything is written.
        List<RebPointsGoodsDomain> rebPointsGoodsDomainList = JsonUtil.buildNormalBinder().getJsonToList(rebPointsGoodsDomains, RebPointsGoodsDomain.class);
        if (CollectionUtils.isNotEmpty(rebPointsGoodsDomainList)) {
            for(RebPointsGoodsDomain rebPointsGoodsDomain :rebPointsGoodsDomainList){
                rebPointsGoodsDomain.setTenantCode(getTenantCode(request));
            }
            // All goods of the first row's pointsCode are deleted, then the whole list is saved.
            // This replaces the set only when every row shares that pointsCode.
            rebPointsGoodsService.deletePointsGoodsByPointsCode(getTenantCode(request),rebPointsGoodsDomainList.get(0).getPointsCode());
            rebPointsGoodsService.savePointsGoodsBatch(rebPointsGoodsDomainList);
        }
        // A default bean is returned whatever the batch save did. An empty list writes nothing but
        // still gets this bean.
        return new HtmlJsonReBean();
    }

    @RequestMapping(value = "updatePointsConfState.json", name = "修改返利设置状态")
    @ResponseBody
    public HtmlJsonReBean updatePointsConfState(HttpServletRequest request, Integer pointsConfId, Integer dataState) {
        // pointsConfId and dataState are forwarded without a null check, with null as the third
        // argument and an empty map as the fourth.
        return rebPointsService.updatePointsConfState(pointsConfId, dataState, null, new HashMap<>());
    }

}
