/*
 * Writes rows of values as string cells into an Apache POI HSSF sheet beneath an existing header
 * row, and reads a whole file into a byte array.
 */
package cn.com.qj.bff.common.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;

/**
 * 描述：Excel 导出工具
 */
public class ExportExcelUtlis {

    /**
     * 在表头行（row）之下，从第 index + 1 行起写入数据行；日期按 datePattern 写出
     */
    public static void exportExcel(HSSFSheet sheet, HSSFRow row, String[] headers, List<Object[]> rows, String datePattern, int index) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        for (int i = 0; i < rows.size(); i++) {
            // The row number is the header row plus index plus i plus 1: with the header on row 0
            // and index 2, the first data row lands on row 3.
            HSSFRow dataRow = sheet.createRow(row.getRowNum() + index + i + 1);
            Object[] values = rows.get(i);
            // Columns stop at whichever is shorter, headers or values, so extra values are dropped
            // and short rows leave their trailing cells absent.
            for (int j = 0; j < headers.length && j < values.length; j++) {
                Object value = values[j];
                // Null becomes an empty string, a Date goes through datePattern, and anything else
                // uses String.valueOf, so numbers are written as text too.
                dataRow.createCell(j).setCellValue(null == value ? ""
                        : value instanceof Date ? dateFormat.format((Date) value) : String.valueOf(value));
            }
        }
    }

    /**
     * Loads the whole file into memory; a missing path throws an IOException.
     */
    public static byte[] InputStreamByteArray(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}
