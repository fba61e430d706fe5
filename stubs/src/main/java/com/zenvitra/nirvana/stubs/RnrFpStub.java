/*
 * Answers each call from in-memory maps that only live as long as the process. save copies a
 * request without null values or paging keys, adds a uuid and createTime when they are absent, and
 * files the row in a named table that the update, get, query and order paths later read by uuid.
 * filter keeps the rows whose values, compared as strings, equal each scalar request value and
 * sorts them by createTime; page then cuts that list by currPage and pageSize, which default to 1
 * and 10, so page 2 of 15 rows gives rows 10 to 14. Sim bindings, file bytes and captchas sit in
 * their own maps keyed by iccid, file uuid and phone. A read finds data only after the matching
 * write, such as sendSms before checkSms or sendMessage before receiverMessage.
 */
package com.zenvitra.nirvana.stubs;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stands in for the rnr-fp service (service name local-rnr-fp) that the 015_fp clients call. The
 * real service is not part of this code and would far outgrow its callers, so this is a plain
 * stand-in: it answers every path those clients call, spelled as they spell it (typos included),
 * with a Response {success, code, msg, data} built from the request, in the shape each client reads
 * (object, list, page, boolean, number or string). Takes JSON, empty and multipart bodies. It keeps
 * in memory what the clients write and read back: the fp tables (add/update/get/query paths),
 * uploaded files, sim-vehicle bindings, unbind SMS records, orders and surplus-card bind orders.
 */
@RestController
public class RnrFpStub {

    private static final Logger log = LoggerFactory.getLogger(RnrFpStub.class);
    private static final String JSON = MediaType.APPLICATION_JSON_VALUE;
    private static final String TABLES = "{table:fpCarInfo|fpRnrProtocolManage|fpRnrRelationInfo|fpRnrSmsInfo|fpT1UploadStatus|fpUserOperationLog}";

    private final ObjectMapper mapper = new ObjectMapper();
    /** table name -> uuid -> record; also "rnrOrder", "surplusOrder" and "file" */
    private final Map<String, Map<String, Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final Map<String, byte[]> fileBytes = new ConcurrentHashMap<>();
    /** iccid -> binding (vin, iccid, organizationId, tagUuid, bindStatus ...) */
    private final Map<String, Map<String, Object>> simBindings = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();

    // ---------------- fp tables: add / update / deleteById / getByUuid / queryByList / queryByOrgId / queryByPage

    @PostMapping(value = "/" + TABLES + "/{op:add|update|deleteById|getByUuid|queryByList|queryByOrgId|queryByPage}", produces = JSON)
    public Map<String, Object> table(@PathVariable String table, @PathVariable String op, @RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        Map<String, Map<String, Object>> rows = table(table);
        String uuid = str(req.get("uuid"));
        switch (op) {
            case "add":
                return ok(save(table, req));
            case "update":
                Map<String, Object> row = uuid == null ? null : rows.get(uuid);
                if (row == null) {
                    return fail("记录不存在: " + uuid);
                }
                req.forEach((k, v) -> {
                    if (v != null) {
                        row.put(k, v);
                    }
                });
                return ok(row);
            case "deleteById":
                return ok(uuid != null && rows.remove(uuid) != null);
            case "getByUuid":
                return uuid == null || !rows.containsKey(uuid) ? fail("记录不存在: " + uuid) : ok(rows.get(uuid));
            case "queryByPage":
                return ok(page(filter(rows.values(), req), req));
            default:
                return ok(filter(rows.values(), req));
        }
    }

    /** fpCarInfo/addBatch (CarInfoBindingDTO.bindingList), fpCarInfo/addBatchList (ApiCarInfoDTO.carInfoList); data is a Response itself */
    @PostMapping(value = {"/fpCarInfo/addBatch", "/fpCarInfo/addBatchList"}, produces = JSON)
    public Map<String, Object> carInfoBatch(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        List<Map<String, Object>> cars = list(req.containsKey("bindingList") ? req.get("bindingList") : req.get("carInfoList"));
        cars.forEach(car -> {
            car.putIfAbsent("orgid", req.getOrDefault("organizationId", req.get("orgId")));
            car.putIfAbsent("operator", req.get("creator"));
            save("fpCarInfo", car);
        });
        return ok(ok(cars.size(), "saved " + cars.size()));
    }

