package com.yqbsoft.laser.service.esb.core.transformer;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

/**
 * Stand-in for the platform framework's paged query result (the real one is not served by any registry):
 * a page of rows with its paging figures.
 */
public class QueryResult<T> extends SupQueryResult<T> {

    private PageTools pageTools;

    public PageTools getPageTools() {
        return pageTools;
    }

    public void setPageTools(PageTools pageTools) {
        this.pageTools = pageTools;
    }
}
