package com.zenvitra.nirvana.user.rnr.mg.dto;

import lombok.Data;

/**
 * @Description: 工程号信息返回实体
 */
@Data
public class ProjectNumResponseDTO {

    /** 工程号 */
    private String projectNum;
}
