/*
 * Maps each certificate type to the list of document-image file types it needs, and getRnrFileList
 * looks that list up for a given certificate type, falling back to a list holding only OTHER.
 * Certificate types with no entry here, such as HKRESIDENCECARD or RESIDENCE, get that fallback
 * even though CertTypeEnum gives them their own file types.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Getter
public enum CertFileRnrFileTypeRelation {

    IDCARD_RELATION(CertTypeEnum.IDCARD, Arrays.asList(RnrFileType.IDENTITY_CARD_BACK, RnrFileType.IDENTITY_CARD_FRONT)),
    HKIDCARD_RELATION(CertTypeEnum.HKIDCARD, Arrays.asList(RnrFileType.HK_MACAO_PASSPORT_FRONT, RnrFileType.HK_MACAO_PASSPORT_BACK)),
    PASSPORT_RELATION(CertTypeEnum.PASSPORT, Arrays.asList(RnrFileType.FOREIGN_NATIONAL_PASSPORT_FRONT, RnrFileType.FOREIGN_NATIONAL_PASSPORT_BACK)),
    PLA_RELATION(CertTypeEnum.PLA, Arrays.asList(RnrFileType.OFFICIAL_CARD_FRONT, RnrFileType.OFFICIAL_CARD_BACK)),
    POLICEPAPER_RELATION(CertTypeEnum.POLICEPAPER, Arrays.asList(RnrFileType.POLICE_CARD_FRONT, RnrFileType.POLICE_CARD_BACK)),
    TAIBAOZHENG_RELATION(CertTypeEnum.TAIBAOZHENG, Arrays.asList(RnrFileType.TAIWAN_CARD_FRONT, RnrFileType.TAIWAN_CARD_BACK)),
    UNITCREDITCODE_RELATION(CertTypeEnum.UNITCREDITCODE, Collections.singletonList(RnrFileType.UNITCREDITCODE))
    ;

    private CertTypeEnum certTypeEnum;

    private List<RnrFileType> rnrFileTypeList;

    public static List<RnrFileType> getRnrFileList(CertTypeEnum certTypeEnum) {
        // Matches on code rather than on identity; certTypeEnum must not be null, because
        // getCode() is called on it inside the filter.
        CertFileRnrFileTypeRelation certFileRnrFileTypeRelation = Arrays.stream(CertFileRnrFileTypeRelation.values()).filter(r -> r.getCertTypeEnum().getCode().equals(certTypeEnum.getCode())).findFirst().orElse(null);
        if (null == certFileRnrFileTypeRelation) {
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; the
            // same holds for the lists stored in the constants.
            return Arrays.asList(RnrFileType.OTHER);
        }
        return certFileRnrFileTypeRelation.getRnrFileTypeList();
    }

    CertFileRnrFileTypeRelation(CertTypeEnum certTypeEnum, List<RnrFileType> rnrFileTypeList) {
        this.certTypeEnum = certTypeEnum;
        this.rnrFileTypeList = rnrFileTypeList;
    }
}
