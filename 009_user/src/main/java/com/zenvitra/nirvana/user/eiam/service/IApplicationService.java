package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.eiam.dao.entity.ApplicationPO;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;

import java.util.List;

/**
 * 应用信息表 服务类
 *
 */
public interface IApplicationService extends IService<ApplicationPO> {

    /**
     * getById 根据ID查询
     *
     * @param t
     * @return
     */
    ApplicationDTO getById(ApplicationDTO t);

    /**
     * queryByList 查询集合
     *
     * @param t
     * @return
     */
    List<ApplicationDTO> queryByList(ApplicationDTO t);

    /**
     * queryByPage 分页查询
     *
     * @param t
     * @return
     */
    PageResult<ApplicationDTO> queryByPage(ApplicationDTO t);

    /**
     * insert
     *
     * @param t
     * @return
     */
    ApplicationDTO insert(ApplicationDTO t);

    /**
     * update
     *
     * @param t
     * @return
     */
    ApplicationDTO update(ApplicationDTO t);

    /**
     * deleteById
     *
     * @param t
     * @return
     */
    boolean deleteById(ApplicationDTO t);

    /**
     * Freezes the application described by the DTO. The outcome comes back as a boolean.
     */
    boolean frozen(ApplicationDTO t);

    /**
     * Counterpart to frozen. It takes the same DTO type and also returns a boolean.
     */
    boolean unfreeze(ApplicationDTO t);

    /**
     * getCacheByCode
     *
     * @param appCode
     * @return
     */
    ApplicationDTO getCacheByCode(String appCode);

    /**
     * Shares getCacheByCode's lookup key, but takes the refresh path for that code and returns the
     * resulting DTO.
     */
    ApplicationDTO refreshCacheByCode(String appCode);
}
