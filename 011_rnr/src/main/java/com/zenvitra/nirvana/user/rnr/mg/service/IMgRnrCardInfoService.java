/*
 * Extends the MyBatis-Plus IService over MgRnrCardInfoPO, so its generic save, query and update
 * methods sit beside these DTO-based ones. The declared calls cover uuid-based CRUD, lookups by
 * iccid, vin, orderId and userId, batch inserts, status updates and sending a card notice.
 */
package com.zenvitra.nirvana.user.rnr.mg.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.user.rnr.mg.constants.RnrStatus;
import com.zenvitra.nirvana.user.rnr.mg.dao.entity.MgRnrCardInfoPO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrCardInfoDTO;
import com.zenvitra.nirvana.user.rnr.mg.dto.MgRnrInfoDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * RNR卡信息 服务类
 * </p>
 *
 */
public interface IMgRnrCardInfoService extends IService<MgRnrCardInfoPO> {

    //单个查询
    MgRnrCardInfoDTO getByUuid(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    //批量查询
    List<MgRnrCardInfoDTO> queryByList(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    //分页查询
    PageResult<MgRnrCardInfoDTO> queryByPage(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    //单个插入
    MgRnrCardInfoDTO insert(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    //单个更新
    MgRnrCardInfoDTO update(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    //单个删除
    boolean deleteById(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    /**
     * Batch insert that takes persistence objects directly, unlike insertBatchCards, which takes
     * DTOs; both return an Integer.
     */
    Integer addRnrCardBatch(List<MgRnrCardInfoPO> rnrCardInfoPOList);

    /**
     * Returns a list, as getListByIccid does, while getOneByIccid and getNewRnrCardByIccid return
     * a single card, so pick the lookup by the result shape the caller needs.
     */
    List<MgRnrCardInfoDTO> getByIccid(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    boolean checkIccidExists(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    /**
     * Takes a plain uuid list and the RnrStatus enum rather than a card DTO.
     */
    Integer unboundCardBatch(@Param("beans") List<String> uuids, RnrStatus status);

    List<MgRnrCardInfoDTO> getListByIccid(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    MgRnrCardInfoDTO getByOrderIdAndIccId(String orderId, String iccid);

    MgRnrCardInfoDTO getOneByIccid(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    Integer updateCardNoticeStatus(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    /**
     * Status values are raw ints here, while unboundCardBatch takes the RnrStatus enum.
     */
    Integer updateCardStatusByOrderId(String orderId, int noticeStatus, int cardStatus);

    boolean checkIccid(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    List<MgRnrCardInfoDTO> queryBindListByVin(String vin);

    Integer updateBatchCardStatus(List<MgRnrCardInfoDTO> mgRnrCardInfoDTOList);

    /**
     * Takes two separate lists of vins and iccids rather than paired entries.
     */
    List<MgRnrCardInfoDTO> queryBindListByVinsAndIccids(List<String> vinList, List<String> iccidList);

    List<MgRnrCardInfoDTO> queryBindListByVinAndBizType(String vin, int bizType);

    Integer insertBatchCards(List<MgRnrCardInfoDTO> cardInfoList);

    void updateCardStatusByRnrId(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    void sendCardNotice(MgRnrCardInfoDTO mgRnrCardInfoDTO);

    List<MgRnrCardInfoDTO> queryListByVin(String vin);

    PageResult<MgRnrCardInfoDTO> queryPageByUserId(MgRnrCardInfoDTO cardInfoDTO);

    MgRnrCardInfoDTO getNewRnrCardByIccid(MgRnrCardInfoDTO cardInfoDTO);


    /**
     * Returns a primitive int, unlike the Integer-returning batch methods, so it cannot yield
     * null.
     */
    int getNumWithUnload(MgRnrInfoDTO mgRnrInfoDTO);

}
