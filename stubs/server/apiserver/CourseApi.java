package apiserver;

import apiserver.ApiServer.Req;
import apiserver.State.Annex;
import apiserver.State.Course;
import apiserver.State.CourseChapter;
import apiserver.State.Material;
import apiserver.State.MaterialClass;
import apiserver.State.Section;
import apiserver.State.Study;
import apiserver.State.Subject;
import apiserver.State.Task;
import apiserver.State.Teacher;
import apiserver.State.User;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static apiserver.ApiServer.OPEN;
import static apiserver.ApiServer.USER;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.refuse;

/** Courses, lessons and lives, what the study tools compute from the lessons watched, and study materials. */
final class CourseApi {

    static void register(ApiServer s) {
        s.route("/index/getindexdata", OPEN, CourseApi::index);
        s.route("/course/getStudyType", OPEN, r -> {
            JSONObject majors = new JSONObject(true);
            for (int i = 0; i < r.st.seed.majors.size(); i++) majors.put(String.valueOf(i + 1), r.st.seed.majors.get(i));
            return obj("list", majors);
        });
        s.route("/course/getcourselist", OPEN, r -> obj("list", list(page(courses(r.st, r.num("type")), r.page()), c -> course(r, c))));
        s.route("/course/getzsbindex", OPEN, r -> section(r, r.st.seed.zsbType));
        s.route("/course/getzgindex", OPEN, r -> section(r, r.num("type")));
        s.route("/course/getzgcoursetype", OPEN, r -> {
            List<Object> types = new ArrayList<>();
            for (int t = 1; t <= r.st.seed.majors.size(); t++) {
                if (t != r.st.seed.zsbType) types.add(obj("type", t, "title", r.st.major(t)));
            }
            return obj("list", types);
        });
        s.route("/course/getcourseinfo", OPEN, CourseApi::courseInfo);
        s.route("/course/getcoursevideolist", OPEN, r -> chapters(r.st.course(r.num("courseid")), r.str("islive")));
        s.route("/course/getvideoinfo", USER, CourseApi::videoInfo);
        s.route("/course/getannexlist", USER, r -> {
            Section sec = r.st.section(r.num("videoid"));
            List<Object> files = new ArrayList<>();
            for (int i = 0; i < sec.annex.size(); i++) {
                Annex a = sec.annex.get(i);
                files.add(obj("name", a.name, "fileurl", r.base + "/file/annex/" + sec.id + "-" + i + a.name.substring(a.name.lastIndexOf('.'))));
            }
            return obj("list", files);
        });
        s.route("/course/getstudyindex", OPEN, CourseApi::studyIndex);
        s.route("/course/getlivecalendar", USER, CourseApi::liveCalendar);
        s.route("/user/getmycourselist", USER, r -> obj("list", list(page(myCourses(r, 0), r.page()), c -> course(r, c))));
        s.route("/user/reportstudydata", USER, CourseApi::report);
        s.route("/user/getstudydata", USER, CourseApi::studyData);
        s.route("/user/getstudyplan", USER, r -> obj("study_day_plan", r.user.planDays, "study_plan_time", r.user.planMinutes));
        s.route("/user/setstudypaln", USER, CourseApi::setPlan);
        s.route("/user/getsignindata", USER, CourseApi::signIn);
        s.route("/user/getstudyreportlist", USER, CourseApi::reports);
        s.route("/user/getstudyreportinfo", USER, CourseApi::reportInfo);
        s.route("/course/coursedataclasslist", USER, r -> obj("list", list(r.st.seed.materials, m -> obj("id", m.id, "title", m.title))));
        s.route("/course/coursedatalist", USER, CourseApi::materials);
    }

    // ---- courses ----

    private static List<Course> courses(State st, int type) {
        List<Course> out = new ArrayList<>();
        for (Course c : st.courses.values()) if (c.type == type) out.add(c);
        return out;
    }

    /** The user's courses, latest enrolment first; type 0 = all. */
    private static List<Course> myCourses(Req r, int type) {
        List<Course> out = new ArrayList<>();
        if (r.user == null) return out;
        for (int id : r.user.courses) {
            Course c = r.st.course(id);
            if (type == 0 || c.type == type) out.add(0, c);
        }
        return out;
    }

    private static JSONObject course(Req r, Course c) {
        return obj("id", c.id, "title", c.title, "cover", r.st.img(c.cover), "desc", c.desc, "price", c.price,
                "pay_num", r.st.payNum(c), "study_speed", r.st.progress(r.user, c));
    }

