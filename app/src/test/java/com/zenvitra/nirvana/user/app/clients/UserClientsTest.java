/*
 * Calls the typed user-service clients for captcha, random ids, access checks, enterprise users,
 * organizations, roles and end users, and checks both sides of each reply: data unwrapped into the
 * declared type on success, and the code on failure. Tenants and phones are random per call, so
 * lists and pages filtered by tenant hold only the rows this test made, which is what lets counts
 * and first elements be asserted. ok and fails are package-visible static helpers that
 * RnrMgClientsTest imports as well.
 */
package com.zenvitra.nirvana.user.app.clients;

import com.zenvitra.nirvana.common.result.PageResult;
import com.zenvitra.nirvana.common.result.Response;
import com.zenvitra.nirvana.user.app.AppTestBase;
import com.zenvitra.nirvana.user.auth.authentication.dto.AccessVerifyReq;
import com.zenvitra.nirvana.user.auth.client.AccessAuthClient;
import com.zenvitra.nirvana.user.auth.client.CaptchaClient;
import com.zenvitra.nirvana.user.auth.client.RandomIdClient;
import com.zenvitra.nirvana.user.auth.common.constants.CaptchaTypeEnum;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaCreateReq;
import com.zenvitra.nirvana.user.auth.identification.dto.CaptchaVerificationReq;
import com.zenvitra.nirvana.user.auth.identification.dto.RandomIdReq;
import com.zenvitra.nirvana.user.auth.identification.dto.RandomIdResp;
import com.zenvitra.nirvana.user.ciam.client.CiamUserClient;
import com.zenvitra.nirvana.user.ciam.dto.CiamUserDTO;
import com.zenvitra.nirvana.user.eiam.client.OrganizationClient;
import com.zenvitra.nirvana.user.eiam.client.RoleClient;
import com.zenvitra.nirvana.user.eiam.client.UserClient;
import com.zenvitra.nirvana.user.eiam.dto.OrganizationDTO;
import com.zenvitra.nirvana.user.eiam.dto.RoleDTO;
import com.zenvitra.nirvana.user.eiam.dto.UserDTO;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The user API libraries (008): each client posts to its path on local-rnr-user through the load-balanced
 * restTemplateUser and unwraps the reply into a typed object, list or page.
 */
class UserClientsTest extends AppTestBase {

    /**
     * One application id shared by every request; it is not randomized, so tests keep their rows
     * apart by tenant instead.
     */
    private static final String APP = "clients-app";

    @Autowired private CaptchaClient captchaClient;
    @Autowired private RandomIdClient randomIdClient;
    @Autowired private AccessAuthClient accessAuthClient;
    @Autowired private UserClient userClient;
    @Autowired private OrganizationClient organizationClient;
    @Autowired private RoleClient roleClient;
    @Autowired private CiamUserClient ciamUserClient;

    /**
     * Asserts success, putting code and msg in the failure message, and answers data even when it
     * is null, as the token and config lookups expect.
     */
    static <T> T ok(Response<T> reply) {
        assertTrue(reply.isSuccess(), reply.getCode() + " " + reply.getMsg());
        return reply.getData();
    }

    /**
     * Compares as strings because the reply carries its code as a String; fails(1010, r) passes
     * only when r.getCode() equals "1010" and isSuccess is false.
     */
    static void fails(int code, Response<?> reply) {
        assertFalse(reply.isSuccess());
        assertEquals(String.valueOf(code), reply.getCode(), reply.getMsg());
    }

