/*
 * Holds one audit decision submitted against a work order: the result, a list of chosen notes plus
 * free-text comments, and the id and name of the auditing user. Fields are set and read through
 * plain accessors, and Lombok derives toString, equals and hashCode from all six.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@ToString
@EqualsAndHashCode
public class LocalVerifySubmitRq {

    @ApiModelProperty("工单id")
    private String rnrOrderInfoId;

    @ApiModelProperty("审核状态")
    private String auditResult;

    /**
     * Several notes can be given at once, and the list may be null or empty since nothing here
     * requires an entry.
     */
    @ApiModelProperty("审核意见")
    private List<String> auditNote;

    @ApiModelProperty("其他意见")
    private String otherComments;

    @ApiModelProperty("审核用户id")
    private String userId;

    @ApiModelProperty("审核用户名称")
    private String userName;

    public String getRnrOrderInfoId() {
        return this.rnrOrderInfoId;
    }

    public String getAuditResult() {
        return this.auditResult;
    }

    public List<String> getAuditNote() {
        return this.auditNote;
    }

    public String getOtherComments() {
        return this.otherComments;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() { return this.userName; }

    public void setRnrOrderInfoId(final String rnrOrderInfoId) {
        this.rnrOrderInfoId = rnrOrderInfoId;
    }

    public void setAuditResult(final String auditResult) {
        this.auditResult = auditResult;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getAuditNote and change the equals and hashCode results.
     */
    public void setAuditNote(final List<String> auditNote) {
        this.auditNote = auditNote;
    }

    public void setOtherComments(final String otherComments) {
        this.otherComments = otherComments;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }
}
