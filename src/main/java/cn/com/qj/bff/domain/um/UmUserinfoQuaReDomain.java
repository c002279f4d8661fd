/*
 * Query-result form of the user extension record: it inherits every field of UmUserinfoQuaDomain
 * and adds only the record's numeric id.
 */
package cn.com.qj.bff.domain.um;

/**
 * 描述：用户扩展信息（查询结果）
 */
public class UmUserinfoQuaReDomain extends UmUserinfoQuaDomain {

    private Integer userinfoQuaId;

    public Integer getUserinfoQuaId() {
        return userinfoQuaId;
    }

    public void setUserinfoQuaId(Integer userinfoQuaId) {
        this.userinfoQuaId = userinfoQuaId;
    }
}
