/*
 * Holds a compact operation result for one card: its iccid, an operation result value, an
 * operation time and a failure cause, all as strings. Values go in through setters and come back
 * through getters unchanged, and equals, hashCode and toString are value-based over the four
 * fields.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.t1;

/**
 * @Description: cmcc 操作结果返回
 **/
public class JfCmccRnrResult {

    private String iccid;

    /**
     * Unlike CmccRnrResult, no field here carries a JSONField annotation, so JSON keys come from
     * the library's default naming for these accessors rather than from the capitalized field
     * names.
     */
    private String OprRst;

    /**
     * Stored as raw text; no time format is parsed or checked.
     */
    private String OprTime;

    private String FailureCause;

    public String getIccid() {
        return iccid;
    }

    public String getOprRst() {
        return OprRst;
    }

    public String getOprTime() {
        return OprTime;
    }

    public String getFailureCause() {
        return FailureCause;
    }

    public void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    public void setOprRst(final String OprRst) {
        this.OprRst = OprRst;
    }

    public void setOprTime(final String OprTime) {
        this.OprTime = OprTime;
    }

    public void setFailureCause(final String FailureCause) {
        this.FailureCause = FailureCause;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JfCmccRnrResult)) return false;
        final JfCmccRnrResult other = (JfCmccRnrResult) o;
        // Checking the other object's canEqual lets a subclass refuse equality, keeping the
        // relation symmetric across class boundaries.
        if (!other.canEqual((Object) this)) return false;
        final Object this$iccid = this.getIccid();
        final Object other$iccid = other.getIccid();
        // Each field matches when both are null or both are equal strings; the first mismatch ends
        // the check with false.
        if (this$iccid == null ? other$iccid != null : !this$iccid.equals(other$iccid)) return false;
        final Object this$OprRst = this.getOprRst();
        final Object other$OprRst = other.getOprRst();
        if (this$OprRst == null ? other$OprRst != null : !this$OprRst.equals(other$OprRst)) return false;
        final Object this$OprTime = this.getOprTime();
        final Object other$OprTime = other.getOprTime();
        if (this$OprTime == null ? other$OprTime != null : !this$OprTime.equals(other$OprTime)) return false;
        final Object this$FailureCause = this.getFailureCause();
        final Object other$FailureCause = other.getFailureCause();
        if (this$FailureCause == null ? other$FailureCause != null : !this$FailureCause.equals(other$FailureCause))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof JfCmccRnrResult;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $iccid = this.getIccid();
        // With all four fields null the running value goes 1, 102, 6061, 357642, 21100921, each
        // step being result*59+43.
        result = result * PRIME + ($iccid == null ? 43 : $iccid.hashCode());
        final Object $OprRst = this.getOprRst();
        result = result * PRIME + ($OprRst == null ? 43 : $OprRst.hashCode());
        final Object $OprTime = this.getOprTime();
        result = result * PRIME + ($OprTime == null ? 43 : $OprTime.hashCode());
        final Object $FailureCause = this.getFailureCause();
        result = result * PRIME + ($FailureCause == null ? 43 : $FailureCause.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so the output always names all four fields.
        return "JfCmccRnrResult(iccid=" + this.getIccid() + ", OprRst=" + this.getOprRst() + ", OprTime=" + this.getOprTime() + ", FailureCause=" + this.getFailureCause() + ")";
    }
}
