/*
 * Checks the module's constant lookups: order types by code and the business type each one
 * reports, certificate types and the photo types they require, and industry types looked up by
 * number or by numeric string.
 */
package com.zenvitra.nirvana.user.rnr.mg.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class RnrMgCodeLookupTest {

    /** 订单类型第三列决定卡通知的业务类型 */
    @Test
    void orderTypeCarriesNoticeBizzType() {
        // Code 7 resolves and 13 does not, so an unknown code yields null rather than an
        // exception, and a null code gives a null description.
        assertEquals(RnrOrderType.SEC_UNBIND, RnrOrderType.getTypeByCode(7));
        assertNull(RnrOrderType.getTypeByCode(13));
        assertNull(RnrOrderType.getDescription(null));
        // All four unbind variants must report the Unbound business type; the enum name is the
        // failure message, so a mismatch names the culprit.
        for (RnrOrderType t : new RnrOrderType[]{RnrOrderType.UNBIND, RnrOrderType.SEC_UNBIND,
                RnrOrderType.COMPANY_CORPORATION_UNBIND, RnrOrderType.ENTERPRISEUNBIND}) {
            assertEquals(RnrBizzTypeEnum.Unbound.getCode(), t.getRnrBizzType().intValue(), t.name());
        }
        assertEquals(RnrBizzTypeEnum.ChangeBinding.getCode(), RnrOrderType.TBOX_CHANGE.getRnrBizzType().intValue());
        assertEquals(RnrBizzTypeEnum.INFO_CHANGE.getCode(), RnrOrderType.COMPANY_CORPORATION_CHANGE.getRnrBizzType().intValue());
        assertEquals(RnrBizzTypeEnum.Bind.getCode(), RnrOrderType.REBINDING.getRnrBizzType().intValue());
    }

    /** 证件类型对应的证件照片类型，未配置的证件归为其他 */
    @Test
    void certTypeFileTypesAndIndustryCodes() {
        // Order matters: the ID card lists the back image before the front.
        assertEquals(Arrays.asList(RnrFileType.IDENTITY_CARD_BACK, RnrFileType.IDENTITY_CARD_FRONT),
                CertFileRnrFileTypeRelation.getRnrFileList(CertTypeEnum.IDCARD));
        assertEquals(Collections.singletonList(RnrFileType.OTHER),
                CertFileRnrFileTypeRelation.getRnrFileList(CertTypeEnum.HKRESIDENCECARD));
        assertEquals(CertTypeEnum.PLA, CertTypeEnum.getEnumByCode("PLAIDCARD"));
        assertEquals(1, RnrFileType.getIdImageFace().get(0));
        // A blank string yields null, while a non-numeric one throws NumberFormatException, so
        // free text reaching this lookup can throw.
        assertNull(IndustryTypeEnum.getEnumByCode(" "));
        assertEquals(IndustryTypeEnum.getEnumByCode(3), IndustryTypeEnum.getEnumByCode("3"));
        assertThrows(NumberFormatException.class, () -> IndustryTypeEnum.getEnumByCode("x"));
    }
}
