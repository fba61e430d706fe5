package com.zenvitra.nirvana.user.rnr.fp.dto;

import java.util.List;

import lombok.Data;

/**
 * vin card list
 *
 */
@Data
public class VinCardListRequestDTO {

    /**
     * 查询列表
     */
    private List<String> vinList;
}