    // ---------------- files

    @PostMapping(value = {"/file/uploadImage", "/file/uploadFile"}, consumes = MediaType.MULTIPART_FORM_DATA_VALUE, produces = JSON)
    public Map<String, Object> upload(@RequestParam("file") MultipartFile file) throws IOException {
        String name = file.getOriginalFilename();
        String suffix = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        return ok(storeFile(file.getBytes(), name, suffix));
    }

    @PostMapping(value = "/file/uploadFile_base64/{suffix}", produces = JSON)
    public Map<String, Object> uploadBase64(@PathVariable String suffix, @RequestBody(required = false) String body) {
        String base64 = str(obj(body).get("fileBase64"));
        if (base64 == null) {
            return fail("fileBase64 不能为空");
        }
        return ok(storeFile(Base64.getDecoder().decode(base64), str(obj(body).get("fileName")), suffix));
    }

    /** getFileSize (FileRecordDTO), getUrl and getBase64 (FileDownloadDTO): looked up by uuid, else by path */
    @PostMapping(value = {"/file/getFileSize", "/file/getUrl", "/file/getBase64"}, produces = JSON)
    public Map<String, Object> file(HttpServletRequest http, @RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        Map<String, Object> rec = table("file").values().stream()
                .filter(f -> req.get("uuid") != null ? req.get("uuid").equals(f.get("uuid")) : Objects.equals(f.get("path"), req.get("path")))
                .findFirst().orElse(null);
        if (rec == null) {
            return fail("文件不存在");
        }
        if (http.getRequestURI().endsWith("getBase64")) {
            return ok(map("uuid", rec.get("uuid"), "suffix", rec.get("suffix"),
                    "base64", Base64.getEncoder().encodeToString(fileBytes.get(str(rec.get("uuid"))))));
        }
        return ok(rec);
    }

    // ---------------- sim-vehicle bindings (simvehcilerel)

    @PostMapping(value = "/simvehcilerel/importSimVehicle", produces = JSON)
    public Map<String, Object> importSimVehicle(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        int ok = 0;
        int failed = 0;
        for (Map<String, Object> b : list(req.get("bindingList"))) {
            if (str(b.get("vin")) == null || str(b.get("iccid")) == null) {
                failed++;
                continue;
            }
            b.put("organizationId", req.get("organizationId"));
            b.put("tagUuid", req.get("tagUuid"));
            b.put("creator", req.get("creator"));
            b.put("bindStatus", 1);
            b.put("createTime", System.currentTimeMillis());
            simBindings.put(str(b.get("iccid")), b);
            ok++;
        }
        return ok(map("successCount", ok, "failCount", failed));
    }

    /** The sims of an import come in a file that the client does not send, so nothing is imported. */
    @PostMapping(value = "/simvehcilerel/importSim", produces = JSON)
    public Map<String, Object> importSim(@RequestBody(required = false) String body) {
        return ok(map("successCount", 0, "failCount", 0, "failSims", new ArrayList<>()));
    }

    @PostMapping(value = "/simvehcilerel/unbind", produces = JSON)
    public Map<String, Object> unbindSim(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        Map<String, Object> b = simBindings.get(String.valueOf(req.get("iccid")));
        if (b == null || !Objects.equals(b.get("vin"), req.get("vin"))) {
            return fail("卡未绑定该车辆");
        }
        simBindings.remove(str(req.get("iccid")));
        b.put("bindStatus", 0);
        return ok(b);
    }

