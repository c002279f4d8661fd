/*
 * Keeps every kind of row as an in-memory table of maps, each with its own id counter, so ids
 * start at 1 per table. start builds those tables, loads the seed through the same save paths that
 * calls use (prices through savePrice, so they get their codes and scope rows), and only then
 * opens the server. A /router request names its api code in the query string; its JSON body is a
 * map of parameters, each itself JSON text that readParam parses a second time. call dispatches on
 * that code, and a runtime failure is answered as an error map with success false, still with HTTP
 * 200.
 */
package stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the platform's router and the back-end services behind it (prices mp, rebates reb, users um,
 * goods rs, roles up, numbering nm, files fm) and for the OA system that ExService reaches: none of them can be
 * had here. It listens on loopback only, handles the api codes that the BFF's services send, in memory, and
 * serves the saved files under /file/. Goods, roles, a customer's brand rows, a few active prices, a rebate rule
 * and a rebate setting come from a seed file (stubs/seed.json), read at start.
 * Start (from the project's root, after the build):
 * java -cp target/qj-bff.jar -Dloader.main=stubs.BackendStandIn org.springframework.boot.loader.PropertiesLauncher [port]
 */
public class BackendStandIn {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final List<String> NOT_FILTERS = List.of("page", "rows", "startRow", "order", "fuzzy");

    private final Map<String, Table> tables = new HashMap<>();
    private final Map<String, Integer> billNumbers = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;

    /** One kind of row, with its id property and the next id to give. */
    private static class Table {
        private final String idName;
        private final List<Map<String, Object>> rows = new ArrayList<>();
        private int nextId = 1;

        private Table(String idName) {
            this.idName = idName;
        }

        private Map<String, Object> get(Object id) {
            return rows.stream().filter(row -> same(row.get(idName), id)).findFirst().orElse(null);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, "stubs/seed.json");
        System.out.println("BackendStandIn listening on http://127.0.0.1:" + port);
    }

    /**
     * Starts on 127.0.0.1 (port 0: a free one) with the seed file read; answers the port.
     */
    @SuppressWarnings("unchecked")
    public int start(int port, String seedPath) throws IOException {
        String[][] tableIds = {{"mpMprice", "mpriceId"}, {"mpMpriceMem", "mpriceMemId"}, {"mpMpriceConf", "mpriceConfId"},
                {"sku", "skuId"}, {"userinfoQua", "userinfoQuaId"}, {"role", "roleId"}, {"points", "pointsId"},
                {"pointsGoods", "pointsGoodsId"}, {"pointsUsers", "pointsUserId"}, {"pointsRule", "pointsRuleId"},
                {"pointsConf", "pointsConfId"}, {"oa", "activeId"}, {"file", "fileId"}};
        for (String[] tableId : tableIds) {
            tables.put(tableId[0], new Table(tableId[1]));
        }
        Map<String, List<Map<String, Object>>> seed = MAPPER.readValue(new File(seedPath), Map.class);
        seed.forEach((name, rows) -> rows.forEach(row -> {
            if ("mpMprice".equals(name)) {
                savePrice(row);
            } else {
                save(name, row);
            }
        }));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/router", this::route);
        server.createContext("/file/", this::file);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The OA system's applications, as received. */
    public List<Map<String, Object>> oaApplications() {
        return tables.get("oa").rows;
    }

    @SuppressWarnings("unchecked")
    private void route(HttpExchange exchange) throws IOException {
        String method = URLDecoder.decode(exchange.getRequestURI().getQuery().replaceFirst("^method=", ""), StandardCharsets.UTF_8);
        Map<String, Object> param = MAPPER.readValue(exchange.getRequestBody(), Map.class);
        Object answer;
        try {
            answer = call(method, param);
        } catch (RuntimeException e) {
            answer = error(method + ": " + e);
        }
        reply(exchange, 200, MAPPER.writeValueAsBytes(answer));
    }

    private void file(HttpExchange exchange) throws IOException {
        byte[] bytes = files.get(exchange.getRequestURI().getPath());
        reply(exchange, null == bytes ? 404 : 200, null == bytes ? new byte[0] : bytes);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object call(String method, Map<String, Object> p) {
        switch (method) {
            case "mp.mpMprice.saveMpMprice":
                return ok(savePrice(json(p, "mpMpriceDomain")).get("mpriceCode"));
            case "mp.mpMprice.saveMpMpriceBatch":
                jsonList(p, "mpMpriceDomainList").forEach(this::savePrice);
                return ok(null);
            case "mp.mpMprice.getMpMprice":
                return getPrice(p.get("mpriceId"));
            case "mp.mpMprice.updateMpMprice":
                return update("mpMprice", json(p, "mpMpriceDomain"));
            case "mp.mpMprice.queryMpMpricePage":
                return page("mpMprice", json(p, "map"));
            case "mp.mpMprice.queryUserDetailesMpMpricePage":
                return queryUserDetailes(json(p, "map"));
            case "mp.mpMprice.updateMpMpriceState":
                return state("mpMprice", p, tables.get("mpMprice").get(p.get("mpriceId")));
            case "mp.mpMprice.deleteMpMpriceMemByIds":
                return deleteByIds("mpMpriceMem", (List<?>) readParam(p, "mpriceMemIds"));
            case "mp.mpMprice.deleteMpMpriceConfByIds":
                return deleteByIds("mpMpriceConf", (List<?>) readParam(p, "mpriceConfIds"));
            case "rs.sku.querySkuPage":
                return page("sku", json(p, "map"));
            case "um.userinfoQua.queryUserinfoQuaPage":
                return page("userinfoQua", json(p, "map"));
            case "um.userinfoQua.saveUserinfoQua":
                return ok(save("userinfoQua", json(p, "umUserinfoQuaDomain")).get("userinfoQuaId"));
            case "um.userinfoQua.deleteUserinfoQua":
                return deleteByIds("userinfoQua", List.of(p.get("userinfoQuaId")));
            case "up.role.queryUpRoleInfo":
                return query("role", json(p, "map"));
            case "nm.nbno.createMaxBillNumber":
                int number = billNumbers.merge(p.get("billType") + "-" + p.get("tenantCode"), 1, Integer::sum);
                return (null == p.get("prefix") ? "" : p.get("prefix")) + String.format("%04d", number);
            case "fm.file.saveFile":
                return saveFile(json(p, "fmFileDomainBean"), jsonList(p, "fileBeanList").get(0));
            case "mh.ex.sendActiveToOa":
                return ok(save("oa", json(p, "activeDomain")).get("activeId"));
            case "reb.points.savePoints":
                return ok(save("points", json(p, "rebPointsDomain")).get("pointsId"));
            case "reb.points.getPoints":
                return tables.get("points").get(p.get("pointsId"));
            case "reb.points.updatePoints":
                return update("points", json(p, "rebPointsDomain"));
            case "reb.points.updatePointsStateByCode":
                return state("points", p, tables.get("points").rows.stream().filter(row -> sameCode(row, p)).findFirst().orElse(null));
            case "reb.points.deletePoints":
                return deleteByIds("points", List.of(p.get("pointsId")));
            case "reb.points.queryPointsPage":
                return page("points", json(p, "map"));
            case "reb.points.updatePointsState":
                return state("points", p, tables.get("points").get(p.get("pointsId")));
            case "reb.points.queryPointsRulePage":
                return page("pointsRule", json(p, "map"));
            case "reb.points.updatePointsRule":
                return update("pointsRule", json(p, "rebPointsRuleDomain"));
            case "reb.points.queryPointsConfPage":
                return page("pointsConf", json(p, "map"));
            case "reb.points.updatePointsConf":
                return update("pointsConf", json(p, "rebPointsConfDomain"));
            case "reb.points.updatePointsConfState":
                return state("pointsConf", p, tables.get("pointsConf").get(p.get("pointsConfId")));
            case "reb.pointsGoods.savePointsGoodsBatch":
                jsonList(p, "rebPointsGoodsDomainList").forEach(row -> save("pointsGoods", row));
                return ok(null);
            case "reb.pointsGoods.queryPointsGoodsPage":
                return page("pointsGoods", json(p, "map"));
            case "reb.pointsGoods.deletePointsGoods":
                return deleteByIds("pointsGoods", List.of(p.get("pointsGoodsId")));
            case "reb.pointsGoods.updatePointsGoods":
                return update("pointsGoods", json(p, "rebPointsGoodsDomain"));
            case "reb.pointsGoods.deletePointsGoodsByPointsCode":
                tables.get("pointsGoods").rows.removeIf(row -> sameCode(row, p));
                return ok(null);
            case "reb.pointsUsers.saveRebPointsUsersBatch":
                jsonList(p, "rebPointsUsersDomainList").forEach(row -> save("pointsUsers", row));
                return ok(null);
            case "reb.pointsUsers.queryPointsUsersPage":
                return page("pointsUsers", json(p, "map"));
            case "reb.pointsUsers.deleteRebPointsUsers":
                return deleteByIds("pointsUsers", List.of(p.get("pointsUserId")));
            case "reb.pointsUsers.updateRebPointsUsers":
                return update("pointsUsers", json(p, "rebPointsUsersDomain"));
            default:
                return error("no such api: " + method);
        }
    }

    /** A new row gets its id, dataState 0 unless it has one; its lists are not kept on it. */
    private Map<String, Object> save(String tableName, Map<String, Object> row) {
        Table table = tables.get(tableName);
        row.values().removeIf(value -> value instanceof List);
        row.put(table.idName, table.nextId++);
        row.putIfAbsent("dataState", 0);
        table.rows.add(row);
        return row;
    }

    /** A price gets its code too; its user-scope (mem) and goods-scope (conf) rows are kept under that code. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> savePrice(Map<String, Object> price) {
        List<Map<String, Object>> memList = (List<Map<String, Object>>) price.get("mpMpriceMemDomainList");
        List<Map<String, Object>> confList = (List<Map<String, Object>>) price.get("mpMpriceConfDomainList");
        save("mpMprice", price).put("mpriceCode", "MP" + price.get("mpriceId"));
        for (Map<String, Object> mem : null == memList ? List.<Map<String, Object>>of() : memList) {
            mem.put("mpriceCode", price.get("mpriceCode"));
            save("mpMpriceMem", mem);
        }
        for (Map<String, Object> conf : null == confList ? List.<Map<String, Object>>of() : confList) {
            conf.put("mpriceCode", price.get("mpriceCode"));
            save("mpMpriceConf", conf);
        }
        return price;
    }

    private Map<String, Object> getPrice(Object mpriceId) {
        Map<String, Object> price = tables.get("mpMprice").get(mpriceId);
        if (null == price) {
            return null;
        }
        Map<String, Object> answer = new LinkedHashMap<>(price);
        Map<String, Object> byCode = Map.of("mpriceCode", price.get("mpriceCode"));
        answer.put("mpMpriceMemDomainList", query("mpMpriceMem", byCode));
        answer.put("mpMpriceConfDomainList", query("mpMpriceConf", byCode));
        return answer;
    }

    /** The fields sent (not null, not lists) replace the row's. */
    private Map<String, Object> update(String tableName, Map<String, Object> sent) {
        Table table = tables.get(tableName);
        Map<String, Object> row = table.get(sent.get(table.idName));
        if (null == row) {
            return error(tableName + " not found: " + sent.get(table.idName));
        }
        sent.forEach((name, value) -> {
            if (null != value && !(value instanceof List)) {
                row.put(name, value);
            }
        });
        return ok(null);
    }

    /** dataState is set, only where oldDataState, when given, is the row's state. */
    private Map<String, Object> state(String tableName, Map<String, Object> p, Map<String, Object> row) {
        if (null == row) {
            return error(tableName + " not found");
        }
        if (null != p.get("oldDataState") && !same(p.get("oldDataState"), row.get("dataState"))) {
            return error(tableName + " dataState is " + row.get("dataState") + ", not " + p.get("oldDataState"));
        }
        row.put("dataState", p.get("dataState"));
        return ok(null);
    }

    private Map<String, Object> deleteByIds(String tableName, List<?> ids) {
        Table table = tables.get(tableName);
        table.rows.removeIf(row -> ids.stream().anyMatch(id -> same(row.get(table.idName), id)));
        return ok(null);
    }

    /** Each key given with a non-blank value filters (parts of a comma list: any; with fuzzy, text by containing). */
    private List<Map<String, Object>> query(String tableName, Map<String, Object> map) {
        boolean fuzzy = Boolean.TRUE.equals(map.get("fuzzy"));
        return tables.get(tableName).rows.stream().filter(row -> map.entrySet().stream()
                .allMatch(filter -> NOT_FILTERS.contains(filter.getKey()) || null == filter.getValue()
                        || filter.getValue().toString().trim().isEmpty()
                        || matches(row.get(filter.getKey()), filter.getValue(), fuzzy)))
                .collect(Collectors.toList());
    }

    private static boolean matches(Object value, Object filter, boolean fuzzy) {
        String text = null == value ? "" : value.toString();
        for (String part : filter.toString().split(",")) {
            if (fuzzy && filter instanceof String ? text.contains(part) : text.equals(part)) {
                return true;
            }
        }
        return false;
    }

    /** The page (by page and rows, where given) and the count of all the rows found. */
    private Map<String, Object> page(String tableName, Map<String, Object> map) {
        return page(query(tableName, map), map);
    }

    private static Map<String, Object> page(List<Map<String, Object>> found, Map<String, Object> map) {
        List<Map<String, Object>> list = found;
        if (null != map.get("page") && null != map.get("rows")) {
            int rows = Integer.parseInt(map.get("rows").toString());
            int page = Integer.parseInt(map.get("page").toString());
            list = found.stream().skip((long) (page - 1) * rows).limit(rows).collect(Collectors.toList());
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("pageTools", Map.of("recordCount", found.size()));
        return answer;
    }

    /** As a query, but mpriceOpcode7 (the customer) matches the customer's own prices and those with none. */
    private Map<String, Object> queryUserDetailes(Map<String, Object> map) {
        Object customer = map.remove("mpriceOpcode7");
        List<Map<String, Object>> found = query("mpMprice", map).stream()
                .filter(row -> null == row.get("mpriceOpcode7") || row.get("mpriceOpcode7").toString().trim().isEmpty()
                        || same(row.get("mpriceOpcode7"), customer))
                .collect(Collectors.toList());
        return page(found, map);
    }

    /** The file's bytes (Base64 of the Base64 text that the FileBean carries) are kept and served at its URL. */
    private Map<String, Object> saveFile(Map<String, Object> fmFileDomainBean, Map<String, Object> fileBean) {
        byte[] bytes = Base64.getDecoder().decode(Base64.getDecoder().decode(fileBean.get("bytes").toString()));
        fmFileDomainBean.remove("fileContext");
        Map<String, Object> row = save("file", fmFileDomainBean);
        String fileUrl = "/file/" + row.get("fileId") + "." + fileBean.get("fileType");
        row.put("fileUrl", fileUrl);
        files.put(fileUrl, bytes);
        return row;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(Map<String, Object> p, String name) {
        return (Map<String, Object>) readParam(p, name);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> jsonList(Map<String, Object> p, String name) {
        return (List<Map<String, Object>>) readParam(p, name);
    }

    private static Object readParam(Map<String, Object> p, String name) {
        try {
            Object value = MAPPER.readValue((String) p.get(name), Object.class);
            return null == value ? new LinkedHashMap<>() : value;
        } catch (IOException e) {
            throw new IllegalArgumentException(name + " is not JSON", e);
        }
    }

    /** The row has the tenantCode and pointsCode that the call names. */
    private static boolean sameCode(Map<String, Object> row, Map<String, Object> p) {
        return same(row.get("tenantCode"), p.get("tenantCode")) && same(row.get("pointsCode"), p.get("pointsCode"));
    }

    private static boolean same(Object a, Object b) {
        return null != a && null != b && a.toString().equals(b.toString());
    }

    private static Map<String, Object> ok(Object dataObj) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("dataObj", dataObj);
        return answer;
    }

    private static Map<String, Object> error(String errorMsg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("errorCode", "-1");
        answer.put("errorMsg", errorMsg);
        return answer;
    }
}
