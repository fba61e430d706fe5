-- The application that the login, SMS and token jobs run under. No API creates applications, so one ships here;
-- its code is the applicationId of the requests. INSERT IGNORE keeps an existing row as it is.
INSERT IGNORE INTO eiam_application (application_code, application_name, access_token_term, renewal_token_time,
    refresh_token_term, is_device_login, open_auth, pws_error_lock_term, pws_error_lock_num, pws_error_lock_time,
    sms_total_limit, sms_interval_limit, sms_signature_code, sms_platform_key)
VALUES ('nirvana', 'nirvana', 7200, 1800, 86400, 0, 0, 600, 5, 600, 10, 60, 'NIRVANA', 'nirvana-sms');
