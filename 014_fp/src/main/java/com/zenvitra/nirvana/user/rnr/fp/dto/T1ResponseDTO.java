/*
 * Carries the common response record for a request: the request identifier, an operation result
 * code, a failure cause, a file-system id and a check result. fastjson reads and writes each field
 * under the capitalised JSON key given by @JSONField, and Swagger annotations describe the fields.
 * The static factories fix the result code to "1" for success and "2" for error, while fileId and
 * customerCheck are left null for setters to fill. equals, hashCode and toString all cover the
 * same five fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "T1公共响应", description = "T1公共响应")
public class T1ResponseDTO implements Serializable {
    /**
     * Java serialization compares this value when reading a stored instance, so changing it makes
     * previously serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = -36413222636238414L;
    @ApiModelProperty("请求标识")
    @JSONField(name = "RequestID")
    private String requestId;
    /**
     * Within this class only the factories set this field, to "1" or "2"; the constructors and
     * setters accept any string, including null.
     */
    @ApiModelProperty("操作结果")
    @JSONField(name = "OprRst")
    private String oprRst;
    @ApiModelProperty("失败原因")
    @JSONField(name = "FailureCause")
    private String failureCause;
    @ApiModelProperty("文件系统响应的唯一id")
    @JSONField(name = "FileId")
    private String fileId;
    @ApiModelProperty("一证十卡校验结果")
    @JSONField(name = "CustomerCheck")
    private String customerCheck;

    /**
     * Leaves every field null, which lets bean-style tools create an empty instance and then fill
     * it through the setters.
     */
    public T1ResponseDTO() {
    }

    /**
     * Sets three fields; fileId and customerCheck stay null.
     */
    public T1ResponseDTO(String requestId, String oprRst, String failureCause) {
        this.requestId = requestId;
        this.oprRst = oprRst;
        this.failureCause = failureCause;
    }

    public T1ResponseDTO(String requestId, String oprRst) {
        this.requestId = requestId;
        this.oprRst = oprRst;
    }

    /**
     * For example, createSuccess("r1") yields requestId "r1", oprRst "1" and a null failureCause.
     */
    public static T1ResponseDTO createSuccess(String requestId) {
        return new T1ResponseDTO(requestId, "1");
    }

    /**
     * The result code stays "1" even though a failureCause text is attached, so callers must check
     * oprRst rather than whether failureCause is null.
     */
    public static T1ResponseDTO createSuccess(String requestId, String failureCause) {
        return new T1ResponseDTO(requestId, "1", failureCause);
    }

    /**
     * createError("r1", "timeout") yields oprRst "2" with failureCause "timeout".
     */
    public static T1ResponseDTO createError(String requestId, String failureCause) {
        return new T1ResponseDTO(requestId, "2", failureCause);
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getOprRst() {
        return this.oprRst;
    }

    public String getFailureCause() {
        return this.failureCause;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getCustomerCheck() {
        return this.customerCheck;
    }

    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public void setOprRst(final String oprRst) {
        this.oprRst = oprRst;
    }

    public void setFailureCause(final String failureCause) {
        this.failureCause = failureCause;
    }

    public void setFileId(final String fileId) {
        this.fileId = fileId;
    }

    public void setCustomerCheck(final String customerCheck) {
        this.customerCheck = customerCheck;
    }

    /**
     * Two instances are equal only when all five fields match; each check is null-aware, so two
     * nulls count as equal and a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof T1ResponseDTO)) {
            return false;
        }
        final T1ResponseDTO other = (T1ResponseDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId)) {
            return false;
        }
        final Object this$oprRst = this.getOprRst();
        final Object other$oprRst = other.getOprRst();
        if (this$oprRst == null ? other$oprRst != null : !this$oprRst.equals(other$oprRst)) {
            return false;
        }
        final Object this$failureCause = this.getFailureCause();
        final Object other$failureCause = other.getFailureCause();
        if (this$failureCause == null ? other$failureCause != null : !this$failureCause.equals(other$failureCause)) {
            return false;
        }
        final Object this$fileId = this.getFileId();
        final Object other$fileId = other.getFileId();
        if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) {
            return false;
        }
        final Object this$customerCheck = this.getCustomerCheck();
        final Object other$customerCheck = other.getCustomerCheck();
        if (this$customerCheck == null ? other$customerCheck != null : !this$customerCheck.equals(other$customerCheck)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof T1ResponseDTO;
    }

    /**
     * Starts from 1 and folds each field in as result * 59 plus the field's hash, or 43 when the
     * field is null. With all fields null this gives 102, 6061, 357642, 21100921 and finally
     * 1244954382; non-null strings can overflow, and int arithmetic then wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $requestId = this.getRequestId();
        result = result * 59 + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $oprRst = this.getOprRst();
        result = result * 59 + ($oprRst == null ? 43 : $oprRst.hashCode());
        final Object $failureCause = this.getFailureCause();
        result = result * 59 + ($failureCause == null ? 43 : $failureCause.hashCode());
        final Object $fileId = this.getFileId();
        result = result * 59 + ($fileId == null ? 43 : $fileId.hashCode());
        final Object $customerCheck = this.getCustomerCheck();
        result = result * 59 + ($customerCheck == null ? 43 : $customerCheck.hashCode());
        return result;
    }

    /**
     * String concatenation prints null fields as the text "null".
     */
    @Override
    public String toString() {
        return "T1ResponseDTO(requestId=" + this.getRequestId() + ", oprRst=" + this.getOprRst() + ", failureCause=" + this.getFailureCause() + ", fileId=" + this.getFileId() + ", customerCheck=" + this.getCustomerCheck() + ")";
    }
}
