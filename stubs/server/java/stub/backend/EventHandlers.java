/*
 * Backend stand-in (see BackendStub): the event page's festival contests. A festival's contests
 * are events of their own (seed.json "eventContests", each with the "festivalId" of its festival);
 * they join the store's events here, so the event routes (InfoHandlers) serve them like any other
 * event, and the details of a festival (GET api/v1/event/{id}) list them under "events", its results
 * (GET api/v1/event/{id}/result) under "results". Registered before InfoHandlers, so these two
 * routes are the ones that answer.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.backend.BackendStub.Auth.OPTIONAL;
import static stub.backend.BackendStub.arr;
import static stub.backend.BackendStub.ok;
import static stub.backend.Store.s;

final class EventHandlers {

    static void register(BackendStub b) {
        Store st = b.store;
        JsonElement own = st.seed.get("eventContests");
        if (own != null && own.isJsonArray()) {
            for (JsonElement c : own.getAsJsonArray()) {
                JsonObject contest = c.getAsJsonObject();
                if (st.find("events", contest.get("id").getAsString()) == null) st.list("events").add(contest);
            }
        }

        // EventDetailsResponse: the event, its challenges and prizes, and its contests (ContestInFestivalResponse).
        b.route("GET api/v1/event/{id}", OPTIONAL, r -> {
            JsonObject e = st.get("events", r.pl("id"));
            JsonObject o = InfoHandlers.event(st, e, r.userId, true);
            List<JsonObject> challenges = new ArrayList<>();
            for (JsonElement c : Store.set(e, "challengeIds")) {
                JsonObject ch = st.find("challenges", c.getAsLong());
                if (ch != null) challenges.add(st.challenge(ch, r.userId));
            }
            List<JsonObject> contests = new ArrayList<>();
            for (JsonObject c : st.list("events")) {
                if (String.valueOf(e.get("id")).equals(String.valueOf(c.get("festivalId")))) contests.add(contest(c));
            }
            o.addProperty("description", s(e, "description"));
            o.addProperty("promoVideoUrl", s(e, "promoVideoUrl"));
            o.add("prizes", e.has("prizes") ? e.get("prizes") : arr(List.of()));
            o.add("challenges", arr(challenges));
            o.add("skills", arr(List.of()));
            o.add("events", arr(contests));
            return o;
        });

        // EventResultResponse: the event, the results of its contests, the media of its projects.
        b.route("GET api/v1/event/{id}/result", OPTIONAL, r -> {
            JsonObject e = st.get("events", r.pl("id"));
            List<JsonObject> medias = new ArrayList<>();
            for (JsonObject p : ProjectHandlers.filter(st, InfoHandlers.withEvent(r, s(e, "id")))) medias.addAll(st.medias(p));
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject c : st.list("events")) {
                if (String.valueOf(e.get("id")).equals(String.valueOf(c.get("festivalId")))) results.add(contestResult(c));
            }
            return ok("id", e.get("id"), "eventId", e.get("id"), "eventType", s(e, "type"), "eventTypeName", s(e, "typeName"),
                    "eventName", s(e, "name"), "description", s(e, "description"), "period", InfoHandlers.period(e), "beginDate", s(e, "beginDate"),
                    "endDate", s(e, "endDate"), "banners", e.has("banners") ? e.get("banners") : arr(List.of()), "results", arr(results), "medias", arr(medias));
        });
    }

    /** ContestResultInFestivalResponse of a contest event. */
    static JsonObject contestResult(JsonObject c) {
        return ok("id", c.get("id"), "eventId", c.get("id"), "eventType", s(c, "type"), "eventTypeName", s(c, "typeName"),
                "eventName", s(c, "name"), "description", s(c, "description"), "period", InfoHandlers.period(c),
                "beginDate", s(c, "beginDate"), "endDate", s(c, "endDate"), "banners", c.has("banners") ? c.get("banners") : arr(List.of()));
    }

    /** ContestInFestivalResponse of a contest event. */
    static JsonObject contest(JsonObject c) {
        return ok("id", c.get("id"), "name", s(c, "name"), "type", s(c, "type"), "typeName", s(c, "typeName"),
                "state", s(c, "state"), "stateName", s(c, "stateName"), "period", InfoHandlers.period(c),
                "prizes", c.has("prizes") ? c.get("prizes") : arr(List.of()), "beginDate", s(c, "beginDate"),
                "endDate", s(c, "endDate"), "banners", c.has("banners") ? c.get("banners") : arr(List.of()));
    }
}
