/*
 * Declares two surplus binding calls: saveRelation takes an RnrRelationDTO and returns a String,
 * and surplusConfirm takes a SurplusConfirmDto and returns nothing.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.SurplusConfirmDto;

public interface IMgSurplusBindService {
    /**
     * 尾包绑卡
     * @param rnrRelationDTO
     * @return
     */
    String saveRelation(RnrRelationDTO rnrRelationDTO);

    /**
     * 尾包绑卡，预绑卡可退, 数据同步
     * @param surplusConfirmDto
     */
    void surplusConfirm(SurplusConfirmDto surplusConfirmDto);
}
