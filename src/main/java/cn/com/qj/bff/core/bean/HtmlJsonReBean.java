/*
 * Page result bean that Jackson writes with field visibility ANY, so errorMsg and dataObj are
 * serialized even though they have no getters. success is true only after the no-argument
 * constructor; both error constructors leave it false whatever errorCode they receive, null
 * included.
 */
package cn.com.qj.bff.core.bean;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * 描述：页面请求的返回结果（无参构造为成功，带错误码构造为失败）
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class HtmlJsonReBean {

    /**
     * The code that MpMpriceComCon returns for blank parameters.
     */
    public static final String ERRORCODE = "-1";

    private String errorCode;
    private String errorMsg;
    private Object dataObj;
    private boolean success;

    public HtmlJsonReBean() {
        this.success = true;
    }

    public HtmlJsonReBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public HtmlJsonReBean(String errorCode, String errorMsg, Object dataObj) {
        this(errorCode, errorMsg);
        this.dataObj = dataObj;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return success;
    }
}
