/*
 * Drives each EIAM endpoint group once over HTTP through the inherited ok and error helpers, which
 * post a JSON body and assert the reply's success flag and, for error, its code. Each test works
 * in a fresh tenant from tenant() or an application id derived from one, so counts such as
 * totalCount and list sizes see only rows made in that test. Uuids answered by add calls feed
 * later requests, so the steps inside a test depend on running in order. A few checks go around
 * HTTP: a URL row is inserted through the JdbcTemplate, and a Redis set is polled through inSet
 * and eventually.
 */
package com.zenvitra.nirvana.user.app.eiam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvitra.nirvana.user.util.crypt.Sm4Util;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * One short pass through each EIAM job over HTTP.
 */
class EiamJobsTest extends EiamTestSupport {

    @Test
    void usersAreAddedWithSm4PasswordsAndFound() {
        // A fresh tenant means the status-filtered page below can only count the two users made in
        // this test.
        String t = tenant();
        String uuid = addUser(t, "alice", "13800000001", "Pw#9271zx");
        JSONObject user = ok("/user/getByPhone", body("phone", "13800000001", "tenantNo", t, "applicationId", APP)).getJSONObject("data");
        assertEquals(uuid, user.getString("uuid"));
        // The stored password is SM4 ciphertext keyed by the user's uuid from index 16 on, so
        // decrypting it with that key must give back the plain password sent to /user/add.
        assertEquals("Pw#9271zx", Sm4Util.decryptEcbPadding(uuid.substring(16), user.getString("password")));
        // This request repeats only alice's user name in the same tenant and application, with a
        // new phone, so the rejection with 1503 rests on the duplicate name.
        error("/user/add", body("userName", "alice", "phone", "13800000002", "tenantNo", t, "applicationId", APP), 1503);
        // A null password is passed through to /user/add, and the add still succeeds.
        String bob = addUser(t, "bob", "13800000003", null);
        // Moving bob onto alice's phone through update is refused with 1504.
        error("/user/update", body("uuid", bob, "phone", "13800000001", "tenantNo", t, "applicationId", APP), 1504);

        ok("/user/frozen", body("uuid", uuid, "tenantNo", t, "applicationId", APP));
        // After alice is frozen the tenant's two users differ in status, so filtering by status 0
        // matches exactly one of them.
        JSONObject page = ok("/user/page", body("tenantNo", t, "applicationId", APP, "status", 0)).getJSONObject("data");
        assertEquals(1, page.getIntValue("totalCount"));
        assertFalse(ok("/user/getUserOnline", body("uuid", uuid, "tenantNo", t, "applicationId", APP)).getBoolean("data"));
    }

    @Test
    void organizationsFormATreeByQueryCode() {
        String t = tenant();
        // parentId "0" makes A a root; its uuid is read from data.uuid of the add reply.
        String a = ok("/organization/add", body("organName", "A", "parentId", "0", "tenantNo", t)).getJSONObject("data").getString("uuid");
        String b = ok("/organization/add", body("organName", "B", "parentId", a, "tenantNo", t)).getJSONObject("data").getString("uuid");
        // A's code is "0-" + a and B's extends it, so the size of 2 shows the queryCode filter
        // returns A together with everything beneath it, as a prefix match would.
        JSONArray subtree = ok("/organization/queryByList", body("tenantNo", t, "queryCode", "0-" + a)).getJSONArray("data");
        assertEquals(2, subtree.size());
        // Paging by parentId a lists B, A's only child, as the first row.
        JSONObject page = ok("/organization/queryByPage", body("tenantNo", t, "parentId", a)).getJSONObject("data");
        assertEquals(b, page.getJSONArray("list").getJSONObject(0).getString("uuid"));
        // A parentId that names no organization is refused with 1532, so nothing is stored under a
        // missing parent.
        error("/organization/add", body("organName", "X", "parentId", "missing", "tenantNo", t), 1532);
    }

