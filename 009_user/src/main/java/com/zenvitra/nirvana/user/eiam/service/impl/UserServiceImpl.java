/*
 * Handles user accounts as soft-deletable rows: creation and editing with per-tenant uniqueness of
 * login name, phone and email, freezing, deletion that also removes role and organisation links,
 * switching the tenant administrator, and password change and reset. Single-account lookups go
 * through getLiveUser, which ignores deleted rows and filters by tenant only when one is given.
 * Passwords are stored as SM4 output keyed by part of the user's uuid, so checking an entered
 * password means encrypting it the same way. URL-cache work and token kick-outs after writes are
 * handed to AfterCommit.run, while online status is read directly from the Redis token lists.
 */
package com.zenvitra.nirvana.user.eiam.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dralafen.CacheFactory;
import com.dralafen.exception.CacheException;
import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.rds.mybatis.PageHelper;
import com.zenvitra.nirvana.user.auth.identification.service.ITokenService;
import com.zenvitra.nirvana.user.eiam.constants.CommonDeleteEnum;
import com.zenvitra.nirvana.user.eiam.constants.CommonStatusEnum;
import com.zenvitra.nirvana.user.eiam.constants.CommonYesOrNoEnum;
import com.zenvitra.nirvana.user.eiam.constants.RedisConstant;
import com.zenvitra.nirvana.user.eiam.constants.ResponseCode;
import com.zenvitra.nirvana.user.eiam.converter.UserConverter;
import com.zenvitra.nirvana.user.eiam.dao.UserDao;
import com.zenvitra.nirvana.user.eiam.dao.UserOrganDao;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserOrganPO;
import com.zenvitra.nirvana.user.eiam.dao.entity.UserPO;
import com.zenvitra.nirvana.user.eiam.dto.ApplicationDTO;
import com.zenvitra.nirvana.user.eiam.dto.SmsSendConfig;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserPasswordDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserRoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserSimpleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserTokenListDTO;
import com.zenvitra.nirvana.user.eiam.service.IApplicationService;
import com.zenvitra.nirvana.user.eiam.service.IEiamSmsService;
import com.zenvitra.nirvana.user.eiam.service.IUrlService;
import com.zenvitra.nirvana.user.eiam.service.IUserRoleService;
import com.zenvitra.nirvana.user.eiam.service.IUserService;
import com.zenvitra.nirvana.user.eiam.util.PasswordCheckUtil;
import com.zenvitra.nirvana.user.eiam.util.AfterCommit;
import com.zenvitra.nirvana.user.exception.CuscUserException;
import com.zenvitra.nirvana.user.util.CuscStringUtils;
import com.zenvitra.nirvana.user.util.crypt.Sm4Util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 用户服务：eiam_user，软删除；密码以 SM4 保存，密钥为用户 uuid 的后16位
 */