    @GetMapping(value = "/simvehcilerel/getIccidByVin", produces = JSON)
    public Map<String, Object> iccidByVin(@RequestParam String vin) {
        return ok(simBindings.values().stream().filter(b -> vin.equals(b.get("vin"))).collect(Collectors.toList()));
    }

    @GetMapping(value = "/simvehcilerel/queryByIccids", produces = JSON)
    public Map<String, Object> bindingInfo(@RequestParam String iccid, @RequestParam(required = false) String vin) {
        Map<String, Object> b = simBindings.get(iccid);
        return ok(b != null && (vin == null || "null".equals(vin) || vin.equals(b.get("vin"))) ? b : null);
    }

    @PostMapping(value = "/simvehcilerel/queryByIccids", produces = JSON)
    public Map<String, Object> queryByIccids(@RequestBody(required = false) String body) {
        List<Object> iccids = raw(obj(body).get("iccidList"));
        return ok(iccids.stream().map(i -> simBindings.get(String.valueOf(i))).filter(Objects::nonNull).collect(Collectors.toList()));
    }

    @PostMapping(value = "/simvehcilerel/querySimVehiclePage", produces = JSON)
    public Map<String, Object> simVehiclePage(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        return ok(page(filter(simBindings.values(), select(req, "organizationId", "vin", "iccid", "bindStatus")), req));
    }

    // ---------------- card unbind (SMS records, orders)

    @PostMapping(value = "/card/Unbind/sendMessage", produces = JSON)
    public Map<String, Object> sendUnbindSms(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        Map<String, Object> sms = obj(req.get("smsRequestDTO"));
        return ok(save("fpRnrSmsInfo", map("rnrId", req.get("rnrid"), "iccids", req.get("iccidLists"), "orderId", req.get("orderId"),
                "operator", req.get("user"), "sendPhone", sms.get("phone"), "sendContent", str(sms.get("templateParams")),
                "sendSmsId", UUID.randomUUID().toString())));
    }

    /** The reply SMS is matched to the latest message sent to the same phone. */
    @PostMapping(value = "/card/Unbind/receiverMessage", produces = JSON)
    public Map<String, Object> receiveUnbindSms(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        List<Map<String, Object>> sent = filter(table("fpRnrSmsInfo").values(), map("sendPhone", req.get("phoneNumber")));
        if (req.get("phoneNumber") == null || sent.isEmpty()) {
            return fail("未找到发往该号码的短信");
        }
        Map<String, Object> rec = sent.get(sent.size() - 1);
        rec.put("receivePhone", req.get("phoneNumber"));
        rec.put("receiveContent", req.get("replyContent"));
        rec.put("receiveSmsId", req.get("messageId"));
        return ok(rec);
    }

    @PostMapping(value = "/card/Unbind/getMessageStatus", produces = JSON)
    public Map<String, Object> unbindSmsStatus(@RequestBody(required = false) String body) {
        List<Map<String, Object>> found = filter(table("fpRnrSmsInfo").values(), select(obj(body), "uuid", "orderId", "rnrId"));
        return ok(found.isEmpty() ? null : found.get(found.size() - 1));
    }

    @PostMapping(value = {"/card/Unbind/insertOrder", "/card/Unbind/updateOrder", "/card/Unbind/getOrderStatus"}, produces = JSON)
    public Map<String, Object> order(HttpServletRequest http, @RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        String uri = http.getRequestURI();
        Map<String, Object> row = table("rnrOrder").get(String.valueOf(req.get("uuid")));
        if (uri.endsWith("insertOrder")) {
            return ok(save("rnrOrder", req));
        }
        if (row == null) {
            return fail("工单不存在: " + req.get("uuid"));
        }
        if (uri.endsWith("updateOrder")) {
            req.forEach((k, v) -> {
                if (v != null) {
                    row.put(k, v);
                }
            });
        }
        return ok(row);
    }

