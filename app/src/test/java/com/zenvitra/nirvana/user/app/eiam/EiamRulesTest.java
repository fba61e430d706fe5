/*
 * Checks the rules beneath the EIAM endpoints, reading tables through the JdbcTemplate where
 * replies alone cannot show them. Deletes are checked as flags: is_delete becomes 1 on the row and
 * on its link rows, and later calls on that row fail. Organization moves are checked by reading
 * query_code of each node in the moved subtree. The other tests cover the single tenant admin,
 * batch calls that replace earlier links instead of adding to them, and the password rules with
 * their error codes. Each test uses its own tenant, so tenant-filtered queries see only its rows.
 */
package com.zenvitra.nirvana.user.app.eiam;

import com.alibaba.fastjson.JSONArray;
import com.zenvitra.nirvana.user.util.crypt.Sm4Util;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Rules the EIAM jobs rest on: soft delete, subtree moves, tenant admin change, replace semantics,
 * password rules.
 */
class EiamRulesTest extends EiamTestSupport {

    /**
     * Reads is_delete of the row whose column equals value; Spring's queryForObject throws when no
     * row, or more than one, matches, so callers pick a column that selects a single row.
     */
    private int isDelete(String table, String column, String value) {
        return jdbc.queryForObject("SELECT is_delete FROM " + table + " WHERE " + column + " = ?", Integer.class, value);
    }

    @Test
    void deletesAreSoftAndTakeTheUsersLinksAlong() {
        String t = tenant();
        String user = addUser(t, "dave", "13800000031", null);
        ok("/userRole/add", body("userId", user, "roleId", "role-d", "tenantNo", t, "applicationId", APP));
        ok("/userOrgan/add", body("userId", user, "organId", "organ-d", "tenantNo", t));
        // Deleting the user also flags its role link and organization link.
        ok("/user/delete", body("uuid", user, "tenantNo", t, "applicationId", APP));
        assertEquals(1, isDelete("eiam_user", "uuid", user));
        assertEquals(1, isDelete("eiam_user_role", "user_id", user));
        assertEquals(1, isDelete("eiam_user_organ", "user_id", user));
        // The flagged user is no longer returned by /user/get.
        assertNull(ok("/user/get", body("uuid", user, "tenantNo", t, "applicationId", APP)).get("data"));
        // Deleting it again is refused with 1516, so a flagged user counts as absent.
        error("/user/delete", body("uuid", user, "tenantNo", t, "applicationId", APP), 1516);

        String organ = ok("/organization/add", body("organName", "Gone", "parentId", "0", "tenantNo", t)).getJSONObject("data").getString("uuid");
        ok("/organization/deleteById", body("uuid", organ, "tenantNo", t));
        assertEquals(1, isDelete("eiam_organization", "uuid", organ));

        String role = ok("/role/add", body("roleName", "gone", "roleScene", 2, "tenantNo", t, "applicationId", APP,
                "resourceUuidList", Collections.singletonList("res-g"))).getJSONObject("data").getString("uuid");
        // Deleting the role flags its resource link as well, and a later update of the role is
        // refused with 1515.
        ok("/role/delete", body("uuid", role, "tenantNo", t));
        assertEquals(1, isDelete("eiam_role", "uuid", role));
        assertEquals(1, isDelete("eiam_role_resource", "role_id", role));
        error("/role/update", body("uuid", role, "tenantNo", t), 1515);
    }

    @Test
    void movingAnOrganizationRewritesTheQueryCodesOfItsSubtree() {
        String t = tenant();
        // a is a root, b sits under a and c under b; d is a second root that b moves under.
        String a = addOrgan(t, "0"), b = addOrgan(t, a), c = addOrgan(t, b), d = addOrgan(t, "0");
        // Only parentId is sent; the stored codes of b and of everything below it are rewritten.
        ok("/organization/update", body("uuid", b, "parentId", d, "tenantNo", t));
        // b goes from 0-a-b to 0-d-b and c from 0-a-b-c to 0-d-b-c, while a keeps 0-a.
        assertEquals("0-" + d + "-" + b, queryCode(b));
        assertEquals("0-" + d + "-" + b + "-" + c, queryCode(c));
        assertEquals("0-" + a, queryCode(a));
        assertEquals(d, ok("/organization/getByUuid", body("uuid", b, "tenantNo", t)).getJSONObject("data").getString("parentId"));
        // The request also carries b's current queryCode, yet the stored codes are recomputed from
        // the new parent, giving 0-b and 0-b-c.
        ok("/organization/update", body("uuid", b, "parentId", "0", "tenantNo", t, "queryCode", "0-" + d + "-" + b));
        assertEquals("0-" + b, queryCode(b));
        assertEquals("0-" + b + "-" + c, queryCode(c));
    }

    /**
     * Adds an organization under parent and answers its uuid.
     */
    private String addOrgan(String t, String parent) {
        return ok("/organization/add", body("organName", "O", "parentId", parent, "tenantNo", t)).getJSONObject("data").getString("uuid");
    }

    private String queryCode(String uuid) {
        // Reads the stored code straight from the table, since the checks need the value of every
        // node in the subtree.
        return jdbc.queryForObject("SELECT query_code FROM eiam_organization WHERE uuid = ?", String.class, uuid);
    }

