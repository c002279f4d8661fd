/*
 * Drives the rebate application endpoints under /web/reb/points/ end to end against the seeded
 * back end, signed in with role R001 before each test. Applications are saved with lists of goods
 * and users, found again by remark through the page query, read back with getPoints and checked
 * field by field; saves and updates are also checked against the last application the back end
 * received for the OA. Other tests cover the code prefix per fund type, state changes, deletion,
 * paging, and the rules and settings lists.
 */
package cn.com.qj.bff.controller.reb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.qj.bff.BffTestBase;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class RebPointsConTest extends BffTestBase {

    private static final String REB = "/web/reb/points/";

    /**
     * Replaced before each test by a new session signed in as user U1 with role R001.
     */
    private MockHttpSession session;

    @BeforeEach
    void signIn() throws Exception {
        session = signIn("R001");
    }

    /** Saves an application with the goods and users given, and answers its id. */
    private String save(String fundType, String remark, String goods, String users) throws Exception {
        // goods and users are raw JSON objects spliced into the lists; an empty string gives empty
        // lists.
        call(session, REB + "savePoints.json", "rebPointsDomainStr", "{\"fundType\":\"" + fundType + "\",\"pointsRemark\":\"" + remark
                + "\",\"rebPointsGoodsDomainList\":[" + goods + "],\"rebPointsUsersDomainList\":[" + users + "]}");
        // The remark filter also matches partially (T-PAGE finds T-PAGE-A and T-PAGE-B), so a
        // remark that matches one saved earlier could make list[0] the wrong application.
        return call(session, REB + "queryPointsPage.json", "pointsRemark", remark).read("$.list[0].pointsId").toString();
    }

    private DocumentContext get(String pointsId) throws Exception {
        return call(session, REB + "getPoints.json", "pointsId", pointsId);
    }

    private Object lastOa(String path) {
        // Every application sent to the OA, in the order received; the last one is read, so this
        // throws if none was sent.
        List<?> oa = STAND_IN.oaApplications();
        return JsonPath.parse(oa.get(oa.size() - 1)).read(path);
    }

    @Test
    void savesAnApplicationWithItsGoodsAndUsersAndSendsItToTheOa() throws Exception {
        String points = "{\"fundType\":\"1\",\"pointsRemark\":\"T-SAVE\",\"pointsStartdate\":\"2026-01-01 00:00:00\",\"pointsRatio\":\"0.05\","
                + "\"rebPointsGoodsDomainList\":[{\"skuNo\":\"SKU001\",\"goodsNum\":\"10\"}],\"rebPointsUsersDomainList\":[{\"userinfoCode\":\"U001\"}]}";
        assertEquals(true, call(session, REB + "savePoints.json", "rebPointsDomainStr", points).read("$.success"));
        DocumentContext saved = get(call(session, REB + "queryPointsPage.json", "pointsRemark", "T-SAVE").read("$.list[0].pointsId").toString());
        String pointsCode = saved.read("$.pointsCode");
        // Code for fund type 1: FL, today's date as yyyyMMdd, then four digits.
        assertTrue(pointsCode.matches("FL" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "\\d{4}"), pointsCode);
        // Tenant, channel code and member name are not in the request; they are expected to come
        // from the signed-in user.
        assertEquals(List.of("00000000", "796759704660738087", "张三", "2026-01-01 00:00:00", "0.05"), List.of(saved.read("$.tenantCode"),
                saved.read("$.channelCode"), saved.read("$.memberName"), saved.read("$.pointsStartdate"), saved.read("$.pointsRatio")));
        // Each saved goods row takes the application's generated code.
        assertEquals(List.of("SKU001", "10", pointsCode), List.of(saved.read("$.rebPointsGoodsDomainList[0].skuNo"),
                saved.read("$.rebPointsGoodsDomainList[0].goodsNum"), saved.read("$.rebPointsGoodsDomainList[0].pointsCode")));
        assertEquals(List.of("U001"), saved.read("$.rebPointsUsersDomainList[*].userinfoCode"));
        // The OA message carries the code as grantNo and the goods and users under activeRebate.
        assertEquals(List.of(pointsCode, "SKU001", "U001"), List.of(lastOa("$.grantNo"),
                lastOa("$.activeRebate.rebPointsGoodsDomainList[0].skuNo"), lastOa("$.activeRebate.rebPointsUsersDomainList[0].userinfoCode")));
        // Without rebPointsDomainStr the save answers the text null as errorMsg.
        assertEquals("null", call(session, REB + "savePoints.json").read("$.errorMsg"));
    }

    @Test
    void codesAFeeApplicationAndAFeeWriteOff() throws Exception {
        // Fund type 2 codes start with FYSQ and type 3 with FYHX.
        for (String[] fundTypeAndPrefix : new String[][]{{"2", "FYSQ"}, {"3", "FYHX"}}) {
            String pointsCode = get(save(fundTypeAndPrefix[0], "T-FUND" + fundTypeAndPrefix[0], "", "")).read("$.pointsCode");
            assertTrue(pointsCode.startsWith(fundTypeAndPrefix[1]), pointsCode);
        }
    }

    @Test
    void answersNothingForAnUnknownApplication() throws Exception {
        // An unknown id gives an empty body, which call turns into an empty JSON object.
        assertEquals(Map.of(), get("99999").read("$"));
    }

    @Test
    void updatesAnApplicationReplacingItsGoodsAndUsers() throws Exception {
        String pointsId = save("1", "T-UPDATE", "{\"skuNo\":\"SKU001\"}", "{\"userinfoCode\":\"U001\"}");
        String pointsCode = get(pointsId).read("$.pointsCode");
        // Moves the application to state 1 first, so the update below can be seen putting it back
        // to 0.
        call(session, REB + "updatePointsStateByCode.json", "pointsCode", pointsCode, "dataState", "1");
        // The update replaces the goods and user lists as a whole and sends the application to the
        // OA again under the same code.
        assertEquals(true, call(session, REB + "updatePoints.json", "rebPointsDomainStr", "{\"pointsId\":" + pointsId + ",\"pointsCode\":\""
                + pointsCode + "\",\"pointsRemark\":\"T-UPDATED\",\"rebPointsGoodsDomainList\":[{\"skuNo\":\"SKU002\"}],"
                + "\"rebPointsUsersDomainList\":[{\"userinfoCode\":\"U002\"}]}").read("$.success"));
        DocumentContext updated = get(pointsId);
        assertEquals(List.of("T-UPDATED", 0), List.of(updated.read("$.pointsRemark"), updated.read("$.dataState")));
        assertEquals(List.of("SKU002"), updated.read("$.rebPointsGoodsDomainList[*].skuNo"));
        assertEquals(List.of("U002"), updated.read("$.rebPointsUsersDomainList[*].userinfoCode"));
        assertEquals(List.of(pointsCode, "SKU002"), List.of(lastOa("$.grantNo"), lastOa("$.activeRebate.rebPointsGoodsDomainList[0].skuNo")));
    }

    @Test
    void updatesAnApplicationItsGoodsAndItsUsersInPlace() throws Exception {
        String pointsId = save("1", "T-STR", "{\"skuNo\":\"SKU001\",\"goodsNum\":\"1\"}", "{\"userinfoCode\":\"U001\",\"userName\":\"甲\"}");
        DocumentContext saved = get(pointsId);
        // Rows are matched by pointsGoodsId and pointsUserId and only the fields given change, so
        // skuNo SKU001 stays while goodsNum and userName are replaced.
        assertEquals(true, call(session, REB + "updatePointsStr.json", "rebPointsDomainStr", "{\"pointsId\":" + pointsId
                + ",\"pointsRemark\":\"T-STR2\",\"rebPointsGoodsDomainList\":[{\"pointsGoodsId\":" + saved.read("$.rebPointsGoodsDomainList[0].pointsGoodsId")
                + ",\"goodsNum\":\"5\"}],\"rebPointsUsersDomainList\":[{\"pointsUserId\":" + saved.read("$.rebPointsUsersDomainList[0].pointsUserId")
                + ",\"userName\":\"乙\"}]}").read("$.success"));
        DocumentContext updated = get(pointsId);
        assertEquals(List.of("T-STR2", "SKU001", "5", "乙"), List.of(updated.read("$.pointsRemark"), updated.read("$.rebPointsGoodsDomainList[0].skuNo"),
                updated.read("$.rebPointsGoodsDomainList[0].goodsNum"), updated.read("$.rebPointsUsersDomainList[0].userName")));
    }

    @Test
    void changesTheStateByCodeAndByIdFromItsOldState() throws Exception {
        String pointsId = save("1", "T-STATE", "", "");
        String pointsCode = get(pointsId).read("$.pointsCode");
        // Both pointsCode and dataState are required, each with its own message.
        assertEquals("pointsCode is null", call(session, REB + "updatePointsStateByCode.json", "dataState", "1").read("$.errorMsg"));
        assertEquals("dataState is null", call(session, REB + "updatePointsStateByCode.json", "pointsCode", pointsCode).read("$.errorMsg"));
        assertEquals(true, call(session, REB + "updatePointsStateByCode.json", "pointsCode", pointsCode, "dataState", "1").read("$.success"));
        assertEquals(List.of(1), call(session, REB + "queryPointsPage.json", "pointsCode", pointsCode).read("$.list[*].dataState"));
        String update = REB + "updatePointsState.json";
        // oldDataState must match the current state: 0 is refused since the state is 1, and 1 is
        // accepted.
        assertEquals("-1", call(session, update, "pointsId", pointsId, "dataState", "2", "oldDataState", "0").read("$.errorCode"));
        assertEquals(true, call(session, update, "pointsId", pointsId, "dataState", "2", "oldDataState", "1").read("$.success"));
        assertEquals(List.of(2), call(session, REB + "queryPointsPageStr.json", "pointsCode", pointsCode).read("$.list[*].dataState"));
        // Without pointsId the state change answers the text null.
        assertEquals("null", call(session, update, "dataState", "2").read("$.errorMsg"));
    }

    @Test
    void deletesAnApplication() throws Exception {
        String pointsId = save("1", "T-DELETE", "", "");
        assertEquals(true, call(session, REB + "deletePoints.json", "pointsId", pointsId).read("$.success"));
        assertEquals(Map.of(), get(pointsId).read("$"));
        assertEquals("null", call(session, REB + "deletePoints.json").read("$.errorMsg"));
    }

    @Test
    void pagesTheApplicationsFilteredByTheRequest() throws Exception {
        // Two applications whose remarks share T-PAGE; page 2 of size 1 is the second saved, for
        // both query endpoints, and the count covers both.
        save("1", "T-PAGE-A", "", "");
        save("2", "T-PAGE-B", "", "");
        for (String query : List.of("queryPointsPage.json", "queryPointsPageStr.json")) {
            DocumentContext page = call(session, REB + query, "pointsRemark", "T-PAGE", "page", "2", "rows", "1");
            assertEquals(List.of("T-PAGE-B"), page.read("$.list[*].pointsRemark"));
            assertEquals(2, (int) page.read("$.pageTools.recordCount"));
        }
    }

    @Test
    void listsAndChangesTheRules() throws Exception {
        DocumentContext rules = call(session, REB + "queryPointsRulePage.json");
        // The first rule comes from the seed: fund type 1, ratio 0.05, pointsRuleMin 10000.
        assertEquals(List.of("年度销售返利", "1", "0.05", "10000"), List.of(rules.read("$.list[0].pointsRuleName"),
                rules.read("$.list[0].fundType"), rules.read("$.list[0].pointsRuleRatio"), rules.read("$.list[0].pointsRuleMin")));
        // Updating by id with only the ratio changes the ratio and keeps the name.
        assertEquals(true, call(session, REB + "updatePointsRule.json", "rebPointsRuleDomainStr",
                "{\"pointsRuleId\":" + rules.read("$.list[0].pointsRuleId") + ",\"pointsRuleRatio\":\"0.08\"}").read("$.success"));
        rules = call(session, REB + "queryPointsRulePage.json");
        assertEquals(List.of("年度销售返利", "0.08"), List.of(rules.read("$.list[0].pointsRuleName"), rules.read("$.list[0].pointsRuleRatio")));
        // Without rebPointsRuleDomainStr the update answers the text null.
        assertEquals("null", call(session, REB + "updatePointsRule.json").read("$.errorMsg"));
    }

    @Test
    void listsAndChangesTheSettingsAndTheirState() throws Exception {
        DocumentContext confs = call(session, REB + "queryPointsConfPage.json");
        assertEquals(List.of("返利使用比例", "0.3"), List.of(confs.read("$.list[0].pointsConfName"), confs.read("$.list[0].pointsConfRatio")));
        String pointsConfId = confs.read("$.list[0].pointsConfId").toString();
        // The ratio is changed to 0.4, then the state is set to 2 through a separate endpoint; the
        // list shows both changes.
        assertEquals(true, call(session, REB + "updatePointsConf.json", "rebPointsConfDomainStr",
                "{\"pointsConfId\":" + pointsConfId + ",\"pointsConfRatio\":\"0.4\"}").read("$.success"));
        assertEquals(true, call(session, REB + "updatePointsConfState.json", "pointsConfId", pointsConfId, "dataState", "2").read("$.success"));
        confs = call(session, REB + "queryPointsConfPage.json");
        assertEquals(List.of("返利使用比例", "0.4", 2), List.of(confs.read("$.list[0].pointsConfName"),
                confs.read("$.list[0].pointsConfRatio"), confs.read("$.list[0].dataState")));
    }

    @Test
    void replacesTheGoodsOfAnApplication() throws Exception {
        String pointsId = save("1", "T-SKUS", "{\"skuNo\":\"SKU001\"},{\"skuNo\":\"SKU002\"}", "");
        String pointsCode = get(pointsId).read("$.pointsCode");
        // The goods are found by the code in each row and replaced as a whole: two SKUs become
        // just SKU003.
        assertEquals(true, call(session, REB + "updatePointsConfSkuList.json", "rebPointsGoodsDomains",
                "[{\"pointsCode\":\"" + pointsCode + "\",\"skuNo\":\"SKU003\"}]").read("$.success"));
        assertEquals(List.of("SKU003"), get(pointsId).read("$.rebPointsGoodsDomainList[*].skuNo"));
        // Without rebPointsGoodsDomains the call answers the text null.
        assertEquals("null", call(session, REB + "updatePointsConfSkuList.json").read("$.errorMsg"));
    }
}
