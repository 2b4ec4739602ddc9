/* Stand-in backend routes for login, registration, SMS codes, passwords, profile and settings; section "account" of seed.json. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;

public class AccountApi {

    static final String NOT_LOGGED_IN = "请先注册或登录";

    static void register(StubServer s) {
        s.route("/util/sendCodeByPhone", r -> {
            if (r.str("phone") == null) {
                return StubServer.fail("请输入手机号");
            }
            s.sendCode(r.str("phone"));
            return StubServer.ok("验证码已发送", null);
        });
        s.route("/user/loginByPhone", r -> {
            StubServer.User u = s.userByPhone(r.str("phone"));
            if (!s.checkCode(r.str("phone"), r.str("code"))) {
                return StubServer.fail("验证码错误");
            }
            return u == null ? StubServer.fail("该手机号未注册，请先注册") : StubServer.ok("登录成功", login(s, u));
        });
        s.route("/okUser/login/loginByPhoneAndPassword", r -> {
            StubServer.User u = s.userByPhone(r.str("phone"));
            if (u == null || u.password == null || !u.password.equals(r.str("upwd"))) {
                return StubServer.fail("手机号或密码错误");
            }
            return StubServer.ok("登录成功", login(s, u));
        });
        s.route("/okUser/login/regByPhoneAndUpwd", r -> {
            if (r.str("phone") == null || r.str("upwd") == null) {
                return StubServer.fail("请输入手机号和密码");
            }
            if (!s.checkCode(r.str("phone"), r.str("code"))) {
                return StubServer.fail("验证码错误");
            }
            if (s.userByPhone(r.str("phone")) != null) {
                return StubServer.fail("该手机号已注册");
            }
            JsonObject d = new JsonObject();
            d.addProperty("redisKey", s.login(s.register(r.str("phone"), r.str("upwd"))).token);
            return StubServer.ok("注册成功", d);
        });
        s.route("/okUser/info/changeUpwdByPhone", r -> {
            StubServer.User u = s.userByPhone(r.str("phone"));
            if (!s.checkCode(r.str("phone"), r.str("code"))) {
                return StubServer.fail("验证码错误");
            }
            if (u == null || r.str("upwd") == null) {
                return StubServer.fail(u == null ? "该手机号未注册" : "请输入新密码");
            }
            u.password = r.str("upwd");
            return StubServer.ok("密码修改成功", null);
        });
        s.route("/okUser/info/changeUpwdByToken", r -> {
            StubServer.User u = r.user();
            if (u == null || r.str("upwd") == null) {
                return StubServer.fail(u == null ? NOT_LOGGED_IN : "请输入新密码");
            }
            u.password = r.str("upwd");
            return StubServer.ok("密码修改成功", null);
        });
        s.route("/user/changePhone", r -> {
            StubServer.User u = r.user();
            String phone = r.str("newphone");
            if (u == null) {
                return StubServer.fail(NOT_LOGGED_IN);
            }
            if (!u.phone.equals(r.str("oldphone"))) {
                return StubServer.fail("原手机号不正确");
            }
            if (!s.checkCode(phone, r.str("code"))) {
                return StubServer.fail("验证码错误");
            }
            if (s.userByPhone(phone) != null) {
                return StubServer.fail("该手机号已被注册");
            }
            u.phone = phone;
            return StubServer.ok("换绑成功", null);
        });
        s.route("/user/getMine", r -> {
            StubServer.User u = r.user();
            if (u == null) {
                return StubServer.fail(NOT_LOGGED_IN);
            }
            JsonObject d = profile(u);
            d.addProperty("isWorker", u.isWorker);
            d.addProperty("haveEquip", u.haveEquip);
            d.addProperty("favoriteNum", count(s, "supply", "favorites", "userId", u.id));
            return StubServer.ok(d);
        });
        s.route("/user/getRepairingCount", r -> {
            StubServer.User u = r.user();
            return u == null ? StubServer.fail(NOT_LOGGED_IN)
                    : StubServer.ok(count(s, "repair", "orders", "workerId", u.id, "repairStatus", 1));
        });
        s.route("/user/getPersonalData", r -> {
            StubServer.User u = r.user();
            return u == null ? StubServer.fail(NOT_LOGGED_IN) : StubServer.ok(profile(u));
        });
        s.route("/user/changeHeadPicture", r -> {
            StubServer.User u = r.user();
            StubServer.Upload f = r.file("file");
            if (u == null || f == null) {
                return StubServer.fail(u == null ? NOT_LOGGED_IN : "请选择头像图片");
            }
            u.headPicture = s.storeFile(r, f.bytes, f.filename);
            return StubServer.ok("头像修改成功", null);
        });
        s.route("/user/changeNickName", r -> {
            StubServer.User u = r.user();
            if (u == null || r.str("nickName") == null) {
                return StubServer.fail(u == null ? NOT_LOGGED_IN : "昵称不能为空");
            }
            u.nickName = r.str("nickName");
            return StubServer.ok("昵称修改成功", null);
        });
        s.route("/user/changeUserName", r -> {
            StubServer.User u = r.user();
            if (u == null || r.str("name") == null) {
                return StubServer.fail(u == null ? NOT_LOGGED_IN : "姓名不能为空");
            }
            u.name = r.str("name");
            return StubServer.ok("姓名修改成功", null);
        });
        s.route("/survey/addSurvey", r -> {
            StubServer.User u = r.user();
            if (u == null || r.str("content") == null) {
                return StubServer.fail(u == null ? NOT_LOGGED_IN : "请填写您的问题或意见");
            }
            JsonObject survey = new JsonObject();
            survey.addProperty("id", s.nextId());
            survey.addProperty("userId", u.id);
            survey.addProperty("content", r.str("content"));
            survey.addProperty("createTime", System.currentTimeMillis());
            s.list("account", "surveys").add(survey);
            return StubServer.ok("提交成功", null);
        });
        s.route("/static/user_agreement.html", r -> page("user_agreement.html"));
        s.route("/static/user_privacy_agreement.html", r -> page("user_privacy_agreement.html"));
    }

    private static JsonObject login(StubServer s, StubServer.User u) {
        s.login(u);
        JsonObject d = new JsonObject();
        d.addProperty("token", u.token);
        d.addProperty("auth", u.auth);
        d.addProperty("code", u.role);
        return d;
    }

    private static JsonObject profile(StubServer.User u) {
        JsonObject d = new JsonObject();
        d.addProperty("nickName", u.nickName);
        d.addProperty("name", u.name);
        d.addProperty("phone", u.phone);
        d.addProperty("headPicture", u.headPicture);
        return d;
    }

    /** Records of an area's list whose keys hold the given values (key, value, key, value, ...). */
    private static int count(StubServer s, String area, String list, Object... match) {
        int n = 0;
        outer:
        for (JsonElement e : s.list(area, list)) {
            for (int i = 0; i < match.length; i += 2) {
                JsonElement v = e.getAsJsonObject().get((String) match[i]);
                if (v == null || v.isJsonNull() || !v.getAsString().equals(String.valueOf(match[i + 1]))) {
                    continue outer;
                }
            }
            n++;
        }
        return n;
    }

    private static Object page(String name) throws IOException {
        try (InputStream in = AccountApi.class.getResourceAsStream("/static/" + name)) {
            return StubServer.raw("text/html;charset=utf-8", in.readAllBytes());
        }
    }
}