    /**
     * C plus ten hex characters from a random UUID, a new tenant per test so tenant-filtered lists
     * and pages see only its rows.
     */
    private static String tenant() {
        return "C" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    private static String phone() {
        // nextInt(89_999_999) gives 0 to 89_999_998, and adding 10_000_000 gives 10_000_000 to
        // 99_999_998, so with 137 in front the number always has eleven digits.
        return "137" + (10_000_000 + ThreadLocalRandom.current().nextInt(89_999_999));
    }

    @Test
    void authClientsAnswerTypedObjectsAndErrorCodes() {
        CaptchaCreateReq captcha = new CaptchaCreateReq();
        captcha.setApplicationId(APP);
        captcha.setCaptchaType(CaptchaTypeEnum.ONLY_NUMBER);
        captcha.setCaptchaWidth(130);
        captcha.setCaptchaHeight(48);
        captcha.setCaptchaLength(4);
        CaptchaVerificationReq check = new CaptchaVerificationReq();
        // The request id from creating the captcha ties the check to it; a wrong value answers
        // success with data FALSE, not a failed reply.
        check.setRequestId(ok(captchaClient.simpleGraphic(captcha)).getRequestId());
        check.setApplicationId(APP);
        check.setCaptchaValue("wrong");
        assertEquals(Boolean.FALSE, ok(captchaClient.verificationCaptcha(check)));
        captcha.setApplicationId("");
        // Reusing the request with an empty applicationId makes creation fail with 1010.
        fails(1010, captchaClient.simpleGraphic(captcha));

        RandomIdReq ref = new RandomIdReq();
        ref.setApplicationId(APP);
        // A login request id comes with a secret key; reading content by that id answers the same
        // key, and deleting it answers TRUE.
        RandomIdResp login = ok(randomIdClient.getRequestIdByLogin(ref));
        ref.setRequestId(login.getRequestId());
        assertEquals(login.getSecretKey(), ok(randomIdClient.getContentByRequestId(ref)));
        assertEquals(Boolean.TRUE, ok(randomIdClient.delByRequestId(ref)));

        AccessVerifyReq bad = new AccessVerifyReq();
        bad.setToken("no-such-token");
        bad.setUrl("/orders/list");
        bad.setServerName("order-svc");
        // An unknown token fails accessVerify with 1101, yet getUserByToken succeeds with null
        // data; the whitelist check reads data directly, without ok, and must find FALSE.
        fails(1101, accessAuthClient.accessVerify(bad));
        assertNull(ok(accessAuthClient.getUserByToken(bad)));
        assertEquals(Boolean.FALSE, accessAuthClient.isWhiteList(bad).getData());
    }

    @Test
    void userClientAddsAndFindsUsersAsObjectsListsAndPages() {
        String t = tenant();
        UserDTO user = new UserDTO();
        user.setUserName("dora");
        user.setPhone(phone());
        user.setPassword("Pw#5521xy");
        user.setTenantNo(t);
        user.setApplicationId(APP);
        // User add answers untyped data, read as a Map for the new uuid.
        String uuid = (String) ((Map<?, ?>) ok(userClient.add(user))).get("uuid");

        UserDTO query = new UserDTO();
        query.setUuid(uuid);
        query.setTenantNo(t);
        query.setApplicationId(APP);
        assertEquals("dora", ok(userClient.getByUuid(query)).getUserName());
        // Filtered by uuid, the random tenant and the app, the page must count exactly this one
        // user.
        PageResult<UserDTO> page = ok(userClient.page(query));
        assertEquals(1, page.getTotalCount());
        assertEquals(uuid, page.getList().get(0).getUuid());

        // Reusing the same DTO with an empty phone makes add fail with 1512.
        user.setPhone("");
        fails(1512, userClient.add(user));
    }

    @Test
    void organizationAndRoleClientsUnwrapTypedReplies() {
        String t = tenant();
        OrganizationDTO organ = new OrganizationDTO();
        organ.setOrganName("Clients");
        organ.setParentId("0");
        organ.setTenantNo(t);
        // Organization add answers the typed DTO with its uuid, and that same object then serves
        // as the key for getByUuid.
        OrganizationDTO added = ok(organizationClient.add(organ));
        assertEquals("Clients", ok(organizationClient.getByUuid(added)).getOrganName());
        OrganizationDTO byTenant = new OrganizationDTO();
        byTenant.setTenantNo(t);
        assertEquals(added.getUuid(), ok(organizationClient.queryByList(byTenant)).get(0).getUuid());

        RoleDTO role = new RoleDTO();
        role.setRoleName("auditor");
        role.setRoleScene(2);
        role.setTenantNo(t);
        role.setApplicationId(APP);
        // Role page and query filter only by the random tenant, so the one role just added comes
        // first in both.
        String roleUuid = ok(roleClient.add(role)).getUuid();
        RoleDTO roles = new RoleDTO();
        roles.setTenantNo(t);
        assertEquals(roleUuid, ok(roleClient.page(roles)).getList().get(0).getUuid());
        assertEquals("auditor", ok(roleClient.query(roles)).get(0).getRoleName());
        // A DTO holding only the tenant, with no uuid, makes getByUuid fail with 1508.
        fails(1508, roleClient.getByUuid(roles));
    }

    @Test
    void ciamUserClientCreatesAndListsByPhone() {
        CiamUserDTO user = new CiamUserDTO();
        user.setTenantNo("T1");
        user.setPhoneNum(phone());
        // createUser answers the typed end user; getByPhone with the same tenant and phone lists
        // it first.
        String uuid = ok(ciamUserClient.createUser(user)).getUuid();
        assertEquals(uuid, ok(ciamUserClient.getByPhone(user)).get(0).getUuid());
        // Clearing the tenant makes the single lookup fail with 1009, the same code CiamTest
        // checks over plain HTTP.
        user.setTenantNo(null);
        fails(1009, ciamUserClient.getByPhoneTenantNo(user));
    }
}
