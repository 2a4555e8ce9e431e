/*
 * Backend stand-in (see BackendStub): data of the select-add-project tab. Its "add challenge"
 * button opens the details of challenge 411 (GET api/Challenges/{id}, ChallengeHandlers), the
 * challenge that explains how to propose one's own; seed.json holds it under "addproject", and it
 * joins the store's challenges here, so that the challenge routes serve it like any other.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AddProjectHandlers {

    static void register(BackendStub b) {
        Store st = b.store;
        JsonElement own = st.seed.get("addproject");
        if (own == null || !own.isJsonObject() || !own.getAsJsonObject().has("challenges")) return;
        for (JsonElement c : own.getAsJsonObject().getAsJsonArray("challenges")) {
            JsonObject challenge = c.getAsJsonObject();
            if (st.find("challenges", challenge.get("id").getAsString()) == null) st.list("challenges").add(challenge);
        }
    }
}
