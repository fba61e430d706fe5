/*
 * Row of eiam_url registering an endpoint path with the name of the service that serves it and its
 * application code. isAuth 1 marks the url as free of authorization, while 0 means access must be
 * granted. UrlController's queryByUrl resolves a url and applicationId pair.
 */
package com.zenvitra.nirvana.user.eiam.dao.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zenvitra.nirvana.user.eiam.common.BaseIamPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 系统url
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("eiam_url")
public class UrlPO extends BaseIamPO {

    private static final long serialVersionUID = 1L;

    /**
     * url路径
     */
    private String url;

    /**
     * 服务名
     */
    private String serverName;

    /**
     * 是否免授权 0需授权 1免授权
     */
    private Integer isAuth;

    /**
     * 应用编码
     */
    private String applicationId;

    /**
     * 描述
     */
    private String description;

    /**
     * 操作人
     */
    private String operator;
}
