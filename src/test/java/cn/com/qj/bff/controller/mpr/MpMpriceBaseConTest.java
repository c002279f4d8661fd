/*
 * Drives the price endpoints under /web/mpr/mpMpriceBase/ end to end against the seeded back end:
 * saving and listing by type, channel prices with duplicate checks, opening and stopping, deleting
 * user and goods scopes, the batch import with its error workbook, switching a customer on and
 * off, and a customer's own price list. Results are checked through the list endpoints and by
 * reading prices back with MpMpriceService. The back end's data lasts the whole run, so each test
 * uses goods codes of its own, such as T-TYPE or T-SCOPE, to keep its lists apart.
 */
package cn.com.qj.bff.controller.mpr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doThrow;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.domain.fm.FmFileReDomainBean;
import cn.com.qj.bff.domain.mpr.MpMpriceReDomain;
import cn.com.qj.bff.service.mpr.MpMpriceService;
import cn.com.qj.bff.service.um.UmUserinfoQuaService;

import com.jayway.jsonpath.DocumentContext;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.mock.web.MockHttpSession;

class MpMpriceBaseConTest extends BffTestBase {

    private static final String MPR = "/web/mpr/mpMpriceBase/";
    /**
     * JSON fragment with the price's start and end time, spliced into payloads that need a
     * validity period.
     */
    private static final String DATES = "\"mpriceSydate\":\"2026-01-01 00:00:00\",\"mpriceEydate\":\"2026-12-31 00:00:00\"";

    @Autowired
    private MpMpriceService mpMpriceService;
    @Autowired
    private UmUserinfoQuaService umUserinfoQuaService;
    /**
     * The spy keeps the real service for every call, so one test can make only the file save fail;
     * Spring Boot resets that stubbing after each test.
     */
    @SpyBean
    private HtmlIBaseService htmlIBaseService;

    /**
     * A session that is never signed in; JUnit builds a new instance per test, so tests do not
     * share it.
     */
    private final MockHttpSession session = new MockHttpSession();

    private DocumentContext savePlat(String mpMpriceDomain) throws Exception {
        return call(session, MPR + "saveMpMpriceByPlat.json", "mpMpriceDomain", mpMpriceDomain);
    }

    private DocumentContext listPlat(String mpriceOpcode1) throws Exception {
        return call(session, MPR + "queryMpMpricePageByPlat.json", "mpriceOpcode1", mpriceOpcode1);
    }

    @Test
    void savesAndListsEachTypeApart() throws Exception {
        // Saves one price under the same goods code through each of the three save endpoints.
        for (String type : List.of("Plat", "Bus", "User")) {
            assertEquals(true, call(session, MPR + "saveMpMpriceBy" + type + ".json", "mpMpriceDomain",
                    "{\"mpriceOpcode1\":\"T-TYPE\",\"mpricePrice\":9.9}").read("$.success"));
        }
        for (String[] typeAndMpriceType : new String[][]{{"Plat", "0"}, {"Bus", "5"}, {"User", "6"}}) {
            DocumentContext page = call(session, MPR + "queryMpMpricePageBy" + typeAndMpriceType[0] + ".json", "mpriceOpcode1", "T-TYPE");
            // Each list holds exactly one row, so each endpoint saved a single price tagged with
            // its own type: Plat 0, Bus 5, User 6.
            assertEquals(List.of(typeAndMpriceType[1]), page.read("$.list[*].mpriceType"));
            assertEquals("00000000", page.read("$.list[0].tenantCode"));
        }
        // Without mpMpriceDomain the save answers errorCode -1.
        assertEquals("-1", call(session, MPR + "saveMpMpriceByUser.json").read("$.errorCode"));
    }

    @Test
    void savesAChannelPriceOnceWithItsChecks() throws Exception {
        String price = "{\"channelCode\":\"C-NEW\",\"channelName\":\"KA\"," + DATES + ",\"mpricePrice\":2.5,"
                + "\"mpriceOpcode1\":\"T-NEW\",\"mpriceOpcode2\":\"新品\",\"mpriceOpcode3\":\"千嘉\",\"mpriceOpcode8\":\"1\"}";
        String save = MPR + "saveMpMpriceByBusNew.json";
        // The replace blanks mpriceOpcode8, the last field, which this endpoint requires.
        assertEquals("必传参数没有传", call(session, save, "mpMpriceDomain", price.replace("\"1\"}", "\"\"}")).read("$.errorMsg"));
        assertEquals(true, call(session, save, "mpMpriceDomain", price).read("$.success"));
        // A second save for the same channel and goods code is refused; the record count of 1
        // below shows it stored nothing.
        assertEquals("渠道下该商品已经设置了价格，不可重复设置", call(session, save, "mpMpriceDomain", price).read("$.errorMsg"));
        DocumentContext page = call(session, MPR + "queryMpMpricePageByBusForC.json", "mpriceOpcode1", "T-NEW");
        assertEquals(List.of("C-NEW"), page.read("$.list[*].channelCode"));
        assertEquals(1, (int) page.read("$.pageTools.recordCount"));
    }