    @PostMapping(value = "/card/Unbind/getCardList", produces = JSON)
    public Map<String, Object> cardList(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        return ok(raw(req.get("iccidList")).stream()
                .map(i -> map("iccid", i, "rnrId", req.get("rnrId"), "vinList", Collections.singletonList(req.get("vin"))))
                .collect(Collectors.toList()));
    }

    @PostMapping(value = "/card/Unbind/getUserInfo", produces = JSON)
    public Map<String, Object> userInfo(@RequestBody(required = false) String body) {
        return ok(map("uuid", obj(body).get("rnrId")));
    }

    // ---------------- surplus card bind

    @PostMapping(value = {"/fp/surplusCard/bind", "/fp/surplusCard/bindDirect"}, produces = JSON)
    public Map<String, Object> surplusBind(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        List<Object> iccids = list(req.get("cardList")).stream().map(c -> c.get("iccid")).collect(Collectors.toList());
        Map<String, Object> order = save("surplusOrder", map("orderStatus", 0, "iccidList", iccids));
        order.put("orderId", order.get("uuid"));
        return ok(order.get("orderId"));
    }

    @PostMapping(value = "/fp/surplusCard/confirm", produces = JSON)
    public Map<String, Object> surplusConfirm(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        Map<String, Object> order = table("surplusOrder").get(String.valueOf(req.get("orderId")));
        if (order != null) {
            order.put("callbackStatus", req.get("callbackStatusEnum"));
            order.put("orderStatus", 1);
        }
        return ok(order != null);
    }

    @PostMapping(value = "/fp/surplusCard/queryResult", produces = JSON)
    public Map<String, Object> surplusResult(@RequestBody(required = false) String body) {
        Map<String, Object> order = table("surplusOrder").get(String.valueOf(obj(body).get("orderId")));
        return order == null ? fail("工单不存在") : ok(order);
    }

    // ---------------- SMS captcha

    @PostMapping(value = "/check/sendSms", produces = JSON)
    public Map<String, Object> sendSms(@RequestBody(required = false) String body) {
        String phone = str(obj(body).get("phone"));
        if (phone == null) {
            return fail("手机号不能为空");
        }
        String captcha = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        captchas.put(phone, captcha);
        log.info("rnr-fp stand-in: captcha {} for {}", captcha, phone);
        return ok(map("messageId", UUID.randomUUID().toString(), "phone", phone, "interval", 60));
    }

    @PostMapping(value = "/check/checkSms", produces = JSON)
    public Map<String, Object> checkSms(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        String phone = str(req.get("phone"));
        boolean match = phone != null && Objects.equals(captchas.get(phone), str(req.get("captcha")));
        if (match) {
            captchas.remove(phone);
        }
        return match ? ok(phone) : fail("验证码错误");
    }

    // ---------------- answers of one scalar type

    @PostMapping(value = {"/card/Unbind/ownerUnbind", "/change/tbox/submit"}, produces = JSON)
    public Map<String, Object> cardsGiven(@RequestBody(required = false) String body) {
        return ok(!list(obj(body).get("cardList")).isEmpty());
    }

    @PostMapping(value = "/change/tbox/checkStatus", produces = JSON)
    public Map<String, Object> checkStatus(@RequestBody(required = false) String body) {
        return ok(!raw(parse(body)).isEmpty());
    }

    /** 1 when the callback brings a liveness video or photo, else 0 */
    @PostMapping(value = {"/rnr/personRnrH5CallBack", "/enterpris/enterpriseRnrH5CallBack"}, produces = JSON)
    public Map<String, Object> h5CallBack(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        return ok(req.get("videFileId") != null || req.get("photoId") != null || !raw(req.get("livenessPicFileId")).isEmpty() ? 1 : 0);
    }

    @PostMapping(value = "/rnr/getRnrLivenessType/{tenantNo}", produces = JSON)
    public Map<String, Object> livenessType(@PathVariable String tenantNo) {
        return ok("LIP");
    }

    @PostMapping(value = "/organ/getOrganIdByUserId", produces = JSON)
    public Map<String, Object> organIdByUser(@RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        return req.get("organId") != null ? ok(req.get("organId")) : ok("organ-" + req.get("userId"));
    }

