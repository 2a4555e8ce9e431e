/*
 * Checks, under Robolectric with a real SharedPreferences file, that a ProfileResponse parsed by
 * Gson and handed to ProfileCache.saveProfile comes back from getProfile with every field equal,
 * including the nested social data. It also checks that saving stores the profile's id as the user
 * id in the SharedPrefsManager the cache was built on.
 */
package online.torterio.data.profile;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.base.type.Either;
import online.torterio.remote.profile.ProfileResponse;

/**
 * The profile saved after loading it is the one read back, field for field, from the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileCacheTest {

    @Test
    public void savedProfileIsReturned() {
        // The manager and the cache share one preferences file named profile-test, so the last
        // assertion on manager.getUserId() sees what saveProfile wrote through the cache.
        SharedPrefsManager manager = new SharedPrefsManager(
                RuntimeEnvironment.getApplication().getSharedPreferences("profile-test", Context.MODE_PRIVATE));
        ProfileCache cache = new ProfileCache(manager);
        ProfileResponse saved = new Gson().fromJson("{\"id\":\"u1\",\"userName\":\"demo\",\"email\":\"d@e.x\",\"avatarUrl\":\"http://a/1.png\","
                + "\"experience\":140,\"level\":3,\"followersCount\":2,\"followingsCount\":5,\"levelExperience\":60,\"deltaExperience\":20,"
                + "\"krujok\":true,\"emailConfirmed\":false,\"social\":{\"vk\":{\"attached\":true,\"displayName\":\"Demo VK\"}}}",
                ProfileResponse.class);

        cache.saveProfile(saved);
        // The cast assumes getProfile returned Either.Right; a Left would throw ClassCastException
        // and fail the test before any field is compared.
        ProfileResponse read = ((Either.Right<ProfileResponse>) cache.getProfile()).success;

        assertEquals("u1", read.getId());
        assertEquals("demo", read.getUserName());
        assertEquals("d@e.x", read.getEmail());
        assertEquals("http://a/1.png", read.getAvatarUrl());
        // The JSON has no about field, yet the profile read back is expected to give an empty
        // string here, not null.
        assertEquals("", read.getAbout());
        // Integer.valueOf keeps both arguments as objects, so assertEquals(Object, Object)
        // compares them with equals.
        assertEquals(Integer.valueOf(140), read.getExperience());
        assertEquals(Integer.valueOf(3), read.getLevel());
        assertEquals(Integer.valueOf(2), read.getFollowersCount());
        assertEquals(Integer.valueOf(5), read.getFollowingsCount());
        assertEquals(Integer.valueOf(60), read.getLevelExperience());
        assertEquals(Integer.valueOf(20), read.getDeltaExperience());
        assertEquals(Boolean.TRUE, read.getKrujok());
        assertEquals(Boolean.FALSE, read.isEmailConfirmed());
        assertEquals(Boolean.TRUE, read.getSocial().getVk().getAttached());
        assertEquals("Demo VK", read.getSocial().getVk().getDisplayName());
        // The id u1 from the JSON is what the manager reports as the user id after the save.
        assertEquals("u1", manager.getUserId());
    }
}