    @Test
    void opensAndStopsOnlyFromTheirStates() throws Exception {
        savePlat("{\"mpriceOpcode1\":\"T-OPEN\"}");
        // Saved with dataState 2 so that it can be stopped.
        savePlat("{\"mpriceOpcode1\":\"T-STOP\",\"dataState\":2}");
        String openId = listPlat("T-OPEN").read("$.list[0].mpriceId").toString();
        String stopId = listPlat("T-STOP").read("$.list[0].mpriceId").toString();
        assertEquals(true, call(session, MPR + "openMpMpriceState.json", "mpMpriceId", openId).read("$.success"));
        assertEquals(1, (int) listPlat("T-OPEN").read("$.list[0].dataState"));
        // Once opened, the price is in state 1, from which both opening again and stopping are
        // refused; stopping succeeds only from state 2 and leaves -1.
        assertEquals("-1", call(session, MPR + "openMpMpriceState.json", "mpMpriceId", openId).read("$.errorCode"));
        assertEquals("-1", call(session, MPR + "stoppeMpMpriceState.json", "mpMpriceId", openId).read("$.errorCode"));
        assertEquals(true, call(session, MPR + "stoppeMpMpriceState.json", "mpMpriceId", stopId).read("$.success"));
        assertEquals(-1, (int) listPlat("T-STOP").read("$.list[0].dataState"));
    }

    @Test
    void deletesUserAndGoodsScopes() throws Exception {
        savePlat("{\"mpriceOpcode1\":\"T-SCOPE\",\"mpMpriceMemDomainList\":[{\"mpriceMemValue\":\"A\"},{\"mpriceMemValue\":\"B\"},"
                + "{\"mpriceMemValue\":\"C\"}],\"mpMpriceConfDomainList\":[{\"mpriceConfValue\":\"X\"},{\"mpriceConfValue\":\"Y\"}]}");
        Integer mpriceId = listPlat("T-SCOPE").read("$.list[0].mpriceId");
        MpMpriceReDomain price = mpMpriceService.getMpMprice(mpriceId);
        // Joins the ids of the first two members, A and B, with a comma, so deleting them leaves
        // only C; the first goods scope, X, is deleted alone, leaving Y.
        String memIds = price.getMpMpriceMemDomainList().get(0).getExtend().get("mpriceMemId") + ","
                + price.getMpMpriceMemDomainList().get(1).getExtend().get("mpriceMemId");
        String confId = price.getMpMpriceConfDomainList().get(0).getExtend().get("mpriceConfId").toString();
        assertEquals(true, call(session, MPR + "deleteMpMpriceMemByIds.json", "mpMpriceMemIds", memIds).read("$.success"));
        assertEquals(true, call(session, MPR + "deleteMpMpriceConfByIds.json", "mpMpriceConfIds", confId).read("$.success"));
        price = mpMpriceService.getMpMprice(mpriceId);
        assertEquals("C", price.getMpMpriceMemDomainList().get(0).getMpriceMemValue());
        assertEquals(1, price.getMpMpriceMemDomainList().size());
        assertEquals("Y", price.getMpMpriceConfDomainList().get(0).getMpriceConfValue());
        assertEquals(1, price.getMpMpriceConfDomainList().size());
        // A blank id list fails with the text null as errorMsg.
        assertEquals("null", call(session, MPR + "deleteMpMpriceMemByIds.json", "mpMpriceMemIds", " ").read("$.errorMsg"));
    }

