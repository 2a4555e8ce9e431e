// Stand-in for the VK SDK's com.vk.api.sdk.VK (the VK SDK is not served on Maven Central): the calls
// the app makes. login opens VK's OAuth page (implicit flow) for a result; onActivityResult reads the
// token from the answer (extras or the redirect's fragment) and keeps it with the VK profile fields
// that the answer carries (first_name, last_name, screen_name, sex, bdate); execute answers the app's
// one VK API request (account.getProfileInfo) from that kept profile, on the main thread, as there is
// no VK service behind this stand-in.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.requests.VKRequest;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Locale;

public final class VK {
    /** Request code of the login activity, as the SDK uses it. */
    public static final int VK_APP_AUTH_CODE = 282;
    public static final int AUTH_CANCELED = 1;
    static final String API_VERSION = "5.131";
    static final String OAUTH_URL = "https://oauth.vk.com/authorize";
    static final String REDIRECT_URL = "https://oauth.vk.com/blank.html";

    /**
     * Held only in memory and lost when the process ends, whereas the SDK saves its token in its
     * own storage.
     */
    private static volatile VKAccessToken token;
    private static volatile JSONObject profile = new JSONObject();

    private VK() {
    }

    public static void login(Activity activity, Collection<VKScope> scopes) {
        int appId = activity.getResources().getIdentifier("com_vk_sdk_AppId", "integer", activity.getPackageName());
        StringBuilder scope = new StringBuilder();
        for (VKScope s : scopes) {
            if (scope.length() > 0) scope.append(',');
            scope.append(s.name().toLowerCase(Locale.ROOT));
        }
        Uri uri = Uri.parse(OAUTH_URL).buildUpon()
                .appendQueryParameter("client_id", appId == 0 ? "" : String.valueOf(activity.getResources().getInteger(appId)))
                .appendQueryParameter("scope", scope.toString())
                .appendQueryParameter("redirect_uri", REDIRECT_URL)
                .appendQueryParameter("display", "mobile")
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("v", API_VERSION)
                .build();
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), VK_APP_AUTH_CODE);
    }

    /** True when the result is the VK login's; the callback then has the answer. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != VK_APP_AUTH_CODE) {
            return false;
        }
        String accessToken = null;
        String userId = null;
        String email = null;
        if (data != null) {
            accessToken = data.getStringExtra("access_token");
            userId = data.getStringExtra("user_id");
            email = data.getStringExtra("email");
            Uri answer = data.getData();
            if (accessToken == null && answer != null && answer.getFragment() != null) {
                Uri fields = Uri.parse("?" + answer.getFragment());
                accessToken = fields.getQueryParameter("access_token");
                userId = fields.getQueryParameter("user_id");
                email = fields.getQueryParameter("email");
            }
        }
        if (resultCode != Activity.RESULT_OK || accessToken == null || userId == null) {
            callback.onLoginFailed(AUTH_CANCELED);
            return true;
        }
        VKAccessToken result = new VKAccessToken(Integer.parseInt(userId), accessToken, email);
        token = result;
        JSONObject fields = new JSONObject();
        try {
            for (String key : new String[]{"first_name", "last_name", "screen_name", "sex", "bdate"}) {
                if (data.hasExtra(key)) fields.put(key, data.getStringExtra(key));
            }
        } catch (org.json.JSONException ignored) {
        }
        profile = fields;
        callback.onLogin(result);
        return true;
    }

    /**
     * Unlike the SDK, nothing is sent: the request's method is never read, and parse always gets
     * {"response": kept profile}, an empty object until a login stores fields.
     */
    public static <T> void execute(VKRequest<T> request, VKApiCallback<T> callback) {
        JSONObject answer = profile;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.success(request.parse(new JSONObject().put("response", answer)));
            } catch (Exception e) {
                callback.fail(e);
            }
        });
    }
}
