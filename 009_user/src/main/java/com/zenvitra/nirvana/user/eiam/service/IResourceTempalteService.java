package com.zenvitra.nirvana.user.eiam.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.eiam.dao.entity.ResourceTempaltePO;
import com.zenvitra.nirvana.user.eiam.dto.ResourceTempalteDTO;

import java.util.List;

/**
 * <p>
 * 添加资源临时表 服务类
 * </p>
 *
 */
public interface IResourceTempalteService extends IService<ResourceTempaltePO> {

    /**
     * 通过uuid查询
     * 
     * @param t
     * @return
     */
    ResourceTempalteDTO getByUuid(ResourceTempalteDTO t);

    /**
     * 通过List查询
     * 
     * @param t
     * @return
     */
    List<ResourceTempalteDTO> queryByList(ResourceTempalteDTO t);

    /**
     * 通过Page查询
     * 
     * @param t
     * @return
     */
    PageResult<ResourceTempalteDTO> queryByPage(ResourceTempalteDTO t);

    /**
     * 插入
     * 
     * @param t
     * @return
     */
    ResourceTempalteDTO insert(ResourceTempalteDTO t);

    /**
     * 更新
     * 
     * @param t
     * @return
     */
    ResourceTempalteDTO update(ResourceTempalteDTO t);

    /**
     * 删除
     * 
     * @param t
     * @return
     */
    boolean deleteById(ResourceTempalteDTO t);

    /**
     * 通过队列查询资源id
     * 
     * @param t
     * @return
     */
    List<String> queryResourceIdList(ResourceTempalteDTO t);
}
