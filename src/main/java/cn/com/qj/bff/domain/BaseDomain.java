/*
 * Jackson's any-setter puts every JSON property that has no matching field into extend, and the
 * any-getter writes those entries back as top-level properties in arrival order, because extend is
 * a LinkedHashMap.
 */
package cn.com.qj.bff.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 描述：实体基类：页面或后端送来而实体未声明的属性，原样保留、原样送出
 */
public class BaseDomain {

    private final Map<String, Object> extend = new LinkedHashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getExtend() {
        return extend;
    }

    @JsonAnySetter
    public void setExtend(String name, Object value) {
        extend.put(name, value);
    }
}