    /** The CMCC real-name status of the asked asset: "1" when it is bound to a vehicle here, else "0". */
    @PostMapping(value = "/cmccRrnr/queryRnrResult", produces = JSON)
    public Map<String, Object> cmccRnrResult(@RequestBody(required = false) String body) {
        return ok(simBindings.containsKey(String.valueOf(obj(body).get("assetId"))) ? "1" : "0");
    }

    /** data is a Response itself (the clients read Response.class as the data type) */
    @PostMapping(value = {"/enterpris/unBind", "/t1/reportCompletionCmcc"}, produces = JSON)
    public Map<String, Object> nestedResponse(@RequestBody(required = false) String body) {
        return ok(ok(obj(body)));
    }

    // ---------------- lists and pages built from the request

    @PostMapping(value = {"/enterpris/queryEnterpriseRnrPersonName", "/fpSearchCardAuth/car-auth1"}, produces = JSON)
    public Map<String, Object> listOfRequest(HttpServletRequest http, @RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        if (http.getRequestURI().endsWith("car-auth1")) {
            return ok(Collections.singletonList(map("cardInfoDTO", req)));
        }
        return ok(Collections.singletonList(map("companyName", req.get("companyName"))));
    }

    @PostMapping(value = {"/rnr/order/pageListQuery", "/rnr/order/queryCardPageByOrderId", "/fpSearchCardAuth/getCheckProgress"}, produces = JSON)
    public Map<String, Object> pages(HttpServletRequest http, @RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        String uri = http.getRequestURI();
        if (uri.endsWith("pageListQuery")) {
            List<Map<String, Object>> orders = filter(table("rnrOrder").values(), select(req, "tenantNo", "orderStatus", "orderType"));
            orders.forEach(o -> o.putIfAbsent("orderId", o.get("uuid")));
            return ok(page(orders, req));
        }
        if (uri.endsWith("queryCardPageByOrderId")) {
            List<Map<String, Object>> cards = raw(req.get("iccidList")).stream().map(i -> map("iccid", i)).collect(Collectors.toList());
            return ok(page(cards, req));
        }
        return ok(page(new ArrayList<>(), req));
    }

    @GetMapping(value = "/rnr/order/queryOrderDetail", produces = JSON)
    public Map<String, Object> orderDetail(@RequestParam String orderId) {
        Map<String, Object> order = table("rnrOrder").get(orderId);
        return order == null ? fail("工单不存在: " + orderId) : ok(map("bizDetail", select(order, "tenantNo", "orderType", "orderStatus")));
    }

    // ---------------- objects derived from the request

