/*
 * Extends IService over MgRnrFilePO with uuid-based CRUD, paging, a batch image upload and two
 * batch inserts of file records.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrFilePO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrFileDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;

import java.util.List;

/**
 * <p>
 * 实名制文件信息 服务类
 * </p>
 *
 */
public interface IMgRnrFileService extends IService<MgRnrFilePO> {
	//单个查询
    MgRnrFileDTO getByUuid(MgRnrFileDTO mgRnrFileDTO);
    /**
     * Returns a list rather than one DTO, unlike getByUuid.
     */
    List<MgRnrFileDTO> getByRnrid(MgRnrFileDTO mgRnrFileDTO);
    //批量查询
    List<MgRnrFileDTO> queryByList(MgRnrFileDTO mgRnrFileDTO);
    //分页查询
    PageResult<MgRnrFileDTO> queryByPage(MgRnrFileDTO mgRnrFileDTO);
    //单个插入
    MgRnrFileDTO insert(MgRnrFileDTO mgRnrFileDTO);
    //单个更新
    MgRnrFileDTO update(MgRnrFileDTO mgRnrFileDTO);
    //单个删除
    boolean deleteById(MgRnrFileDTO mgRnrFileDTO);

    /**
     * 先上传文件到oss，返回fileId，再保存文件信息及其与用户的关系
     *
     * @param mgRnrFileDTOList
     * @param mgRnrInfoDTO
     * @return
     */
    List<MgRnrFileDTO> rnrImageBatchUpload(List<MgRnrFileDTO> mgRnrFileDTOList, MgRnrInfoDTO mgRnrInfoDTO);

    /**
     * Inserts persistence objects as given and returns an Integer.
     */
    Integer addRnrFileBatch(List<MgRnrFilePO> fileList);

    /**
     * DTO-based variant that also receives the MgRnrInfoDTO alongside the file DTOs.
     */
    Integer addRnrFileFromInfo(MgRnrInfoDTO mgRnrInfo, List<MgRnrFileDTO> rnrFileList);
}
