/*
 * Turns per-ICCID check failures into one pass/fail result whose error messages are grouped by
 * ICCID, and combines such results. Call build first so both fields are set, since merge reads
 * them directly.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

import lombok.Data;

/**
 * 绑定后信息校验结果
 *
 */
@Data
public class VinCardCheckMessageResultDTO {

    /**
     * 校验结果
     */
    private Boolean checkResult;

    /**
     * 错误信息列表
     */
    private List<CardErrorMessageDetailDTO> errorMessageList;

    /**
     * 由校验失败信息生成结果，按iccid分组错误信息
     */
    public void build(List<VinCardCheckMessageFailDTO> failDTOList) {
        if (CollectionUtils.isEmpty(failDTOList)) {
            this.setCheckResult(true);
            // A mutable empty list, so that a later merge can add to this result's list.
            this.setErrorMessageList(new ArrayList<>());
        } else {
            this.setCheckResult(false);
            // Groups by ICCID, keeping each group's messages in input order: failures (A,x),
            // (B,y), (A,z) give A→[x,z] and B→[y]. The order of ICCID groups is not kept, and a
            // null ICCID makes groupingBy throw.
            Map<String, List<VinCardCheckMessageFailDTO>> iccidMap = failDTOList.stream().collect(Collectors.groupingBy(VinCardCheckMessageFailDTO::getIccid));
            List<CardErrorMessageDetailDTO> detailDTOList = iccidMap.entrySet().stream().map(entry -> {
                CardErrorMessageDetailDTO detailDTO = new CardErrorMessageDetailDTO();
                detailDTO.setIccid(entry.getKey());
                List<String> errorMsgList = entry.getValue().stream().map(VinCardCheckMessageFailDTO::getErrorMsg).collect(Collectors.toList());
                detailDTO.setErrorMsg(errorMsgList);
                return detailDTO;
            }).collect(Collectors.toList());
            this.setErrorMessageList(detailDTOList);
        }
    }

    /**
     * 错误信息
     */
    @Data
    public static class CardErrorMessageDetailDTO {

        /**
         * iccid
         */
        private String iccid;

        /**
         * 错误信息
         */
        private List<String> errorMsg;
    }

    /**
     * 合并
     */
    public void merge(VinCardCheckMessageResultDTO merge) {
        // Both flags are unboxed, so each must be set; the result stays true only if both are
        // true.
        this.setCheckResult(this.getCheckResult() && merge.getCheckResult());
        // The other result's entries are appended to this list, which build made mutable.
        this.getErrorMessageList().addAll(merge.getErrorMessageList());
    }
}