@Service
public class UserServiceImpl extends ServiceImpl<UserDao, UserPO> implements IUserService {
    private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);

    /**
     * 重置密码的字符集：大写、小写、数字、特殊字符
     */
    private static final String[] PASSWORD_CHARS = {"ABCDEFGHJKMNPQRSTUVWXYZ", "abcdefghjkmnpqrstuvwxyz", "23456789", "!@#$%&*"};

    /**
     * SecureRandom supports concurrent callers, so one static instance supplies every random
     * password character.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Used only by getUserOnline, to read the token list and check access-token keys.
     */
    @Autowired
    private CacheFactory cacheFactory;

    /**
     * Used directly by deleteUser to mark all of a user's organisation links deleted in one
     * statement.
     */
    @Autowired
    private UserOrganDao userOrganDao;

    @Autowired
    @Lazy
    private IUserRoleService userRoleService;

    @Autowired
    @Lazy
    private IUrlService urlService;

    @Autowired
    @Lazy
    private IApplicationService applicationService;

    @Autowired
    @Lazy
    private IEiamSmsService eiamSmsService;

    @Autowired
    @Lazy
    private ITokenService tokenService;

    @Transactional
    @Override
    public UserDTO addUser(UserDTO userDTO) {
        // Each check is skipped for an empty value. Otherwise it throws its own response code when
        // a live user in the same tenant already holds the value, before anything is written.
        checkRepeat(userDTO.getTenantNo(), "user_name", userDTO.getUserName(), ResponseCode.USER_NAME_REPEAT);
        checkRepeat(userDTO.getTenantNo(), "phone", userDTO.getPhone(), ResponseCode.USER_PHONE_REPEAT);
        checkRepeat(userDTO.getTenantNo(), "email", userDTO.getEmail(), ResponseCode.USER_EMAIL_REPEAT);
        UserPO userPO = UserConverter.INSTANCE.dtoToPo(userDTO);
        userPO.setId(null);
        // The uuid is generated before encryption because the SM4 key is cut from it; the password
        // is encrypted only when one was supplied.
        userPO.setUuid(CuscStringUtils.generateUuid());
        if (CuscStringUtils.isNotEmpty(userDTO.getPassword())) {
            userPO.setPassword(encryptPassword(userPO.getUuid(), userDTO.getPassword()));
        }
        this.save(userPO);
        // uuid and the generated id are copied back so the caller receives the stored identifiers.
        userDTO.setUuid(userPO.getUuid());
        userDTO.setId(userPO.getId());
        return userDTO;
    }

    @Transactional
    @Override
    public UserDTO updateUser(UserDTO userDTO) {
        // The account must be live and, when a tenant is given, belong to that tenant; otherwise
        // USER_INVALID is thrown.
        UserPO userPO = getLiveUser(userDTO.getUuid(), userDTO.getTenantNo());
        if (userPO == null) {
            throw new CuscUserException(ResponseCode.USER_INVALID.getCode(), ResponseCode.USER_INVALID.getMsg());
        }
        // 登录名、手机号、邮箱改为他人已用的值时拒绝，与新增一致
        if (!Objects.equals(userDTO.getUserName(), userPO.getUserName())) {
            // Only changed values are checked, so keeping one's own login name never clashes with
            // itself. A null userName in the DTO differs from the stored one, but checkRepeat
            // returns at once for empty values.
            checkRepeat(userPO.getTenantNo(), "user_name", userDTO.getUserName(), ResponseCode.USER_NAME_REPEAT);
        }
        if (!Objects.equals(userDTO.getPhone(), userPO.getPhone())) {
            checkRepeat(userPO.getTenantNo(), "phone", userDTO.getPhone(), ResponseCode.USER_PHONE_REPEAT);
        }
        if (!Objects.equals(userDTO.getEmail(), userPO.getEmail())) {
            checkRepeat(userPO.getTenantNo(), "email", userDTO.getEmail(), ResponseCode.USER_EMAIL_REPEAT);
        }
        // The converter copies every DTO field. Under MyBatis-Plus's default update strategy,
        // fields left null, including the four cleared below, keep their stored values.
        UserPO updatePO = UserConverter.INSTANCE.dtoToPo(userDTO);
        // The id comes from the stored row, so an id carried in the DTO cannot redirect the update
        // to another user.
        updatePO.setId(userPO.getId());
        // uuid、租户、密码、删除标识不在此修改
        updatePO.setUuid(null);
        updatePO.setTenantNo(null);
        updatePO.setPassword(null);
        updatePO.setIsDelete(null);
        this.updateById(updatePO);
        return userDTO;
    }

    @Transactional
    @Override
    public boolean deleteUser(UserDTO userDTO) {
        UserPO userPO = getLiveUser(userDTO.getUuid(), userDTO.getTenantNo());
        if (userPO == null) {
            throw new CuscUserException(ResponseCode.USER_INVALID.getCode(), ResponseCode.USER_INVALID.getMsg());
        }
        // Only id, delete flag and operator are set, so every other column of the user row is
        // kept.
        UserPO updatePO = new UserPO();
        updatePO.setId(userPO.getId());
        updatePO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        updatePO.setOperator(userDTO.getOperator());
        boolean ret = this.updateById(updatePO);

        // 用户的角色、组织关系一并删除
        UserRoleDTO userRoleDTO = new UserRoleDTO();
        // Role and organisation clean-up use the stored row's uuid and tenant, not the DTO's
        // values or the numeric id.
        userRoleDTO.setUserId(userPO.getUuid());
        userRoleDTO.setTenantNo(userPO.getTenantNo());
        userRoleDTO.setOperator(userDTO.getOperator());
        userRoleService.deleteByUser(userRoleDTO);

        UpdateWrapper<UserOrganPO> organWrapper = new UpdateWrapper<>();
        organWrapper.eq("user_id", userPO.getUuid());
        organWrapper.eq("tenant_no", userPO.getTenantNo());
        organWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        UserOrganPO userOrganPO = new UserOrganPO();
        userOrganPO.setIsDelete(CommonDeleteEnum.DELETED.getCode());
        // All live organisation links of this user in the tenant are flagged deleted in one
        // UPDATE.
        userOrganDao.update(userOrganPO, organWrapper);

        // The URL cache removal passes no application id, and the kick-out passes only the uuid.
        AfterCommit.run(() -> urlService.delUserRelUrlRedis(userPO.getUuid(), userPO.getTenantNo(), null));
        // 删除后踢出该用户全部token，与冻结相同
        AfterCommit.run(() -> tokenService.kickOutByUserId(userPO.getUuid(), null, null));
        // The result reflects only the user row update, not the clean-up steps.
        return ret;
    }

    @Override
    public UserDTO getUser(UserDTO userDTO) {
        // Every filter is optional, so with all of them empty the query matches any live user.
        // getOne(..., false) returns the first row rather than failing when several match.
        QueryWrapper<UserPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getUuid()), "uuid", userDTO.getUuid());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getPhone()), "phone", userDTO.getPhone());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getUserName()), "user_name", userDTO.getUserName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getEmail()), "email", userDTO.getEmail());
        queryWrapper.eq(userDTO.getIsTenantAdmin() != null, "is_tenant_admin", userDTO.getIsTenantAdmin());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getTenantNo()), "tenant_no", userDTO.getTenantNo());
        return UserConverter.INSTANCE.poToDto(this.getOne(queryWrapper, false));
    }

    @Override
    public PageResult<UserDTO> pageListUser(UserDTO userDTO) {
        // currPage and pageSize come from the DTO; PageHelper converts the MyBatis-Plus page into
        // a PageResult of DTOs.
        Page<UserPO> page = this.page(new Page<>(userDTO.getCurrPage(), userDTO.getPageSize()), listWrapper(userDTO));
        return PageHelper.convert(page, UserDTO.class);
    }

    @Override
    public List<UserSimpleDTO> queryListUser(UserDTO userDTO) {
        return toSimpleList(this.list(listWrapper(userDTO)));
    }

    @Transactional
    @Override
    public boolean frozen(UserDTO userDTO) {
        // updateStatus throws USER_INVALID for an unknown or deleted user before any kick-out is
        // queued.
        boolean ret = updateStatus(userDTO, CommonStatusEnum.DISABLE.getCode());
        // 冻结后踢出该用户全部token，访问校验返回 USER_FROZEN_KICK_OUT
        AfterCommit.run(() -> tokenService.kickOutByUserId(userDTO.getUuid(), null, null));
        return ret;
    }

    @Transactional
    @Override
    public boolean unfreeze(UserDTO userDTO) {
        // Re-enabling only changes the status; tokens removed when the user was frozen are not
        // restored.
        return updateStatus(userDTO, CommonStatusEnum.ENABLE.getCode());
    }

    @Override
    public UserDTO getByUuid(UserDTO t) {
        return UserConverter.INSTANCE.poToDto(getLiveUser(t.getUuid(), t.getTenantNo()));
    }

    @Override
    public List<UserSimpleDTO> getByUuids(UserDTO userDTO) {
        // An empty or null uuid list returns a new empty list without querying.
        if (CollectionUtils.isEmpty(userDTO.getUuidList())) {
            return new ArrayList<>();
        }
        QueryWrapper<UserPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.in("uuid", userDTO.getUuidList());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getTenantNo()), "tenant_no", userDTO.getTenantNo());
        return toSimpleList(this.list(queryWrapper));
    }

    @Override
    public List<UserDTO> queryUserByRoleId(UserRoleDTO userRoleDTO) {
        // Delegates to a custom mapper query that takes the whole role DTO as its parameter.
        return baseMapper.queryUserByRoleId(userRoleDTO);
    }

    /**
     * 不加事务：两次更新提交之后再刷新缓存，异步刷新读到的是新管理员
     */
    @Override
    public boolean changeTenantAdmin(UserDTO userDTO) {
        // Fails with TENANT_ADMIN_INVALID when the chosen user is missing or deleted, or, if a
        // tenant is given, belongs to another tenant.
        UserPO newAdmin = getLiveUser(userDTO.getUuid(), userDTO.getTenantNo());
        if (newAdmin == null) {
            throw new CuscUserException(ResponseCode.TENANT_ADMIN_INVALID.getCode(), ResponseCode.TENANT_ADMIN_INVALID.getMsg());
        }
        QueryWrapper<UserPO> oldWrapper = new QueryWrapper<>();
        oldWrapper.eq("tenant_no", userDTO.getTenantNo());
        oldWrapper.eq("is_tenant_admin", CommonYesOrNoEnum.YES.getCode());
        oldWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Excluding the new admin means a user who is already admin is not demoted and promoted
        // again. Example: tenant T with admins A and B and new admin C: A and B are set to NO, C
        // is set to YES, and A's and B's URL caches are dropped.
        oldWrapper.ne("uuid", newAdmin.getUuid());
        List<UserPO> oldAdmins = this.list(oldWrapper);
        for (UserPO old : oldAdmins) {
            UserPO updatePO = new UserPO();
            updatePO.setId(old.getId());
            updatePO.setIsTenantAdmin(CommonYesOrNoEnum.NO.getCode());
            updatePO.setOperator(userDTO.getOperator());
            this.updateById(updatePO);
        }
        UserPO updatePO = new UserPO();
        updatePO.setId(newAdmin.getId());
        updatePO.setIsTenantAdmin(CommonYesOrNoEnum.YES.getCode());
        updatePO.setOperator(userDTO.getOperator());
        boolean ret = this.updateById(updatePO);

        // 原管理员的租户级url缓存失效，新管理员写入租户url
        for (UserPO old : oldAdmins) {
            // Cache work runs directly rather than through AfterCommit.run, and it uses the DTO's
            // tenant and application.
            urlService.delUserRelUrlRedis(old.getUuid(), userDTO.getTenantNo(), userDTO.getApplicationId());
        }
        urlService.tenantRelUrlToRedis(userDTO.getTenantNo(), userDTO.getApplicationId());
        return ret;
    }

    @Override
    public void allUserRelUrlToRedis(UserDTO userDTO) {
        QueryWrapper<UserPO> queryWrapper = new QueryWrapper<>();
        // Only the uuid column is selected, because nothing else is needed for the refresh. With
        // no tenant given, the uuids of every live user in all tenants are collected.
        queryWrapper.select("uuid");
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getTenantNo()), "tenant_no", userDTO.getTenantNo());
        List<String> userIds = this.list(queryWrapper).stream().map(UserPO::getUuid).collect(Collectors.toList());
        urlService.userListRelUrlToRedis(userIds, userDTO.getTenantNo(), userDTO.getApplicationId());
    }

    @Transactional
    @Override
    public boolean changePassword(UserDTO userDTO) {
        UserPO userPO = getLiveUser(userDTO.getUuid(), userDTO.getTenantNo());
        if (userPO == null) {
            throw new CuscUserException(ResponseCode.USER_INVALID.getCode(), ResponseCode.USER_INVALID.getMsg());
        }
        // SM4 in ECB mode with the same key gives the same output for the same input. Encrypting
        // the entered old password and comparing ciphertexts therefore checks it without
        // decrypting the stored one.
        if (!encryptPassword(userPO.getUuid(), userDTO.getPassword()).equals(userPO.getPassword())) {
            throw new CuscUserException(ResponseCode.USER_OLD_PASSWORD_ERROR.getCode(), ResponseCode.USER_OLD_PASSWORD_ERROR.getMsg());
        }
        // A rule violation surfaces as CuscUserException, which generatePassword also relies on,
        // and it is raised before anything is written.
        PasswordCheckUtil.check(userDTO.getNewPassword(), userPO.getUserName());
        return updatePassword(userPO, userDTO.getNewPassword(), userDTO.getOperator());
    }

    /**
     * 生成新密码并短信发送给用户；短信发送失败时回滚密码修改
     */
    @Transactional
    @Override
    public boolean resetPassword(UserPasswordDTO userPasswordDTO) {
        UserPO userPO = getLiveUser(userPasswordDTO.getUuid(), userPasswordDTO.getTenantNo());
        if (userPO == null) {
            throw new CuscUserException(ResponseCode.USER_INVALID.getCode(), ResponseCode.USER_INVALID.getMsg());
        }
        // A phone number is required because the new password is delivered only by SMS.
        if (CuscStringUtils.isEmpty(userPO.getPhone())) {
            throw new CuscUserException(ResponseCode.RESET_PASSWORDPHONE_NOT_NULL.getCode(), ResponseCode.RESET_PASSWORDPHONE_NOT_NULL.getMsg());
        }
        // The application's SMS limits come from its cached configuration; without that
        // configuration the reset stops with APP_CONFIG_INVALID.
        ApplicationDTO app = applicationService.getCacheByCode(userPasswordDTO.getApplicationId());
        if (app == null) {
            throw new CuscUserException(ResponseCode.APP_CONFIG_INVALID.getCode(), ResponseCode.APP_CONFIG_INVALID.getMsg());
        }
        SmsSendConfig config = new SmsSendConfig();
        config.setSmsTemplateCode(userPasswordDTO.getSmsTemplateCode());
        config.setStrategyCode(userPasswordDTO.getStrategyCode());
        config.setSmsSignatureCode(userPasswordDTO.getSmsSignatureCode());
        config.setSmsPlatformKey(userPasswordDTO.getSmsPlatformKey());
        config.setSmsTotalLimit(app.getSmsTotalLimit());
        config.setSmsIntervalLimit(app.getSmsIntervalLimit());
        config.setTotalLimitKey(RedisConstant.SMS_SEND_RESET_PASSWORD_DAY_LIMIT);
        config.setIntervalLimitKey(RedisConstant.SMS_SEND_RESET_PASSWORD_INTERVAL_LIMIT);
        config.setAppId(userPasswordDTO.getApplicationId());
        config.setTenantNo(userPO.getTenantNo());
        eiamSmsService.convertToSmsConfig(app, config);
        // Limits are checked before any password is generated or saved, so if this call throws,
        // the stored password is untouched.
        eiamSmsService.checkSmsSendLimit(userPO.getPhone(), config);

        String newPassword = generatePassword(userPO.getUserName());
        updatePassword(userPO, newPassword, userPasswordDTO.getOperator());
        // The new password in plain text is the SMS content, and a null result from sendSms counts
        // as a failed send.
        if (eiamSmsService.sendSms(userPO.getPhone(), newPassword, config) == null) {
            throw new CuscUserException(ResponseCode.SMS_SEND_ERROR.getCode(), ResponseCode.SMS_SEND_ERROR.getMsg());
        }
        return true;
    }

    /**
     * 用户的令牌列表中存在未过期的访问令牌即为在线；传入 applicationId 时只看该应用的令牌
     */
    @Override
    public boolean getUserOnline(UserDTO userDTO) {
        // Example: tenant T1 and uuid u1 give TOKEN_USER_TOKEN_INFO + "T1:u1". That list holds the
        // user's token entries, each with an access token and an app id.
        String key = RedisConstant.TOKEN_USER_TOKEN_INFO + userDTO.getTenantNo() + ":" + userDTO.getUuid();
        try {
            List<UserTokenListDTO> tokenList = cacheFactory.getListService().getList(key, UserTokenListDTO.class);
            if (CollectionUtils.isEmpty(tokenList)) {
                return false;
            }
            for (UserTokenListDTO token : tokenList) {
                // Entries without an access token cannot be checked and are skipped.
                if (token == null || CuscStringUtils.isEmpty(token.getAccess())) {
                    continue;
                }
                if (CuscStringUtils.isNotEmpty(userDTO.getApplicationId()) && !userDTO.getApplicationId().equals(token.getAppId())) {
                    continue;
                }
                // A token counts only while its access-token key still exists, and the first such
                // token returns true. Boolean.TRUE.equals treats a null reply as not found.
                if (Boolean.TRUE.equals(cacheFactory.getExpireHashService().containsKey(RedisConstant.TOKEN_ACCESS_TOKEN_INFO + token.getAccess()))) {
                    return true;
                }
            }
        } catch (CacheException e) {
            // Cache failures are logged with the key and rethrown as REDIS_OPT_FAIL, so callers
            // can tell an unreachable cache from an offline user.
            log.error("getUserOnline 访问redis失败 key:{}", key, e);
            throw new CuscUserException(ResponseCode.REDIS_OPT_FAIL.getCode(), ResponseCode.REDIS_OPT_FAIL.getMsg());
        }
        return false;
    }

    @Override
    public List<UserDTO> queryAdminUserListByUserIdList(List<String> userIdList, boolean isTenant) {
        // An empty or null list returns an immutable empty list without querying.
        if (CollectionUtils.isEmpty(userIdList)) {
            return Collections.emptyList();
        }
        QueryWrapper<UserPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.in("uuid", userIdList);
        // isTenant picks the flag column: true filters on is_tenant_admin and false on
        // ordinary_admin, both compared with YES.
        queryWrapper.eq(isTenant ? "is_tenant_admin" : "ordinary_admin", CommonYesOrNoEnum.YES.getCode());
        return UserConverter.INSTANCE.poListToDtoList(this.list(queryWrapper));
    }

    /**
     * 组织分页 type=1 时的管理员查询，条件与 queryAdminUserListByUserIdList 相同
     */
    @Override
    public List<UserDTO> queryAdminUserListByUserIdListNew(List<String> userIdList, boolean isTenant) {
        return queryAdminUserListByUserIdList(userIdList, isTenant);
    }

    //----------------------------------------内部方法---------------------------------------

    private String encryptPassword(String uuid, String password) {
        // Uses the uuid from index 16 onward as the SM4 key. For a 32-character uuid that is its
        // last 16 characters, and a uuid shorter than 16 characters makes substring throw
        // StringIndexOutOfBoundsException.
        return Sm4Util.encryptEcbPadding(uuid.substring(16), password);
    }

    /**
     * Writes only id, password and operator, encrypting the password with the same uuid-derived
     * key that changePassword checks against.
     */
    private boolean updatePassword(UserPO userPO, String password, String operator) {
        UserPO updatePO = new UserPO();
        updatePO.setId(userPO.getId());
        updatePO.setPassword(encryptPassword(userPO.getUuid(), password));
        updatePO.setOperator(operator);
        return this.updateById(updatePO);
    }

    /**
     * 生成满足密码规则的随机密码
     */
    private String generatePassword(String userName) {
        // Each 12-character candidate cycles through the four sets by position (i % 4): positions
        // 0, 4 and 8 are uppercase, 1, 5 and 9 lowercase, 2, 6 and 10 digits, and 3, 7 and 11
        // special characters, three of each. A candidate that PasswordCheckUtil rejects is logged
        // at debug and replaced by a new one.
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                String chars = PASSWORD_CHARS[i % PASSWORD_CHARS.length];
                sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
            }
            try {
                PasswordCheckUtil.check(sb.toString(), userName);
                return sb.toString();
            } catch (CuscUserException e) {
                log.debug("重新生成密码：{}", e.getMessage());
            }
        }
    }

    private void checkRepeat(String tenantNo, String column, String value, ResponseCode code) {
        // Empty values are never checked, so several users may leave phone or email blank.
        if (CuscStringUtils.isEmpty(value)) {
            return;
        }
        QueryWrapper<UserPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        queryWrapper.eq("tenant_no", tenantNo);
        // column goes into the SQL as a column name, so callers pass only the fixed names
        // user_name, phone and email.
        queryWrapper.eq(column, value);
        if (this.count(queryWrapper) > 0) {
            throw new CuscUserException(code.getCode(), code.getMsg());
        }
    }

    private UserPO getLiveUser(String uuid, String tenantNo) {
        // An empty uuid returns null without a query, which the write methods turn into an
        // exception.
        if (CuscStringUtils.isEmpty(uuid)) {
            return null;
        }
        QueryWrapper<UserPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("uuid", uuid);
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // The tenant narrows the lookup only when given, so a blank tenant finds the uuid in any
        // tenant.
        queryWrapper.eq(CuscStringUtils.isNotEmpty(tenantNo), "tenant_no", tenantNo);
        return this.getOne(queryWrapper, false);
    }

    /**
     * Shared by frozen and unfreeze: it looks up the live user, fails with USER_INVALID if there
     * is none, then writes only id, status and operator.
     */
    private boolean updateStatus(UserDTO userDTO, int status) {
        UserPO userPO = getLiveUser(userDTO.getUuid(), userDTO.getTenantNo());
        if (userPO == null) {
            throw new CuscUserException(ResponseCode.USER_INVALID.getCode(), ResponseCode.USER_INVALID.getMsg());
        }
        UserPO updatePO = new UserPO();
        updatePO.setId(userPO.getId());
        updatePO.setStatus(status);
        updatePO.setOperator(userDTO.getOperator());
        return this.updateById(updatePO);
    }

    private QueryWrapper<UserPO> listWrapper(UserDTO userDTO) {
        QueryWrapper<UserPO> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_delete", CommonDeleteEnum.NORMAL.getCode());
        // Login name and full name match with LIKE ('%value%'), while phone and email must match
        // exactly; results come newest first.
        queryWrapper.like(CuscStringUtils.isNotEmpty(userDTO.getUserName()), "user_name", userDTO.getUserName());
        queryWrapper.like(CuscStringUtils.isNotEmpty(userDTO.getFullName()), "full_name", userDTO.getFullName());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getPhone()), "phone", userDTO.getPhone());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getEmail()), "email", userDTO.getEmail());
        queryWrapper.eq(userDTO.getStatus() != null, "status", userDTO.getStatus());
        queryWrapper.eq(CuscStringUtils.isNotEmpty(userDTO.getTenantNo()), "tenant_no", userDTO.getTenantNo());
        queryWrapper.in(!CollectionUtils.isEmpty(userDTO.getUuidList()), "uuid", userDTO.getUuidList());
        queryWrapper.orderByDesc("create_time");
        return queryWrapper;
    }

    /**
     * BeanUtils copies same-named properties into the smaller DTO, and fields it lacks are
     * dropped.
     */
    private List<UserSimpleDTO> toSimpleList(List<UserPO> poList) {
        List<UserSimpleDTO> retList = new ArrayList<>();
        for (UserPO po : poList) {
            UserSimpleDTO simple = new UserSimpleDTO();
            BeanUtils.copyProperties(po, simple);
            retList.add(simple);
        }
        return retList;
    }
}
