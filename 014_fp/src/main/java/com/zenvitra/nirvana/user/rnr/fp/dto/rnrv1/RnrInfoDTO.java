/*
 * Wraps a list of per-vehicle status entries and a free-form extension string.
 */
package com.zenvitra.nirvana.user.rnr.fp.dto.rnrv1;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 车辆主驾身份认证划转 rnrInfo DTO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RnrInfoDTO {

    /**
     * Equality compares list contents, so a null list and an empty list are not equal.
     */
    private List<RnrStatusInfo> rnrStatusInfos;  //车辆主驾身份认证查询 status

    private String exts; //扩展字段
}