    @Test
    void resourceTreeIsUpsertedAndPruned() {
        String app = "app-" + tenant();
        JSONObject child = body("resourceCode", "menu-a-1", "resourceName", "A1", "treeCode", "1-1");
        // The root nests menu-a-1 through children, so the two top-level entries carry three
        // resources in all.
        JSONObject root = body("resourceCode", "menu-a", "resourceName", "A", "treeCode", "1", "children", Collections.singletonList(child));
        JSONObject other = body("resourceCode", "menu-b", "resourceName", "B", "treeCode", "2");
        // addList answers the number of resources it wrote: 2 top-level entries plus 1 nested
        // child gives 3.
        assertEquals(3, ok("/resource/addList", body("applicationId", app, "resourceList", Arrays.asList(root, other))).getIntValue("data"));
        JSONArray all = ok("/resource/query", body("applicationId", app)).getJSONArray("data");
        assertEquals(3, all.size());
        // Filtering by name A and parentId "0" picks the top-level menu-a; its uuid is kept to
        // check it after the second addList.
        String rootUuid = ok("/resource/query", body("applicationId", app, "resourceName", "A", "parentId", "0")).getJSONArray("data").getJSONObject(0).getString("uuid");

        // menu-b left out: soft-deleted; menu-a keeps its uuid
        ok("/resource/addList", body("applicationId", app, "resourceList", Collections.singletonList(root)));
        // The second addList sends only menu-a with its child, so menu-a and menu-a-1 remain,
        // giving 2.
        JSONArray left = ok("/resource/query", body("applicationId", app)).getJSONArray("data");
        assertEquals(2, left.size());
        assertTrue(left.toJSONString().contains(rootUuid));

        // allChild true asks for SQL covering the chosen resource and its descendants: menu-a and
        // menu-a-1 give two statements, each inserting into eiam_role_resource.
        JSONArray sql = ok("/resource/generateResSql", body("applicationId", app, "uuid", rootUuid, "allChild", true)).getJSONArray("data");
        assertEquals(2, sql.size());
        assertTrue(sql.getString(0).startsWith("INSERT INTO eiam_role_resource"), sql.getString(0));
    }

    @Test
    void resourceTemplatesListResourceIds() {
        // A role code built from a fresh tenant keeps the answered list to the two ids added here.
        String role = "rc-" + tenant();
        ok("/resourceTempalte/add", body("applicationId", APP, "roleCode", role, "resourceId", "r1"));
        ok("/resourceTempalte/add", body("applicationId", APP, "roleCode", role, "resourceId", "r2"));
        // The ids come back in the order they were added, r1 then r2.
        assertEquals(Arrays.asList("r1", "r2"), ok("/resourceTempalte/queryResourceIdList",
                body("applicationId", APP, "roleCode", role)).getJSONArray("data").toJavaList(String.class));
    }

    @Test
    void rolesAreAddedWithResourcesAndPaged() {
        String t = tenant();
        // resourceUuidList on add creates the role's resource links, counted through /roleResource
        // below.
        JSONObject role = ok("/role/add", body("roleName", "ops", "roleCode", "ops", "roleScene", 2, "tenantNo", t,
                "applicationId", APP, "resourceUuidList", Arrays.asList("res-1", "res-2"))).getJSONObject("data");
        // A second role with the same name in the same tenant and application is refused with
        // 1507, even though this request carries no role code.
        error("/role/add", body("roleName", "ops", "tenantNo", t, "applicationId", APP), 1507);
        // The search name "op" matches the role named "ops", so the page filter matches part of
        // the name.
        assertEquals(1, ok("/role/page", body("tenantNo", t, "roleName", "op")).getJSONObject("data").getIntValue("totalCount"));
        // The two uuids given on add produced two links for the role.
        JSONArray links = ok("/roleResource/queryByList", body("roleId", role.getString("uuid"), "tenantNo", t)).getJSONArray("data");
        assertEquals(2, links.size());
        assertEquals("ops", ok("/role/get", body("roleCode", "ops", "tenantNo", t, "applicationId", APP)).getJSONObject("data").getString("roleName"));
    }

