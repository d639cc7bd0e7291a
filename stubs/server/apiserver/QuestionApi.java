package apiserver;

import apiserver.ApiServer.Req;
import apiserver.State.Answer;
import apiserver.State.Chapter;
import apiserver.State.QSet;
import apiserver.State.Question;
import apiserver.State.Record;
import apiserver.State.User;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static apiserver.ApiServer.OPEN;
import static apiserver.ApiServer.USER;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.refuse;

/** The question bank: chapters and sets, answers graded against the stored ones, wrong book, favourites, history, mock exams. */
final class QuestionApi {

    static void register(ApiServer s) {
        s.route("/question/CatageryList", OPEN, QuestionApi::chapters);
        s.route("/question/getQuestionList", OPEN, QuestionApi::questionList);
        s.route("/question/postQuestionAnswer", USER, QuestionApi::practiceAnswer);
        s.route("/question/dealCollect", USER, QuestionApi::collect);
        s.route("/question/ErrorList", USER, r -> byType(r, r.user.wrong.keySet()));
        s.route("/question/CollectList", USER, r -> byType(r, r.user.favourites));
        s.route("/question/PaperErrorList", USER, r -> {
            Set<Integer> wrong = new HashSet<>();
            for (Record rec : mine(r, true)) {
                for (int q : rec.questions) if (!correct(r.st.questions.get(q), rec.answers.get(q))) wrong.add(q);
            }
            return byType(r, wrong);
        });
        s.route("/question/HistoryList", USER, r -> obj("list", list(mine(r, false), rec -> obj("id", rec.id, "name", rec.name,
                "create_time", rec.time.format(State.TIME), "finishnum", rec.answers.size(), "questiontotal", rec.questions.size()))));
        s.route("/question/DayPractise", USER, r -> {
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = State.today().minusDays(i);
                days.add(obj("id", dailyId(d), "name", dailyName(d)));
            }
            return obj("list", days);
        });
        s.route("/question/MustBank", USER, r -> obj("list", list(sets(r.st.seed.mustBanks, r.num("type")), b -> obj("id", b.id, "name", b.name))));
        s.route("/question/RealPaper", OPEN, r -> papersByYear(r, r.st.seed.realPapers, "8"));
        s.route("/question/TestPaper", USER, r -> papersByYear(r, r.st.seed.testPapers, "6"));
        s.route("/question/ExamPaperLatest", USER, QuestionApi::latestExam);
        s.route("/question/ExamPaperInfo", OPEN, r -> {
            QSet p = set(r.st.seed.examPapers, r.str("id"), "试卷不存在");
            double total = 0;
            for (int q : p.questions) total += r.st.questions.get(q).score;
            return obj("id", p.id, "title", p.name, "starttime", p.starttime, "type_txt", r.st.major(p.type),
                    "categoryid_txt", p.category, "questiontotal", p.questions.size(), "score", number(total), "duration", p.duration);
        });
        s.route("/question/postPaperAnswer", USER, QuestionApi::paperAnswer);
        s.route("/question/MyExamPaper", USER, QuestionApi::myExams);
        s.route("/question/getPaperAnalysis", USER, r -> {
            Record rec = record(r, r.str("recordid"), true);
            return obj("list", list(rec.questions, q -> question(r, r.st.questions.get(q), rec.answers.get(q))));
        });
    }

    // ---- sets of questions ----

    private static List<QSet> sets(List<QSet> all, int type) {
        List<QSet> out = new ArrayList<>();
        for (QSet p : all) if (p.type == type) out.add(p);
        return out;
    }

    private static QSet set(List<QSet> all, String id, String missing) {
        for (QSet p : all) if (String.valueOf(p.id).equals(id)) return p;
        throw refuse(missing);
    }

    private static int dailyId(LocalDate d) {
        return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
    }

    private static String dailyName(LocalDate d) {
        return d.getMonthValue() + "月" + d.getDayOfMonth() + "日 每日一练";
    }

    /** The day's practice: dailyCount questions of the type, taken in turn from the bank day by day. */
    private static List<Integer> daily(State st, int type, LocalDate d) {
        List<Integer> bank = new ArrayList<>();
        for (Question q : st.questions.values()) if (q.type == type) bank.add(q.id);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < Math.min(st.seed.dailyCount, bank.size()); i++) {
            out.add(bank.get((int) ((d.toEpochDay() * st.seed.dailyCount + i) % bank.size())));
        }
        return out;
    }

    private static List<Integer> chapter(State st, int chapter) {
        List<Integer> out = new ArrayList<>();
        for (Question q : st.questions.values()) if (q.chapter == chapter) out.add(q.id);
        return out;
    }

    /** The name of the set a practice's questions make up, for its history record. */
    private static String setName(State st, int type, List<Integer> questions) {
        Set<Integer> asked = new HashSet<>(questions);
        for (Chapter c : st.seed.chapters) if (asked.equals(new HashSet<>(chapter(st, c.id)))) return c.name;
        for (List<QSet> sets : List.of(st.seed.mustBanks, st.seed.realPapers, st.seed.testPapers)) {
            for (QSet p : sets) if (asked.equals(new HashSet<>(p.questions))) return p.name;
        }
        for (int i = 0; i < 7; i++) {
            LocalDate d = State.today().minusDays(i);
            if (asked.equals(new HashSet<>(daily(st, type, d)))) return dailyName(d);
        }
        return "综合练习";
    }

    private static Object questionList(Req r) {
        String id = r.str("categoryid");
        int type = r.num("type");
        List<Integer> ids;
        String name = null;
        switch (r.str("module")) {
            case "1" -> {
                ids = chapter(r.st, r.num("categoryid"));
                if (ids.isEmpty()) throw refuse("章节不存在");
                for (Chapter c : r.st.seed.chapters) if (c.id == r.num("categoryid")) name = c.name;
            }
            case "2", "3" -> {
                Collection<Integer> own = r.str("module").equals("2") ? r.user().wrong.keySet() : r.user().favourites;
                ids = new ArrayList<>();
                for (int q : own) {
                    Question question = r.st.questions.get(q);
                    if (question.type == type && String.valueOf(question.typeid).equals(r.str("typeid"))) ids.add(q);
                }
                if (r.str("mode").equals("2")) Collections.shuffle(ids);
            }
            case "4" -> {
                Record rec = record(r, r.str("recordid"), false);
                return obj("list", list(rec.questions, q -> question(r, r.st.questions.get(q), rec.answers.get(q))));
            }
            case "6", "8" -> {
                QSet p = set(r.str("module").equals("6") ? r.st.seed.testPapers : r.st.seed.realPapers, id, "试卷不存在");
                ids = p.questions;
                name = p.name;
            }
            case "7" -> ids = set(r.st.seed.examPapers, id, "试卷不存在").questions;
            case "9" -> {
                if (id.length() == 8) {
                    LocalDate d = LocalDate.of(r.num("categoryid") / 10000, r.num("categoryid") / 100 % 100, r.num("categoryid") % 100);
                    ids = daily(r.st, type, d);
                    name = dailyName(d);
                } else {
                    QSet bank = set(r.st.seed.mustBanks, id, "题库不存在");
                    ids = bank.questions;
                    name = bank.name;
                }
            }
            default -> throw refuse("不支持的练习类型");
        }
        if (r.user != null) {
            r.user.served = name == null ? null : r.str("module") + ":" + id;
            r.user.servedName = name;
            r.user.servedQuestions = ids;
        }
        return obj("list", list(ids, q -> question(r, r.st.questions.get(q), null)));
    }

    /** A question with its options marked right or wrong and how often each was chosen (percent). */
    private static JSONObject question(Req r, Question q, String userAnswer) {
        List<Object> options = new ArrayList<>();
        List<Answer> given = new ArrayList<>();
        for (Answer a : r.st.answers) if (a.question == q.id) given.add(a);
        for (int i = 0; i < q.options.size(); i++) {
            String key = String.valueOf((char) ('A' + i));
            long chose = given.stream().filter(a -> a.answer.contains(key)).count();
            options.add(obj("key", key, "value", q.options.get(i), "correct", q.answer.contains(key) ? 1 : 0,
                    "selectrate", given.isEmpty() ? 0 : (int) (chose * 100 / given.size())));
        }
        return obj("id", q.id, "typeid", String.valueOf(q.typeid), "question", q.question, "answer", q.answer,
                "analysis", q.analysis, "score", q.score, "options", options, "userAnswer", userAnswer,
                "is_collect", r.user != null && r.user.favourites.contains(q.id) ? 1 : 0);
    }

    // ---- grading ----

    private static boolean choice(Question q) {
        return q.typeid == 1 || q.typeid == 2 || q.typeid == 3 || q.typeid == 5;
    }

    /** Choice keys sorted and without repeats ("ca" → "AC"); text without blanks. */
    static String normalize(Question q, String answer) {
        if (answer == null) return "";
        if (!choice(q)) return answer.replaceAll("\\s+", "");
        return answer.toUpperCase().chars().filter(Character::isLetter).distinct().sorted()
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
    }

    static boolean correct(Question q, String answer) {
        String given = normalize(q, answer);
        return !given.isEmpty() && given.equals(normalize(q, q.answer));
    }

    /** Grades answerInfo into the record: answers given, right count, score; each answer is kept, wrong ones go to the wrong book of a practice. */
    private static Record grade(Req r, Record rec) {
        JSONArray info;
        try {
            info = JSON.parseArray(r.str("answerInfo"));
        } catch (JSONException e) {
            throw refuse("答案格式不正确");
        }
        if (info == null || info.isEmpty()) throw refuse("没有可提交的题目");
        rec.questions.clear();
        for (int i = 0; i < info.size(); i++) {
            JSONObject item = info.getJSONObject(i);
            Question q = r.st.questions.get(item.getInteger("questionid"));
            if (q == null) throw refuse("题目不存在");
            rec.questions.add(q.id);
            String answer = normalize(q, item.getString("useranswer"));
            if (answer.isEmpty()) continue;
            rec.answers.put(q.id, answer);
            Answer a = new Answer();
            a.user = r.user.id;
            a.question = q.id;
            a.answer = answer;
            a.correct = correct(q, answer);
            a.date = State.today();
            r.st.answers.add(a);
            if (!a.correct && rec.paper == 0) r.user.wrong.put(q.id, answer);
        }
        rec.correct = 0;
        rec.score = 0;
        for (int q : rec.questions) {
            if (correct(r.st.questions.get(q), rec.answers.get(q))) {
                rec.correct++;
                rec.score += r.st.questions.get(q).score;
            }
        }
        rec.time = LocalDateTime.now();
        return rec;
    }

    /** The summary the result screens show: score, counts and the rate by question type. */
    private static JSONObject result(State st, Record rec) {
        double all = 0;
        Map<Integer, int[]> types = new TreeMap<>();
        for (int id : rec.questions) {
            Question q = st.questions.get(id);
            all += q.score;
            int[] tc = types.computeIfAbsent(q.typeid, t -> new int[2]);
            tc[0]++;
            if (correct(q, rec.answers.get(id))) tc[1]++;
        }
        List<Object> byType = new ArrayList<>();
        types.forEach((t, tc) -> byType.add(obj("typeid", t, "typeid_text", typeText(st, t), "total", tc[0], "correct", tc[1],
                "rate", Math.round(tc[1] * 100.0 / tc[0]) / 100.0)));
        return obj("list", obj("id", rec.id, "sumScore", number(rec.score), "allScore", number(all),
                "questiontotal", rec.questions.size(), "correctTotal", rec.correct,
                "errorTotal", rec.questions.size() - rec.correct, "usetime", rec.usetime, "optionInfo", byType));
    }

    /** A practice: a new history record, or, when the app names its record, that one continued. */
    private static Object practiceAnswer(Req r) {
        Record rec = r.str("recordid").isEmpty() ? null : record(r, r.str("recordid"), false);
        if (rec == null) {
            rec = new Record();
            rec.id = r.st.nextId();
            rec.user = r.user.id;
            rec.type = r.num("type");
            r.st.records.add(rec);
        }
        grade(r, rec);
        rec.usetime += r.str("usetime").isEmpty() ? 0 : r.num("usetime");
        if (rec.name == null) {
            // the set the screen was served; without one, the first set with the same questions
            boolean served = r.user.served != null && new HashSet<>(rec.questions).equals(new HashSet<>(r.user.servedQuestions));
            rec.set = served ? r.user.served : null;
            rec.name = served ? r.user.servedName : setName(r.st, rec.type, rec.questions);
        }
        return result(r.st, rec);
    }

    private static Record record(Req r, String id, boolean exam) {
        for (Record rec : r.st.records) {
            if (rec.user == r.user().id && String.valueOf(rec.id).equals(id) && (rec.paper != 0) == exam) return rec;
        }
        throw refuse("记录不存在");
    }

    /** The user's practice records (exam false) or mock attempts (exam true) of the asked type, latest first. */
    private static List<Record> mine(Req r, boolean exam) {
        List<Record> out = new ArrayList<>();
        int type = r.str("type").isEmpty() ? 0 : r.num("type");
        for (Record rec : r.st.records) {
            if (rec.user == r.user.id && (rec.paper != 0) == exam && (type == 0 || rec.type == type)) out.add(0, rec);
        }
        return out;
    }

    private static Object collect(Req r) {
        Question q = r.st.questions.get(r.num("questionid"));
        if (q == null) throw refuse("题目不存在");
        switch (r.str("action")) {
            case "add" -> r.user.favourites.add(q.id);
            case "cancel" -> r.user.favourites.remove(q.id);
            default -> throw refuse("不支持的操作");
        }
        return null;
    }

    /** Rows of a question list (wrong book, favourites) per question type, for the asked course type. */
    private static Object byType(Req r, Collection<Integer> ids) {
        Map<Integer, Integer> count = new TreeMap<>();
        for (int id : ids) {
            Question q = r.st.questions.get(id);
            if (q.type == r.num("type")) count.merge(q.typeid, 1, Integer::sum);
        }
        List<Object> rows = new ArrayList<>();
        count.forEach((t, n) -> rows.add(obj("typeid", t, "typeid_text", typeText(r.st, t), "count", n)));
        return obj("list", rows);
    }

    static String typeText(State st, int typeid) {
        return typeid >= 1 && typeid <= st.seed.questionTypes.size() ? st.seed.questionTypes.get(typeid - 1) : "其他题型";
    }

    /** Whole numbers without ".0". */
    static Object number(double d) {
        return d == Math.rint(d) ? (Object) (long) d : (Object) d;
    }

    /** The chapters of the type with how many of their questions the user has done, and the user's totals. */
    private static Object chapters(Req r) {
        int type = r.num("type");
        Map<Integer, Boolean> last = new LinkedHashMap<>();
        if (r.user != null) {
            for (Answer a : r.st.answers) {
                if (a.user == r.user.id && r.st.questions.get(a.question).type == type) last.put(a.question, a.correct);
            }
        }
        long right = last.values().stream().filter(b -> b).count();
        List<Object> chapters = new ArrayList<>();
        for (Chapter c : r.st.seed.chapters) {
            if (c.type != type) continue;
            List<Integer> ids = chapter(r.st, c.id);
            chapters.add(obj("id", c.id, "name", c.name, "finishcount", ids.stream().filter(last::containsKey).count(), "count", ids.size()));
        }
        return obj("list", obj("answerInfo", obj("all_question_num", last.size(),
                "accuracy", (last.isEmpty() ? 0 : right * 100 / last.size()) + "%"), "catageryInfo", chapters));
    }

    /** Papers grouped by year, latest year first, each with the most questions the user got right in one go at it (served as module). */
    private static Object papersByYear(Req r, List<QSet> all, String module) {
        Map<String, List<Object>> years = new TreeMap<>(Comparator.reverseOrder());
        for (QSet p : sets(all, r.num("type"))) {
            int best = 0;
            if (r.user != null) {
                for (Record rec : mine(r, false)) {
                    if ((module + ":" + p.id).equals(rec.set)) best = Math.max(best, rec.correct);
                }
            }
            years.computeIfAbsent(p.year, y -> new ArrayList<>()).add(obj("id", String.valueOf(p.id), "title", p.name,
                    "questiontotal", p.questions.size(), "correctTotal", String.valueOf(best)));
        }
        List<Object> out = new ArrayList<>();
        years.forEach((y, papers) -> out.add(obj("year", y, "children", papers)));
        return obj("list", out);
    }

    // ---- mock exams ----

    private static Object latestExam(Req r) {
        QSet latest = null;
        for (QSet p : sets(r.st.seed.examPapers, r.num("type"))) {
            if (latest == null || p.starttime.compareTo(latest.starttime) > 0) latest = p;
        }
        if (latest == null) throw refuse("暂无模考");
        List<String> avatars = new ArrayList<>();
        Set<Integer> who = new HashSet<>();
        for (Record rec : r.st.records) {
            if (rec.paper != latest.id || !who.add(rec.user)) continue;
            for (User u : r.st.users) if (u.id == rec.user && !u.avatar.isEmpty()) avatars.add(u.avatar);
        }
        return obj("title", latest.name, "starttime", latest.starttime, "courseid", latest.id, "explain", latest.explain,
                "user", obj("avatar", avatars, "num", who.size()));
    }

    private static Object paperAnswer(Req r) {
        QSet p = set(r.st.seed.examPapers, r.str("paperid"), "试卷不存在");
        Record rec = new Record();
        rec.id = r.st.nextId();
        rec.user = r.user.id;
        rec.type = p.type;
        rec.paper = p.id;
        rec.name = p.name;
        rec.usetime = r.str("usetime").isEmpty() ? 0 : r.num("usetime");
        grade(r, rec);
        r.st.records.add(rec);
        r.message = "交卷成功";
        return result(r.st, rec);
    }

    /** Rank of an attempt among all attempts at its paper: higher score first, then less time. */
    private static int rank(State st, Record mine) {
        int rank = 1;
        for (Record rec : st.records) {
            if (rec.paper == mine.paper && (rec.score > mine.score || rec.score == mine.score && rec.usetime < mine.usetime)) rank++;
        }
        return rank;
    }

    /** Sum of a user's best score per paper of the type. */
    private static double bestTotal(State st, int user, int type) {
        Map<Integer, Double> best = new HashMap<>();
        for (Record rec : st.records) {
            if (rec.user == user && rec.paper != 0 && rec.type == type) best.merge(rec.paper, rec.score, Math::max);
        }
        return best.values().stream().mapToDouble(Double::doubleValue).sum();
    }

    private static Object myExams(Req r) {
        List<Record> attempts = mine(r, true);
        int type = r.num("type"), questions = 0, right = 0, seconds = 0;
        for (Record rec : attempts) {
            questions += rec.questions.size();
            right += rec.correct;
            seconds += rec.usetime;
        }
        double total = bestTotal(r.st, r.user.id, type);
        int rank = 1;
        for (User u : r.st.users) if (bestTotal(r.st, u.id, type) > total) rank++;
        return obj("list", obj("correctrate", questions == 0 ? 0 : right * 100 / questions,
                "answerspeed", questions == 0 ? 0 : seconds / questions, "rank", attempts.isEmpty() ? 0 : rank,
                "correctTotal", number(total), "list", list(attempts, rec -> obj("id", rec.id, "title", rec.name,
                        "starttime", rec.time.format(State.TIME), "rank", rank(r.st, rec), "score", number(rec.score)))));
    }
}
