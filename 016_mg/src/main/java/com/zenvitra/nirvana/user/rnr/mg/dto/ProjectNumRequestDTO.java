package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 工程号信息请求对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProjectNumRequestDTO {
    /**
     * iccid编码
     */
    private String iccid;
}