    private static Object index(Req r) {
        List<Object> open = new ArrayList<>(), top = new ArrayList<>();
        List<Course> priced = new ArrayList<>();
        for (Course c : r.st.courses.values()) {
            if (r.st.isFree(c)) open.add(course(r, c));
            else priced.add(c);
        }
        priced.sort(Comparator.comparingInt(c -> -r.st.payNum(c)));
        for (Course c : priced.subList(0, Math.min(6, priced.size()))) top.add(course(r, c));
        return obj("list", obj("bannerlist", banners(r, "home"), "opencourse", open, "topcourse", top));
    }

    private static List<Object> banners(Req r, String section) {
        List<Object> out = new ArrayList<>();
        for (State.Banner b : r.st.seed.banners) {
            if (b.section.equals(section)) out.add(obj("jump_type", b.jump_type, "picurl", r.st.img(b.pic), "content", b.content));
        }
        return out;
    }

    /** A course section's landing page (专升本 or a teacher-exam type): banners, coming lives, courses. */
    private static Object section(Req r, int type) {
        List<Object> lives = new ArrayList<>();
        for (Section s : r.st.lives(type)) if (!r.st.ended(s)) lives.add(live(r, s));
        return obj("list", obj("bannerlist", banners(r, String.valueOf(type)), "livelist", lives,
                "courselist", list(courses(r.st, type), c -> course(r, c))));
    }

    private static JSONObject live(Req r, Section s) {
        LocalDateTime start = r.st.liveStart(s);
        return obj("id", s.id, "islive", s.islive, "type", 1, "title", s.title, "cover", r.st.img(s.course.cover),
                "desc", s.course.title, "ali_videoid", r.st.ended(s) ? s.vid : null, "starttime", start.format(State.MINUTE),
                "starttimes", State.epochSeconds(start), "course_id", s.course.id, "liveplayurl", r.st.livePlayUrl(s),
                "isbuy", r.user != null && r.user.courses.contains(s.course.id) ? 1 : 0, "looknum", r.st.lookNum(s));
    }

    private static Object courseInfo(Req r) {
        Course c = r.st.course(r.num("courseid"));
        int lessons = 0;
        for (CourseChapter ch : c.chapters) lessons += ch.sections.size();
        List<Object> teachers = new ArrayList<>();
        for (int id : c.teachers) {
            Teacher t = r.st.teachers.get(id);
            teachers.add(obj("id", t.id, "nickname", t.nickname, "avatar", r.st.img(t.avatar)));
        }
        return obj("id", c.id, "title", c.title, "cover", r.st.img(c.cover), "desc", c.desc, "context", c.context,
                "opendate", c.opendate, "endtime", c.endtime, "price", c.price, "pay_num", r.st.payNum(c),
                "totalsesection", lessons, "isbuy", r.user != null && r.user.courses.contains(c.id) ? 1 : 0,
                "chapterlist", chapters(c, r.str("islive")), "teacherlist", teachers);
    }

    /** The course's chapters with their lessons of the asked kind (islive 1 live, 2 recorded, "" all); empty chapters are left out. */
    private static List<Object> chapters(Course c, String islive) {
        List<Object> out = new ArrayList<>();
        for (CourseChapter ch : c.chapters) {
            List<Object> lessons = new ArrayList<>();
            for (Section s : ch.sections) {
                if (islive.isEmpty() || islive.equals(String.valueOf(s.islive))) {
                    lessons.add(obj("id", s.id, "title", s.title, "islive", s.islive, "duration", s.duration));
                }
            }
            if (!lessons.isEmpty()) out.add(obj("chaptername", ch.name, "sectionlist", lessons));
        }
        return out;
    }

    /** A recorded lesson plays for the course's students only; a live one for any user, on air or as its replay. */
    private static Object videoInfo(Req r) {
        Section s = r.st.section(r.num("videoid"));
        if (s.islive == 2 && !r.user.courses.contains(s.course.id)) throw refuse("请先购买课程");
        if (s.islive == 1 && !r.st.onAir(s) && !r.st.ended(s)) throw refuse("直播未开始，开播时间：" + r.st.liveStart(s).format(State.MINUTE));
        if (r.st.ended(s) && s.vid == null) throw refuse("直播已结束，回放暂未生成");
        Teacher t = r.st.teachers.get(s.teacher);
        return obj("id", s.id, "type", s.islive == 1 ? "2" : "1", "title", s.title, "cover", r.st.img(s.course.cover),
                "ali_videoid", r.st.onAir(s) ? null : s.vid, "liveplayurl", r.st.livePlayUrl(s),
                "teacher_ids", List.of(t.id), "teacher", List.of(obj("nickname", t.nickname, "avatar", r.st.img(t.avatar))));
    }