    @PostMapping(value = {"/rnr/getLivenessCode", "/rnr/h5LiveLoginUrl", "/rnr/h5LivenessResult", "/ocr/doOcr",
            "/vehicle/verifyUnboundVinCardBatch", "/newVinCard/queryUnBindCardByVin", "/newVinCard/queryBindCardByVin",
            "/newVinCard/checkVinCard", "/newVinCard/checkVin", "/fawRnr/chastiseQuery", "/rnrv1/query/rnr-status"}, produces = JSON)
    public Map<String, Object> derived(HttpServletRequest http, @RequestBody(required = false) String body) {
        Map<String, Object> req = obj(body);
        String uri = http.getRequestURI();
        String path = uri.substring(uri.lastIndexOf('/') + 1);
        String vin = str(req.get("vin"));
        List<Object> bound = simBindings.values().stream().filter(b -> Objects.equals(vin, b.get("vin")))
                .map(b -> b.get("iccid")).collect(Collectors.toList());
        switch (path) {
            case "getLivenessCode":
                return ok(map("livenessCode", String.format("%04d", ThreadLocalRandom.current().nextInt(10000)),
                        "livenessType", "LIP", "requestId", req.get("serialNumber")));
            case "h5LiveLoginUrl":
                return ok(map("h5LiveLoginUrl", http.getRequestURL().toString().replace(uri, "/h5/liveness?serialNumber=" + req.get("serialNumber"))));
            case "h5LivenessResult":
                return ok(map("videoFileId", "video-" + req.get("requestId"), "photoId", "photo-" + req.get("requestId")));
            case "doOcr":
                return ok(map("personId", UUID.randomUUID().toString()));
            case "verifyUnboundVinCardBatch":
                return ok(map("iccidVerifyResults", list(req.get("cardDTOS")).stream().map(c -> {
                    Map<String, Object> b = simBindings.get(String.valueOf(c.get("iccid")));
                    boolean ok = b != null && Objects.equals(b.get("vin"), c.get("vin"));
                    return map("vin", c.get("vin"), "iccid", c.get("iccid"), "verifyResult", ok, "errorMsg", ok ? null : "卡未绑定该车辆");
                }).collect(Collectors.toList())));
            case "queryBindCardByVin":
                return ok(map("vin", vin, "iccidList", bound));
            case "queryUnBindCardByVin":
                return ok(map("vin", vin, "iccidList", new ArrayList<>()));
            case "checkVinCard":
                boolean all = !raw(req.get("iccidList")).isEmpty() && bound.containsAll(raw(req.get("iccidList")));
                return ok(map("checkResult", all, "vin", vin, "iccidList", req.get("iccidList"), "errorMsg", all ? null : "车卡关系不一致"));
            case "checkVin":
                return ok(map("checkList", raw(req.get("vinList")).stream().map(v -> {
                    List<Object> cards = simBindings.values().stream().filter(b -> v.equals(b.get("vin"))).map(b -> b.get("iccid")).collect(Collectors.toList());
                    return map("vin", v, "iccidList", cards, "checkResult", !cards.isEmpty(), "errorMsg", cards.isEmpty() ? "车辆未绑卡" : null);
                }).collect(Collectors.toList())));
            case "chastiseQuery":
                return ok(map("hit", false));
            default:
                // rnrv1/query/rnr-status: "1" when the card is bound to the vehicle here
                Map<String, Object> b = simBindings.get(String.valueOf(req.get("iccid")));
                return ok(map("rnrStatus", b != null && Objects.equals(b.get("vin"), vin) ? "1" : "0", "exts", req.get("exts")));
        }
    }

    /** Paths whose clients read the data as an object of the request's own kind, or as Object: the request is echoed. */
    @PostMapping(value = {"/card/Unbind/checkMSMtime", "/change/tbox/directChangeBox", "/change/tbox/unbindCards", "/change/tbox/bindCards",
            "/enterpris/enterpriseRnr/{token}", "/enterpris/enterpriseRnrFollowUp", "/enterpris/changeEnterpriseRnrPerson/{serialNo}/{token}",
            "/enterpris/changeEnterpriseRnrPersonNoSms/{serialNo}/{token}", "/enterpris/submitH5", "/enterpris/jfEnterpriseRnr/{token}",
            "/rnr/personRnr/{tenantCode}/{orderId}", "/rnr/personSecondHandRnr/{tenantCode}/{livenessCode}", "/rnr/personRnrH5",
            "/rnr/personRnrH5/{serialNumber}", "/rnr/personalInfoOnlyRnr", "/rnr/h5ValidationOCR", "/rnr/updateRnrInValid",
            "/rnr/personRnrNew/{tenantNo}/{orderId}", "/fawRnr/saveH5RnrRelation", "/fawRnr/getOcrNpRespDTO", "/fawRnr/saveLivingThing",
            "/fawRnr/saveCheckCarInfo", "/fawRnr/submitRnrH5", "/fawRnr/submitChangeRnrH5", "/fawRnr/cardNumberCheck",
            "/eventTrackingLog/record", "/organ/getCarSubOrganByUserId", "/organ/getCarSubOrganByOrganId", "/organ/getCarOrgan",
            "/organ/getCarSubOrganByQueryCode", "/message/callBack", "/vehicle/batchUnbound", "/t1/data/uploadUserInfoAndFile",
            "/t1/data/instruction", "/t1/data/jfCuccNotice", "/t1/data/jfCmccNotice", "/t1/data/cuccNotice", "/t1/data/cmccNotice",
            "/t1/data/ctccNotice"}, produces = JSON)
    public Map<String, Object> echo(@RequestBody(required = false) String body) {
        return ok(parse(body));
    }

