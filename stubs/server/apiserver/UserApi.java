package apiserver;

import apiserver.ApiServer.Req;
import apiserver.State.Address;
import apiserver.State.Course;
import apiserver.State.Notice;
import apiserver.State.Order;
import apiserver.State.User;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static apiserver.ApiServer.OPEN;
import static apiserver.ApiServer.USER;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.refuse;

/** Accounts, profile, receiving addresses, notices and course orders. */
final class UserApi {
    private static final Random RANDOM = new Random();

    static void register(ApiServer s) {
        s.route("/user/getsmscode", OPEN, UserApi::smsCode);
        s.route("/user/smscodelogin", OPEN, UserApi::smsLogin);
        s.route("/user/passwordlogin", OPEN, UserApi::passwordLogin);
        s.route("/user/phoneregnew", OPEN, UserApi::register);
        s.route("/user/changepwdwithpwd", USER, UserApi::changePassword);
        s.route("/user/cancellationUser", USER, UserApi::cancel);
        s.route("/user/getuserinfo", USER, UserApi::userInfo);
        s.route("/user/changeAvatar", USER, UserApi::changeAvatar);
        s.route("/user/changenickname", USER, UserApi::changeNickname);
        s.route("/user/changesex", USER, UserApi::changeSex);
        s.route("/user/changebirthday", USER, UserApi::changeBirthday);
        s.route("/user/changeaddress", USER, UserApi::changeRegion);
        s.route("/user/getaddressoptionlist", USER, r -> r.st.seed.options);
        s.route("/user/adduseraddress", USER, UserApi::addAddress);
        s.route("/user/getuseraddresslist", USER, r -> obj("list", list(r.params.containsKey("page")
                ? page(r.user.addresses, r.page()) : r.user.addresses, a -> address(r.user, a))));
        s.route("/user/getuserdefaultaddress", USER, UserApi::defaultAddress);
        s.route("/user/setdefaultaddress", USER, r -> {
            r.user.defaultAddress = address(r).id;
            return null;
        });
        s.route("/user/deleteuseraddress", USER, UserApi::deleteAddress);
        s.route("/index/getnoticelist", USER, UserApi::notices);
        s.route("/index/getnoticeinfo", USER, UserApi::notice);
        s.route("/index/allviewnotice", USER, r -> {
            for (Notice n : r.st.seed.notices) r.user.readNotices.add(n.id);
            r.message = "已全部标记为已读";
            return null;
        });
        s.route("/user/createcourseorder", USER, UserApi::createOrder);
        s.route("/user/repayorder", USER, r -> payCode(r.st, order(r), order(r).channel));
        s.route("/user/changeorder", USER, UserApi::changeOrder);
        s.route("/user/getmyorderlist", USER, UserApi::orders);
        s.route("/user/getorderinfo", USER, r -> orderJson(r.st, order(r)));
    }

    // ---- account ----