    // ---- study tools, computed from the lessons watched ----

    /** Days of this month the user studied (and today, marked), progress and courses of the type, coming lives. */
    private static Object studyIndex(Req r) {
        int type = r.num("type");
        LocalDate today = State.today();
        TreeSet<Integer> days = new TreeSet<>(List.of(today.getDayOfMonth()));
        int done = 0, all = 0;
        if (r.user != null) {
            for (Study st : r.st.studies) {
                if (st.user == r.user.id && YearMonth.from(st.date).equals(YearMonth.from(today))) days.add(st.date.getDayOfMonth());
            }
        }
        List<Course> mine = myCourses(r, type);
        for (Course c : mine) {
            for (CourseChapter ch : c.chapters) {
                for (Section s : ch.sections) {
                    all += s.duration;
                    done += r.st.watched(r.user, s);
                }
            }
        }
        List<Object> lives = new ArrayList<>();
        for (Section s : r.st.lives(type)) if (!r.st.ended(s)) lives.add(live(r, s));
        return obj("list", obj("weekdata", list(days, d -> obj("day", String.valueOf(d), "istoday", d == today.getDayOfMonth() ? 1 : 0)),
                "all_study_speed", all == 0 ? 0 : done * 100 / all,
                "courselist", list(mine, c -> course(r, c)), "livelist", lives));
    }

    private static Object liveCalendar(Req r) {
        LocalDate today = State.today();
        List<Section> lives = r.st.lives(r.num("type"));
        List<Object> days = new ArrayList<>(), todays = new ArrayList<>();
        for (int d = 1; d <= today.lengthOfMonth(); d++) {
            LocalDate day = today.withDayOfMonth(d);
            boolean any = lives.stream().anyMatch(s -> r.st.liveStart(s).toLocalDate().equals(day));
            days.add(obj("day", d, "liveing", any ? 1 : 0, "is_today", d == today.getDayOfMonth() ? 1 : 0));
        }
        for (Section s : lives) if (r.st.liveStart(s).toLocalDate().equals(today)) todays.add(live(r, s));
        return obj("list", obj("monthday", days, "todaylivelist", todays));
    }

    /** Records the span watched; a drag report carries a jump, not time watched. */
    private static Object report(Req r) {
        Section s = r.st.section(r.num("videoid"));
        if (r.str("isdrag").equals("1") || r.str("starttime").isEmpty() || r.str("endtime").isEmpty()) return null;
        int seconds = r.num("endtime") - r.num("starttime");
        if (seconds <= 0) return null;
        Study st = new Study();
        st.user = r.user.id;
        st.section = s.id;
        st.seconds = Math.min(seconds, s.duration);
        st.date = State.today();
        r.st.studies.add(st);
        return null;
    }

