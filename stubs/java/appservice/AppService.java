/*
 * Stand-in for the platform server (the app-service behind Constant.HOST_URL and
 * Constant.WEB_URL). It implements the app's protocol (form posts answered with {code, msg, data}) on loopback over the seed data in
 * /appservice/seed.json; every answer is worked out from the request and the data in db().
 */
package appservice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public class AppService {

    private static final int PAGE_SIZE = 10;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";
    /** Private half of the key pair whose public half is in cn.oblevia.silo_cc.utils.RSAUtil. */
    private static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAMLcm4S72eZw5XFHd9+lwlPMzAHSxg6d0AEihf5Tq7/yvaAWVc9ajgo/q5l8xBCP2oeV05/qc6HxnrNbOqMCUwgCSH231akDvrZ9MftOKJ6gaUNtvuunnTVaCbjc8BBiWgH+Ea47EfZxccJBz4jFawRLJ1P4S3FDKWyNzaPyduc7AgMBAAECgYBqxwhRS76zj9mqoUcGvoYl9Ws09JKjH8cDWC+klaTfodxXBOYwoaaD5y/ZA41MpgdRlMBKOOb0LrqP/cW73WIxZIeZLP37gIN+3xAc8C9AXOJkE0NUN/ucHBzY0rYsM5WmyXjK784J1sCDgtOmLgG387iImbehefHek0HdLc8EwQJBAN+e/qQrEDImxMDKSc0VbAxLsM7u/0XilrIcXe3b5iHPMdgDHT25oi4I01i2G7rPy6bdQYes7/UYMs8pCeZ6A+8CQQDfE5Xa/Hxt6kwqIn1SOZLesFtR1Ah5HJ9JBngxS7fl2qLCqNp+raG7CdnX4fy9rQdUngs9AcTCGJQZFjLxJ5V1AkBJztGfX/NNikxAkcQAI8Tw3f6ynmG1ME+q5AAApSb1G80IziZVnDKyXQlc62aFp1ZBch/R5zugOudyRspUvwsTAkEAljX3+Id/ufvE4bJrtMxz62PReh5Ovk7ZqzCiCn+0CyDX7EALMLX2a53MhKP1rjsu7nmlk6T3OsOWJfZewygmaQJAY7y2W1NFuzSUXdDQIIUOo/uAvinLigRW0nu5zFOYXOGGDYXRjw0qnlD0b2+fHETJwGUDPjSABj1qLBKytalz3w==";

    /** Device keys kept for the server's own use, never part of DeviceInforBean. */
    private static final String[] INNER = {"real", "param", "bm", "curve", "hk", "kzqzt"};
    /** DeviceInforSimBean fields (v1..v3 are worked out from the live values). */
    private static final String[] SIM = {"id", "companyName", "bh", "companyBh", "gdmc", "gdfzr", "gdfzrsj", "sjgxh",
            "productType", "rl", "dqmc", "dqzl", "dqzl2", "dqzl3", "lastDate", "runState", "shortValue", "shortState",
            "online", "jd", "wd", "rqlx", "bdzt"};
    /** UserBean fields, as login and SVC_USER_INFO give them. */
    private static final String[] USER = {"userId", "userName", "name", "iphone", "deptName"};
    /** The parameters that SVC_DEVICE_SET_QH p1..p9 and SVC_DEVICE_SET_BJ p1..p8 stand for, in order. */
    private static final String[] QH = {"tmjg", "mckd", "mcjg", "sjg", "zqjg", "xhsc", "xhjg", "tsfs", "zmcs"};
    private static final String[] BJ = {"ai_1_s", "ai_1_x", "ai_2_s", "ai_2_x", "ai_3_s", "ai_3_x", "ai_4_s", "ai_4_x"};

    private final JSONObject db;
    private final HttpServer server;
    private final ExecutorService executor;

    private AppService(JSONObject db) throws IOException {
        this.db = db;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "appservice");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/appService", this::service);
        server.createContext("/api/app/agreement", this::agreement);
        server.start();
    }

    /** Starts a server on a fresh copy of the seed data, on a new loopback port. */
    public static AppService start() {
        try {
            return new AppService(loadSeed());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String hostUrl() {
        return webUrl() + "appService";
    }

    public String webUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The live data every handler reads and writes. */
    public JSONObject db() {
        return db;
    }

    // ---------------------------------------------------------------- seed

    /** Reads the seed and turns its relative times (minutes/hours/days ago, steps) into dates. */
    private static JSONObject loadSeed() throws IOException {
        JSONObject db;
        try (InputStream in = AppService.class.getResourceAsStream("/appservice/seed.json")) {
            db = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        long now = System.currentTimeMillis();
        long hourNow = now - now % 3600000L;
        JSONObject defaults = (JSONObject) db.remove("deviceDefaults");
        JSONArray devices = new JSONArray();
        for (Object o : db.getJSONArray("devices")) {
            JSONObject device = merge(copy(defaults), (JSONObject) o);
            device.put("lastDate", format(now - device.getLongValue("lastMin") * 60000L, TIME));
            device.put("createDate", format(now - device.getLongValue("createDays") * 86400000L, TIME));
            device.remove("lastMin");
            device.remove("createDays");
            JSONObject curve = device.getJSONObject("curve");
            JSONObject points = new JSONObject(true);
            if (curve != null) {
                long step = curve.getLongValue("step") * 3600000L;
                for (String key : curve.keySet()) {
                    if (!"step".equals(key)) {
                        JSONArray values = curve.getJSONArray(key);
                        JSONArray list = new JSONArray();
                        for (int i = 0; i < values.size(); i++) {
                            JSONObject point = new JSONObject(true);
                            point.put("xval", hourNow - (values.size() - 1 - i) * step);
                            point.put("yval", values.getDouble(i));
                            list.add(point);
                        }
                        points.put(key, list);
                    }
                }
            }
            device.put("curve", points);
            JSONObject hk = device.getJSONObject("hk");
            JSONArray hkList = new JSONArray();
            if (hk != null) {
                long step = hk.getLongValue("step") * 3600000L;
                JSONArray p = hk.getJSONArray("p");
                for (int i = 0; i < p.size(); i++) {
                    JSONObject point = p.getJSONObject(i);
                    point.put("dd", hourNow - (p.size() - 1 - i) * step);
                    hkList.add(point);
                }
            }
            device.put("hk", hkList);
            devices.add(device);
        }
        db.put("devices", devices);
        int id = 0;
        for (Object o : db.getJSONArray("opLog")) {
            JSONObject entry = (JSONObject) o;
            entry.put("id", String.valueOf(++id));
            entry.put("createDate", format(now - entry.getLongValue("min") * 60000L, TIME));
            entry.remove("min");
        }
        stamp(db.getJSONArray("useLog"), "ylsj", "ylqzl", "ylzl", "ylhzl", -1, now);
        stamp(db.getJSONArray("putLog"), "rlsj", "rlqzl", "rlzl", "rlhzl", 1, now);
        return db;
    }

    /** Use/put records: time from "h" hours ago, after-weight = before + sign * amount. */
    private static void stamp(JSONArray records, String timeKey, String before, String amount, String after,
                              int sign, long now) {
        int id = 0;
        for (Object o : records) {
            JSONObject r = (JSONObject) o;
            String time = format(now - r.getLongValue("h") * 3600000L, TIME);
            r.remove("h");
            r.put("id", String.valueOf(++id));
            r.put(timeKey, time);
            r.put(after, r.getIntValue(before) + sign * r.getIntValue(amount));
            r.put("createDate", time);
        }
    }

    private static JSONObject merge(JSONObject base, JSONObject over) {
        for (Map.Entry<String, Object> e : over.entrySet()) {
            Object mine = base.get(e.getKey());
            if (mine instanceof JSONObject && e.getValue() instanceof JSONObject) {
                merge((JSONObject) mine, (JSONObject) e.getValue());
            } else {
                base.put(e.getKey(), e.getValue());
            }
        }
        return base;
    }

    private static JSONObject copy(JSONObject o) {
        return JSON.parseObject(JSON.toJSONString(o), Feature.OrderedField);
    }

    // ---------------------------------------------------------------- transport

    private void service(HttpExchange ex) throws IOException {
        String body;
        try {
            Map<String, String> p = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (db) {
                body = json(dispatch(p));
            }
        } catch (Exception e) {
            body = json(fail(500, "服务器内部错误：" + e));
        }
        send(ex, 200, "application/json; charset=utf-8", body);
    }

    private void agreement(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> p = parseForm(query == null ? "" : query);
        JSONObject page;
        synchronized (db) {
            page = db.getJSONObject("agreements").getJSONObject(s(p, "id"));
        }
        if (page == null) {
            send(ex, 404, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<title>404</title></head><body><p>页面不存在</p></body></html>");
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                + page.getString("title") + "</title></head><body>" + page.getString("html") + "</body></html>");
    }

    private static String json(JSONObject reply) {
        return JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JSONObject ok(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 200);
        reply.put("msg", "操作成功");
        reply.put("data", data);
        return reply;
    }

    private static JSONObject fail(int code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", null);
        return reply;
    }

    // ---------------------------------------------------------------- services

    private JSONObject dispatch(Map<String, String> p) {
        String svc = s(p, "svcCode");
        JSONObject user = null;
        if (!"SVC_LOGIN".equals(svc) && !"SVC_USER_AGREEMENT".equals(svc)) {
            JSONObject session = db.getJSONObject("tokens").getJSONObject(s(p, "token"));
            user = session == null ? null : find(db.getJSONArray("users"), "userId", session.getString("userId"));
            if (user == null) {
                return fail(401, "登录已失效，请重新登录");
            }
        }
        switch (svc) {
            case "SVC_LOGIN":
                return login(p);
            case "SVC_USER_AGREEMENT":
                JSONObject page = db.getJSONObject("agreements").getJSONObject(s(p, "id"));
                return page == null ? fail(404, "协议不存在") : ok(obj("cont", page.getString("html")));
            case "SVC_USER_INFO":
                return ok(pick(user, USER));
            case "SVC_UPDATE_PASSWORD":
                return updatePassword(p);
            case "SVC_APP_FEEDBACK":
                JSONObject feedback = obj("id", String.valueOf(db.getJSONArray("feedback").size() + 1));
                feedback.put("userId", user.getString("userId"));
                feedback.put("userName", s(p, "userName"));
                feedback.put("cont", s(p, "cont"));
                feedback.put("tel", s(p, "tel"));
                feedback.put("createDate", format(System.currentTimeMillis(), TIME));
                db.getJSONArray("feedback").add(feedback);
                return ok(null);
            case "SVC_APP_UPDATE":
                return appUpdate(p);
            case "SVC_DEVICE_LIST":
                JSONArray rows = new JSONArray();
                for (JSONObject d : page(devices(p), p)) {
                    rows.add(sim(d));
                }
                return ok(rows);
            case "SVC_DEVICE_COUNT":
                List<JSONObject> found = devices(p);
                JSONObject sum = obj("online", found.stream().filter(d -> d.getIntValue("online") == 1).count());
                sum.put("all", found.size());
                return ok(sum);
            case "SVC_DEVICE_AUTO_BH":
                JSONArray bhs = new JSONArray();
                for (Object o : db.getJSONArray("devices")) {
                    String bh = ((JSONObject) o).getString("bh");
                    if (bh.toLowerCase().contains(s(p, "keyword").toLowerCase())) {
                        bhs.add(bh);
                    }
                }
                return ok(bhs);
            default:
                return deviceService(svc, p, user);
        }
    }

    /** The services about one device (id, deviceId or qBh/deviceBh names it). */
    private JSONObject deviceService(String svc, Map<String, String> p, JSONObject user) {
        JSONArray devices = db.getJSONArray("devices");
        JSONObject d;
        if ("SVC_DEVICE_CURVE".equals(svc) || "SVC_GET_YLXX".equals(svc) || "SVC_GET_RLXX".equals(svc)) {
            d = find(devices, "bh", p.containsKey("qBh") ? s(p, "qBh") : s(p, "deviceBh"));
        } else if (p.containsKey("deviceId")) {
            d = find(devices, "id", s(p, "deviceId"));
        } else {
            d = find(devices, "id", s(p, "id"));
        }
        switch (svc) {
            case "SVC_DEVICE_LOOK":
            case "SVC_DEVICE_UPDATE":
            case "SVC_DEVICE_REAL":
            case "SVC_DEVICE_REAL_PARAM":
            case "SVC_GET_BM":
            case "SVC_DEVICE_SET":
            case "SVC_DEVICE_SET_QH":
            case "SVC_DEVICE_SET_BJ":
            case "SVC_DEVICE_OP_LOG":
            case "SVC_DEVICE_CURVE":
            case "SVC_DEVICE_CURVE_HK":
            case "SVC_GET_YLXX":
            case "SVC_GET_RLXX":
                if (d == null) {
                    return fail(500, "设备不存在");
                }
                break;
            default:
                return fail(404, "未知的服务：" + svc);
        }
        switch (svc) {
            case "SVC_DEVICE_LOOK":
                JSONObject bean = copy(d);
                for (String key : INNER) {
                    bean.remove(key);
                }
                return ok(bean);
            case "SVC_DEVICE_UPDATE":
                for (String key : new String[]{"companyBh", "gdmc", "gdfzr", "gdfzrsj", "sjgscqy", "dqdz", "bdzt"}) {
                    if (p.containsKey(key)) {
                        d.put(key, p.get(key));
                    }
                }
                return ok(null);
            case "SVC_DEVICE_REAL":
                JSONObject real = obj("stateBean", pick(d, "bh", "runState", "kzqzt", "online"));
                JSONObject realMap = obj("lastDate", d.getString("lastDate"));
                realMap.putAll(d.getJSONObject("real"));
                real.put("realMap", realMap);
                return ok(real);
            case "SVC_DEVICE_REAL_PARAM":
                JSONObject param = d.getJSONObject("param").getJSONObject(s(p, "flag"));
                return param == null ? fail(400, "未知的参数类别：" + s(p, "flag")) : ok(param);
            case "SVC_GET_BM":
                return ok(d.getJSONObject("bm"));
            case "SVC_DEVICE_SET":
                return deviceSet(d, p, user);
            case "SVC_DEVICE_SET_QH":
                return setParams(d, p, user, "qinghui", QH, "清灰设置");
            case "SVC_DEVICE_SET_BJ":
                return setParams(d, p, user, "baojing", BJ, "报警设置");
            case "SVC_DEVICE_OP_LOG":
                List<JSONObject> entries = new ArrayList<>();
                for (Object o : db.getJSONArray("opLog")) {
                    JSONObject e = (JSONObject) o;
                    if (d.getString("id").equals(e.getString("deviceId"))
                            && e.getString("createDate").startsWith(s(p, "rq"))
                            && (s(p, "czlx").isEmpty() || s(p, "czlx").equals(e.getString("czlx")))) {
                        entries.add(e);
                    }
                }
                entries.sort(Comparator.comparing((JSONObject e) -> e.getString("createDate")).reversed());
                return ok(page(entries, p));
            default:
                return history(svc, d, p);
        }
    }

    /** Range queries: SVC_DEVICE_CURVE, SVC_DEVICE_CURVE_HK, SVC_GET_YLXX, SVC_GET_RLXX. */
    private JSONObject history(String svc, JSONObject d, Map<String, String> p) {
        long from;
        long to;
        try {
            from = new SimpleDateFormat(DAY).parse(s(p, "startDate")).getTime();
            to = new SimpleDateFormat(DAY).parse(s(p, "endDate")).getTime() + 86400000L;
        } catch (ParseException e) {
            return fail(400, "日期格式不正确");
        }
        if ("SVC_DEVICE_CURVE".equals(svc)) {
            JSONArray list = new JSONArray();
            JSONArray points = d.getJSONObject("curve").getJSONArray(s(p, "qType"));
            for (Object o : points == null ? new JSONArray() : points) {
                long x = ((JSONObject) o).getLongValue("xval");
                if (x >= from && x < to) {
                    list.add(o);
                }
            }
            return ok(list);
        }
        if ("SVC_DEVICE_CURVE_HK".equals(svc)) {
            int c = "c1".equals(s(p, "qType")) ? 0 : "c2".equals(s(p, "qType")) ? 1 : "c3".equals(s(p, "qType")) ? 2 : -1;
            JSONArray list = new JSONArray();
            for (Object o : d.getJSONArray("hk")) {
                JSONObject h = (JSONObject) o;
                if (h.getLongValue("dd") >= from && h.getLongValue("dd") < to) {
                    JSONObject bean = obj("dd", h.getLongValue("dd"));
                    bean.put("mbwd", h.getDoubleValue("mbwd"));
                    bean.put("wd_1", Math.round(point(h.getJSONArray("wd"), c) * 10) / 10.0);
                    bean.put("sd_1", Math.round(point(h.getJSONArray("sd"), c)));
                    bean.put("NH3", Math.round(point(h.getJSONArray("NH3"), c)));
                    bean.put("H2S", Math.round(point(h.getJSONArray("H2S"), c)));
                    list.add(bean);
                }
            }
            return ok(list);
        }
        boolean use = "SVC_GET_YLXX".equals(svc);
        String timeKey = use ? "ylsj" : "rlsj";
        List<JSONObject> records = new ArrayList<>();
        long sum = 0;
        for (Object o : db.getJSONArray(use ? "useLog" : "putLog")) {
            JSONObject r = (JSONObject) o;
            long t = parse(r.getString(timeKey));
            if (d.getString("id").equals(r.getString("deviceId")) && t >= from && t < to) {
                records.add(r);
                sum += r.getLongValue(use ? "ylzl" : "rlzl");
            }
        }
        records.sort(Comparator.comparing((JSONObject r) -> r.getString(timeKey)).reversed());
        JSONObject data = obj("list", page(records, p));
        data.put("sum", sum);
        return ok(data);
    }

    /** c = index of the measuring point, -1 = the average of all. */
    private static double point(JSONArray values, int c) {
        if (c >= 0) {
            return values.getDoubleValue(c);
        }
        double total = 0;
        for (int i = 0; i < values.size(); i++) {
            total += values.getDoubleValue(i);
        }
        return total / values.size();
    }

    private JSONObject login(Map<String, String> p) {
        JSONObject user = find(db.getJSONArray("users"), "userName", s(p, "userName"));
        String password = decrypt(s(p, "passWord"));
        if (user == null || password == null || !password.equals(user.getString("passWord"))) {
            return fail(500, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject session = obj("userId", user.getString("userId"));
        session.put("iphoneType", s(p, "iphone_type"));
        session.put("loginDate", format(System.currentTimeMillis(), TIME));
        db.getJSONObject("tokens").put(token, session);
        JSONObject data = obj("token", token);
        data.put("userType", user.getString("userType"));
        data.put("user", pick(user, USER));
        data.put("userRoles", user.getJSONArray("roles"));
        return ok(data);
    }

    private JSONObject updatePassword(Map<String, String> p) {
        JSONObject user = find(db.getJSONArray("users"), "userId", s(p, "userId"));
        if (user == null) {
            return fail(500, "用户不存在");
        }
        String oldPassword = decrypt(s(p, "oldPassWord"));
        String newPassword = decrypt(s(p, "newPassWord"));
        if (oldPassword == null || !oldPassword.equals(user.getString("passWord"))) {
            return fail(500, "原密码不正确");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return fail(500, "新密码不能为空");
        }
        user.put("passWord", newPassword);
        return ok(null);
    }

    private JSONObject appUpdate(Map<String, String> p) {
        JSONObject app = db.getJSONObject("app");
        String latest = app.getString("versionNo");
        JSONObject data = obj("isUpdate", compareVersion(latest, s(p, "versionNo")) > 0 ? "Yes" : "No");
        data.put("versionNo", latest);
        data.put("apkUrl", webUrl() + app.getString("apkUrl"));
        data.put("targetSize", app.getString("targetSize"));
        data.put("log", app.getString("log"));
        data.put("forced", app.getBooleanValue("forced"));
        return ok(data);
    }

    /** Dotted versions compared part by part as numbers; "1.0.10" is newer than "1.0.9". */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? number(x[i]) : 0;
            int v = i < y.length ? number(y[i]) : 0;
            if (u != v) {
                return Integer.compare(u, v);
            }
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** SVC_DEVICE_SET: a command to the controller; logged, and applied to the data it changes. */
    private JSONObject deviceSet(JSONObject d, Map<String, String> p, JSONObject user) {
        String fun = s(p, "fun");
        String side = s(p, "p5");
        String name;
        String cznr;
        Runnable apply = null;
        switch (fun) {
            case "setDo":
                int n;
                try {
                    n = Integer.parseInt(s(p, "p1"));
                } catch (NumberFormatException e) {
                    n = 0;
                }
                if (n < 1 || n > 8) {
                    return fail(400, "DO点位不正确：" + s(p, "p1"));
                }
                final int bit = n;
                final boolean on = "1".equals(s(p, "p2"));
                name = "DO控制";
                cznr = "DO" + n + (on ? " 打开" : " 关闭");
                apply = () -> {
                    // do_zt runs from DO8 (first char) down to DO1 (last char).
                    char[] bits = d.getJSONObject("real").getString("do_zt").toCharArray();
                    bits[8 - bit] = on ? '1' : '0';
                    d.getJSONObject("real").put("do_zt", new String(bits));
                };
                break;
            case "yunxu":
                name = "允许";
                cznr = "允许运行";
                apply = () -> d.put("runState", 1);
                break;
            case "tingzhi":
                name = "停止";
                cznr = "停止运行";
                apply = () -> d.put("runState", 0);
                break;
            case "chongqi":
                name = "重启";
                cznr = "设备重启";
                break;
            case "qingling":
                name = "清零";
                cznr = side.isEmpty() ? "数据清零" : side + "路重量清零";
                if (!side.isEmpty()) {
                    apply = () -> d.put("B".equals(side) ? "dqzl2" : "dqzl", 0.0);
                }
                break;
            case "manliang":
                name = "满量程设置";
                cznr = side + "路满量程 " + s(p, "p1") + "kg";
                break;
            case "fama":
                name = "砝码标定";
                cznr = side + "路砝码 " + s(p, "p1") + "kg";
                break;
            case "kongguan":
                name = "空罐标定";
                cznr = side + "路分度值 " + s(p, "p1") + "，零点AD值 " + s(p, "p3");
                if (!s(p, "p3").isEmpty()) {
                    apply = () -> d.put("B".equals(side) ? "adVal2" : "adVal", s(p, "p3"));
                }
                break;
            case "do":
                name = "DO控制";
                if ("kf".equals(side)) {
                    cznr = "开阀";
                } else if ("gf".equals(side)) {
                    cznr = "关阀";
                } else if ("ql".equals(side)) {
                    cznr = "偏移清零";
                } else if ("pysz".equals(side)) {
                    cznr = "偏移角度报警 " + s(p, "p1") + "°";
                } else if ("nmpcbjsz".equals(side)) {
                    cznr = "内码偏差报警 " + s(p, "p1") + "%";
                } else {
                    return fail(400, "不支持的指令：do " + side);
                }
                break;
            default:
                return fail(400, "不支持的指令：" + fun);
        }
        return command(d, user, name, cznr, apply);
    }

    /** SVC_DEVICE_SET_QH / _BJ: p1..pN onto the named parameter block, blank = unchanged. */
    private JSONObject setParams(JSONObject d, Map<String, String> p, JSONObject user, String flag, String[] keys,
                                 String name) {
        Map<String, Integer> values = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            String v = s(p, "p" + (i + 1)).trim();
            if (!v.isEmpty()) {
                try {
                    values.put(keys[i], Integer.parseInt(v));
                } catch (NumberFormatException e) {
                    return fail(400, "参数格式不正确：" + v);
                }
            }
        }
        StringBuilder cznr = new StringBuilder();
        for (Map.Entry<String, Integer> e : values.entrySet()) {
            cznr.append(cznr.length() == 0 ? "" : "，").append(e.getKey()).append('=').append(e.getValue());
        }
        return command(d, user, name, cznr.toString(), () -> d.getJSONObject("param").getJSONObject(flag).putAll(values));
    }

    /** Logs the operation; an offline device gets nothing and the entry is marked failed. */
    private JSONObject command(JSONObject d, JSONObject user, String name, String cznr, Runnable apply) {
        boolean online = d.getIntValue("online") == 1;
        JSONArray log = db.getJSONArray("opLog");
        JSONObject entry = obj("id", String.valueOf(log.size() + 1));
        entry.put("deviceId", d.getString("id"));
        entry.put("name", name);
        entry.put("czlx", name);
        entry.put("cznr", cznr);
        entry.put("zt", online ? 1 : 0);
        entry.put("createUserName", user.getString("name"));
        entry.put("createDate", format(System.currentTimeMillis(), TIME));
        log.add(0, entry);
        if (!online) {
            return fail(500, "设备离线，指令下发失败");
        }
        if (apply != null) {
            apply.run();
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- helpers

    /** The devices matching productType, queryRqlx (code or name), queryName and status. */
    private List<JSONObject> devices(Map<String, String> p) {
        String rqlx = s(p, "queryRqlx");
        rqlx = db.getJSONObject("rqlxCodes").containsKey(rqlx) ? db.getJSONObject("rqlxCodes").getString(rqlx) : rqlx;
        String name = s(p, "queryName").trim();
        String status = s(p, "status");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : db.getJSONArray("devices")) {
            JSONObject d = (JSONObject) o;
            boolean online = d.getIntValue("online") == 1;
            if ((s(p, "productType").isEmpty() || s(p, "productType").equals(d.getString("productType")))
                    && (rqlx.isEmpty() || rqlx.equals(d.getString("rqlx")))
                    && (name.isEmpty() || contains(d, name, "bh", "companyName", "companyBh", "gdmc"))
                    && (!"在线".equals(status) || online) && (!"离线".equals(status) || !online)) {
                list.add(d);
            }
        }
        return list;
    }

    private JSONObject sim(JSONObject d) {
        JSONObject bean = pick(d, SIM);
        JSONObject real = d.getJSONObject("real");
        bean.put("v1", real.getIntValue("ai_1"));
        bean.put("v2", real.getIntValue("ai_2"));
        bean.put("v3", Integer.parseInt(real.getString("bmkg_zt"), 2));
        return bean;
    }

    private static List<JSONObject> page(List<JSONObject> list, Map<String, String> p) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(s(p, "page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private static boolean contains(JSONObject o, String text, String... keys) {
        for (String key : keys) {
            String v = o.getString(key);
            if (v != null && v.toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject find(JSONArray list, String key, String value) {
        for (Object o : list) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String key : keys) {
            o.put(key, from.get(key));
        }
        return o;
    }

    private static JSONObject obj(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    private static String s(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(time);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(time, e);
        }
    }

    /** RSA/ECB/PKCS1Padding with the private key; null when the text is not ours. */
    private static String decrypt(String base64) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
