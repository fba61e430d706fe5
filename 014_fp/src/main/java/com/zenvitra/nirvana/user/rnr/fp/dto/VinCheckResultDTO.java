/*
 * Lombok @Data holder wrapping a list of per-VIN check entries.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto;

import lombok.Data;

import java.util.List;

@Data
public class VinCheckResultDTO {

    private List<VinCheckDetailDTO> checkList;

    @Data
    public static class VinCheckDetailDTO {
        /**
         * Wrapper type, so it reads null when never set.
         */
        private Boolean checkResult;
        private String vin;
        private List<String> iccidList;

        private String errorMsg;
    }

}
