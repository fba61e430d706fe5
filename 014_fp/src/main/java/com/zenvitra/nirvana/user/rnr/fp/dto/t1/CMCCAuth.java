/*
 * Holds a platform identifier and a signature as two mutable strings, and equals, hashCode and
 * toString are all built over those same two fields, so two instances holding matching values
 * count as equal and hash alike as map keys or set members.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.t1;

/**
 * @Description: CMCC 验证信息
 **/
public class CMCCAuth {

    /**
     * 平台标识
     */
    private String PlatformID;

    /**
     * 签名
     */
    private String SignNature;

    public String getPlatformID() {
        return PlatformID;
    }

    public String getSignNature() {
        return SignNature;
    }

    public void setPlatformID(final String PlatformID) {
        this.PlatformID = PlatformID;
    }

    public void setSignNature(final String SignNature) {
        this.SignNature = SignNature;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CMCCAuth)) return false;
        final CMCCAuth other = (CMCCAuth) o;
        // Asking the other object's canEqual as well lets a subclass that overrides canEqual
        // refuse equality, which keeps equals symmetric when only one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$PlatformID = this.getPlatformID();
        final Object other$PlatformID = other.getPlatformID();
        // A null field matches only another null; otherwise String.equals decides, so the
        // comparison is case-sensitive.
        if (this$PlatformID == null ? other$PlatformID != null : !this$PlatformID.equals(other$PlatformID))
            return false;
        final Object this$SignNature = this.getSignNature();
        final Object other$SignNature = other.getSignNature();
        if (this$SignNature == null ? other$SignNature != null : !this$SignNature.equals(other$SignNature))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CMCCAuth;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $PlatformID = this.getPlatformID();
        // A null field contributes 43 instead of a hash; with both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($PlatformID == null ? 43 : $PlatformID.hashCode());
        final Object $SignNature = this.getSignNature();
        result = result * PRIME + ($SignNature == null ? 43 : $SignNature.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CMCCAuth(PlatformID=" + this.getPlatformID() + ", SignNature=" + this.getSignNature() + ")";
    }
}
