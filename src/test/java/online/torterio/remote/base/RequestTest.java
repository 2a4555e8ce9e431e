/*
 * Starts a JDK HttpServer on the loopback address, answers fixed JSON by path, and points
 * ServiceFactory at it through a system property. It then builds Request, the auth service and an
 * ApiService tied to an AuthRepository over a private SharedPreferences file. Tests pass calls
 * from these services to Request.make or NetworkCallHandler.execute and compare the Either they
 * return. The token endpoint counts refreshes that use r1. The profile endpoint answers 200 only
 * to "Bearer a2", so a success there shows the retry carried the refreshed token.
 */
package online.torterio.remote.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.common.AccessDeniedError;
import app.common.BlockedUserError;
import app.common.ErrorMessage;
import app.common.InvalidCodeError;
import app.common.UnavailableAppVersionError;
import app.network.NetworkCallHandler;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import online.torterio.data.SharedPrefsManager;
import online.torterio.data.auth.AuthCache;
import online.torterio.domain.auth.AuthRepository;
import online.torterio.domain.base.type.Either;
import online.torterio.domain.base.type.Failure;
import online.torterio.remote.auth.AuthRemote;
import online.torterio.remote.auth.TokensResponse;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.base.service.AuthService;
import online.torterio.remote.base.service.ServiceFactory;
import online.torterio.remote.levels.LevelResponse;
import online.torterio.remote.levels.LevelsRemote;
import online.torterio.remote.levels.LevelsResponse;
import online.torterio.remote.users.FollowsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Request and the clients of ServiceFactory against a local server on 127.0.0.1 (pointed at by the
 * base-URL setting): server errors become Failures (and, for the newer API, ErrorMessages), and a
 * 401 refreshes the token once and retries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestTest {
    private HttpServer server;
    /**
     * An AtomicInteger, because the server's handlers run on its own threads while the test reads
     * the count.
     */
    private final AtomicInteger refreshes = new AtomicInteger();
    private SharedPrefsManager prefsManager;
    private Request request;
    private AuthService authService;
    private ApiService apiService;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/connect/token", ex -> {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Checked before the general refresh case, because a refresh body with r1 also
            // contains "grant_type=refresh_token".
            if (form.contains("refresh_token=r1")) {
                refreshes.incrementAndGet();
                send(ex, 200, "{\"access_token\":\"a2\",\"refresh_token\":\"r2\",\"hasError\":false}");
            } else if (form.contains("grant_type=refresh_token")) {
                send(ex, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"invalid_refresh_token\"}");
            } else {
                // Any other form, such as a password login, is refused as bad credentials.
                send(ex, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"invalid_username_or_password\"}");
            }
        });
        server.createContext("/api/v1/Profile", ex -> {
            // HttpServer headers are case-insensitive, so the lowercase name matches however the
            // client writes it.
            boolean fresh = "Bearer a2".equals(ex.getRequestHeaders().getFirst("authorization"));
            // A 401 goes out with an empty body, which send turns into a response with no body.
            send(ex, fresh ? 200 : 401, fresh ? "{\"hasError\":false}" : "");
        });
        server.createContext("/api/Projects/", ex -> {
            // The context matches by prefix, so the full path picks the reply; project 5 and any
            // other id fall to the success default.
            switch (ex.getRequestURI().getPath()) {
                case "/api/Projects/1/likes" -> send(ex, 400, "{\"hasError\":true,\"errorCode\":400,\"errorMsg\":\"invalid_code\","
                        + "\"message\":\"invalid_code\",\"errors\":{\"Code\":[\"invalid_code\"]}}");
                case "/api/Projects/2/likes" -> send(ex, 200, "{\"hasError\":true,\"errorMsg\":\"more_than_50_projects\"}");
                case "/api/Projects/3/likes" -> send(ex, 500, "oops");
                case "/api/Projects/4/likes" -> send(ex, 400, "{\"hasError\":true,\"errorMsg\":\"no_such_code\"}");
                case "/api/Projects/6/likes" -> send(ex, 403, "{\"hasError\":true,\"errorMsg\":\"access_denied\"}");
                case "/api/Projects/7/likes" -> send(ex, 426, "{\"hasError\":true,\"errorMsg\":\"update_required\"}");
                case "/api/Projects/8/likes" -> send(ex, 400, "{\"hasError\":true,\"errorMsg\":\"blocked_user\"}");
                default -> send(ex, 200, "{\"hasError\":false}");
            }
        });
        server.createContext("/api/Users/u1/Followers", ex -> send(ex, 200, "[{\"id\":\"x\"},{\"id\":\"y\"}]"));
        server.createContext("/api/Levels", ex -> send(ex, 200, "[{\"id\":2,\"number\":2,\"experience\":100}]"));
        server.start();
        // The URL ends in a slash, and it uses the port the system assigned above.
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        Context context = RuntimeEnvironment.getApplication();
        // A phone always has a device id, which RoundHeadersInterceptor sends; Robolectric starts without one.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // A separate preferences file, so the tokens saved here do not mix with other app
        // preferences.
        SharedPreferences prefs = context.getSharedPreferences("request_test", Context.MODE_PRIVATE);
        prefsManager = new SharedPrefsManager(prefs);
        request = new Request(new NetworkHandler(context));
        authService = ServiceFactory.INSTANCE.getAuthService(context);
        AuthRepository authRepository = new AuthRepository(new AuthRemote(request, authService), new AuthCache(prefsManager));
        // ApiService gets the repository built over prefsManager, so tokens stored by a refresh
        // can be read back through prefsManager.
        apiService = ServiceFactory.INSTANCE.getApiService(context, authRepository);
    }

    @After
    public void tearDown() {
        // Clearing the property stops later tests from reaching a server that is no longer
        // running.
        System.clearProperty(ServiceFactory.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void serverErrorsBecomeFailures() {
        // 400 with code invalid_code becomes InvalidCodeError.
        assertEquals(new Either.Left<>(Failure.InvalidCodeError.INSTANCE), request.make(apiService.likeProject(1)));
        // A 200 carrying hasError true is still a failure, mapped by its code.
        assertEquals(new Either.Left<>(Failure.MoreThan50Projects.INSTANCE), request.make(apiService.likeProject(2)));
        // A 500 with a body that is not JSON becomes ServerError.
        assertEquals(new Either.Left<>(Failure.ServerError.INSTANCE), request.make(apiService.likeProject(3)));
        // A code Request has no Failure for also becomes ServerError.
        assertEquals(new Either.Left<>(Failure.ServerError.INSTANCE), request.make(apiService.likeProject(4)));
        assertEquals(new Either.Left<>(Failure.InvalidUsernameOrPassword.INSTANCE),
                request.make(authService.login("u", "p", "c", "s", "password"), it -> it));
        // Project 5 takes the default 200 with hasError false.
        assertTrue(request.make(apiService.likeProject(5)) instanceof Either.Right);

        // A list the server sends as a bare array fills the response's list field.
        Either<Failure, FollowsResponse> follows = request.make(apiService.getUserFollowers("u1"), it -> it);
        // The server sent the bare array [x, y], so the follows list holds both entries.
        assertEquals(2, ((Either.Right<FollowsResponse>) follows).success.getFollows().size());
        Either<Failure, LevelsResponse> levels = new LevelsRemote(request, apiService).getLevels();
        assertEquals(100, ((LevelResponse) ((Either.Right<LevelsResponse>) levels).success.getLevels().get(0)).getExperience());
    }

    @Test
    public void newerApiErrorsBecomeErrorMessages() {
        NetworkCallHandler handler = new NetworkCallHandler(RuntimeEnvironment.getApplication());
        // Here 403, 426 and a blocked_user code map to their ErrorMessage types, unlike Request's
        // Failures.
        assertEquals(new Either.Left<>(AccessDeniedError.INSTANCE), handler.execute(apiService.likeProject(6), it -> it));
        assertEquals(new Either.Left<>(UnavailableAppVersionError.INSTANCE), handler.execute(apiService.likeProject(7), it -> it));
        assertEquals(new Either.Left<>(BlockedUserError.INSTANCE), handler.execute(apiService.likeProject(8), it -> it));
        assertEquals(new Either.Left<>(InvalidCodeError.INSTANCE), handler.execute(apiService.likeProject(1), it -> it));
        // A code the app has no message for shows the server's text.
        Either<ErrorMessage, Object> unknown = handler.execute(apiService.likeProject(4), it -> it);
        // The unknown code no_such_code comes back as the message text.
        assertEquals("no_such_code", ((ErrorMessage) ((Either.Left<?>) unknown).fail).getText());
        assertTrue(handler.execute(apiService.likeProject(5), it -> it) instanceof Either.Right);
    }

    @Test
    public void unauthorizedRefreshesTokenOnceAndRetries() {
        // a1 is refused with 401, so the call must refresh with r1 and retry with a2.
        saveTokens("a1", "r1");

        assertTrue(request.make(apiService.getProfile(), it -> it) instanceof Either.Right);
        // Exactly one refresh for one unauthorized reply.
        assertEquals(1, refreshes.get());
        assertEquals("a2", prefsManager.getAccessToken());
        assertEquals("r2", prefsManager.getRefreshToken());
    }

    @Test
    public void failedRefreshEndsInTokenError() {
        saveTokens("a1", "bad");

        // The refresh with "bad" gets invalid_refresh_token, and the call ends in TokenError
        // rather than a retry.
        assertEquals(new Either.Left<>(Failure.TokenError.INSTANCE), request.make(apiService.getProfile(), it -> it));
        // A failed refresh leaves the stored access token unchanged.
        assertEquals("a1", prefsManager.getAccessToken());
    }

    private void saveTokens(String access, String refresh) {
        // Builds TokensResponse through the app's own Gson, so the snake_case keys map just as
        // they do in server replies.
        prefsManager.saveTokens(ServiceFactory.INSTANCE.getGson().fromJson(
                "{\"access_token\":\"" + access + "\",\"refresh_token\":\"" + refresh + "\"}", TokensResponse.class));
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        // HttpServer treats -1 as no body; 0 would mean a chunked body of unknown length.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
