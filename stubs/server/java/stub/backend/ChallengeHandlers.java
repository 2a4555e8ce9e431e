/*
 * Backend stand-in (see BackendStub): challenges (lists, details, instructions, favourites),
 * rubrics, skills, sorting types, quizzes and contests.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stub.backend.BackendStub.Auth.OPTIONAL;
import static stub.backend.BackendStub.Auth.REQUIRED;
import static stub.backend.BackendStub.HttpError;
import static stub.backend.BackendStub.arr;
import static stub.backend.BackendStub.obj;
import static stub.backend.BackendStub.ok;
import static stub.backend.BackendStub.page;
import static stub.backend.Store.s;

final class ChallengeHandlers {

    static void register(BackendStub b) {
        Store st = b.store;

        // Gen-1 lists come as bare JSON arrays (the app's ListTypeAdapter responses), gen-2 as total/items.
        b.route("GET api/Challenges/likes", REQUIRED, r -> arr(challenges(st, r, c -> Store.has(c, "likes", r.userId))));
        b.route("GET api/Challenges/{id}/instruction", OPTIONAL, r -> instructions(st.get("challenges", r.pl("id"))));
        b.route("GET api/Challenges/{id}/likes", OPTIONAL, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject u : st.users(Store.set(st.get("challenges", r.pl("id")), "likes"))) items.add(st.liker(u, r.userId));
            return arr(items);
        });
        b.route("POST api/Challenges/{id}/likes", REQUIRED, r -> toggleFavorite(st, r.pl("id"), r.userId));
        b.route("GET api/Challenges/{id}", OPTIONAL, r -> challenge(st, r, r.pl("id")));
        b.route("GET api/Challenges", OPTIONAL, r -> arr(challenges(st, r, c ->
                (r.q("Rubrics") == null || r.q("Rubrics").isEmpty() || inSet(c, "rubricIds", List.of(r.q("Rubrics").split(","))))
                        && (r.q("SkillId") == null || inSet(c, "skillIds", List.of(r.q("SkillId")))))));
        b.route("GET api/Rubrics", OPTIONAL, r -> arr(st.list("rubrics")));

        b.route("GET api/v1/challenge/sorting-type/current", OPTIONAL, r -> sortingType(st, "challengeSortingTypes", 0));
        b.route("GET api/v1/challenge/sorting-type", OPTIONAL, r -> sortingTypes(st, "challengeSortingTypes"));
        b.route("GET api/v1/skill/sorting-type/current", OPTIONAL, r -> sortingType(st, "skillSortingTypes", 0));
        b.route("GET api/v1/skill/sorting-type", OPTIONAL, r -> sortingTypes(st, "skillSortingTypes"));
        b.route("POST api/v1/challenge/{id}/favorite", REQUIRED, r -> toggleFavorite(st, r.pl("id"), r.userId));
        b.route("GET api/v1/challenge/{id}", OPTIONAL, r -> challenge(st, r, r.pl("id")));
        b.route("GET api/v1/challenge", OPTIONAL, r -> {
            String search = r.q("Search") == null ? "" : r.q("Search").toLowerCase();
            List<JsonObject> items = challenges(st, r, c ->
                    (r.qs("Rubrics.Id").isEmpty() || inSet(c, "rubricIds", r.qs("Rubrics.Id")))
                            && (r.q("Skills.Id") == null || inSet(c, "skillIds", r.qs("Skills.Id")))
                            && (!Boolean.parseBoolean(r.q("Liked")) || Store.has(c, "likes", r.userId))
                            && String.valueOf(s(c, "name")).toLowerCase().contains(search));
            if ("1".equals(r.q("SortingType"))) items.sort(Comparator.comparingInt(c -> -c.get("likesCount").getAsInt()));
            return page(items, r);
        });

        b.route("GET api/v1/rubric", OPTIONAL, r -> {
            List<JsonObject> items = st.list("rubrics");
            if (Boolean.parseBoolean(r.q("IsCurrentUser")) && r.userId != null) {
                JsonObject u = st.get("users", r.userId);
                items = st.where("rubrics", x -> Store.has(u, "rubricIds", s(x, "id")));
            }
            return ok("total", items.size(), "items", arr(items));
        });
        b.route("POST api/v1/rubric", REQUIRED, r -> {
            JsonObject u = st.get("users", r.userId);
            u.add("rubricIds", new com.google.gson.JsonArray());
            for (String id : r.qs("RubricIds")) { st.get("rubrics", id); Store.add(u, "rubricIds", id); }
            return ok();
        });

        b.route("GET api/SkillTypes/{id}", OPTIONAL, r -> skillDetails(st, r, r.pl("id")));
        b.route("GET api/SkillTypes", OPTIONAL, r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject sk : st.list("skills")) items.add(st.skill(sk));
            return arr(items);
        });
        b.route("GET api/v1/skill/{id}", OPTIONAL, r -> ok("data", skillDetails(st, r, r.pl("id"))));
        b.route("GET api/v1/skill", OPTIONAL, r -> {
            List<String> rubrics = new ArrayList<>(r.qs("RubricId"));
            rubrics.removeIf(String::isEmpty);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject sk : st.list("skills")) if (rubrics.isEmpty() || inSet(sk, "rubricIds", rubrics)) items.add(st.skill(sk));
            return page(items, r);
        });

        // Quizzes: questions, start, submit (answers scored against the seed's right options), result.
        b.route("GET api/v1/quiz/info", OPTIONAL, r -> {
            JsonObject q = quizOfChallenge(st, Long.parseLong(String.valueOf(r.q("ChallengeId"))));
            List<JsonObject> mine = solutions(st, s(q, "id"), r.userId);
            return ok("id", q.get("id"), "name", s(q, "name"), "type", s(q, "type"), "questionCount", Store.set(q, "questions").size(),
                    "duration", Store.i(q, "duration"), "attemptNumber", mine.size() + 1,
                    "isPassed", mine.stream().anyMatch(x -> Store.bool(x, "isPassed")), "rewards", arr(List.of()), "isRetakeAvailable", true);
        });
        b.route("GET api/v1/quiz/{quizId}/questions", REQUIRED, r -> {
            JsonObject q = st.get("quizzes", r.pl("quizId"));
            List<JsonObject> questions = new ArrayList<>();
            for (JsonElement e : Store.set(q, "questions")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.remove("rightOptionIds");
                questions.add(x);
            }
            return ok("name", s(q, "name"), "questionsCount", questions.size(), "duration", Store.i(q, "duration"),
                    "attemptNumber", solutions(st, s(q, "id"), r.userId).size() + 1, "isFirstAttemptPriority", false, "questions", arr(questions));
        });
        b.route("POST api/v1/quiz/{quizId}/start", REQUIRED, r -> { st.get("quizzes", r.pl("quizId")); return ok(); });
        b.route("POST api/v1/quiz/{quizId}/submit", REQUIRED, r -> {
            JsonObject q = st.get("quizzes", r.pl("quizId"));
            int right = 0, total = Store.set(q, "questions").size();
            for (JsonElement qe : Store.set(q, "questions")) {
                JsonObject question = qe.getAsJsonObject();
                for (JsonElement ae : r.json.has("answers") ? r.json.getAsJsonArray("answers") : new com.google.gson.JsonArray()) {
                    JsonObject a = ae.getAsJsonObject();
                    if (Store.i(a, "order") == Store.i(question, "order") && a.has("selectedOption") && a.get("selectedOption").equals(question.get("rightOptionIds"))) right++;
                }
            }
            long id = st.nextId("quizSolutions");
            st.list("quizSolutions").add(obj("id", id, "quizId", q.get("id"), "userId", r.userId, "right", right, "total", total,
                    "isPassed", right * 2 >= total, "isFinal", r.json.get("isFinal")));
            return ok("solutionId", id);
        });
        b.route("GET api/v1/quiz/result", REQUIRED, r -> {
            JsonObject x = st.get("quizSolutions", r.q("solutionId"));
            JsonObject q = st.get("quizzes", x.get("quizId").getAsLong());
            return ok("quizId", q.get("id"), "quizName", s(q, "name"), "quizType", s(q, "type"), "status", "Completed",
                    "questionsCount", Store.i(x, "total"), "duration", Store.i(q, "duration"), "isPassed", Store.bool(x, "isPassed"),
                    "correctAnswers", Store.i(x, "right") + "/" + Store.i(x, "total"), "spentTime", "0:00",
                    "attemptNumber", solutions(st, s(q, "id"), r.userId).size(),
                    "xpAccrual", obj("sum", Store.bool(x, "isPassed") ? 10 : 0, "description", null), "coinAccrual", null, "skillAccruals", arr(List.of()));
        });

        b.route("GET api/Contests/{id}", OPTIONAL, r -> {
            JsonObject c = st.get("contests", r.pl("id")).deepCopy();
            c.addProperty("hasError", false);
            return c;
        });
        b.route("GET api/Contests", OPTIONAL, r -> ok("total", st.list("contests").size(), "items", arr(st.list("contests"))));
    }

    static boolean inSet(JsonObject o, String key, List<String> wanted) {
        for (JsonElement e : Store.set(o, key)) if (wanted.contains(e.getAsString())) return true;
        return false;
    }

    static List<JsonObject> challenges(Store st, BackendStub.Req r, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.list("challenges")) if (test.test(c)) out.add(st.challenge(c, r.userId));
        return out;
    }

    static JsonObject challenge(Store st, BackendStub.Req r, long id) throws HttpError {
        JsonObject c = st.get("challenges", id);
        c.addProperty("views", Store.i(c, "views") + 1);
        return st.challenge(c, r.userId);
    }

    static com.google.gson.JsonArray instructions(JsonObject c) {
        return c.has("instructions") ? c.getAsJsonArray("instructions") : new com.google.gson.JsonArray();
    }

    static JsonObject toggleFavorite(Store st, long id, String userId) throws HttpError {
        JsonObject c = st.get("challenges", id);
        if (Store.has(c, "likes", userId)) Store.remove(c, "likes", userId); else Store.add(c, "likes", userId);
        return ok("liked", Store.has(c, "likes", userId));
    }

    static JsonObject sortingTypes(Store st, String name) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < st.list(name).size(); i++) items.add(sortingType(st, name, i));
        return ok("total", items.size(), "items", arr(items));
    }

    static JsonObject sortingType(Store st, String name, int index) {
        JsonObject t = st.list(name).get(index);
        return ok("sortingTypeName", s(t, "name"), "sortingTypeValue", Store.i(t, "value"), "isChecked", index == 0);
    }

    /** SkillTypeDetailsResponse: the skill with its challenges, and the user's experience in it against the next level's. */
    static JsonObject skillDetails(Store st, BackendStub.Req r, long id) throws HttpError {
        JsonObject o = st.skill(st.get("skills", id));
        int exp = 0;
        if (r.userId != null) for (JsonObject x : st.userSkills(r.userId)) if (x.get("id").getAsLong() == id) exp = Store.i(x, "totalExperience");
        o.addProperty("currentExperience", exp);
        o.addProperty("totalExperience", st.level(exp)[2]);
        o.add("challenges", arr(challenges(st, r, c -> inSet(c, "skillIds", List.of(String.valueOf(id))))));
        return o;
    }

    static JsonObject quizOfChallenge(Store st, long challengeId) throws HttpError {
        JsonObject c = st.get("challenges", challengeId);
        if (!c.has("quizId") || c.get("quizId").isJsonNull()) throw new HttpError(404, "challenge has no quiz");
        return st.get("quizzes", c.get("quizId").getAsLong());
    }

    static List<JsonObject> solutions(Store st, String quizId, String userId) {
        return st.where("quizSolutions", x -> quizId.equals(s(x, "quizId")) && userId != null && userId.equals(s(x, "userId")));
    }
}