    @Test
    void roleResourceAddLinksEachResource() {
        String t = tenant();
        // role-x was never added as a role, and the links are still stored under that id.
        ok("/roleResource/add", body("roleId", "role-x", "tenantNo", t, "applicationId", APP, "resourceUuidList", Arrays.asList("a", "b")));
        assertEquals(2, ok("/roleResource/queryByList", body("roleId", "role-x", "tenantNo", t)).getJSONArray("data").size());
        // This request lacks applicationId and resourceUuidList and is refused with 1010.
        error("/roleResource/add", body("roleId", "role-x", "tenantNo", t), 1010);
    }

    @Test
    void userOrganLinksUsersToOrganizations() {
        String t = tenant();
        String organ = ok("/organization/add", body("organName", "O", "parentId", "0", "tenantNo", t)).getJSONObject("data").getString("uuid");
        // u-1 is not a user added through /user/add, yet the link is accepted.
        ok("/userOrgan/add", body("userId", "u-1", "organId", organ, "tenantNo", t));
        JSONArray links = ok("/userOrgan/queryByList", body("userId", "u-1", "tenantNo", t)).getJSONArray("data");
        assertEquals(1, links.size());
        // The link is read back from the organization side, which answers organization records for
        // the user id.
        JSONArray organs = ok("/organization/getOrganListByUserId", body("userId", "u-1", "tenantNo", t)).getJSONArray("data");
        assertEquals(organ, organs.getJSONObject(0).getString("uuid"));
    }

    @Test
    void userRolesLinkUsersToRoles() {
        String t = tenant();
        String user = addUser(t, "bob", "13800000011", null);
        String role = ok("/role/add", body("roleName", "viewer", "roleScene", 2, "tenantNo", t, "applicationId", APP)).getJSONObject("data").getString("uuid");
        ok("/userRole/add", body("userId", user, "roleId", role, "tenantNo", t, "applicationId", APP));
        // The role assigned through /userRole/add is found from the user's id, and the user from
        // the role's id.
        JSONArray roles = ok("/role/queryRoleByUserId", body("userId", user, "tenantNo", t)).getJSONArray("data");
        assertEquals(role, roles.getJSONObject(0).getString("uuid"));
        JSONArray users = ok("/user/queryUserByRoleId", body("roleId", role, "tenantNo", t, "applicationId", APP)).getJSONArray("data");
        assertEquals(user, users.getJSONObject(0).getString("uuid"));
        // Users listed by role come back without the password field.
        assertNull(users.getJSONObject(0).getString("password"));
    }

    @Test
    void roleTenantLinksAreAddedOnce() {
        String t = tenant();
        // r1 is linked to the tenant first on its own.
        ok("/roleTenant/add", body("roleId", "r1", "tenantNo", t, "roleScene", 1, "applicationId", APP));
        // Of r1 and r2 only r2 is not yet linked, and the batch answers 1, so an existing
        // role-tenant pair is skipped rather than written twice.
        assertEquals(1, ok("/roleTenant/insertBatchRole", body("roleIdList", Arrays.asList("r1", "r2"), "tenantNo", t, "applicationId", APP)).getIntValue("data"));
        // r3 is new for the single listed tenant, so one row is written.
        assertEquals(1, ok("/roleTenant/insertBatchTenant", body("roleId", "r3", "tenantNoList", Collections.singletonList(t), "applicationId", APP)).getIntValue("data"));
        // r1, r2 and r3 give the tenant three links.
        assertEquals(3, ok("/roleTenant/queryByList", body("tenantNo", t)).getJSONArray("data").size());
    }

    @Test
    void userResourcesGrantResourcesDirectly() {
        String t = tenant();
        // An application id built from the tenant keeps the resource list to the one resource
        // added here, so it sits at index 0.
        String app = "app-" + t;
        ok("/resource/addList", body("applicationId", app, "resourceList", Collections.singletonList(body("resourceCode", "direct", "resourceName", "D"))));
        String res = ok("/resource/query", body("applicationId", app)).getJSONArray("data").getJSONObject(0).getString("uuid");
        ok("/userResource/add", body("userId", "u-9", "resourceId", res, "tenantNo", t, "applicationId", app));
        assertEquals(1, ok("/userResource/queryByList", body("userId", "u-9", "tenantNo", t)).getJSONArray("data").size());
        // The query with authType 2 returns the resource granted through /userResource/add, with
        // its resourceCode.
        JSONArray granted = ok("/resource/queryResourceByUserId", body("userId", "u-9", "tenantNo", t, "applicationId", app, "authType", 2)).getJSONArray("data");
        assertEquals("direct", granted.getJSONObject(0).getString("resourceCode"));
    }

