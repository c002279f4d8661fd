package com.yqbsoft.laser.service.esb.core.transformer;

/**
 * Stand-in for the platform framework's paging figures (the real one is not served by any registry):
 * the count of all the rows that a query found.
 */
public class PageTools {

    private int recordCount;

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }
}
