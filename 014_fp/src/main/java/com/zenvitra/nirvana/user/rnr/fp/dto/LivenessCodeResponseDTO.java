/*
 * Response carrying the code an H5 page uses for a liveness check, along with the check type, the
 * face request id and the action sequence. Its setters return the same object, so a caller can
 * fill it in one chain, such as new
 * LivenessCodeResponseDTO().setLivenessCode(code).setRequestId(id). Equality, hashing and the text
 * form cover all four fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

/**
 * 获取活体校验码响应DTO
 **/
public class LivenessCodeResponseDTO {

    /**
     * H5调用校验码
     */
    private String livenessCode;

    /**
     * liveness检测类型
     */
    private String livenessType;

    /**
     * 人脸检测请求ID
     */
    private String requestId;

    /**
     * 行为序列号
     */
    private String actionSeq;

    public String getLivenessCode() {
        return this.livenessCode;
    }

    public String getLivenessType() {
        return this.livenessType;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getActionSeq() {
        return this.actionSeq;
    }

    /**
     * Returns this so further setters can be chained on the result.
     */
    public LivenessCodeResponseDTO setLivenessCode(String livenessCode) {
        this.livenessCode = livenessCode;
        return this;
    }

    /**
     * Like the other setters, this stores the value and hands back the same instance rather than a
     * copy.
     */
    public LivenessCodeResponseDTO setLivenessType(String livenessType) {
        this.livenessType = livenessType;
        return this;
    }

    public LivenessCodeResponseDTO setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public LivenessCodeResponseDTO setActionSeq(String actionSeq) {
        this.actionSeq = actionSeq;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LivenessCodeResponseDTO))
            return false;
        final LivenessCodeResponseDTO other = (LivenessCodeResponseDTO) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality, which keeps equals symmetric.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$livenessCode = this.getLivenessCode();
        final Object other$livenessCode = other.getLivenessCode();
        // This check is null-safe: a null code matches only another null code, otherwise the
        // strings must be identical.
        if (this$livenessCode == null ? other$livenessCode != null : !this$livenessCode.equals(other$livenessCode))
            return false;
        final Object this$livenessType = this.getLivenessType();
        final Object other$livenessType = other.getLivenessType();
        if (this$livenessType == null ? other$livenessType != null : !this$livenessType.equals(other$livenessType))
            return false;
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId))
            return false;
        final Object this$actionSeq = this.getActionSeq();
        final Object other$actionSeq = other.getActionSeq();
        // Since all four fields must match, two responses with the same code but different action
        // sequences are not equal.
        if (this$actionSeq == null ? other$actionSeq != null : !this$actionSeq.equals(other$actionSeq))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LivenessCodeResponseDTO;
    }

    @Override
    public int hashCode() {
        // The four fields fold in order as result*59 plus their hash, with 43 for null. An empty
        // response hashes to 21100921. Swapping the values of two fields generally changes the
        // result.
        int result = 1;
        final Object $livenessCode = this.getLivenessCode();
        result = result * 59 + ($livenessCode == null ? 43 : $livenessCode.hashCode());
        final Object $livenessType = this.getLivenessType();
        result = result * 59 + ($livenessType == null ? 43 : $livenessType.hashCode());
        final Object $requestId = this.getRequestId();
        result = result * 59 + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $actionSeq = this.getActionSeq();
        result = result * 59 + ($actionSeq == null ? 43 : $actionSeq.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed as stored, including the liveness code itself; unset fields
        // appear as the text null.
        return "LivenessCodeResponseDTO(livenessCode=" + this.getLivenessCode() + ", livenessType=" + this.getLivenessType() + ", requestId=" + this.getRequestId() + ", actionSeq=" + this.getActionSeq() + ")";
    }
}