    @Test
    void importsChannelPricesFilledFromTheirSkus() throws Exception {
        // The import needs a session signed in with a known role; channelName is given as a
        // number, and the saved row is expected under the channel code and the name KA queried
        // below.
        DocumentContext answer = call(signIn("R001"), MPR + "saveMpMpriceBatch.json", "mpMpriceDomainList",
                "[{\"mpriceOpcode1\":\"SKU002\",\"channelName\":\"3\",\"mpricePrice\":4.5," + DATES + "}]");
        assertEquals(true, answer.read("$.success"));
        DocumentContext page = call(session, MPR + "queryMpMpricePageByBusForC.json", "mpriceOpcode1", "SKU002", "channelCode", "796759704660738078");
        assertEquals(List.of("KA"), page.read("$.list[*].channelName"));
        // Fields missing from the row are expected to be filled from the seed data for SKU002 and
        // from the signed-in user, with mpricePricedef 5.0 and dataState 4.
        assertEquals(List.of("千嘉酸奶 200g", "千嘉", "6", "6901234567002", "乳品", "渠道经理", "张三", 5.0, 4),
                List.of(page.read("$.list[0].mpriceOpcode2"), page.read("$.list[0].mpriceOpcode3"), page.read("$.list[0].mpriceOpcode8"),
                        page.read("$.list[0].mpriceOpcode10"), page.read("$.list[0].mpriceOpcode11"), page.read("$.list[0].mpriceOpcode6"),
                        page.read("$.list[0].userName"), page.read("$.list[0].mpricePricedef"), page.read("$.list[0].dataState")));
        MpMpriceReDomain price = mpMpriceService.getMpMprice(page.read("$.list[0].mpriceId"));
        // The user scope is expected to hold the channel code and the goods scope the SKU.
        assertEquals("796759704660738078", price.getMpMpriceMemDomainList().get(0).getMpriceMemValue());
        assertEquals("SKU002", price.getMpMpriceConfDomainList().get(0).getMpriceConfValue());
    }

