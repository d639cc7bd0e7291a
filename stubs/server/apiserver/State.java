package apiserver;

import com.alibaba.fastjson.JSON;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The API server replacement's state: the content read from stubs/server/seed.json and what the
 * users do with it. Fields are public so that a test can read (or, for billing, set) them.
 */
public final class State {
    static final int PAGE = 5;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    // ---- content, as seed.json holds it ----

    public static class Seed {
        public List<String> majors, questionTypes;
        public int zsbType, dailyCount, planDays, planMinutes;
        public List<Task> tasks;
        public List<User> users;
        public List<Banner> banners;
        public List<Teacher> teachers;
        public List<Course> courses;
        public List<Chapter> chapters;
        public List<Question> questions;
        public List<QSet> mustBanks, realPapers, testPapers, examPapers;
        public List<Notice> notices;
        public Map<String, List<Option>> options;
        public List<MaterialClass> materials;
    }

    public static class Task {
        public String kind, title, reward;
        public int need;
    }

    public static class Banner {
        public String section, jump_type, content, pic;
    }

    public static class Teacher {
        public int id;
        public String nickname, avatar;
    }

    public static class Course {
        public int id, type, pay_num;
        public String title, desc, price, opendate, endtime, cover, context;
        public List<Integer> teachers;
        public List<CourseChapter> chapters;
    }

    public static class CourseChapter {
        public String name;
        public List<Section> sections;
    }

    /** A lesson: recorded (islive 2, with a video id) or live (islive 1, start in minutes from the server's start). */
    public static class Section {
        public int id, islive, duration, teacher;
        public Integer start;
        public String title, vid;
        public List<Annex> annex = new ArrayList<>();
        public Course course;
    }

    public static class Annex {
        public String name;
        public int kb;
    }

    public static class Chapter {
        public int id, type;
        public String name;
    }

    public static class Question {
        public int id, type, chapter, typeid;
        public double score;
        public String question, answer, analysis;
        public List<String> options = new ArrayList<>();
    }

    /** A named set of questions: a high-frequency bank, a past or simulation paper, a mock exam. */
    public static class QSet {
        public int id, type, duration;
        public String name, year, starttime, category, explain;
        public List<Integer> questions;
    }

    public static class Notice {
        public int id;
        public String title, content, create_time;
    }

    public static class Option {
        public String id, name;
    }

    public static class MaterialClass {
        public int id;
        public String title;
        public List<Subject> subjects;
    }

    public static class Subject {
        public String title;
        public List<Material> files;
    }

    public static class Material {
        public int id, pages, kb;
        public String title, ext, date;
    }

    // ---- what users do ----

    public static class User {
        public int id, sex, planDays, planMinutes, defaultAddress;
        public String phone, password, nickname, truename = "", birthday = "", province = "", city = "", area = "", avatar = "";
        public Set<LocalDate> activeDays = new HashSet<>();
        public Set<Integer> courses = new LinkedHashSet<>(), favourites = new LinkedHashSet<>(), readNotices = new HashSet<>();
        /** Wrongly answered question → the last wrong answer. */
        public Map<Integer, String> wrong = new LinkedHashMap<>();
        public List<Address> addresses = new ArrayList<>();
        /** The set of questions last served to the user (module:categoryid, as the app asked), its name and questions. */
        public String served, servedName;
        public List<Integer> servedQuestions = new ArrayList<>();
    }

    public static class Address {
        public int id;
        public String name, phone, area, address, age, sex, ks_num, is_sf, studenttype, education, major;
    }

    /** A course order; billing is not rebuilt, so nothing here makes one paid (status 5 = unpaid, 4 = cancelled, 1 = paid). */
    public static class Order {
        public String id, channel, price, createTime;
        public int user, course, status = 5;
    }

    /** Seconds of a lesson watched by a user on a day, as /user/reportstudydata reports them. */
    public static class Study {
        public int user, section, seconds;
        public LocalDate date;
    }

    /** One graded answer to one question. */
    public static class Answer {
        public int user, question;
        public String answer;
        public boolean correct;
        public LocalDate date;
    }

    /** A practice record (paper 0) or a mock exam attempt (paper = the exam paper's id). */
    public static class Record {
        public int id, user, type, paper, usetime, correct;
        public double score;
        public String name;
        /** The set it practises (module:categoryid, as served), or null. */
        public String set;
        public LocalDateTime time;
        public List<Integer> questions = new ArrayList<>();
        public Map<Integer, String> answers = new HashMap<>();
    }

    public final Seed seed;
    public final String base;
    public final LocalDateTime started = LocalDateTime.now();
    public final List<User> users = new ArrayList<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Study> studies = new ArrayList<>();
    public final List<Answer> answers = new ArrayList<>();
    public final List<Record> records = new ArrayList<>();
    public final Map<String, byte[]> avatars = new HashMap<>();
    public final Map<Integer, Integer> downloads = new HashMap<>();
    final Map<Integer, Course> courses = new LinkedHashMap<>();
    final Map<Integer, Section> sections = new LinkedHashMap<>();
    final Map<Integer, Question> questions = new LinkedHashMap<>();
    final Map<Integer, Teacher> teachers = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int seq = 100;

