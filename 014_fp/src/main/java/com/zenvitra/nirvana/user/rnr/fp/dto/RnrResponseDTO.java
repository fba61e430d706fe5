/*
 * Carries the outcome of a real-name check: overall result, liveness, ID and face comparisons and
 * certificate check, each with failure text, plus OCR data for the parsed ID documents and the
 * video. Lombok's @Data generates the accessors. The one hand-written method takes the validity
 * date from the first parsed ID document, falls back to the video OCR, and returns the text before
 * the first hyphen.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import com.alibaba.fastjson.JSON;

import java.util.List;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

@Data
public class RnrResponseDTO {
    /**
     * Used only to log failures in the date extraction below.
     */
    private static final Logger log = LoggerFactory.getLogger(RnrResponseDTO.class);

    /**
     * 实名认证是否通过
     */
    private Boolean rnrResult;

    /**
     * 活体检测结果
     */
    private Boolean livenessResult;
    /**
     * 活体检测失败信息
     */
    private String livenessFailMsg;
    /**
     * 照片1 返回给前端的H5
     */
    private String livenessPic1;
    /**
     * 照片2 返回给前端的H5
     */
    private String livenessPic2;

    /**
     * ocr识别结果
     */
    private Boolean allOcrResult;
    /**
     * 人脸和三允身份证比对结果
     */
    private Boolean idCompareResult;
    /**
     * 人脸比对结果失败信息
     */
    private String idCompareFailMsg;

    /**
     * 人脸和三允视频照片比对结果
     */
    private Boolean faceCompareResult;
    /**
     * 视频比对结果失败
     */
    private String faceCompareFailMsg;
    /**
     * 视频的ocr解析
     */
    private OcrResultInfo videoPerosonOcResult;
    /**
     * 解析的身份证
     */
    private List<OcrResultInfo> personListOcrResult;
    /**
     * 三允认证结果
     */
    private Boolean certCheckResult;
    /**
     * 三允失败结果
     */
    private String certCheckResultMsg;

    /**
     * 获取车主身份证的生效时间
     * @return 有效日期中"-"之前的部分
     */
    public String getCarOwnerEffectiveOcrTime(){
        // Stays empty when there is no OCR data, so the split below returns an empty string.
        String effctive = "";
        try {
            // The parsed ID list wins over the video OCR whenever it has at least one entry.
            if(!CollectionUtils.isEmpty(this.getPersonListOcrResult())){
                effctive = this.getPersonListOcrResult().get(0).getOcrValidDate();
            }else if(null != this.getVideoPerosonOcResult()){
                effctive = this.getVideoPerosonOcResult().getOcrValidDate();
            }
            // For example, "2020.01.01-2030.01.01" gives "2020.01.01"; a value without a hyphen
            // comes back whole.
            return effctive.split("-")[0];
        }catch (Exception e){
            log.error("getCarOwnerEffectiveOcrTime has error getPersonListOcrResult{}, getVideoPerosonOcResult{}",
                    JSON.toJSONString(this.getPersonListOcrResult()),
                    JSON.toJSONString(this.getVideoPerosonOcResult()),
                    e);
        }
        return effctive;
    }

    /**
     * One OCR result, used for both the video and each parsed ID document.
     */
    @Data
    public static class OcrResultInfo{
        /**
         * 原始信息 姓名
         */
        private String  orgianFullName;
        /**
         * ocr结果
         */
        private Boolean  ocrResult;
        /**
         * 失败信息
         */
        private List<String> ocrFailMsg;
        /**
         * 三允或是证照核验结果(投保人)
         */
        private Boolean certCheckResult;
        /**
         * 姓名
         */
        private String ocrFullName;
        /**
         * 身份证号码
         */
        private String ocrCertNumber;
        /**
         * 性别
         */
        private String ocrGender;

        /**
         * 地址
         */
        private String ocrAddress;

        /**
         * 出生日期
         */
        private String ocrBirthday;
        /**
         * 民族
         */
        private String ocrRace;
        /**
         * 签发机关
         */
        private String ocrIssued;
        /**
         * 有效日期
         */
        private String ocrValidDate;
    }
}
