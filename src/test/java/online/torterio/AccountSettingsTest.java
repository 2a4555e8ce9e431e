/*
 * Drives the app's screens from the profile tab with Robolectric and checks each outcome in the
 * data store that the app's requests read and write. ProfileTest's helpers open screens, wait on
 * conditions and read the store. demo() fetches the DEMO user's record that most checks inspect.
 * Several tests remove or restore what they changed in that record and in the follows list, so the
 * store is as it was before. find and clickSwitch locate and press controls nested inside rows
 * whose structure is not fixed.
 */
package online.torterio;

import static online.torterio.ProfileTest.DEMO;
import static online.torterio.ProfileTest.await;
import static online.torterio.ProfileTest.destination;
import static online.torterio.ProfileTest.idle;
import static online.torterio.ProfileTest.menu;
import static online.torterio.ProfileTest.profileTab;
import static online.torterio.ProfileTest.shown;
import static online.torterio.ProfileTest.store;
import static online.torterio.ProfileTest.viewShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import forms.FieldValue;
import gender.GenderResolver;

import online.torterio.helper.views.TextInputLayoutView;
import online.torterio.ui.MainActivity;
import online.torterio.ui.profile.aboutapp.AboutAppFragment;
import online.torterio.ui.profile.edit.EditProfileFragment;
import online.torterio.ui.profile.edit.addEmail.AddEmailFragment;
import online.torterio.ui.profile.edit.theme.ThemeFragment;
import online.torterio.ui.profile.edit.userInformation.UserInformationFragment;
import online.torterio.ui.profile.support.AppealDialogFragment;

