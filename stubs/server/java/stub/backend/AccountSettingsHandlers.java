/*
 * Backend stand-in (see BackendStub): data of the account settings screen. Its visibility levels are
 * the dropdown "SharingPermissions" (GET api/v1/identity/dropdown, AuthHandlers), with the ids the
 * app maps to its five levels (AllUsers 15, Subscribers 1, Subscriptions 2,
 * SubscribersSubscriptions 3, Nobody 0); seed.json holds them under "accset", and they join the
 * store's dropdowns here. The levels themselves are saved on the profile (PUT api/v1/Profile).
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountSettingsHandlers {

    static void register(BackendStub b) {
        Store st = b.store;
        JsonElement own = st.seed.get("accset");
        if (own == null || !own.isJsonObject() || !own.getAsJsonObject().has("dropdowns")) return;
        for (JsonElement d : own.getAsJsonObject().getAsJsonArray("dropdowns")) {
            st.list("dropdowns").add(d.getAsJsonObject().deepCopy());
        }
    }
}