    @Test
    void importWithBadRowsSavesNothingAndServesTheErrorSheet() throws Exception {
        // Four rows: SKU003 is valid, SKU008 has no goods record, channel 9 lies outside 1 to 4,
        // and the last has no goods code.
        String rows = "[{\"mpriceOpcode1\":\"SKU003\",\"channelName\":\"4\",\"mpricePrice\":1.9," + DATES + "},"
                + "{\"mpriceOpcode1\":\"SKU008\",\"channelName\":\"4\",\"mpricePrice\":1.9," + DATES + "},"
                + "{\"mpriceOpcode1\":\"SKU009\",\"channelName\":\"9\"},{\"channelName\":\"1\"}]";
        DocumentContext answer = call(signIn("R001"), MPR + "saveMpMpriceBatch.json", "mpMpriceDomainList", rows);
        assertEquals(List.of("error", "有异常文件需要下载"), List.of(answer.read("$.errorCode"), answer.read("$.errorMsg")));
        // dataObj is a URL to an .xls workbook listing the rejected rows, read here with HSSF.
        try (HSSFWorkbook workbook = new HSSFWorkbook(new URL(answer.read("$.dataObj")).openStream())) {
            HSSFSheet sheet = workbook.getSheetAt(0);
            List<String> heads = new ArrayList<>();
            sheet.getRow(0).forEach(cell -> heads.add(cell.getStringCellValue()));
            assertEquals(List.of("商品编码", "渠道名称", "渠道价", "开始时间", "结束时间", "错误信息"), heads);
            // getLastRowNum is zero-based, so 3 means the header plus the three bad rows; the
            // valid row is left out.
            assertEquals(3, sheet.getLastRowNum());
            assertEquals("SKU008", sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals(List.of("商品信息不存在，请检查", "渠道名称应在整数1到4之间，请检查", "商品编码为空，请检查"),
                    List.of(sheet.getRow(1).getCell(5).getStringCellValue(), sheet.getRow(2).getCell(5).getStringCellValue(),
                            sheet.getRow(3).getCell(5).getStringCellValue()));
        }
        // A count of 0 for the valid SKU003 row shows that bad rows keep the whole import from
        // saving.
        assertEquals(0, (int) call(session, MPR + "queryMpMpricePageByBusForC.json", "mpriceOpcode1", "SKU003",
                "channelCode", "796759704660738112").read("$.pageTools.recordCount"));
        // doThrow is used so the real method does not run while the spy is stubbed; only calls
        // with api code fm.file.saveFile and FmFileReDomainBean as result type throw.
        doThrow(new IllegalStateException("router fm.file.saveFile failed")).when(htmlIBaseService)
                .senReObject(argThat(pmap -> "fm.file.saveFile".equals(pmap.getApiCode())), eq(FmFileReDomainBean.class));
        // With the workbook save failing, the import answers its file-generation error instead of
        // a URL.
        assertEquals("异常文件生成失败", call(signIn("R001"), MPR + "saveMpMpriceBatch.json", "mpMpriceDomainList", rows).read("$.errorMsg"));
    }

    @Test
    void importNeedsASignedInUserWithAKnownRole() throws Exception {
        String rows = "[{\"mpriceOpcode1\":\"SKU001\",\"channelName\":\"2\"}]";
        // Without sign-in the import answers not logged in; role R404 fails the role lookup.
        assertEquals("用户未登录", call(session, MPR + "saveMpMpriceBatch.json", "mpMpriceDomainList", rows).read("$.errorMsg"));
        assertEquals("查询用户岗位失败", call(signIn("R404"), MPR + "saveMpMpriceBatch.json", "mpMpriceDomainList", rows).read("$.errorMsg"));
    }

    @Test
    void switchesACustomerOnAndOff() throws Exception {
        savePlat("{\"mpriceOpcode1\":\"T-SWITCH\"}");
        Integer mpriceId = listPlat("T-SWITCH").read("$.list[0].mpriceId");
        // Filter for the extra-info rows of customer MHU7 under key mpMprice, which the update is
        // expected to write when user U7 is sent.
        Map<String, Object> quaMap = new HashMap<>(Map.of("userinfoCode", "MHU7", "userinfoQuaKey", "mpMprice", "tenantCode", "00000000"));
        // Switches on with 1, then off with 0, checking the price fields and the customer's rows
        // after each.
        for (String on : List.of("1", "0")) {
            String domain = "{\"mpriceId\":" + mpriceId + ",\"mpriceOpcode12\":\"" + on + "\",\"mpriceOpcode9\":\"2\"}";
            assertEquals(true, call(session, MPR + "updateMpMprice.json", "mpMpriceReDomain", domain, "userinfoCode", "U7").read("$.success"));
            assertEquals(List.of(on, "2"), List.of(listPlat("T-SWITCH").read("$.list[0].mpriceOpcode12"), listPlat("T-SWITCH").read("$.list[0].mpriceOpcode9")));
            // On leaves exactly one row valued MP plus the price id; off leaves none.
            assertEquals(on.equals("1") ? List.of("MP" + mpriceId) : List.of(),
                    umUserinfoQuaService.queryUserinfoQuaPage(quaMap).getList().stream().map(qua -> qua.getUserinfoQuaVaule()).toList());
        }
        // Checks run in this order: missing mpriceId, then an id that is not found, then a missing
        // userinfoCode.
        assertEquals("mpriceId is null", call(session, MPR + "updateMpMprice.json", "mpMpriceReDomain", "{}").read("$.errorMsg"));
        assertEquals("请检查传进来的mpriceId是否正确",
                call(session, MPR + "updateMpMprice.json", "mpMpriceReDomain", "{\"mpriceId\":99999}").read("$.errorMsg"));
        assertEquals("userinfoCode is null",
                call(session, MPR + "updateMpMprice.json", "mpMpriceReDomain", "{\"mpriceId\":" + mpriceId + "}").read("$.errorMsg"));
    }

    @Test
    void listsACustomersPricesWithItsOwnInPlaceOfTheChannels() throws Exception {
        // Expected two rows for this customer and channel code: SKU002 with type 5 and SKU001 with
        // type 6.
        String customer = "{\"userinfoCode\":\"U001\",\"userinfoDischannelcode\":\"796759704660738087\"}";
        DocumentContext page = call(session, MPR + "queryUserDetailesMpMpricePage.json", "umUserinfoReDomain", customer);
        assertEquals(List.of("SKU002", "SKU001"), page.read("$.list[*].mpriceOpcode1"));
        assertEquals(List.of("5", "6"), page.read("$.list[*].mpriceType"));
        assertEquals(2, (int) page.read("$.pageTools.recordCount"));
        // Page 2 with one row per page holds only the second row, priced 3.0, while recordCount
        // still counts both.
        page = call(session, MPR + "queryUserDetailesMpMpricePage.json", "umUserinfoReDomain", customer, "page", "2", "rows", "1");
        assertEquals(List.of(3.0), page.read("$.list[*].mpricePrice"));
        assertEquals(2, (int) page.read("$.pageTools.recordCount"));
    }
}