import userinfo.UserInformationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Account settings reached from the edit profile screen (P5, P6), support and appeal (P7) and the
 * about screen (P8), from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class AccountSettingsTest {
    /**
     * Id of the user whose page the block test opens, and whose follow by DEMO it checks and adds
     * back.
     */
    static final String ANNA = "22222222-2222-2222-2222-222222222222";

    /**
     * Opens the profile tab, then the edit profile screen through its menu item, and fails unless
     * navigation reaches that destination. Three tests start from it.
     */
    static MainActivity editProfile() {
        MainActivity screen = profileTab();
        menu(screen, R.id.editProfileBtn);
        assertTrue(await(() -> destination(screen) == R.id.edit_profile_frag));
        return screen;
    }

    /**
     * Scans the stored users for the DEMO id and returns that record. A missing seed user fails
     * with AssertionError.
     */
    static JsonObject demo() {
        for (JsonObject u : store().list("users")) if (DEMO.equals(u.get("id").getAsString())) return u;
        throw new AssertionError("seed user");
    }

    @Test
    public void languageIsKeptAndUserInformationShowsTheNames() {
        MainActivity screen = editProfile();
        ((EditProfileFragment) shown(screen)).getBinding().language.getRoot().performClick();
        assertTrue(await(() -> destination(screen) == R.id.language_frag));
        RadioGroup languages = screen.findViewById(R.id.languageRg);
        ((RadioButton) languages.getChildAt(2)).performClick();
        screen.getNavController().navigateUp();
        idle();
        ((EditProfileFragment) shown(screen)).getBinding().language.getRoot().performClick();
        assertTrue(await(() -> destination(screen) == R.id.language_frag));
        RadioGroup again = screen.findViewById(R.id.languageRg);
        // The checked id is compared with the position clicked, so the buttons are expected to
        // carry their positions as ids.
        assertEquals(2, again.getCheckedRadioButtonId());
        assertEquals("en", screen.getSharedPreferences(screen.getPackageName(), 0).getString("language", null));
        // A tap on a theme checks it alone and stores it.
        screen.getNavController().navigateUp();
        idle();
        ((EditProfileFragment) shown(screen)).getBinding().theme.getRoot().performClick();
        assertTrue(await(() -> destination(screen) == R.id.theme_frag));
        RadioGroup themes = screen.findViewById(R.id.themeRg);
        ((ThemeFragment) shown(screen)).getBinding().lightRadio.performClick();
        assertEquals(1, themes.getCheckedRadioButtonId());
        // The default of -2 keeps an absent key from passing the check.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, screen.getSharedPreferences(screen.getPackageName(), 0).getInt("theme_mode", -2));
        // The user information screen shows the names the profile holds.
        screen.getNavController().navigateUp();
        idle();
        ((EditProfileFragment) shown(screen)).getBinding().profileEditTakePhoto.getRoot().performClick();
        assertTrue(await(() -> destination(screen) == R.id.user_information_frag));
        UserInformationFragment info = (UserInformationFragment) shown(screen);
        assertEquals("Demo", info.getViewModel().getFirstName().getValue());
        assertEquals("User", info.getViewModel().getLastName().getValue());
        // A gender chosen from its list (what the list's item sets) is saved with the names.
        UserInformationViewModel form = info.getViewModel();
        // Selects the built choice whose id is the FEMALE value, as tapping that list item would,
        // so save sends that id as gender.
        for (FieldValue choice : form.getDropdownTexts().get(form.getGender())) {
            if (GenderResolver.FEMALE.getValue().equals(choice.getId())) form.getGender().setValue(choice);
        }
        form.save();
        // save runs its request in a coroutine, so the test waits until the DEMO record's gender
        // reads Female.
        assertTrue(await(() -> "Female".equals(demo().get("gender").getAsString())));
    }

    @Test
    public void pushSettingIsToggledAndStored() {
        MainActivity screen = editProfile();
        ((EditProfileFragment) shown(screen)).getBinding().pushNotifications.getRoot().performClick();
        assertTrue(await(() -> destination(screen) == R.id.push_notifications_frag));
        // getChildCount counts only laid-out rows, so the six-child check holds only if every row
        // fits, which the tall screen set in the test's configuration allows.
        RecyclerView list = screen.findViewById(R.id.pushSettingRv);
        // Two groups and their three settings.
        // The "all settings" row, then two groups and their three settings.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() == 6));
        assertTrue(viewShows("Activity"));
        // The row at position 2 is the one switched; after the click the store is checked under
        // key 1.
        View likes = list.getChildAt(2);
        // The switched row is updated in place, not removed and inserted again.
        java.util.List<Integer> removed = new java.util.ArrayList<>();
        // Records each removal the adapter reports, so an update done as remove-and-insert would
        // leave an entry here.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { removed.add(start); }
        });
        clickSwitch(likes);
        assertTrue(await(() -> demo().has("pushSettings") && !demo().getAsJsonObject("pushSettings").get("1").getAsBoolean()));
        // Reads position 2 again instead of the saved view, so the check holds whichever view now
        // shows that row.
        assertTrue(await(() -> !find(list.getChildAt(2), android.widget.CompoundButton.class).isChecked()));
        assertTrue(removed.isEmpty());
        // Removes the settings this test caused to be stored.
        demo().remove("pushSettings");
    }

    @Test
    public void wrongThenRightPhoneCode() {
        MainActivity screen = editProfile();
        ((EditProfileFragment) shown(screen)).getBinding().phoneNumber.getRoot().performClick();
        assertTrue(await(() -> destination(screen) == R.id.add_phone_number_frag));
        ((TextInputLayoutView) screen.findViewById(R.id.phoneTil)).setText("9001234567");
        screen.findViewById(R.id.nextButton).performClick();
        // A one-element array lets the waiting lambda keep the dialog it finds, since a Java
        // lambda cannot assign a local variable.
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue(await(() -> (dialog[0] = (DialogFragment) shown(screen).getChildFragmentManager().findFragmentByTag("dialogFragment")) != null));
        TextInputLayoutView code = find(dialog[0].requireView(), TextInputLayoutView.class);
        // A code that is not accepted must show the wrong-code text and leave the phone unsaved.
        code.setText("0000");
        String wrong = ProfileTest.text(localization.StringKey.REGISTER_ENTER_CODE_DIALOG__TV_WRONG_CODE);
        assertTrue(await(() -> viewShows(wrong)));
        assertFalse(demo().has("phone") && "+79001234567".equals(demo().get("phone").getAsString()));
        // The accepted code saves the phone and returns to the edit profile screen.
        code.setText("1234");
        assertTrue(await(() -> demo().has("phone") && "+79001234567".equals(demo().get("phone").getAsString())));
        assertTrue(await(() -> destination(screen) == R.id.edit_profile_frag));
        // Removes the phone this test added.
        demo().remove("phone");
        // Add e-mail, where the row leads a user without one (EditProfileRedDotListener): a wrong code
        // is answered once (the field it clears sends nothing), the right code confirms the e-mail.
        screen.getNavController().navigate(R.id.add_email_frag);
        assertTrue(await(() -> destination(screen) == R.id.add_email_frag));
        ChatsTest.type("new@example.com");
        ProfileTest.click(ProfileTest.text(localization.StringKey.ADD_PHONE_NUMBER__BTN_SEND));
        assertTrue(await(() -> (dialog[0] = (DialogFragment) shown(screen).getChildFragmentManager().findFragmentByTag("dialogFragment")) != null));
        // observeForever also delivers a value the LiveData already holds, so the count includes
        // that delivery as well as later ones.
        int[] answers = {0};
        ((AddEmailFragment) shown(screen)).getViewModel().getShowCodeValidationError().observeForever(shown -> answers[0]++);
        TextInputLayoutView emailCode = find(dialog[0].requireView(), TextInputLayoutView.class);
        emailCode.setText("0000");
        assertTrue(await(() -> viewShows(wrong)));
        // The condition never holds, so this waits as long as await waits, giving any further
        // answers time to arrive before they are counted.
        await(() -> false);
        assertEquals(2, answers[0]);
        emailCode.setText("1234");
        // The right code stores the new address and marks it confirmed.
        assertTrue(await(() -> "new@example.com".equals(demo().get("email").getAsString()) && demo().get("emailConfirmed").getAsBoolean()));
        demo().addProperty("email", "demo@example.com");
    }

    @Test
    public void blockedUserIsListedUntilUnblocked() {
        MainActivity screen = profileTab();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("user_id", ANNA);
        // Opens the user page directly with the user_id argument.
        screen.getNavController().navigate(R.id.user_frag, args);
        assertTrue(await(() -> ProfileTest.shows("@anna_draws")));
        // The settings button opens the menu that holds the block button; idle lets it appear
        // before the click.
        screen.findViewById(R.id.settingsBtn).performClick();
        idle();
        ProfileTest.clickShown(R.id.blockUserBtn);
        idle();
        // blocked() reads blockList as text, so contains matches the id anywhere in that text.
        assertTrue(await(() -> blocked().contains(ANNA)));
        // Blocking ends the subscription.
        assertFalse(following(DEMO, ANNA));
        screen.getNavController().navigate(R.id.blocked_users_frag);
        await(() -> shown(screen) instanceof online.torterio.ui.profile.edit.blockedUsers.BlockedUsersFragment);
        assertTrue(await(() -> ProfileTest.shows("anna_draws")));
        ProfileTest.click(screen.getString(R.string.blocked_users__btn_unblock));
        assertTrue(await(() -> !blocked().contains(ANNA) && !ProfileTest.shows("anna_draws")));
        // Adds back the DEMO-to-ANNA follow that blocking ended.
        JsonObject follow = new JsonObject();
        follow.addProperty("followerId", DEMO);
        follow.addProperty("userId", ANNA);
        store().list("follows").add(follow);
    }

    /**
     * True when a follows entry has this follower and this user; the whole list is scanned on each
     * call.
     */
    static boolean following(String follower, String user) {
        for (JsonObject f : store().list("follows")) if (follower.equals(f.get("followerId").getAsString()) && user.equals(f.get("userId").getAsString())) return true;
        return false;
    }

    /**
     * String.valueOf turns a missing blockList into the text null, which contains no id, so an
     * absent list counts as nobody blocked.
     */
    static String blocked() {
        return String.valueOf(demo().get("blockList"));
    }

    @Test
    public void emptyAppealIsRefusedAndASentOneAnswered() {
        MainActivity screen = profileTab();
        menu(screen, R.id.supportProfileBtn);
        assertTrue(await(() -> destination(screen) == R.id.support_frag));
        EditText email = screen.findViewById(R.id.emailEt);
        // The support form starts with the DEMO record's e-mail.
        assertEquals("demo@example.com", email.getText().toString());
        assertEquals(screen.getString(R.string.messages__btn_send), ((TextView) screen.findViewById(R.id.sendButtonText)).getText().toString());
        // The count taken before sending shows that the refused appeal adds nothing and the sent
        // one adds exactly one.
        int appeals = store().list("appeals").size();
        screen.findViewById(R.id.sendAppealButton).performClick();
        // Sending with no title only shows this toast; the store keeps its count.
        assertEquals(screen.getString(R.string.appeal_title_necessarily), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(appeals, store().list("appeals").size());
        ((EditText) screen.findViewById(R.id.titleEt)).setText("Help");
        ((EditText) screen.findViewById(R.id.descriptionEt)).setText("The app");
        screen.findViewById(R.id.sendAppealButton).performClick();
        assertTrue(await(() -> store().list("appeals").size() == appeals + 1));
        assertTrue(await(() -> shown(screen).getChildFragmentManager().findFragmentByTag("dialogFragment") instanceof AppealDialogFragment));
        assertTrue(await(() -> viewShows(screen.getString(R.string.answer_on_appeal, "demo@example.com"))));
        // OK leaves the dialog and the support screen, once: back on the profile, not the feed.
        ((DialogFragment) shown(screen).getChildFragmentManager().findFragmentByTag("dialogFragment")).requireView().findViewById(R.id.closeDialogButton).performClick();
        idle();
        // One close leaves both the dialog and the support screen, which lands on the profile.
        assertEquals(R.id.profile_frag, destination(screen));
    }

    @Test
    public void aboutLinksOpenTheStoredDocuments() {
        MainActivity screen = profileTab();
        menu(screen, R.id.aboutAppProfileBtn);
        assertTrue(await(() -> destination(screen) == R.id.about_app_frag));
        ((AboutAppFragment) shown(screen)).getBinding().actionView.performClick();
        // The started activity's intent carries the link as its data, which must equal the
        // licensingPolicy document in the store's seed.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(store().seed.getAsJsonObject("documents").get("licensingPolicy").getAsString(), String.valueOf(view.getData()));
    }

    /**
     * Presses the first CompoundButton inside the row, or the row itself when it holds none, then
     * idles so the work the click started can run.
     */
    static void clickSwitch(View row) {
        View toggle = find(row, android.widget.CompoundButton.class);
        (toggle != null ? toggle : row).performClick();
        idle();
    }

    /**
     * Depth-first search in child order. It returns the view itself if it matches, otherwise the
     * first matching descendant, and null when none does.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
