package com.zenvitra.nirvana.user.rnr.mg.service;

import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.RnrRelationDTO;

import java.util.List;

/**
 * @ClassName IRnrRelationService
 */
public interface IRnrRelationService {
    /**
                * rnr匹配校验
     * @param rnrRelationDTO
     * @return
     */
    Response saveRnrRelation(RnrRelationDTO rnrRelationDTO);

    Response syncRnrRelation(RnrRelationDTO rnrRelationDTO);

    /**
     * A single lock is keyed by tenantNo and iccid, while a list lock is scoped by tenantCode. Unlock
     * with the same keys used to lock.
     */
    void lockRnrIccid(String tenantNo, String iccid, String value);

    void lockRnrIccidList(String tenantCode, List<String> iccidList, String msg);

    void unLockRnrIccid(String tenantNo, String iccid);

    void unLockRnrIccidList(String tenantCode, List<String> iccids);

    void checkIccidStatus(String tenantCode, List<String> iccids);

    Response getRnrRelation(MgRnrCardInfoDTO mgRnrCardInfoDTO);
}
