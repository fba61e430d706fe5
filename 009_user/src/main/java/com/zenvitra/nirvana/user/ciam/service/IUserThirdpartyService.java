package com.zenvitra.nirvana.user.ciam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.ciam.dao.entity.UserThirdpartyPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserThirdpartyDTO;

import java.util.List;

/**
 * <p>
 * 用户三方信息表服务层接口
 * </p>
 */
public interface IUserThirdpartyService extends IService<UserThirdpartyPO> {


    /**
     * 根据uuid获取用户三方信息
     * @param ciamUserThirdpartyDto
     * @return
     */
    CiamUserThirdpartyDTO getByUuid(CiamUserThirdpartyDTO ciamUserThirdpartyDto);

    /**
     * 分页查询用户三方信息
     * @param ciamUserThirdpartyDto 查询条件
     * @param current 页码，从1开始
     * @param size 每页条数
     * @return
     */
    PageResult<CiamUserThirdpartyDTO> queryByPage(CiamUserThirdpartyDTO ciamUserThirdpartyDto, long current, long size);

    /**
     * 查询用户三方信息
     * @param ciamUserThirdpartyDto
     * @return
     */
    List<CiamUserThirdpartyDTO> queryByList(CiamUserThirdpartyDTO ciamUserThirdpartyDto);


    /**
     * 新增用户三方信息
     * @param ciamUserThirdpartyDto
     * @return
     */
    CiamUserThirdpartyDTO insert(CiamUserThirdpartyDTO ciamUserThirdpartyDto);


    /**
     * 更新用户三方信息
     * @param ciamUserThirdpartyDto
     * @return
     */
    CiamUserThirdpartyDTO update(CiamUserThirdpartyDTO ciamUserThirdpartyDto);

    /**
     * 删除用户三方信息
     * @param ciamUserThirdpartyDto
     * @return
     */
    boolean deleteById(CiamUserThirdpartyDTO ciamUserThirdpartyDto);
}