    State(String base) throws IOException {
        this.base = base;
        seed = JSON.parseObject(Files.readString(Path.of(System.getProperty("user.dir"), "stubs/server/seed.json")), Seed.class);
        for (Course c : seed.courses) {
            courses.put(c.id, c);
            for (CourseChapter ch : c.chapters) {
                for (Section s : ch.sections) {
                    s.course = c;
                    sections.put(s.id, s);
                }
            }
        }
        for (Question q : seed.questions) questions.put(q.id, q);
        for (Teacher t : seed.teachers) teachers.put(t.id, t);
        for (User u : seed.users) addUser(u);
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    int nextId() {
        return ++seq;
    }

    User addUser(User u) {
        u.id = nextId();
        if (u.nickname == null) u.nickname = "学员" + u.phone.substring(u.phone.length() - 4);
        u.planDays = seed.planDays;
        u.planMinutes = seed.planMinutes;
        users.add(u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    User userByToken(String token) {
        return tokens.get(token);
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    Course course(int id) {
        Course c = courses.get(id);
        if (c == null) throw ApiServer.refuse("课程不存在");
        return c;
    }

    Section section(int id) {
        Section s = sections.get(id);
        if (s == null) throw ApiServer.refuse("课时不存在");
        return s;
    }

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    String major(int type) {
        return type >= 1 && type <= seed.majors.size() ? seed.majors.get(type - 1) : "";
    }

    // ---- course rules ----

    boolean isFree(Course c) {
        return Double.parseDouble(c.price) == 0;
    }

    int payNum(Course c) {
        int n = c.pay_num;
        for (User u : users) if (u.courses.contains(c.id)) n++;
        return n;
    }

    LocalDateTime liveStart(Section s) {
        return started.plusMinutes(s.start == null ? 0 : s.start);
    }

    boolean onAir(Section s) {
        LocalDateTime now = LocalDateTime.now();
        return s.islive == 1 && !now.isBefore(liveStart(s)) && now.isBefore(liveStart(s).plusSeconds(s.duration));
    }

    boolean ended(Section s) {
        return s.islive == 1 && !LocalDateTime.now().isBefore(liveStart(s).plusSeconds(s.duration));
    }

    String livePlayUrl(Section s) {
        return onAir(s) ? base + "/live/" + s.id + ".flv" : null;
    }

    static int epochSeconds(LocalDateTime t) {
        return (int) t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Lessons of the courses of a type that are live, not ended yet, in start order. */
    List<Section> lives(int type) {
        List<Section> out = new ArrayList<>();
        for (Section s : sections.values()) if (s.islive == 1 && s.course.type == type) out.add(s);
        out.sort((a, b) -> liveStart(a).compareTo(liveStart(b)));
        return out;
    }

    /** How many users studied the lesson. */
    int lookNum(Section s) {
        Set<Integer> who = new HashSet<>();
        for (Study st : studies) if (st.section == s.id) who.add(st.user);
        return who.size();
    }

    int watched(User u, Section s) {
        int sum = 0;
        for (Study st : studies) if (st.user == u.id && st.section == s.id) sum += st.seconds;
        return Math.min(sum, s.duration);
    }

    /** The share of a course's lesson time the user has watched, e.g. "0.35". */
    String progress(User u, Course c) {
        int done = 0, all = 0;
        for (CourseChapter ch : c.chapters) {
            for (Section s : ch.sections) {
                all += s.duration;
                if (u != null) done += watched(u, s);
            }
        }
        return String.format(Locale.ROOT, "%.2f", all == 0 ? 0 : (double) done / all);
    }

    int studySeconds(User u, LocalDate day) {
        int sum = 0;
        for (Study st : studies) if (st.user == u.id && (day == null || st.date.equals(day))) sum += st.seconds;
        return sum;
    }

    // ---- files served: generated images and documents, uploaded avatars ----

    /**
     * The bytes of a served path, or null. A material fetched from its start counts as a download.
     * /app/ holds the images whose URLs the app names itself (the licences on 关于我们).
     */
    byte[] file(String path, boolean fromStart) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/") || path.startsWith("/app/")) return images.computeIfAbsent(name, State::image);
        if (path.startsWith("/file/avatar/")) return avatars.get(name);
        String stem = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        if (path.startsWith("/file/data/")) {
            for (MaterialClass mc : seed.materials) {
                for (Subject sub : mc.subjects) {
                    for (Material m : sub.files) {
                        if (String.valueOf(m.id).equals(stem)) {
                            if (fromStart) downloads.merge(m.id, 1, Integer::sum);
                            return document(m.title, m.kb);
                        }
                    }
                }
            }
        } else if (path.startsWith("/file/annex/") && stem.contains("-")) {
            Section s = sections.get(Integer.parseInt(stem.substring(0, stem.indexOf('-'))));
            int i = Integer.parseInt(stem.substring(stem.indexOf('-') + 1));
            if (s != null && i < s.annex.size()) return document(s.annex.get(i).name, s.annex.get(i).kb);
        }
        return null;
    }

    /** A document's stand-in bytes: its title, then filler up to its size. */
    static byte[] document(String title, int kb) {
        byte[] head = (title + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[Math.max(head.length, kb * 1024)];
        for (int i = 0; i < out.length; i++) out[i] = i < head.length ? head[i] : (byte) ('a' + i % 26);
        return out;
    }

    /** A plain image in one colour chosen by its name, so that different pictures look different. */
    private static byte[] image(String name) {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
