package com.zenvitra.nirvana.user.ciam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.user.ciam.dao.entity.CiamUserPO;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;

import java.util.List;

/**
 * <p>
 * ciam_user表数据服务层接口
 * </p>
 */
public interface ICiamUserService extends IService<CiamUserPO> {


    /**
     * 添加用户信息
     * @param ciamUserDto
     * @return
     */
    CiamUserDTO addOrGet(CiamUserDTO ciamUserDto);


    /**
     * 删除用户信息
     * @param ciamUserDto
     * @return
     */
    boolean delete(CiamUserDTO ciamUserDto);


    /**
     * 更新用户信息
     * @param ciamUserDto
     * @return
     */
    boolean update(CiamUserDTO ciamUserDto);


    /**
     * 查询多个用户
     * @param ciamUserDto
     * @return
     */
    List<CiamUserDTO> query(CiamUserDTO ciamUserDto);


    /**
     * 查询单个用户
     * @param ciamUserDto
     * @return
     */
    CiamUserDTO get(CiamUserDTO ciamUserDto);


    /**
     * 根据手机号和租户编号单独查询
     * @param ciamUserDto
     * @return
     */
    CiamUserDTO getUserByPhoneTenantNo(CiamUserDTO ciamUserDto);
}
