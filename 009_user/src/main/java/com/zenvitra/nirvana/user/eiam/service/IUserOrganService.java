package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserOrganPO;
import com.zenvitra.nirvana.user.eiam.dto.UserOrganDTO;

import java.util.List;

/**
 * <p>
 * 用户-组织关联关系 服务类
 * </p>
 *
 */
public interface IUserOrganService extends IService<UserOrganPO> {

    /**
     * 通过uuid查询
     * @param t
     * @return
     */
    UserOrganDTO getByUuid(UserOrganDTO t);

    /**
     * 通过List查询
     * @param t
     * @return
     */
    List<UserOrganDTO> queryByList(UserOrganDTO t);

    /**
     * 通过Page查询
     * @param t
     * @return
     */
    PageResult<UserOrganDTO> queryByPage(UserOrganDTO t);

    /**
     * 插入
     * @param t
     * @return
     */
    UserOrganDTO insert(UserOrganDTO t);

    /**
     * 更新
     * @param t
     * @return
     */
    UserOrganDTO update(UserOrganDTO t);

    /**
     * 删除
     * @param t
     * @return
     */
    boolean deleteById(UserOrganDTO t);

}
