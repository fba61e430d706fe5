-- EIAM: accounts, organizations, roles, resources, urls, applications (soft delete via is_delete)

-- EIAM audit log
CREATE TABLE IF NOT EXISTS eiam_data_operation_log (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    uuid                 VARCHAR(32),
    biz_uuid             VARCHAR(32),
    db_table_name        VARCHAR(64),
    content              TEXT,
    opt_event            VARCHAR(32),
    tenant_no            VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_eiam_dol_uuid (uuid)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- applications; application_code is the id other tables keep in application_id
CREATE TABLE IF NOT EXISTS eiam_application (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    application_code     VARCHAR(64) NOT NULL,
    application_name     VARCHAR(128),
    access_token_term    INT,
    renewal_token_time   INT,
    refresh_token_term   INT,
    app_secret           VARCHAR(128),
    is_device_login      INT,
    open_auth            INT,
    is_force_change_pwd  INT,
    pws_error_lock_term  INT,
    pws_error_lock_num   INT,
    pws_error_lock_time  INT,
    sms_total_limit      INT,
    sms_interval_limit   INT,
    sms_signature_code   VARCHAR(64),
    sms_platform_key     VARCHAR(128),
    status               INT NOT NULL DEFAULT 1,
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_eiam_app_code (application_code)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- organization tree; query_code = 0-ancestor uuids-own uuid
CREATE TABLE IF NOT EXISTS eiam_organization (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    uuid                 VARCHAR(32) NOT NULL,
    organ_scene          VARCHAR(64),
    organ_code           VARCHAR(64),
    organ_name           VARCHAR(128),
    organ_type           INT,
    parent_id            VARCHAR(32),
    comment              VARCHAR(512),
    third_party_id       VARCHAR(64),
    province             VARCHAR(64),
    city                 VARCHAR(64),
    district             VARCHAR(64),
    display_sort         INT,
    status               INT NOT NULL DEFAULT 1,
    tenant_no            VARCHAR(64),
    operator             VARCHAR(64),
    biz_type             INT,
    query_code           VARCHAR(1024),
    unique_code          VARCHAR(64),
    organ_simple_name    VARCHAR(128),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_eiam_organ_uuid (uuid),
    KEY idx_eiam_organ_tenant (tenant_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- user to organization
CREATE TABLE IF NOT EXISTS eiam_user_organ (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    user_id              VARCHAR(32),
    organ_id             VARCHAR(32),
    tenant_no            VARCHAR(64),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_eiam_uo_user (user_id),
    KEY idx_eiam_uo_organ (organ_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- resource (menu/button) tree per application
CREATE TABLE IF NOT EXISTS eiam_resource (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    uuid                 VARCHAR(32) NOT NULL,
    resource_code        VARCHAR(128),
    resource_name        VARCHAR(128),
    resource_ui_path     VARCHAR(255),
    resource_url         VARCHAR(255),
    parent_id            VARCHAR(32),
    resource_type        INT,
    description          VARCHAR(512),
    icon                 VARCHAR(255),
    display_sort         INT,
    application_id       VARCHAR(64),
    status               INT NOT NULL DEFAULT 1,
    operator             VARCHAR(64),
    tree_code            VARCHAR(255),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_eiam_resource_uuid (uuid),
    KEY idx_eiam_resource_app_code (application_id, resource_code)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- resource ids per application and role code
CREATE TABLE IF NOT EXISTS eiam_resource_tempalte (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    resource_id          VARCHAR(32),
    application_id       VARCHAR(64),
    role_code            VARCHAR(64),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_eiam_rt_app_role (application_id, role_code)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- roles; role_scene 1 tenant, 2 user
CREATE TABLE IF NOT EXISTS eiam_role (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    uuid                 VARCHAR(32) NOT NULL,
    role_scene           INT,
    role_type            INT,
    role_code            VARCHAR(64),
    role_name            VARCHAR(128),
    description          VARCHAR(512),
    parent_id            VARCHAR(32),
    application_id       VARCHAR(64),
    tenant_no            VARCHAR(64),
    status               INT NOT NULL DEFAULT 1,
    display_sort         INT,
    operator             VARCHAR(64),
    hide_sensitive_info  INT NOT NULL DEFAULT 0,
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_eiam_role_uuid (uuid),
    KEY idx_eiam_role_tenant_app (tenant_no, application_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- role to resource
CREATE TABLE IF NOT EXISTS eiam_role_resource (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    role_id              VARCHAR(32),
    resource_id          VARCHAR(32),
    application_id       VARCHAR(64),
    tenant_no            VARCHAR(64),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_eiam_rr_role (role_id),
    KEY idx_eiam_rr_resource (resource_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- role to tenant
CREATE TABLE IF NOT EXISTS eiam_role_tenant (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    role_id              VARCHAR(32),
    role_scene           INT,
    tenant_no            VARCHAR(64),
    application_id       VARCHAR(64),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_eiam_rtn_role (role_id),
    KEY idx_eiam_rtn_tenant (tenant_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- tenant to application
CREATE TABLE IF NOT EXISTS eiam_tenant_application (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    application_id       VARCHAR(64),
    tenant_no            VARCHAR(64),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_eiam_ta_tenant (tenant_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- EIAM accounts; password = SM4 with the last 16 chars of uuid as key
CREATE TABLE IF NOT EXISTS eiam_user (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    uuid                 VARCHAR(32) NOT NULL,
    user_name            VARCHAR(64),
    nick_name            VARCHAR(64),
    full_name            VARCHAR(64),
    password             VARCHAR(255),
    email                VARCHAR(128),
    phone                VARCHAR(64),
    status               INT NOT NULL DEFAULT 1,
    is_platform_admin    INT NOT NULL DEFAULT 0,
    is_tenant_admin      INT NOT NULL DEFAULT 0,
    ordinary_admin       INT NOT NULL DEFAULT 0,
    tenant_no            VARCHAR(64),
    emp_no               VARCHAR(64),
    entry_date           VARCHAR(64),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_eiam_user_uuid (uuid),
    KEY idx_eiam_user_tenant_phone (tenant_no, phone),
    KEY idx_eiam_user_tenant_name (tenant_no, user_name)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- user to role
CREATE TABLE IF NOT EXISTS eiam_user_role (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    user_id              VARCHAR(32),
    role_id              VARCHAR(32),
    tenant_no            VARCHAR(64),
    application_id       VARCHAR(64),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_eiam_ur_user (user_id),
    KEY idx_eiam_ur_role (role_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- resources granted to a user directly
CREATE TABLE IF NOT EXISTS eiam_user_resource (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    user_id              VARCHAR(32),
    resource_id          VARCHAR(32),
    tenant_no            VARCHAR(64),
    application_id       VARCHAR(64),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_eiam_us_user (user_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- service urls; is_auth 1 = no auth needed (whitelist), 0 = needs a grant
CREATE TABLE IF NOT EXISTS eiam_url (
    id                   BIGINT      NOT NULL AUTO_INCREMENT,
    url                  VARCHAR(255) NOT NULL,
    server_name          VARCHAR(64),
    is_auth              INT NOT NULL DEFAULT 0,
    application_id       VARCHAR(64),
    description          VARCHAR(255),
    operator             VARCHAR(64),
    is_delete            INT         NOT NULL DEFAULT 0,
    creator              VARCHAR(64) NULL,
    create_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time          DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_eiam_url_app_url (application_id, url)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