    @Test
    void urlCacheHoldsServerNameAndUrlOfGrantedResources() throws InterruptedException {
        String t = tenant();
        String app = "app-" + t;
        String user = addUser(t, "carol", "13800000021", null);
        ok("/resource/addList", body("applicationId", app, "resourceList", Collections.singletonList(
                body("resourceCode", "orders", "resourceName", "Orders", "resourceUrl", "/orders/list"))));
        String res = ok("/resource/query", body("applicationId", app)).getJSONArray("data").getJSONObject(0).getString("uuid");
        // The URL row is written straight through JDBC, pairing the resource's URL with a server
        // name for the application.
        jdbc.update("INSERT INTO eiam_url (url, server_name, is_auth, application_id) VALUES (?, ?, 0, ?)", "/orders/list", "order-svc", app);
        String role = ok("/role/add", body("roleName", "clerk", "roleScene", 2, "tenantNo", t, "applicationId", app,
                "resourceUuidList", Collections.singletonList(res))).getJSONObject("data").getString("uuid");
        ok("/userRole/add", body("userId", user, "roleId", role, "tenantNo", t, "applicationId", app));
        // queryByUrl finds that row and answers a number above zero.
        assertTrue(ok("/resource/url/queryByUrl", body("url", "/orders/list", "applicationId", app)).getLong("data") > 0);

        // The key is built from tenant, user and application; each member joins server name and
        // URL, as in order-svc/orders/list.
        String key = "CT:USER:AUTH:URL:USER:" + t + ":" + user + "_" + app;
        ok("/resource/url/userRoleResUrlToRedis", body("userId", user, "tenantNo", t, "applicationId", app));
        // The set is filled asynchronously, so the check polls for up to 5 s instead of asserting
        // at once.
        eventually(() -> inSet(key, "order-svc/orders/list"));

        // revoking the user's roles empties the cached set
        ok("/userRole/delBatchUser", body("userId", user, "tenantNo", t, "applicationId", app));
        eventually(() -> !inSet(key, "order-svc/orders/list"));
        // After the member is gone, a 300 ms pause and a second check make sure no late refill
        // puts it back.
        Thread.sleep(300);
        assertFalse(inSet(key, "order-svc/orders/list"));

        // moving the user to a role without the resource empties it too
        ok("/userRole/add", body("userId", user, "roleId", role, "tenantNo", t, "applicationId", app));
        // Giving the role back refills the set before the next case is tried.
        eventually(() -> inSet(key, "order-svc/orders/list"));
        // updateByUserId swaps the user's role for the id "none", which has no resources.
        ok("/userRole/updateByUserId", body("userId", user, "roleId", "none", "tenantNo", t, "applicationId", app));
        eventually(() -> !inSet(key, "order-svc/orders/list"));
    }

    @Test
    void dataOperationLogsAreKeptAndSoftDeleted() {
        // A fresh random id serves as the log's uuid, so getByUuid reads only this record.
        String uuid = tenant();
        ok("/dataOperationLog/add", body("uuid", uuid, "bizUuid", "b1", "dbTableName", "eiam_user", "optEvent", "add", "content", "{}"));
        assertEquals("b1", ok("/dataOperationLog/getByUuid", body("uuid", uuid)).getJSONObject("data").getString("bizUuid"));
        // Only optEvent is sent; the reread shows it changed.
        ok("/dataOperationLog/update", body("uuid", uuid, "optEvent", "update"));
        assertEquals("update", ok("/dataOperationLog/getByUuid", body("uuid", uuid)).getJSONObject("data").getString("optEvent"));
        assertTrue(ok("/dataOperationLog/deleteById", body("uuid", uuid)).getBoolean("data"));
        // Once deleteById answers true, getByUuid answers no data for the uuid.
        assertNull(ok("/dataOperationLog/getByUuid", body("uuid", uuid)).get("data"));
    }
}