    @Test
    void changingTheTenantAdminLeavesExactlyOneAdmin() {
        String t = tenant();
        String first = addUser(t, "first", "13800000041", null);
        String second = addUser(t, "second", "13800000042", null);
        // Making second the admin after first clears first's flag, so exactly one row of the
        // tenant has is_tenant_admin = 1.
        ok("/user/changeTenantAdmin", body("uuid", first, "tenantNo", t, "applicationId", APP));
        ok("/user/changeTenantAdmin", body("uuid", second, "tenantNo", t, "applicationId", APP));
        List<String> admins = jdbc.queryForList("SELECT uuid FROM eiam_user WHERE tenant_no = ? AND is_tenant_admin = 1", String.class, t);
        assertEquals(Collections.singletonList(second), admins);
        // A uuid that names no user is refused with 1517.
        error("/user/changeTenantAdmin", body("uuid", "nobody", "tenantNo", t), 1517);
    }

    @Test
    void batchRoleAndResourceAssignmentsReplaceThePreviousOnes() {
        String t = tenant();
        ok("/roleResource/addBatchResource", body("roleId", "r", "tenantNo", t, "applicationId", APP, "resourceUuidList", Arrays.asList("x", "y")));
        // The second call for role r replaces x and y with z instead of adding z to them.
        ok("/roleResource/addBatchResource", body("roleId", "r", "tenantNo", t, "applicationId", APP, "resourceUuidList", Collections.singletonList("z")));
        assertEquals(Collections.singletonList("z"), resourcesOf("r", t));
        // deleteBatchRole removes every live resource link of r in the tenant.
        ok("/roleResource/deleteBatchRole", body("roleIdList", Collections.singletonList("r"), "tenantNo", t, "applicationId", APP));
        assertEquals(Collections.emptyList(), resourcesOf("r", t));

        String user = addUser(t, "erin", "13800000051", null);
        ok("/userRole/addBatchUserList", body("userId", user, "tenantNo", t, "applicationId", APP, "roleUuidList", Arrays.asList("r1", "r2")));
        // The second batch call leaves one live link, r3, of the three sent.
        ok("/userRole/addBatchUserList", body("userId", user, "tenantNo", t, "applicationId", APP, "roleUuidList", Collections.singletonList("r3")));
        assertEquals(1, ok("/userRole/queryByList", body("userId", user, "tenantNo", t)).getJSONArray("data").size());
        // updateByUserId replaces the user's single link with r5; the links removed earlier are
        // not revived.
        ok("/userRole/updateByUserId", body("userId", user, "roleId", "r5", "tenantNo", t, "applicationId", APP));
        JSONArray links = ok("/userRole/queryByList", body("userId", user, "tenantNo", t)).getJSONArray("data");
        assertEquals(1, links.size(), "the deleted links stay deleted");
        assertEquals("r5", links.getJSONObject(0).getString("roleId"));
        String other = addUser(t, "fred", "13800000052", null);
        ok("/userRole/add", body("userId", other, "roleId", "r4", "tenantNo", t, "applicationId", APP));
        // Each listed user has one live link, user's r5 and other's r4, giving 2.
        assertEquals(2, ok("/userRole/queryListByUserIdList", body("userIdList", Arrays.asList(user, other), "tenantNo", t))
                .getJSONArray("data").size(), "the live links of every listed user");
    }

    /**
     * Resource ids of the role in the tenant whose rows are not flagged as deleted.
     */
    private List<String> resourcesOf(String role, String t) {
        return jdbc.queryForList("SELECT resource_id FROM eiam_role_resource WHERE role_id = ? AND tenant_no = ? AND is_delete = 0",
                String.class, role, t);
    }

    @Test
    void passwordChangesNeedTheOldPasswordAndFollowTheRules() {
        String t = tenant();
        String user = addUser(t, "frank", "13800000061", "Old#pass9");
        // A wrong old password is refused with 1520 even though the new password is one that later
        // passes.
        error("/user/changePassword", body("uuid", user, "password", "wrong", "newPassword", "Qz#5831mv", "tenantNo", t, "applicationId", APP), 1520);
        // Each pair holds a rejected new password and its expected code, from 1601 to 1606; all
        // are tried with the correct old password, so only the new password can cause the refusal.
        String[][] weak = {{"Qz#58", "1601"}, {"xFrank#58", "1602"}, {"Qz#abc58", "1603"}, {"Qz#qwe58", "1604"},
                {"Qz#Admin58", "1605"}, {"qz5831mvk", "1606"}};
        for (String[] w : weak) {
            error("/user/changePassword", body("uuid", user, "password", "Old#pass9", "newPassword", w[0], "tenantNo", t, "applicationId", APP), Integer.parseInt(w[1]));
        }
        ok("/user/changePassword", body("uuid", user, "password", "Old#pass9", "newPassword", "Qz#5831mv", "tenantNo", t, "applicationId", APP));
        String stored = jdbc.queryForObject("SELECT password FROM eiam_user WHERE uuid = ?", String.class, user);
        // The accepted password is stored SM4-encrypted under the same uuid-derived key as on add.
        assertEquals("Qz#5831mv", Sm4Util.decryptEcbPadding(user.substring(16), stored));
    }
}