    // ---------------- helpers

    private Map<String, Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    private Map<String, Object> save(String table, Map<String, Object> row) {
        Map<String, Object> copy = Collections.synchronizedMap(new LinkedHashMap<>());
        row.forEach((k, v) -> {
            if (v != null && !"currPage".equals(k) && !"pageSize".equals(k)) {
                copy.put(k, v);
            }
        });
        copy.computeIfAbsent("uuid", k -> UUID.randomUUID().toString().replace("-", ""));
        copy.putIfAbsent("createTime", System.currentTimeMillis());
        table(table).put(str(copy.get("uuid")), copy);
        return copy;
    }

    private Map<String, Object> storeFile(byte[] bytes, String name, String suffix) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        fileBytes.put(uuid, bytes);
        String path = "rnr/" + uuid + (suffix.isEmpty() ? "" : "." + suffix);
        return save("file", map("uuid", uuid, "fileName", name, "suffix", suffix, "path", path, "url", "/" + path, "fileSize", bytes.length));
    }

    /** Rows whose values equal every scalar value given in the request (paging keys left out), in the order they were written. */
    private List<Map<String, Object>> filter(Collection<Map<String, Object>> rows, Map<String, Object> req) {
        Map<String, Object> where = new LinkedHashMap<>();
        req.forEach((k, v) -> {
            if (v != null && !(v instanceof Map) && !(v instanceof List) && !"currPage".equals(k) && !"pageSize".equals(k)) {
                where.put(k, String.valueOf(v));
            }
        });
        return rows.stream().filter(r -> where.entrySet().stream().allMatch(w -> w.getValue().equals(String.valueOf(r.get(w.getKey())))))
                .sorted((a, b) -> Long.compare(num(a.get("createTime")), num(b.get("createTime"))))
                .collect(Collectors.toList());
    }

    private Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> req) {
        int currPage = req.get("currPage") == null ? 1 : (int) Math.max(1, num(req.get("currPage")));
        int pageSize = req.get("pageSize") == null ? 10 : (int) Math.max(1, num(req.get("pageSize")));
        int from = Math.min(rows.size(), (currPage - 1) * pageSize);
        return map("list", rows.subList(from, Math.min(rows.size(), from + pageSize)), "totalCount", rows.size(),
                "pageSize", pageSize, "currPage", currPage);
    }

    private static Map<String, Object> select(Map<String, Object> from, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            out.put(k, from.get(k));
        }
        return out;
    }

    private static Map<String, Object> ok(Object data) {
        return ok(data, "ok");
    }

    private static Map<String, Object> ok(Object data, String msg) {
        return map("success", true, "code", "0", "msg", msg, "data", data);
    }

    private static Map<String, Object> fail(String msg) {
        return map("success", false, "code", "1001", "msg", msg, "data", null);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private Object parse(String body) {
        try {
            return body == null || body.trim().isEmpty() ? null : mapper.readValue(body, Object.class);
        } catch (IOException e) {
            return body;
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> obj(Object body) {
        Object value = body instanceof String ? parse((String) body) : body;
        return value instanceof Map ? new LinkedHashMap<>((Map<String, Object>) value) : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> raw(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private List<Map<String, Object>> list(Object value) {
        return raw(value).stream().map(this::obj).collect(Collectors.toList());
    }

    private static String str(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? null : String.valueOf(value);
    }

    private static long num(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0 : Long.parseLong(String.valueOf(value));
    }
}
