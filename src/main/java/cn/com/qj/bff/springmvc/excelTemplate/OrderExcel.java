/*
 * Builds the column definitions used for Excel export, where each column is a map whose showName
 * is the header text and whose dataName is the key read from each data row.
 */
package cn.com.qj.bff.springmvc.excelTemplate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：导出 Excel 的列（showName 表头，dataName 数据键）
 */
public class OrderExcel {

    /**
     * 价格批量导入的错误文件的列
     */
    public static List<Map<String, String>> covertFreightMpMpriceExcelParam() {
        // Each pair is a header and a data key, and the pairs appear in the same left-to-right
        // order as the columns in the output.
        String[][] columns = {{"商品编码", "mpriceOpcode1"}, {"渠道名称", "channelName"}, {"渠道价", "mpricePrice"},
                {"开始时间", "mpriceSydate"}, {"结束时间", "mpriceEydate"}, {"错误信息", "errorMemo"}};
        List<Map<String, String>> headList = new ArrayList<>();
        for (String[] column : columns) {
            // A new LinkedHashMap is made for each column, so showName always comes before
            // dataName and no map is shared between columns.
            Map<String, String> head = new LinkedHashMap<>();
            head.put("showName", column[0]);
            head.put("dataName", column[1]);
            headList.add(head);
        }
        return headList;
    }
}
