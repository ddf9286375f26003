/*
 * Each request is matched by path to a handler registered in registerRoutes and run under this
 * object's lock, so all handlers and advance read and change the same in-memory maps in turn; what
 * these replies show comes from this stub and proves nothing about the real app backend or WeChat.
 */
package host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's own backend and for WeChat's two sign-in endpoints, for runs and tests.
 * An HTTP server on the loopback interface that keeps all state in memory, seeded from
 * backend-seed.json. Replies follow the app's contract: {code, msg} with code 0 = ok, lists as
 * {code, total, rows}, single records as {code, data}. The driver side is played through
 * {@link #advance(int)} (also POST /control/advance?orderId=N).
 */
public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    private static final String[] USER_FIELDS = {"userName", "userPhoto", "jinji", "jinjiName", "homeAddr", "homeAddr1",
            "homeIp", "gonsiAddr", "gonsiAddr1", "gonsiIp"};

    private final JsonObject seed;
    private final Map<String, Function<Req, JsonObject>> routes = new LinkedHashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    private final Random random = new Random();

    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, JsonObject> drivers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> couponTemplates = new LinkedHashMap<>();
    private final List<JsonObject> couponRecords = new ArrayList<>();
    private final Map<Integer, JsonObject> messages = new LinkedHashMap<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();

    private HttpServer server;
    private ExecutorService executor;

    private BackendServer() {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend-seed.json", e);
        }
        for (JsonElement d : seed.getAsJsonArray("drivers")) {
            drivers.put(d.getAsJsonObject().get("id").getAsInt(), d.getAsJsonObject().deepCopy());
        }
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            couponTemplates.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject());
        }
        registerRoutes();
    }

    // ---------------------------------------------------------------- Java API

    /** Starts on 127.0.0.1 (loopback only); port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    /** The base address, ending in "/". */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The SMS inbox: the last code sent to this phone and not yet used, or null. */
    public synchronized String sentCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Driver side: moves an order one step on. 0 → 1 accepted by the nearest free driver, 1 → 2
     * arrived at the pickup, 2 → 3 trip started, 3 → 4 arrived at the destination with fare and
     * track. Returns the new status.
     */
    public synchronized int advance(int orderId) {
        JsonObject order = orders.get(orderId);
        if (order == null) throw new ApiException("订单不存在");
        int status = order.get("orderStatus").getAsInt();
        double[] start = lngLat(order.get("startIp").getAsString());
        double[] end = lngLat(order.get("endIp").getAsString());
        switch (status) {
            case 0:
                JsonObject driver = drivers.values().stream()
                        .filter(d -> !busy(d.get("id").getAsInt()))
                        .min(Comparator.comparingDouble(d -> distance(start, driverPos(d))))
                        .orElseThrow(() -> new ApiException("附近暂无空闲司机"));
                order.addProperty("driverId", driver.get("id").getAsInt());
                order.addProperty("sijiweizhi", ip(driverPos(driver)));
                order.addProperty("yinsiphone", String.format("170%08d", (orderId * 7919L + 1357) % 100000000L));
                order.addProperty("acceptTime", now());
                break;
            case 1:
                moveDriver(order, start);
                order.addProperty("arriveTime", now());
                break;
            case 2:
                order.addProperty("tripStartTime", now());
                break;
            case 3:
                moveDriver(order, end);
                JsonArray points = new JsonArray();
                for (int i = 0; i <= 10; i++) {
                    JsonObject p = new JsonObject();
                    p.addProperty("location", ip(new double[]{start[0] + (end[0] - start[0]) * i / 10,
                            start[1] + (end[1] - start[1]) * i / 10}));
                    p.addProperty("locatetime", System.currentTimeMillis() - (10 - i) * 60000L);
                    points.add(p.toString());
                }
                order.add("points", points);
                order.addProperty("payMoney", money(fare(order.get("mileageNum").getAsString())));
                order.addProperty("tripEndTime", now());
                JsonObject d = drivers.get(order.get("driverId").getAsInt());
                d.addProperty("orderCount", d.get("orderCount").getAsInt() + 1);
                d.addProperty("ordernum", d.get("orderCount").getAsString());
                break;
            default:
                throw new ApiException("订单当前状态不能推进");
        }
        order.addProperty("orderStatus", status + 1);
        return status + 1;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        // app texts
        routes.put("app/welcome", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("user", url("static/welcome.png"));
            return data(data);
        });
        routes.put("app/agreement", r -> {
            JsonElement content = seed.getAsJsonObject("agreements").get(r.get("title"));
            if (content == null) throw new ApiException("协议不存在");
            JsonObject data = new JsonObject();
            data.addProperty("title", r.get("title"));
            data.add("content", content);
            return data(data);
        });
        routes.put("app/servicePhone", r -> result(0, seed.get("servicePhone").getAsString()));
        routes.put("notice/list", r -> rows(jsonList(seed.getAsJsonArray("notices")).stream().map(n -> {
            JsonObject copy = n.deepCopy();
            copy.addProperty("photo", url(n.get("photo").getAsString()));
            return copy;
        }).collect(Collectors.toList())));
        routes.put("help/categories", r -> data(seed.getAsJsonArray("helpCategories")));
        routes.put("help/questions", r -> {
            int categoryId = r.getInt("categoryId");
            JsonArray data = new JsonArray();
            jsonList(seed.getAsJsonArray("helpAnswers")).stream()
                    .filter(q -> q.get("categoryId").getAsInt() == categoryId).forEach(data::add);
            return data(data);
        });

        // users
        routes.put("user/sendCode", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiException("手机号格式不正确");
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(phone, code);
            return result(0, "验证码已发送");
        });
        routes.put("user/loginByPhone", r -> {
            // An unregistered phone gets an account (as the login screen says).
            useCode(r);
            JsonObject user = userByPhone(r.get("phone"));
            return login(user != null ? user : createUser(r.get("phone")));
        });
        routes.put("user/loginByPassword", r -> {
            JsonObject user = userByPhone(r.get("phone"));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(hash(r.get("password"))))
                throw new ApiException("手机号或密码错误");
            return login(user);
        });
        routes.put("user/register", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiException("手机号格式不正确");
            if (r.get("password").length() < 6) throw new ApiException("密码至少6位");
            if (userByPhone(phone) != null) throw new ApiException("该手机号已注册");
            useCode(r);
            createUser(phone).addProperty("password", hash(r.get("password")));
            return result(0, "注册成功");
        });
        routes.put("user/loginByOpenid", r -> {
            String openid = r.get("openid");
            JsonObject user = users.values().stream()
                    .filter(u -> !openid.isEmpty() && openid.equals(str(u, "openid"))).findFirst()
                    .orElseThrow(() -> new ApiException("该微信未绑定手机号"));
            return data(userView(user));
        });
        routes.put("user/wxBind", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiException("手机号格式不正确");
            if (r.get("openid").isEmpty()) throw new ApiException("缺少openid");
            useCode(r);
            JsonObject user = userByPhone(phone);
            if (user == null) {
                user = createUser(phone);
                if (!r.get("userName").isEmpty()) user.addProperty("userName", r.get("userName"));
            }
            if (str(user, "userPhoto").isEmpty()) user.addProperty("userPhoto", r.get("userPhoto"));
            user.addProperty("openid", r.get("openid"));
            return data(userView(user));
        });
        routes.put("user/info", r -> data(userView(user(r.getInt("id")))));
        routes.put("user/update", r -> {
            JsonObject user = user(r.getInt("id"));
            for (String field : USER_FIELDS) {
                if (r.params.containsKey(field)) user.addProperty(field, r.get(field));
            }
            return result(0, "修改成功");
        });
        routes.put("user/password", r -> {
            JsonObject user = user(r.getInt("id"));
            if (!r.get("password").equals(r.get("confirmPassword"))) throw new ApiException("两次密码不一致");
            if (r.get("password").length() < 6) throw new ApiException("密码至少6位");
            // Set after an SMS code (SetLoginPassworkActivity): the code must be the one sent to the phone.
            if (!r.get("code").isEmpty()) useCode(r);
            user.addProperty("password", hash(r.get("password")));
            return result(0, "修改成功");
        });
        routes.put("user/cancel", r -> {
            int id = user(r.getInt("id")).get("id").getAsInt();
            users.remove(id);
            couponRecords.removeIf(c -> c.get("userId").getAsInt() == id);
            messages.values().removeIf(m -> m.get("userId").getAsInt() == id);
            return result(0, "注销成功");
        });
        routes.put("feedback/add", r -> {
            user(r.getInt("userId"));
            if (r.get("content").trim().isEmpty()) throw new ApiException("请输入反馈内容");
            JsonObject f = record("feedback");
            f.addProperty("userId", r.getInt("userId"));
            f.addProperty("content", r.get("content"));
            feedback.add(f);
            return result(0, "提交成功");
        });
        routes.put("file/upload", r -> {
            if (r.fileData == null) throw new ApiException("请选择文件");
            String name = nextId("file") + extension(r.fileName);
            files.put(name, r.fileData);
            JsonObject res = result(0, "上传成功");
            res.addProperty("url", url("files/" + name));
            res.addProperty("fileName", name);
            return res;
        });

        // messages
        routes.put("message/list", r -> {
            int userId = user(r.getInt("userId")).get("id").getAsInt();
            return rows(messages.values().stream().filter(m -> m.get("userId").getAsInt() == userId)
                    .sorted(Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt()).reversed())
                    .collect(Collectors.toList()));
        });
        routes.put("message/info", r -> {
            JsonObject m = messages.get(r.getInt("id"));
            if (m == null) throw new ApiException("消息不存在");
            m.addProperty("status", 1);
            return data(m);
        });
        routes.put("message/read", r -> {
            for (int id : r.getIds("ids")) {
                if (messages.containsKey(id)) messages.get(id).addProperty("status", 1);
            }
            return result(0, "操作成功");
        });
        routes.put("message/delete", r -> {
            for (int id : r.getIds("ids")) messages.remove(id);
            return result(0, "删除成功");
        });

        // drivers and coupons
        routes.put("driver/nearby", r -> {
            double[] at = lngLat(r.get("addrIp"));
            List<JsonObject> rows = new ArrayList<>();
            drivers.values().stream().filter(d -> !busy(d.get("id").getAsInt()))
                    .sorted(Comparator.comparingDouble(d -> distance(at, driverPos(d))))
                    .filter(d -> distance(at, driverPos(d)) <= 5000).forEach(d -> {
                        JsonObject row = new JsonObject();
                        row.addProperty("driverId", d.get("id").getAsInt());
                        row.addProperty("addr", str(d, "addr"));
                        row.addProperty("addrIp", ip(driverPos(d)));
                        row.addProperty("status", 1);
                        row.addProperty("djDriver", driverView(d).toString());
                        row.addProperty("distance", String.format("%.2fkm", distance(at, driverPos(d)) / 1000));
                        row.addProperty("createTime", now());
                        rows.add(row);
                    });
            return rows(rows);
        });
        routes.put("coupon/claimable", r -> {
            int userId = user(r.getInt("userId")).get("id").getAsInt();
            JsonArray data = new JsonArray();
            couponTemplates.values().stream().filter(t -> couponRecords.stream().noneMatch(c ->
                    c.get("userId").getAsInt() == userId && c.get("couponId").equals(t.get("id")))).forEach(data::add);
            return data(data);
        });
        routes.put("coupon/receive", r -> {
            int userId = user(r.getInt("userId")).get("id").getAsInt();
            int claimed = 0;
            for (int id : r.getIds("ids")) {
                JsonObject t = couponTemplates.get(id);
                boolean had = couponRecords.stream().anyMatch(c ->
                        c.get("userId").getAsInt() == userId && c.get("couponId").getAsInt() == id);
                if (t == null || had) continue;
                JsonObject c = record("couponRecord");
                c.addProperty("userId", userId);
                c.addProperty("couponId", id);
                c.addProperty("status", 0);
                JsonObject coupon = new JsonObject();
                for (String f : new String[]{"id", "name", "jian", "remark"}) coupon.add(f, t.get(f));
                coupon.addProperty("endTime", LocalDateTime.now().plusDays(t.get("validDays").getAsInt()).format(TIME));
                c.add("djCoupons", coupon);
                couponRecords.add(c);
                claimed++;
            }
            if (claimed == 0) throw new ApiException("没有可领取的优惠劵");
            return result(0, "领取成功");
        });
        routes.put("coupon/mine", r -> {
            int userId = user(r.getInt("userId")).get("id").getAsInt();
            String now = now();
            return rows(couponRecords.stream().filter(c -> c.get("userId").getAsInt() == userId
                    && c.get("status").getAsInt() == 0
                    && c.getAsJsonObject("djCoupons").get("endTime").getAsString().compareTo(now) > 0)
                    .collect(Collectors.toList()));
        });

        // orders
        routes.put("order/create", this::createOrder);
        routes.put("order/info", r -> data(orderView(order(r.getInt("orderId")))));
        routes.put("order/list", r -> {
            int userId = user(r.getInt("userId")).get("id").getAsInt();
            return rows(orders.values().stream().filter(o -> o.get("userId").getAsInt() == userId)
                    .sorted(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed())
                    .map(this::orderView).collect(Collectors.toList()));
        });
        routes.put("order/reminder", r -> {
            int userId = user(r.getInt("userId")).get("id").getAsInt();
            long now = System.currentTimeMillis();
            long startMillis = orders.values().stream().filter(o -> o.get("userId").getAsInt() == userId
                            && o.get("type").getAsInt() == 1 && o.get("orderStatus").getAsInt() >= 0
                            && o.get("orderStatus").getAsInt() <= 2 && o.get("startMillis").getAsLong() > now)
                    .mapToLong(o -> o.get("startMillis").getAsLong()).min()
                    .orElseThrow(() -> new ApiException("暂无预约订单"));
            JsonObject res = result(0, "操作成功");
            res.addProperty("data", String.valueOf(Math.round((startMillis - now) / 60000.0)));
            return res;
        });
        routes.put("order/cancel", r -> {
            JsonObject order = order(r.getInt("orderId"));
            int status = order.get("orderStatus").getAsInt();
            if (status < 0 || status > 2) throw new ApiException("订单当前状态不能取消");
            order.addProperty("orderStatus", -1);
            order.addProperty("cancelReason", r.get("cancelReason"));
            order.addProperty("cancelTime", now());
            return result(0, "取消成功");
        });
        routes.put("order/delete", r -> {
            JsonObject order = order(r.getInt("orderId"));
            int status = order.get("orderStatus").getAsInt();
            if (status >= 0 && status < 5) throw new ApiException("订单进行中，不能删除");
            orders.remove(order.get("id").getAsInt());
            return result(0, "删除成功");
        });
        routes.put("order/rate", r -> {
            JsonObject order = order(r.getInt("orderId"));
            int star = r.getInt("pinlunStar");
            if (order.get("orderStatus").getAsInt() < 5) throw new ApiException("订单未结算，不能评价");
            if (order.get("pinlunStatus").getAsInt() != 0) throw new ApiException("订单已评价");
            if (star < 1 || star > 5) throw new ApiException("请给司机打分");
            order.addProperty("pinlunStatus", 1);
            order.addProperty("pinlunStar", star);
            order.addProperty("pinlunContent", r.get("pinlunContent"));
            order.addProperty("orderStatus", 6);
            return result(0, "评价成功");
        });
        routes.put("order/settle", r -> {
            JsonObject order = order(r.getInt("orderId"));
            if (order.get("orderStatus").getAsInt() != 4) throw new ApiException("订单当前状态不能结算");
            double pay = order.get("payMoney").getAsDouble();
            double discount = 0;
            if (!r.get("couponId").isEmpty()) {
                int recordId = r.getInt("couponId");
                JsonObject c = couponRecords.stream().filter(x -> x.get("id").getAsInt() == recordId
                        && x.get("userId").equals(order.get("userId")) && x.get("status").getAsInt() == 0)
                        .findFirst().orElseThrow(() -> new ApiException("优惠劵不可用"));
                discount = c.getAsJsonObject("djCoupons").get("jian").getAsDouble();
                c.addProperty("status", 1);
                c.addProperty("orderId", order.get("id").getAsInt());
                c.addProperty("useTime", now());
                order.addProperty("couponId", recordId);
            }
            order.addProperty("couponMoney", money(discount));
            order.addProperty("realMoney", money(Math.max(0, pay - discount)));
            order.addProperty("orderStatus", 5);
            order.addProperty("payTime", now());
            return result(0, "结算成功");
        });

        // complaints
        routes.put("complaint/add", r -> {
            int userId = user(r.getInt("userId")).get("id").getAsInt();
            JsonObject order = order(r.getInt("orderId"));
            if (order.get("userId").getAsInt() != userId) throw new ApiException("订单不存在");
            if (r.get("title").isEmpty()) throw new ApiException("请选择投诉原因");
            JsonObject c = record("complaint");
            c.addProperty("userId", userId);
            c.addProperty("orderId", order.get("id").getAsInt());
            c.addProperty("title", r.get("title"));
            c.addProperty("content", r.get("content"));
            // Kept as sent: the app sends a comma list, or "[]" for none.
            c.addProperty("photos", r.get("photos"));
            c.addProperty("status", 0);
            c.addProperty("chuli", "");
            c.add("djOrder", orderView(order));
            complaints.add(c);
            return result(0, "提交成功");
        });
        routes.put("complaint/list", r -> {
            int userId = user(r.getInt("userId")).get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (int i = complaints.size() - 1; i >= 0; i--) {
                JsonObject c = complaints.get(i);
                if (c.get("userId").getAsInt() != userId) continue;
                JsonObject copy = c.deepCopy();
                JsonObject live = orders.get(c.get("orderId").getAsInt());
                if (live != null) copy.add("djOrder", orderView(live));
                rows.add(copy);
            }
            return rows(rows);
        });

        // WeChat sign-in (third-party shapes: no code envelope)
        routes.put("sns/oauth2/access_token", r -> {
            // WeChat's real endpoint also requires the app id, secret and grant_type. It answers
            // 40029 to a code that is unknown, expired or already used. This stub checks only that
            // a code is present, ignores every other parameter and accepts the same code any
            // number of times.
            if (r.get("code").isEmpty()) return wxError(40029, "invalid code");
            // A code is "<WeChat account>:<nonce>"; the openid stays the same for the account.
            String openid = "o" + hex(sha256(r.get("code").replaceFirst(":.*$", ""))).substring(0, 27);
            String token = UUID.randomUUID().toString().replace("-", "");
            wxTokens.put(token, openid);
            JsonObject res = new JsonObject();
            res.addProperty("access_token", token);
            // Seven thousand two hundred seconds is reported, but the token kept in wxTokens never
            // lapses here, while WeChat's access token expires after that time.
            res.addProperty("expires_in", 7200);
            // This refresh token is not stored and no refresh route is registered, so it cannot be
            // exchanged here. A call for it would get the 404 reply, whereas WeChat accepts a
            // refresh token at its own refresh endpoint.
            res.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            res.addProperty("openid", openid);
            res.addProperty("scope", "snsapi_userinfo");
            return res;
        });
        routes.put("sns/userinfo", r -> {
            String openid = r.get("openid");
            // Any token issued earlier for this openid passes for as long as the server runs. No
            // expiry or scope is checked, unlike WeChat.
            if (!openid.equals(wxTokens.get(r.get("access_token")))) return wxError(40001, "invalid credential");
            JsonObject res = new JsonObject();
            res.addProperty("openid", openid);
            // WeChat returns the account's own nickname, sex, province, city, country, avatar URL
            // and privilege list, plus a unionid when bound. This stub returns only the openid, a
            // nickname built from the openid's last four characters, sex fixed at 0 and an avatar
            // drawn by this server itself.
            res.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
            res.addProperty("sex", 0);
            res.addProperty("headimgurl", url("static/wx_" + openid + ".png"));
            return res;
        });

        // driver side, for runs and tests
        routes.put("control/advance", r -> {
            advance(r.getInt("orderId"));
            return data(orderView(order(r.getInt("orderId"))));
        });
    }

    private JsonObject createOrder(Req r) {
        JsonObject user = user(r.getInt("userId"));
        int type = r.getInt("type");
        int payType = r.get("payType").isEmpty() ? 2 : r.getInt("payType");
        for (String f : new String[]{"startAddr", "endAddr", "startIp", "endIp"}) {
            if (r.get(f).isEmpty()) throw new ApiException("请选择起点和终点");
        }
        lngLat(r.get("startIp"));
        lngLat(r.get("endIp"));
        double km = fareKm(r.get("mileageNum"));
        if (type != 0 && type != 1) throw new ApiException("订单类型有误");
        if (payType < 0 || payType > 2) throw new ApiException("支付方式有误");
        double reward = r.get("payMoney").isEmpty() ? 0 : Double.parseDouble(r.get("payMoney"));
        if (payType != 2 && reward <= 0) throw new ApiException("请输入悬赏金额");

        JsonObject order = record("order");
        int id = order.get("id").getAsInt();
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = now;
        if (type == 1) {
            start = parseLabel(r.get("startTime"), now);
            if (start.isBefore(now)) throw new ApiException("预约时间有误");
        }
        order.addProperty("orderNo", "GC" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id));
        order.addProperty("userId", user.get("id").getAsInt());
        order.addProperty("phone", r.params.containsKey("phone") ? r.get("phone") : str(user, "userPhone"));
        order.addProperty("type", type);
        for (String f : new String[]{"startAddr", "endAddr", "startIp", "endIp"}) order.addProperty(f, r.get(f));
        order.addProperty("mileageNum", String.valueOf(km));
        order.addProperty("startTime", start.format(LABEL));
        order.addProperty("startMillis", start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        order.addProperty("payType", payType);
        order.addProperty("rewardMoney", money(reward));
        order.addProperty("payMoney", money(fare(String.valueOf(km))));
        order.addProperty("orderStatus", 0);
        order.addProperty("pinlunStatus", 0);
        order.addProperty("pinlunStar", 0);
        order.addProperty("pinlunContent", "");
        order.addProperty("sijiweizhi", "");
        order.addProperty("yinsiphone", "");
        order.add("points", new JsonArray());
        orders.put(id, order);

        JsonObject res = result(0, "下单成功");
        if (payType == 2) {
            res.add("data", orderView(order));
        } else {
            res.add("djOrder", orderView(order));
            res.addProperty("orderString", payType == 0 ? wxPayString(order, reward) : aliPayString(order, reward));
        }
        return res;
    }

    // ---------------------------------------------------------------- model helpers

    private JsonObject createUser(String phone) {
        JsonObject user = record("user");
        int id = user.get("id").getAsInt();
        user.addProperty("userNo", String.format("U%07d", id));
        user.addProperty("userPhone", phone);
        user.addProperty("userName", "用户" + phone.substring(phone.length() - 4));
        for (String f : USER_FIELDS) if (!user.has(f)) user.addProperty(f, "");
        users.put(id, user);
        for (JsonObject w : jsonList(seed.getAsJsonArray("welcomeMessages"))) {
            JsonObject m = record("message");
            m.addProperty("userId", id);
            m.add("title", w.get("title"));
            m.add("content", w.get("content"));
            m.addProperty("status", 0);
            messages.put(m.get("id").getAsInt(), m);
        }
        return user;
    }

    private JsonObject login(JsonObject user) {
        JsonObject res = result(0, "登录成功");
        res.add("djUser", userView(user));
        return res;
    }

    private JsonObject userView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        return view;
    }

    private JsonObject user(int id) {
        JsonObject user = users.get(id);
        if (user == null) throw new ApiException("用户不存在");
        return user;
    }

    private JsonObject userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(str(u, "userPhone"))).findFirst().orElse(null);
    }

    private JsonObject order(int id) {
        JsonObject order = orders.get(id);
        if (order == null) throw new ApiException("订单不存在");
        return order;
    }

    /** The order with its driver as djOrderDriver.djDriver (the app's OrderInfo shape). */
    private JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        if (order.has("driverId")) {
            JsonObject orderDriver = new JsonObject();
            orderDriver.addProperty("orderId", order.get("id").getAsInt());
            orderDriver.addProperty("driverId", order.get("driverId").getAsInt());
            orderDriver.add("djDriver", driverView(drivers.get(order.get("driverId").getAsInt())));
            view.add("djOrderDriver", orderDriver);
        }
        return view;
    }

    private JsonObject driverView(JsonObject driver) {
        JsonObject view = driver.deepCopy();
        view.addProperty("touxiang", url(driver.get("touxiang").getAsString()));
        view.remove("lng");
        view.remove("lat");
        return view;
    }

    private boolean busy(int driverId) {
        return orders.values().stream().anyMatch(o -> o.has("driverId") && o.get("driverId").getAsInt() == driverId
                && o.get("orderStatus").getAsInt() >= 1 && o.get("orderStatus").getAsInt() <= 3);
    }

    private static double[] driverPos(JsonObject d) {
        return new double[]{d.get("lng").getAsDouble(), d.get("lat").getAsDouble()};
    }

    private void moveDriver(JsonObject order, double[] to) {
        JsonObject d = drivers.get(order.get("driverId").getAsInt());
        d.addProperty("lng", to[0]);
        d.addProperty("lat", to[1]);
        order.addProperty("sijiweizhi", ip(to));
    }

    private double fare(String mileage) {
        JsonObject f = seed.getAsJsonObject("fare");
        double km = fareKm(mileage);
        return f.get("base").getAsDouble() + Math.max(0, km - f.get("baseKm").getAsDouble()) * f.get("perKm").getAsDouble();
    }

    private static double fareKm(String mileage) {
        try {
            double km = Double.parseDouble(mileage);
            if (km < 0 || Double.isNaN(km)) throw new NumberFormatException();
            return km;
        } catch (NumberFormatException e) {
            throw new ApiException("里程有误");
        }
    }

    /** "MM-dd HH:mm" in the coming twelve months. */
    private static LocalDateTime parseLabel(String label, LocalDateTime now) {
        try {
            LocalDateTime t = LocalDateTime.parse(Year.from(now) + "-" + label,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            return t.isBefore(now.minusDays(1)) ? t.plusYears(1) : t;
        } catch (RuntimeException e) {
            throw new ApiException("预约时间有误");
        }
    }

    private String wxPayString(JsonObject order, double reward) {
        Map<String, String> p = new TreeMap<>();
        // The app id, partner id and signing key are fixed strings. The prepayid is built locally
        // from the order number and a random number rather than obtained from WeChat Pay's order
        // call, so this payload cannot be paid through WeChat.
        p.put("appid", "WX_APP_ID_PLACEHOLDER");
        p.put("partnerid", "WX_PARTNER_ID_PLACEHOLDER");
        p.put("prepayid", "wx" + order.get("orderNo").getAsString() + String.format("%08d", random.nextInt(100000000)));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String signed = p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        p.put("sign", hex(digest("MD5", signed + "&key=WX_PAY_KEY_PLACEHOLDER")).toUpperCase());
        return GSON.toJson(p);
    }

    private String aliPayString(JsonObject order, double reward) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.get("orderNo").getAsString());
        biz.addProperty("total_amount", money(reward));
        biz.addProperty("subject", "代驾悬赏金");
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new TreeMap<>();
        // Alipay expects an app id registered with it; here the id is a fixed string and nothing
        // is sent to Alipay.
        p.put("app_id", "ALIPAY_APP_ID_PLACEHOLDER");
        p.put("biz_content", biz.toString());
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", now());
        p.put("version", "1.0");
        String content = p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        // RSA2 means an RSA signature over SHA-256 made with the merchant's private key. This stub
        // sends only the Base64 of a plain SHA-256 digest of the sorted content, which Alipay
        // would not accept as a signature.
        p.put("sign", Base64.getEncoder().encodeToString(sha256(content)));
        return p.entrySet().stream().map(e -> e.getKey() + "=" + enc(e.getValue())).collect(Collectors.joining("&"));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("static/") || path.startsWith("files/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = path.startsWith("files/") ? files.get(path.substring(6)) : image(path.substring(7));
                }
                send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes,
                        path.endsWith(".png") ? "image/png" : "application/octet-stream");
                return;
            }
            Function<Req, JsonObject> route = routes.get(path);
            if (route == null) {
                send(ex, 404, result(404, "接口不存在: " + path).toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
                return;
            }
            Req req = new Req(ex);
            JsonObject res;
            synchronized (this) {
                try {
                    res = route.apply(req);
                } catch (ApiException e) {
                    res = result(1, e.getMessage());
                } catch (NumberFormatException e) {
                    res = result(1, "参数错误");
                }
            }
            send(ex, 200, GSON.toJson(res).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, result(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A request's parameters: query string plus a form, JSON or multipart body. */
    private static class Req {
        final Map<String, String> params = new HashMap<>();
        String fileName;
        byte[] fileData;

        Req(HttpExchange ex) throws IOException {
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (type.startsWith("multipart/")) {
                parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (type.contains("json")) {
                JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                json.entrySet().forEach(e -> params.put(e.getKey(), e.getValue().isJsonPrimitive()
                        ? e.getValue().getAsString() : e.getValue().toString()));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String contentType) {
            String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    fileData = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int getInt(String key) {
            return Integer.parseInt(get(key));
        }

        /** "1,2,3" (a trailing or doubled comma is skipped). */
        List<Integer> getIds(String key) {
            List<Integer> ids = new ArrayList<>();
            for (String s : get(key).split(",")) if (!s.trim().isEmpty()) ids.add(Integer.parseInt(s.trim()));
            return ids;
        }
    }

    /** Checks the SMS code sent with a request against the one sent to its phone, and uses it up. */
    private void useCode(Req r) {
        String sent = smsCodes.get(r.get("phone"));
        if (sent == null) throw new ApiException("请先获取验证码");
        if (!sent.equals(r.get("code"))) throw new ApiException("验证码有误");
        smsCodes.remove(r.get("phone"));
    }

    /** A business error: answered as {code: 1, msg}. */
    private static class ApiException extends RuntimeException {
        ApiException(String msg) {
            super(msg);
        }
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject result(int code, String msg) {
        JsonObject res = new JsonObject();
        res.addProperty("code", code);
        res.addProperty("msg", msg);
        return res;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject res = result(0, "操作成功");
        res.add("data", data);
        return res;
    }

    private static JsonObject rows(List<JsonObject> rows) {
        JsonObject res = result(0, "查询成功");
        res.addProperty("total", rows.size());
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        res.add("rows", array);
        return res;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject res = new JsonObject();
        res.addProperty("errcode", code);
        res.addProperty("errmsg", msg);
        return res;
    }

    private JsonObject record(String table) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId(table));
        o.addProperty("createTime", now());
        return o;
    }

    private int nextId(String table) {
        return sequences.merge(table, 1, Integer::sum);
    }

    private static List<JsonObject> jsonList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Absolute URL of a path on this server (an absolute URL is kept). */
    private String url(String path) {
        return path.startsWith("http") ? path : baseUrl() + path;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).toLowerCase();
    }

    private static double[] lngLat(String s) {
        try {
            String[] p = s.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            throw new ApiException("坐标有误");
        }
    }

    private static String ip(double[] lngLat) {
        return String.format("%.6f,%.6f", lngLat[0], lngLat[1]);
    }

    /** Great-circle distance in metres between two "lng,lat" points. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String hash(String password) {
        return hex(sha256("gourdcar:" + password));
    }

    private static byte[] sha256(String s) {
        return digest("SHA-256", s);
    }

    private static byte[] digest(String algorithm, String s) {
        try {
            return MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private final Map<String, byte[]> images = new HashMap<>();

    /** Images under /static/: a PNG drawn from the name (the splash is portrait, others square). */
    private byte[] image(String name) {
        if (!name.endsWith(".png")) return null;
        return images.computeIfAbsent(name, n -> {
            boolean splash = n.startsWith("welcome");
            BufferedImage img = new BufferedImage(splash ? 360 : 96, splash ? 640 : 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((n.hashCode() & 0xff) / 255f, 0.45f, 0.9f)));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(Color.WHITE);
            g.fillOval(img.getWidth() / 4, img.getHeight() / 2 - img.getWidth() / 4, img.getWidth() / 2, img.getWidth() / 2);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }
}
