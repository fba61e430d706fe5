-- CIAM: end users and their third-party logins
CREATE TABLE IF NOT EXISTS ciam_user (
    id            BIGINT       NOT NULL AUTO_INCREMENT,
    uuid          VARCHAR(32)  NOT NULL,
    phone_num     VARCHAR(64)  NULL,
    tenant_no     VARCHAR(64)  NULL,
    status        INT          NOT NULL DEFAULT 1 COMMENT '0 disabled, 1 enabled',
    nick_name     VARCHAR(64)  NULL,
    head_portrait VARCHAR(512) NULL,
    routing_key   BIGINT       NULL,
    is_delete     INT          NOT NULL DEFAULT 0,
    creator       VARCHAR(64)  NULL,
    operator      VARCHAR(64)  NULL,
    create_time   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time   DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_ciam_user_uuid (uuid),
    KEY idx_ciam_user_phone_tenant (phone_num, tenant_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS ciam_user_thirdparty (
    id               BIGINT      NOT NULL AUTO_INCREMENT,
    uuid             VARCHAR(32) NOT NULL,
    user_id          VARCHAR(32) NULL COMMENT 'ciam_user.uuid',
    third_party_type INT         NULL COMMENT '1 WeChat, 2 Alipay, 3 DingTalk',
    third_party_id   VARCHAR(128) NULL,
    tenant_no        VARCHAR(64) NULL,
    routing_key      BIGINT      NULL,
    is_delete        INT         NOT NULL DEFAULT 0,
    creator          VARCHAR(64) NULL,
    operator         VARCHAR(64) NULL,
    create_time      DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time      DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_ciam_user_thirdparty_uuid (uuid),
    KEY idx_ciam_user_thirdparty_user (user_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
