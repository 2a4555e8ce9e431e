/*
 * Named identity transforms handed to the executor: whichever constant is used, the body comes
 * back unchanged. The constant only tells the calls apart.
 */
package geomappers;

import kotlin.jvm.functions.Function1;

/**
 * Transforms that the executor (app.network.NetworkCallHandler.execute) applies to a response body:
 * each passes the body on as it is; the callers map it further where they need to.
 */
public enum GeoMappers implements Function1<Object, Object> {
    COUNTRIES, REGIONS, LOCALITIES, SCHOOLS,
    NOTIFICATIONS, NOTIFICATIONS_STATUS, NEWS_LIST, NEWS_DETAILS, UPDATES,
    Avatars, SendAvatar, pushSettings, pushSettingsUpdate, pushSettingUpdateById, fcmToken;

    @Override
    public Object invoke(Object response) {
        // Returns the same object, so callers must cast it themselves.
        return response;
    }
}
