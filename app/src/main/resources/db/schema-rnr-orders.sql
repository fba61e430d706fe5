-- 实名订单、配置、通知与工单相关表（rnr management）

-- 实名密钥
CREATE TABLE IF NOT EXISTS mg_secret_key (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    org_id VARCHAR(64),
    open_api_key VARCHAR(512),
    tenant_no VARCHAR(64),
    operator VARCHAR(64),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id),
    KEY idx_secret_key_tenant (tenant_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 租户业务配置
CREATE TABLE IF NOT EXISTS mg_tenant_bizz_config (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    tenant_no VARCHAR(64),
    org_id VARCHAR(64),
    rnr_fail_retry_count INT,
    operator VARCHAR(64),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 开放平台租户关系
CREATE TABLE IF NOT EXISTS open_tenant_relation (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    open_tenant_id VARCHAR(64),
    tenant_no VARCHAR(64),
    operator VARCHAR(64),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 组织业务标签
CREATE TABLE IF NOT EXISTS org_business_tag (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    tenant_no VARCHAR(64),
    org_uuid VARCHAR(64),
    tag_code VARCHAR(64),
    tag_name VARCHAR(128),
    description VARCHAR(512),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id),
    KEY idx_business_tag_code (tenant_no, tag_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SIM卡导入文件历史
CREATE TABLE IF NOT EXISTS sim_file_history (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    org_uuid VARCHAR(64),
    file_name VARCHAR(255),
    verification VARCHAR(255),
    error_info TEXT,
    batch_no VARCHAR(64),
    total_count INT,
    error_count INT,
    status INT,
    file_type INT,
    file_addr VARCHAR(512),
    error_file_addr VARCHAR(512),
    import_type INT,
    description VARCHAR(512),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 工单审批人
CREATE TABLE IF NOT EXISTS mg_order_approver (
    id BIGINT NOT NULL AUTO_INCREMENT,
    user_id VARCHAR(64),
    tenant_no VARCHAR(64),
    stop_accept_order INT NOT NULL DEFAULT 0,
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 订单操作日志
CREATE TABLE IF NOT EXISTS rnr_order_operation_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    order_id VARCHAR(64),
    rnr_id VARCHAR(64),
    opt_type INT,
    tenant_no VARCHAR(64),
    updated_content VARCHAR(1024),
    opt_time DATETIME,
    updated_code BIGINT,
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id),
    KEY idx_order_log_order (order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 营运单位信息
CREATE TABLE IF NOT EXISTS mg_vehicle_company (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    org_id VARCHAR(64),
    company_name VARCHAR(255),
    company_cert_type VARCHAR(64),
    company_cert_number VARCHAR(128),
    company_cert_address VARCHAR(512),
    company_contact_address VARCHAR(512),
    company_type VARCHAR(64),
    industry_type VARCHAR(64),
    license_images VARCHAR(1024),
    corporation_name VARCHAR(128),
    corporation_gender INT,
    corporation_cert_type VARCHAR(64),
    corporation_cert_number VARCHAR(128),
    corporation_cert_address VARCHAR(512),
    corporation_contact_address VARCHAR(512),
    corporation_phone VARCHAR(64),
    corporation_birthday DATETIME,
    corporation_effective_date DATETIME,
    corporation_expired_date DATETIME,
    corporation_nation VARCHAR(64),
    corporation_country VARCHAR(64),
    corporation_issuing_authority VARCHAR(255),
    corporation_cert_front VARCHAR(255),
    corporation_cert_back VARCHAR(255),
    company_cert_auth VARCHAR(255),
    first_rnr_id VARCHAR(64),
    liveness_video_id VARCHAR(255),
    liveness_status INT,
    tenant_no VARCHAR(64),
    operator VARCHAR(64),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 组织SIM卡关系
CREATE TABLE IF NOT EXISTS org_sim_rel (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    org_uuid VARCHAR(64),
    iccid VARCHAR(64),
    vin VARCHAR(64),
    imsi VARCHAR(64),
    msisdn VARCHAR(64),
    ip VARCHAR(64),
    bind_status INT,
    service_provider VARCHAR(64),
    brand VARCHAR(64),
    brand_name VARCHAR(128),
    vehicle_model VARCHAR(64),
    vehicle_model_name VARCHAR(128),
    vehicle_series VARCHAR(64),
    vehicle_series_name VARCHAR(128),
    install_location VARCHAR(128),
    years INT,
    tag_uuid VARCHAR(64),
    real_by_self TINYINT(1),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id),
    KEY idx_org_sim_rel_iccid (iccid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 通知模版配置
CREATE TABLE IF NOT EXISTS rnr_notice_template_config (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    rnr_bizz_type INT,
    notice_way INT,
    tagCode VARCHAR(64),
    template_code VARCHAR(64),
    template_content TEXT,
    lang VARCHAR(16),
    org_id VARCHAR(64),
    tenant_no VARCHAR(64),
    operator VARCHAR(64),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 通知配置（notice_type 存业务类型）
CREATE TABLE IF NOT EXISTS rnr_notice_config (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    notice_subject VARCHAR(64),
    tenant_no VARCHAR(64),
    notice_type VARCHAR(16),
    url_type INT,
    url VARCHAR(512),
    user_name VARCHAR(128),
    password VARCHAR(128),
    license_key VARCHAR(255),
    is_sign INT,
    app_id VARCHAR(128),
    app_key VARCHAR(255),
    remark VARCHAR(512),
    operator VARCHAR(64),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 通知内容
CREATE TABLE IF NOT EXISTS rnr_notice_content (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    notice_config_id VARCHAR(64),
    notice_subject VARCHAR(64),
    rnr_bizz_type VARCHAR(16),
    notice_content TEXT,
    notice_status INT,
    count INT,
    operator VARCHAR(64),
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 通知内容日志
CREATE TABLE IF NOT EXISTS rnr_notice_content_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    uuid VARCHAR(64),
    notice_content_id VARCHAR(64),
    rnr_bizz_type VARCHAR(16),
    trace_id VARCHAR(128),
    request_time DATETIME,
    response_time DATETIME,
    response_msg TEXT,
    is_success INT,
    is_delete INT NOT NULL DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    creator VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