    private static String phone(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("1[3-9]\\d{9}")) throw refuse(phone.isEmpty() ? "请输入手机号" : "手机号码格式不正确");
        return phone;
    }

    /** The SMS gateway is not rebuilt: the code goes to the log and is kept for the phone. */
    private static Object smsCode(Req r) {
        String phone = phone(r);
        String code = String.format("%04d", RANDOM.nextInt(10000));
        r.st.smsCodes.put(phone, code);
        System.out.println("[apiserver] SMS code for " + phone + ": " + code);
        r.message = "验证码已发送";
        return null;
    }

    private static void checkCode(Req r, String phone) {
        String code = r.st.smsCodes.get(phone);
        if (code == null || !code.equals(r.str("smscode"))) throw refuse("验证码错误");
        r.st.smsCodes.remove(phone);
    }

    private static Object smsLogin(Req r) {
        String phone = phone(r);
        checkCode(r, phone);
        User u = r.st.userByPhone(phone);
        if (u == null) {
            u = new User();
            u.phone = phone;
            r.st.addUser(u);
        }
        r.message = "登录成功";
        return obj("ssotoken", r.st.login(u));
    }

    private static Object passwordLogin(Req r) {
        User u = r.st.userByPhone(phone(r));
        if (u == null) throw refuse("该手机号未注册");
        if (r.str("password").isEmpty()) throw refuse("请输入密码");
        if (!r.str("password").equals(u.password)) throw refuse("密码错误");
        r.message = "登录成功";
        return obj("ssotoken", r.st.login(u));
    }

    private static Object register(Req r) {
        String phone = phone(r);
        if (r.st.userByPhone(phone) != null) throw refuse("该手机号已注册");
        if (r.str("password").isEmpty()) throw refuse("请输入密码");
        checkCode(r, phone);
        User u = new User();
        u.phone = phone;
        u.password = r.str("password");
        r.st.addUser(u);
        r.message = "注册成功";
        return null;
    }

    private static Object changePassword(Req r) {
        if (!r.str("password").equals(r.user.password)) throw refuse("原密码错误");
        if (r.str("newpassword").isEmpty()) throw refuse("请输入新密码");
        r.user.password = r.str("newpassword");
        r.message = "密码修改成功";
        return null;
    }

    /** Deletes the account: its tokens stop working and its phone may register again. */
    private static Object cancel(Req r) {
        r.st.users.remove(r.user);
        r.st.tokens.values().removeIf(u -> u == r.user);
        r.message = "账号已注销";
        return null;
    }

    // ---- profile ----

    private static Object userInfo(Req r) {
        User u = r.user;
        int age = 0;
        if (!u.birthday.isEmpty()) age = Period.between(LocalDate.parse(u.birthday), State.today()).getYears();
        return obj("phone", u.phone, "nickname", u.nickname, "truename", u.truename, "avatar", u.avatar,
                "sex", u.sex, "age", age, "birthday", u.birthday,
                "province", u.province, "city", u.city, "area", u.area);
    }

    private static Object changeAvatar(Req r) {
        byte[] image = r.files.get("avatar");
        if (image == null || image.length == 0) throw refuse("请选择头像图片");
        String name = r.user.id + "-" + r.st.nextId() + ".jpg";
        r.st.avatars.put(name, image);
        r.user.avatar = r.base + "/file/avatar/" + name;
        return obj("avatar", r.user.avatar);
    }

    private static Object changeNickname(Req r) {
        if (r.str("nickname").isEmpty() && r.str("truename").isEmpty()) throw refuse("请输入昵称或姓名");
        if (!r.str("nickname").isEmpty()) r.user.nickname = r.str("nickname");
        if (!r.str("truename").isEmpty()) r.user.truename = r.str("truename");
        return null;
    }

    private static Object changeSex(Req r) {
        int sex = r.num("sex");
        if (sex != 1 && sex != 2) throw refuse("性别只能是男或女");
        r.user.sex = sex;
        return null;
    }

    /** The app sends the birthday with its other fields even when none was picked ("null"): that keeps the old one. */
    private static Object changeBirthday(Req r) {
        String day = r.str("birthday");
        if (day.isEmpty()) return null;
        try {
            if (LocalDate.parse(day).isAfter(State.today())) throw refuse("出生日期不能晚于今天");
        } catch (DateTimeParseException e) {
            throw refuse("出生日期格式不正确");
        }
        r.user.birthday = day;
        return null;
    }

    /** Like the birthday, a region that was not picked ("" for each part) keeps the old one. */
    private static Object changeRegion(Req r) {
        if (r.str("province").isEmpty()) return null;
        r.user.province = r.str("province");
        r.user.city = r.str("city");
        r.user.area = r.str("area");
        return null;
    }

    // ---- receiving addresses ----

    private static Object addAddress(Req r) {
        String[][] required = {{"name", "请输入收货人姓名"}, {"phone", "请输入手机号"}, {"area", "请输入省市区"}, {"address", "请输入详细地址"}};
        for (String[] f : required) if (r.str(f[0]).isEmpty()) throw refuse(f[1]);
        Address a = new Address();
        a.id = r.st.nextId();
        a.name = r.str("name");
        a.phone = r.str("phone");
        a.area = r.str("area");
        a.address = r.str("address");
        a.age = r.str("age");
        a.sex = r.str("sex");
        a.ks_num = r.str("ks_num");
        a.is_sf = r.str("is_sf");
        a.studenttype = r.str("studenttype");
        a.education = r.str("education");
        a.major = r.str("major");
        r.user.addresses.add(a);
        if (r.user.addresses.size() == 1) r.user.defaultAddress = a.id;
        r.message = "地址添加成功";
        return null;
    }

    private static Address address(Req r) {
        for (Address a : r.user.addresses) if (String.valueOf(a.id).equals(r.str("id"))) return a;
        throw refuse("地址不存在");
    }

    private static JSONObject address(User u, Address a) {
        return obj("id", a.id, "receiver_name", a.name, "receiver_phone", a.phone, "receiver_area", a.area,
                "receiver_address", a.address, "isdefault", a.id == u.defaultAddress ? 1 : 0);
    }

    /** An array: the default address, or none. */
    private static Object defaultAddress(Req r) {
        List<Object> out = new ArrayList<>();
        for (Address a : r.user.addresses) if (a.id == r.user.defaultAddress) out.add(address(r.user, a));
        return out;
    }

    /** Deleting the default address makes the first one left the default. */
    private static Object deleteAddress(Req r) {
        Address a = address(r);
        r.user.addresses.remove(a);
        if (a.id == r.user.defaultAddress) {
            r.user.defaultAddress = r.user.addresses.isEmpty() ? 0 : r.user.addresses.get(0).id;
        }
        return null;
    }

    // ---- notices ----

    private static Object notices(Req r) {
        return obj("list", list(page(r.st.seed.notices, r.page()), n -> obj("id", n.id, "title", n.title,
                "create_time", n.create_time, "isview", r.user.readNotices.contains(n.id) ? 1 : 0)));
    }

    private static Object notice(Req r) {
        for (Notice n : r.st.seed.notices) {
            if (String.valueOf(n.id).equals(r.str("noticeid"))) {
                r.user.readNotices.add(n.id);
                return obj("id", n.id, "title", n.title, "content", n.content, "create_time", n.create_time);
            }
        }
        throw refuse("消息不存在");
    }

    // ---- orders: free courses enrol at once; priced ones get an unpaid order ----

    private static Object createOrder(Req r) {
        Course c = r.st.course(r.num("courseid"));
        if (r.user.courses.contains(c.id)) throw refuse("您已报名该课程");
        String channel = r.str("paychannel");
        if (channel.equals("free")) {
            if (!r.st.isFree(c)) throw refuse("该课程需购买后学习");
            r.user.courses.add(c.id);
            r.message = "报名成功";
            return obj("paycode", "");
        }
        if (!channel.equals("alipay") && !channel.equals("wechatpay")) throw refuse("不支持的支付方式");
        if (r.st.isFree(c)) throw refuse("免费课程请直接报名");
        if (r.user.addresses.stream().noneMatch(a -> String.valueOf(a.id).equals(r.str("addrid")))) {
            throw refuse("请选择收货地址");
        }
        Order o = new Order();
        LocalDateTime now = LocalDateTime.now();
        o.id = now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + r.st.nextId();
        o.user = r.user.id;
        o.course = c.id;
        o.channel = channel;
        o.price = c.price;
        o.createTime = now.format(State.TIME);
        r.st.orders.add(o);
        return payCode(r.st, o, channel);
    }

    private static Order order(Req r) {
        for (Order o : r.st.orders) if (o.user == r.user.id && o.id.equals(r.str("orderid"))) return o;
        throw refuse("订单不存在");
    }

    /**
     * What the app hands to the payment SDK: an Alipay order string, or WeChat's PayReq fields.
     * The billing services are stand-ins; nothing signs these, and no payment comes back.
     */
    private static Object payCode(State st, Order o, String channel) {
        if (o.status != 5) throw refuse("订单不是待付款状态");
        Course c = st.course(o.course);
        if (channel.equals("alipay")) {
            return obj("paycode", "out_trade_no=" + o.id + "&total_amount=" + o.price + "&subject=" + c.title);
        }
        String nonce = Integer.toHexString(RANDOM.nextInt());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return obj("paycode", obj("appid", "wx-apiserver", "partnerid", "apiserver", "prepayid", "prepay" + o.id,
                "noncestr", nonce, "timestamp", timestamp, "sign", Integer.toHexString((o.id + nonce + timestamp).hashCode())));
    }

    /** cancelorder: an unpaid order becomes cancelled; deleteorder: a cancelled (or paid) order goes. */
    private static Object changeOrder(Req r) {
        Order o = order(r);
        switch (r.str("methods")) {
            case "cancelorder" -> {
                if (o.status != 5) throw refuse("只有待付款订单可以取消");
                o.status = 4;
            }
            case "deleteorder" -> {
                if (o.status == 5) throw refuse("请先取消订单");
                r.st.orders.remove(o);
            }
            default -> throw refuse("不支持的操作");
        }
        return null;
    }

    private static Object orders(Req r) {
        List<Order> mine = new ArrayList<>();
        for (Order o : r.st.orders) if (o.user == r.user.id) mine.add(0, o);
        return obj("list", list(page(mine, r.page()), o -> orderJson(r.st, o)));
    }

    private static JSONObject orderJson(State st, Order o) {
        Course c = st.course(o.course);
        boolean permanent = c.endtime == null || c.endtime.isEmpty();
        // ispay 0 only while payment is awaited: the list then offers 继续支付; otherwise it shows status_text
        return obj("id", o.id, "status", o.status, "ispay", o.status == 5 ? 0 : 1,
                "status_text", o.status == 1 ? "已支付" : o.status == 4 ? "已取消" : "待付款",
                "pay_type", o.channel.equals("alipay") ? "支付宝支付" : "微信支付",
                "service_date", permanent ? "永久有效" : "有效期至" + c.endtime, "is_permanent", permanent ? "1" : "0",
                "create_time", o.createTime, "pay_price", o.price, "original_price", c.price,
                "reduction_price", String.format("%.2f", Double.parseDouble(c.price) - Double.parseDouble(o.price)),
                "course", obj("id", c.id, "title", c.title, "cover", st.img(c.cover)));
    }
}
