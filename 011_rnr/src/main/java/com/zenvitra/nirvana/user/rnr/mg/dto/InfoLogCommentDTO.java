/*
 * Carries a serializable bundle of plain String values: images, a userId, a set of old identifiers
 * (oldIccid, oldImei, oldImsi, oldMsisdn, oldPhone, oldEmail, oldVin), a description and a lang.
 * Each field is read and written only through its getter and setter pair. These store and return
 * the reference as given with no checks, so any field may be null.
 */
package com.zenvitra.nirvana.user.rnr.mg.dto;

import java.io.Serializable;

public class InfoLogCommentDTO implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay readable across builds while the fields
     * stay compatible; changing it makes objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4034453654360433913L;

    /**
     * Held as one String; no format is enforced here.
     */
    private String images;

    private String userId;

    private String oldIccid;

    private String oldImei;

    private String oldImsi;

    private String oldMsisdn;

    private String oldPhone;

    private String oldEmail;

    private String oldVin;

    private String description;

    private String lang;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOldIccid() {
        return oldIccid;
    }

    public void setOldIccid(String oldIccid) {
        this.oldIccid = oldIccid;
    }

    public String getOldImei() {
        return oldImei;
    }

    public void setOldImei(String oldImei) {
        this.oldImei = oldImei;
    }

    public String getOldImsi() {
        return oldImsi;
    }

    public void setOldImsi(String oldImsi) {
        this.oldImsi = oldImsi;
    }

    public String getOldMsisdn() {
        return oldMsisdn;
    }

    public void setOldMsisdn(String oldMsisdn) {
        this.oldMsisdn = oldMsisdn;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public String getOldVin() {
        return oldVin;
    }

    public void setOldVin(String oldVin) {
        this.oldVin = oldVin;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOldEmail() {
        return oldEmail;
    }

    public void setOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
