/*
 * Builds AuthCache on a SharedPrefsManager over a test preferences file and unwraps every answer
 * from Either.Right, which the casts require. Saved tokens come back as access a1 and refresh r1
 * and make checkAuth true. Logout then gives empty strings and false. The hot news id 7 and the
 * session start time 100, both set through the manager, survive the logout.
 */
package online.torterio.data.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.base.type.Either;
import online.torterio.remote.auth.TokensResponse;

/**
 * The tokens the login stores are the ones requests read; logout removes them (and the profile) but keeps
 * the read hot news and the statistic session times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthCacheTest {

    @Test
    public void savedTokensAreReturnedAndLogoutClearsThem() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth-test", Context.MODE_PRIVATE);
        SharedPrefsManager manager = new SharedPrefsManager(prefs);
        AuthCache cache = new AuthCache(manager);
        TokensResponse tokens = new TokensResponse("a1", 3600L, "Bearer", "r1", null);

        // Before any save, checkAuth answers false inside Right rather than as a failure.
        assertEquals(Boolean.FALSE, ((Either.Right<Boolean>) cache.checkAuth()).success);
        cache.saveTokens(tokens);
        manager.setHotnewsAlreadyRead(7L);
        manager.saveSessionStartTime(100L);

        assertEquals("a1", ((Either.Right<String>) cache.getAccessToken()).success);
        assertEquals("r1", ((Either.Right<String>) cache.getRefreshToken()).success);
        assertEquals(Boolean.TRUE, ((Either.Right<Boolean>) cache.checkAuth()).success);

        cache.logout();
        // After logout the token getters return an empty string rather than a failure.
        assertEquals("", ((Either.Right<String>) cache.getAccessToken()).success);
        assertEquals("", ((Either.Right<String>) cache.getRefreshToken()).success);
        assertEquals(Boolean.FALSE, ((Either.Right<Boolean>) cache.checkAuth()).success);
        assertTrue(manager.isHotnewsAlreadyRead(7L));
        // Only id 7 was marked read, so id 8 stays unread.
        assertFalse(manager.isHotnewsAlreadyRead(8L));
        assertEquals(100L, manager.getSessionStartTime());
    }
}
