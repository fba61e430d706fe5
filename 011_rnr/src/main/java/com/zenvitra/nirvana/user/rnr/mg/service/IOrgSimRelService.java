/*
 * Declares the service for links between SIM cards and organisations, on MyBatis-Plus IService
 * over OrgSimRelPO. Links can be read by uuid, iccid, vin, a list of iccids or a query DTO, and
 * their bind state and vin can be changed one at a time or in batches.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.OrgSimRelPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.OrgSimRelQueryDTO;

import java.util.List;

/**
 * <p>
 * OOOR域sim卡与机构关联表 服务类
 * </p>
 */
public interface IOrgSimRelService extends IService<OrgSimRelPO> {


    OrgSimRelDTO getByUuid(String uuid);

    /**
     * The parameter is named ccid, but the method looks up by iccid.
     */
    OrgSimRelDTO getByIccid(String ccid);

    PageResult<OrgSimRelDTO> queryByPage(OrgSimRelQueryDTO orgSimRelQueryDTO);

    /**
     * Takes several iccids at once and returns the matching links as a list.
     */
    List<OrgSimRelDTO> queryByList(List<String> iccids);

    List<OrgSimRelDTO> queryByVin(String vin);

    OrgSimRelDTO insert(OrgSimRelDTO orgSimRelDTO);

    /**
     * Returns an Integer rather than the inserted DTOs.
     */
    Integer insertBatch(List<OrgSimRelDTO> dtos);

    OrgSimRelDTO update(OrgSimRelDTO orgSimRelDTO);

    /**
     * The target row is identified by iccid together with vin, and the new state is a nullable
     * Integer.
     */
    boolean updateBindStatus(String iccid, String vin, Integer bindStatus);

    boolean deleteById(OrgSimRelDTO dto);

    /**
     * 标记这些 iccid 的关联关系为已绑定（bind_status 1）
     */
    boolean updateBindIccid(List<String> iccids);

    /**
     * 按卡信息的 iccid 更新关联关系的 vin（iotId）
     */
    boolean updateVin(List<MgRnrCardInfoDTO> cards);
}