    private static Object studyData(Req r) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (Study st : r.st.studies) if (st.user == r.user.id) days.add(st.date);
        int streak = 0;
        LocalDate d = days.contains(State.today()) ? State.today() : State.today().minusDays(1);
        while (days.contains(d)) {
            streak++;
            d = d.minusDays(1);
        }
        List<User> ranked = new ArrayList<>();
        for (User u : r.st.users) if (r.st.studySeconds(u, null) > 0) ranked.add(u);
        ranked.sort(Comparator.comparingInt(u -> -r.st.studySeconds(u, null)));
        int minutes = r.st.studySeconds(r.user, null) / 60;
        int better = 0;
        for (User u : ranked) if (r.st.studySeconds(u, null) > r.st.studySeconds(r.user, null)) better++;
        // the screen shows my entry's totaltimes as my place (名次); my minutes come from listendata
        return obj("list", obj("listendata", obj("totaltime", minutes, "totalday", days.size(), "lianxu", streak),
                "rankingdata", obj("rankinglist", list(ranked.subList(0, Math.min(10, ranked.size())), u -> ranker(r.st, u)),
                        "myranking", obj("avatar", r.user.avatar, "nickname", r.user.nickname, "totaltimes", better + 1))));
    }

    private static JSONObject ranker(State st, User u) {
        return obj("avatar", u.avatar, "nickname", u.nickname, "totaltimes", st.studySeconds(u, null) / 60);
    }

    private static Object setPlan(Req r) {
        if (!r.str("planday").matches("\\d{1,3}") || r.num("planday") == 0) throw refuse("请输入1到999之间的目标天数");
        if (!r.str("playtime").matches("\\d{1,4}") || r.num("playtime") == 0 || r.num("playtime") > 1440) {
            throw refuse("请输入1到1440之间的每天学习分钟数");
        }
        r.user.planDays = r.num("planday");
        r.user.planMinutes = r.num("playtime");
        return null;
    }

    /** Each day of the asked month (this year), its tasks: signed in (used the app), minutes studied against the plan, questions answered. */
    private static Object signIn(Req r) {
        int month = r.num("month");
        if (month < 1 || month > 12) throw refuse("月份不正确");
        YearMonth ym = YearMonth.of(State.today().getYear(), month);
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            LocalDate day = ym.atDay(d);
            List<Object> jobs = new ArrayList<>();
            for (Task t : r.st.seed.tasks) {
                int need = t.kind.equals("study") ? r.user.planMinutes : t.need;
                int done = switch (t.kind) {
                    case "signin" -> r.user.activeDays.contains(day) ? 1 : 0;
                    case "study" -> r.st.studySeconds(r.user, day) / 60;
                    default -> (int) r.st.answers.stream().filter(a -> a.user == r.user.id && a.date.equals(day)).count();
                };
                jobs.add(obj("title", t.title, "reward", t.reward, "need_num", need, "complete_num", Math.min(done, need)));
            }
            days.add(obj("day", d, "job", jobs));
        }
        return obj("list", days);
    }

    private static Object reports(Req r) {
        TreeSet<YearMonth> months = new TreeSet<>(Comparator.reverseOrder());
        for (Study st : r.st.studies) if (st.user == r.user.id) months.add(YearMonth.from(st.date));
        return obj("list", list(page(new ArrayList<>(months), r.page()), m -> obj("id", m.getYear() * 100 + m.getMonthValue(),
                "title", m.getYear() + "年" + m.getMonthValue() + "月学习报告")));
    }

    /** A month's report: the user's rank and minutes, the share of users studying less, the average and the best. */
    private static Object reportInfo(Req r) {
        int id = r.num("id");
        YearMonth ym = YearMonth.of(id / 100, Math.max(1, Math.min(12, id % 100)));
        Map<Integer, Integer> seconds = new HashMap<>();
        for (User u : r.st.users) seconds.put(u.id, 0);
        for (Study st : r.st.studies) if (YearMonth.from(st.date).equals(ym)) seconds.merge(st.user, st.seconds, Integer::sum);
        int mine = seconds.getOrDefault(r.user.id, 0);
        if (mine == 0) throw refuse("该月暂无学习报告");
        int better = 0, less = 0, studied = 0, sum = 0, best = 0;
        for (int s : seconds.values()) {
            if (s > mine) better++;
            if (s < mine) less++;
            if (s > 0) studied++;
            sum += s;
            best = Math.max(best, s);
        }
        return obj("avatar", r.user.avatar, "nickname", r.user.nickname, "sort", better + 1,
                "rate", seconds.size() > 1 ? less * 100 / (seconds.size() - 1) : 100,
                "study_time", mine / 60, "average", sum / studied / 60, "onestudytime", best / 60);
    }

    // ---- study materials ----

    /** A class's subjects with their files: "new" puts the latest first, "hot" the most downloaded. */
    private static Object materials(Req r) {
        String type = r.str("type");
        if (!type.equals("new") && !type.equals("hot")) throw refuse("资料类型不正确");
        for (MaterialClass mc : r.st.seed.materials) {
            if (!String.valueOf(mc.id).equals(r.str("classid"))) continue;
            return obj("list", list(mc.subjects, (Subject sub) -> {
                List<Material> files = new ArrayList<>(sub.files);
                files.sort(type.equals("new") ? Comparator.comparing((Material m) -> m.date).reversed()
                        : Comparator.comparingInt((Material m) -> -r.st.downloads.getOrDefault(m.id, 0)));
                return obj("title", sub.title, "datalist", list(files, m -> obj("id", m.id, "title", m.title,
                        "all_class_id", m.pages, "size", String.format("%.2f", m.kb / 1024.0), "extensions", m.ext,
                        "dataurl", r.base + "/file/data/" + m.id + "." + m.ext)));
            }));
        }
        throw refuse("资料分类不存在");
    }
}
