package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.eiam.dao.entity.OrganizationPO;
import com.zenvitra.nirvana.user.eiam.dto.OrganizationDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;

import java.util.List;

/**
 * 组织信息 服务类
 * 
 */
public interface IOrganizationService extends IService<OrganizationPO>{

    /**
     * 通过uuid查询
     * @param t
     * @return
     */
    OrganizationDTO getByUuid(OrganizationDTO t);

    /**
     * 通过List查询
     * @param t
     * @return
     */
    List<OrganizationDTO> queryByList(OrganizationDTO t);

    /**
     * 通过Page查询
     * @param t
     * @return
     */
    PageResult<OrganizationDTO> queryByPage(OrganizationDTO t);

    /**
     * 插入
     * @param t
     * @return
     */
    OrganizationDTO insert(OrganizationDTO t);

    /**
     * 更新
     * @param t
     * @return
     */
    OrganizationDTO update(OrganizationDTO t);

    /**
     * 删除
     * @param t
     * @return
     */
    boolean deleteById(OrganizationDTO t);

    /**
     * 冻结组织
     * @param organizationDTO
     * @return
     */
    boolean frozen(OrganizationDTO organizationDTO);

    /**
     * 解冻组织
     * @param organizationDTO
     * @return
     */
    boolean unfreeze(OrganizationDTO organizationDTO);

    /**
     * 查询用户所属组织
     * @param userOrganDTO
     * @return
     */
    List<OrganizationDTO> getOrganListByUserId(UserOrganDTO userOrganDTO);
}
