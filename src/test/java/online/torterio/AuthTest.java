/*
 * Drives sign-in, registration, password reset and session handling through the real screens under
 * Robolectric, starting each case with AppRun.launch() and moving between screens by clicks,
 * view-model calls and typed text. After each action the main looper is pumped through
 * AppRun.settle, because the app's requests run on other threads and post their results back.
 * Results are checked in two places: the fragment the navigation host shows, and the users held in
 * the backend stub's store. That store is shared by every test in the JVM, so data a case adds or
 * changes is seen by later cases unless it is put back. Some cases hold the store's monitor to
 * keep a request unanswered while the activity is recreated.
 */
package online.torterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import app.auth.passwordreset.PasswordResetSuccessFragment;
import app.common.InvalidUsernameOrPasswordError;
import app.common.LoginAndPasswordBlankError;
import app.common.PasswordLengthError;
import app.databinding.EditFormBinding;
import app.databinding.FormBinding;
import app.databinding.RegistrationFormBinding;
import app.databinding.TextInputBinding;
import app.databinding.TextEntryBaseBinding;
import app.registration.RegisterEndDialogFragment;
import dialog.EnterCodeDialogFragment;
import localization.StringKey;
import localization.StringResolver;
import online.torterio.app.App;
import online.torterio.domain.auth.IAuthRepository;
import online.torterio.helper.views.TextInputLayoutView;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.base.service.ServiceFactory;
import online.torterio.ui.MainActivity;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordFragment;
import online.torterio.ui.auth.forgotPassword.newPassword.NewPasswordFragment;
import online.torterio.ui.auth.login.LoginFragment;
import online.torterio.ui.auth.login.LoginViewModel;
import online.torterio.ui.auth.register.RegisterFragment;
import online.torterio.ui.auth.register.contact.RegisterEmailFragment;
import online.torterio.ui.auth.register.contact.RegisterPhoneFragment;
import online.torterio.ui.auth.register.employee.step1.RegisterEmployeeEmailFragment;
import online.torterio.ui.auth.register.employee.step2.RegisterEmployeePersonalFragment;
import online.torterio.ui.auth.register.employee.step3.RegisterEmployeeNicknameFragment;
import online.torterio.ui.auth.register.nickname.RegisterNicknameFragment;
import online.torterio.ui.auth.register.password.RegisterPasswordFragment;
import online.torterio.ui.auth.socialNotAttached.SocialNotAttachedFragment;
import online.torterio.ui.auth.welcome.LicenseFragment;
import online.torterio.ui.auth.welcome.WelcomeFragment;
import online.torterio.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendStub;

/**
 * Sign-in, registration and session (A1-A8) and the main shell's back navigation (S2), from the app's
 * start through its screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class AuthTest {
    /**
     * User id given to revokeUser in the token test, after signing in with the demo account; a
     * restart is then expected to land on the welcome screen.
     */
    private static final String DEMO = "11111111-1111-1111-1111-111111111111";
    /**
     * The one stub started per JVM; new users, attached VK tokens and changed passwords written by
     * one case stay in its store for every later case.
     */
    private BackendStub backend;

    /**
     * AppRun.backend() runs before each case, not once per class, because it also resets the
     * base-URL property that other test classes may change; the stub itself starts only once.
     */
    @Before
    public void setUp() throws Exception {
        backend = AppRun.backend();
    }

    /**
     * Waits up to 5 s for the navigation host's primary fragment to be of the given type and
     * returns it; a timeout fails the test.
     */
    private static Fragment await(Activity screen, Class<?> type) {
        // The message is built before settle runs, so "shown" names the fragment that was on
        // screen when the wait began, not when it ended.
        assertTrue("expected " + type.getSimpleName() + ", shown " + AppRun.shown(screen),
                AppRun.settle(() -> type.isInstance(AppRun.shown(screen)), 5000));
        return AppRun.shown(screen);
    }

    private static void click(View root, int id) {
        // Any view id works here, because only performClick is needed; a missing id throws a
        // NullPointerException.
        root.findViewById(id).performClick();
        // A condition that is never true turns settle into a fixed pump of about 300 ms in bounded
        // rounds, long enough for the click's navigation or validation to post its results.
        AppRun.settle(() -> false, 300);
    }

    private static TextInputLayoutView field(View root, int id) {
        // The generic findViewById casts to TextInputLayoutView on return, so an id that belongs
        // to another view type throws ClassCastException here.
        return root.findViewById(id);
    }

    /** Types into the field and clicks the screen's button; returns what the field then says under it. */
    private static String submit(Fragment screen, int fieldId, String text, int buttonId) {
        field(screen.requireView(), fieldId).setText(text);
        // click already pumps about 300 ms; the further 700 ms gives a backend check, such as the
        // nickname lookup, time to answer, so each submit takes about a second.
        click(screen.requireView(), buttonId);
        AppRun.settle(() -> false, 700);
        // Returns null once the fragment's view has been destroyed, which happens when the submit
        // was accepted and navigation replaced the screen; callers that move on ignore the result.
        return screen.getView() == null ? null : String.valueOf(field(screen.getView(), fieldId).getAssistiveTextView().getText());
    }

    private static DialogFragment dialog(Fragment host, Class<?> type) {
        // Looks only in the host's child fragment manager, so the dialog must have been shown
        // through it; fails the test if none appears within 5 s.
        assertTrue(AppRun.settle(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance), 5000));
        // The first match is returned; a type that is not a DialogFragment throws
        // ClassCastException at the cast.
        return (DialogFragment) host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private JsonObject user(String key, String value) {
        // Linear scan of the store's users. Entries that lack the key or hold JSON null are
        // skipped, because getAsString on JsonNull would throw. The value is compared by its
        // string form. Returns null when nothing matches, which callers that chain on the result
        // turn into a NullPointerException.
        for (JsonObject u : backend.store.list("users")) if (u.has(key) && !u.get(key).isJsonNull() && value.equals(u.get(key).getAsString())) return u;
        return null;
    }

    private static String text(int res) {
        // Resolves an app string resource, so expected error texts follow the current resources
        // instead of being copied into the test.
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static int destination(Activity activity) {
        // getCurrentDestination() is null before the graph is set, which would throw here; callers
        // settle or follow first.
        return ((BaseActivity) activity).getNavController().getCurrentDestination().getId();
    }

    /** Welcome, year, nickname and password steps of a registration, up to its contact step. */
    private static Fragment registerUpToContact(Activity screen, int welcomeButton, String nickname, Class<?> contactStep) {
        // Both welcome options lead to the same year step; its next is pressed with the defaults
        // it shows.
        click(AppRun.shown(screen).requireView(), welcomeButton);
        click(await(screen, RegisterFragment.class).requireView(), R.id.nextButton);
        // The nickname must not already be in the store, or the step stays and the await for the
        // password step times out.
        submit(await(screen, RegisterNicknameFragment.class), R.id.nameRegisterTil, nickname, R.id.nextButton);
        Fragment password = await(screen, RegisterPasswordFragment.class);
        // The repeat field is filled first because submit types into the password field and
        // presses next in one go; both hold the same value by then.
        field(password.requireView(), R.id.passwordAgainRegisterTil).setText("paint2024");
        submit(password, R.id.passwordRegisterTil, "paint2024", R.id.nextButton);
        // The contact step depends on the welcome button: the e-mail button leads to the e-mail
        // step and the phone button to the phone step.
        return await(screen, contactStep);
    }

    /** Types the code into the code dialog; returns the end dialog once the right code is in. */
    private static void confirmCodeAndClose(Activity screen, Fragment contactStep) {
        // The code dialog is a child of the contact step. It reacts to typed text alone, so no
        // button is pressed after setText.
        TextInputLayoutView code = dialog(contactStep, EnterCodeDialogFragment.class).requireView().findViewById(R.id.codeTil);
        code.setText("0000");
        AppRun.settle(() -> false, 700);
        // A wrong code must make the assistive text under the field visible; only its visibility
        // is checked, not its wording.
        assertEquals(View.VISIBLE, code.getAssistiveTextView().getVisibility());
        // The code the stub accepts; once it is in, the flow goes on to the end dialog.
        code.setText("1234");
        closeEndDialog(screen, contactStep);
    }

    /**
     * The end dialog shows once the new user's profile (and its id) is stored; its OK opens the app on
     * the profile, which then asks for nothing with an empty user id.
     */
    private static void closeEndDialog(Activity screen, Fragment host) {
        DialogFragment end = dialog(host, RegisterEndDialogFragment.class);
        // Preferences named after the package in mode 0 (private); a non-empty user_id shows that
        // the profile was stored before the dialog appeared.
        assertFalse(screen.getSharedPreferences(screen.getPackageName(), 0).getString("user_id", "").isEmpty());
        // The toast count is taken before OK and compared after the profile opens, so any toast
        // raised on the way, such as an error from a request sent without a user id, fails the
        // case.
        int toasts = ShadowToast.shownToastCount();
        click(end.requireView(), R.id.okButton);
        // follow returns the activity that OK started, or the given screen if nothing starts
        // within 10 s; the profile tab is then expected as the destination.
        assertEquals(R.id.profile_frag, destination(AppRun.follow(screen)));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** The VK button, then the answer that VK's sign-in gives back to the app (token, VK id and profile). */
    private static void vkLogin(Activity screen, String token, String vkId) {
        // The VK button starts an ACTION_VIEW activity for a result. The test never runs that
        // activity and delivers its answer itself.
        click(AppRun.shown(screen).requireView(), R.id.vkRegisterButton);
        // Returns null if nothing was started for a result, and the next line then throws instead
        // of failing with a message.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, asked.intent.getAction());
        // receiveResult routes the intent to the screen's result handling as if VK had answered.
        // The extra keys are the ones the app reads: the token, VK id, first name, screen name and
        // birth date.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("access_token", token)
                .putExtra("user_id", vkId).putExtra("first_name", "Vera").putExtra("screen_name", "vera_vk").putExtra("bdate", "1.2.2008"));
        // One second for the app to send the token to the backend and navigate on its answer.
        AppRun.settle(() -> false, 1000);
    }

    /** MainActivity created again, as after a restart, with what it loads settled. */
    private static Activity reopen() {
        // MainActivity is built directly and not through RouteActivity, so what it shows depends
        // only on the session the app kept in storage.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of pumping let its start-up requests answer, including the token refresh
        // that a revoked user fails.
        AppRun.settle(() -> false, 3000);
        return main;
    }

    @Test
    public void firstStartShowsTheWelcomeOptionsAndTheLoginScreenStays() {
        Activity screen = AppRun.launch();
        // With no stored session, routing ends on MainActivity showing the welcome screen.
        assertEquals(MainActivity.class, screen.getClass());
        WelcomeFragment welcome = (WelcomeFragment) AppRun.shown(screen);
        // All three ways in (e-mail, phone, VK) must be visible.
        for (int id : new int[]{R.id.emailBtn, R.id.phoneBtn, R.id.vkRegisterButton}) {
            assertEquals(View.VISIBLE, welcome.requireView().findViewById(id).getVisibility());
        }
        // The rules link opens the rules page.
        welcome.getViewModel().onRulesClick();
        // The rules page is a dialog in the welcome screen's child manager; its layout must
        // contain the web view.
        assertNotNull(dialog(welcome, LicenseFragment.class).requireView().findViewById(R.id.webView));
        welcome.getViewModel().onLoginClick();
        AppRun.settle(() -> false, 2000);
        // Nothing the signed-out start asked for sends the user back to the welcome screen or shows an error.
        assertTrue(AppRun.shown(screen) instanceof LoginFragment);
        // Null means no toast was shown during the case; Robolectric clears the toast list before
        // each test.
        assertNull(ShadowToast.getTextOfLatestToast());
        // S2: back from the inner screen returns to the welcome screen, the activity stays.
        screen.onBackPressed();
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof WelcomeFragment, 2000));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loginRefusesBlankShortAndWrongPasswordsThenSignsIn() {
        Activity screen = AppRun.launch();
        ((WelcomeFragment) AppRun.shown(screen)).getViewModel().onLoginClick();
        LoginViewModel form = ((LoginFragment) await(screen, LoginFragment.class)).getViewModel();
        // Kept in the same order as the effect classes below: blank login and password, a password
        // that is too short, then a wrong password. The app must check blank before length and
        // length before asking the backend.
        String[][] tries = {{"", ""}, {"demo@example.com", "123"}, {"demo@example.com", "wrong-pass"}};
        Class<?>[] shown = {LoginAndPasswordBlankError.class, PasswordLengthError.class, InvalidUsernameOrPasswordError.class};
        for (int i = 0; i < tries.length; i++) {
            form.getLoginInput().setValue(tries[i][0]);
            form.getPasswordInput().setValue(tries[i][1]);
            form.retry(true);
            AppRun.settle(() -> false, 1000);
            // The form's latest effect must be the expected error; isInstance on a null effect is
            // false, so "no effect" also fails.
            assertTrue(shown[i].isInstance(form.getEffects().getValue()));
            assertTrue(AppRun.shown(screen) instanceof LoginFragment);
        }
        // The seeded demo credentials sign in and land on the feed tab.
        assertEquals(R.id.feed_frag, destination(AppRun.signIn(screen, "demo@example.com", "demo12345")));
    }

    @Test
    public void registrationByEmailChecksEachStepAndOpensTheApp() {
        Activity screen = AppRun.launch();
        click(AppRun.shown(screen).requireView(), R.id.emailBtn);
        click(await(screen, RegisterFragment.class).requireView(), R.id.nextButton);
        Fragment nickname = await(screen, RegisterNicknameFragment.class);
        // A nickname already in the seed is refused with the nickname-exists text, and the step
        // stays.
        assertEquals(text(R.string.common__msg_error_nickname_exists), submit(nickname, R.id.nameRegisterTil, "demo_user", R.id.nextButton));
        submit(nickname, R.id.nameRegisterTil, "new_painter", R.id.nextButton);
        Fragment password = await(screen, RegisterPasswordFragment.class);
        field(password.requireView(), R.id.passwordAgainRegisterTil).setText("abc");
        // The repeat field holds "abc" for the next two submits. An empty password gives the blank
        // error before any length or match check.
        assertEquals(text(R.string.email_or_password_blank_error), submit(password, R.id.passwordRegisterTil, "", R.id.nextButton));
        // "abc" is three characters and gets the length error.
        assertEquals(text(R.string.password_length_error), submit(password, R.id.passwordRegisterTil, "abc", R.id.nextButton));
        field(password.requireView(), R.id.passwordAgainRegisterTil).setText("paint2024");
        submit(password, R.id.passwordRegisterTil, "paint2024", R.id.nextButton);
        Fragment email = await(screen, RegisterEmailFragment.class);
        assertEquals(text(R.string.common__msg_error_email_blank), submit(email, R.id.emailTil, "", R.id.nextButton));
        // Text without an @ gets the pattern error, not the blank one.
        assertEquals(text(R.string.common__msg_error_email_pattern), submit(email, R.id.emailTil, "painter.example.com", R.id.nextButton));
        submit(email, R.id.emailTil, "painter@example.com", R.id.nextButton);
        confirmCodeAndClose(screen, email);
        JsonObject stored = user("email", "painter@example.com");
        assertNotNull(stored);
        // The id saved in preferences must be the id the store gave the new user.
        assertEquals(stored.get("id").getAsString(), screen.getSharedPreferences(screen.getPackageName(), 0).getString("user_id", null));
        assertEquals("new_painter", stored.get("userName").getAsString());
        // The stub keeps the password as typed, so it can be compared directly.
        assertEquals("paint2024", stored.get("password").getAsString());
    }

    @Test
    public void registrationByEmailGoesOnWhenTheScreenIsRecreatedDuringTheNicknameCheck() throws Exception {
        Activity screen = AppRun.launch();
        click(AppRun.shown(screen).requireView(), R.id.emailBtn);
        click(await(screen, RegisterFragment.class).requireView(), R.id.nextButton);
        Fragment nickname = await(screen, RegisterNicknameFragment.class);
        // Typed with setText only; the click comes inside the lock below.
        field(nickname.requireView(), R.id.nameRegisterTil).setText("turned_painter");
        // The stand-in holds the nickname check while the screen is recreated (a rotation); the
        // recreated screen then goes on to the password step.
        Activity again;
        // While the test holds the store's monitor, the stub cannot answer the nickname check, so
        // the recreation happens with the request still open. Leaving the block lets the answer
        // through to whichever screen is current.
        synchronized (backend.store) {
            // performClick and not click(), which would pump the looper outside the lock and might
            // let the answer arrive too early.
            nickname.requireView().findViewById(R.id.nextButton).performClick();
            // Pumping inside the lock lets the click's work send the request, which then waits on
            // the held monitor.
            AppRun.settle(() -> false, 1000);
            again = ProfileTest.recreate((MainActivity) screen);
        }
        Fragment password = await(again, RegisterPasswordFragment.class);
        // The recreated screen's password step carries the nickname typed before the recreation,
        // which shows that the delayed answer reached it.
        assertEquals("turned_painter", password.requireArguments().getString("user_name"));
    }

    @Test
    public void registrationByPhoneOpensTheApp() {
        Activity screen = AppRun.launch();
        Fragment phone = registerUpToContact(screen, R.id.phoneBtn, "phone_painter", RegisterPhoneFragment.class);
        assertEquals(text(R.string.common__msg_error_phone_blank), submit(phone, R.id.phoneTil, "", R.id.nextButton));
        // Five digits fail the pattern; ten digits pass.
        assertEquals(text(R.string.common__msg_error_phone_pattern), submit(phone, R.id.phoneTil, "99912", R.id.nextButton));
        submit(phone, R.id.phoneTil, "9991234567", R.id.nextButton);
        confirmCodeAndClose(screen, phone);
        // The store keeps the number with a country prefix in front of the ten digits typed.
        JsonObject stored = user("phone", "+79991234567");
        assertNotNull(stored);
        assertEquals("phone_painter", stored.get("userName").getAsString());
    }

    @Test
    public void vkSignInOfAnAttachedAccountOpensTheAppAndBackReturnsToTheTab() {
        Activity screen = AppRun.launch();
        // Token and VK id of an account the seed already links, so no registration step follows.
        vkLogin(screen, "vk-demo-token", "1001");
        MainActivity main = (MainActivity) AppRun.follow(screen);
        assertEquals(R.id.feed_frag, destination(main));
        // A session is stored as well as the feed being shown.
        assertTrue(main.authenticator.isUserLoggedIn());
        // S2: an inner screen, then the system back (the app's own back calls the same onBackPressed)
        main.getNavigator().openAbout(main.getNavController());
        assertTrue(AppRun.settle(() -> destination(main) == R.id.about_app_frag, 3000));
        // Back must pop to the feed tab and leave the activity open.
        main.onBackPressed();
        AppRun.settle(() -> false, 500);
        assertEquals(R.id.feed_frag, destination(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void vkAccountNotAttachedRegistersANewAccount() {
        Activity screen = AppRun.launch();
        // A VK id the store links to no account, so the not-attached screen appears.
        vkLogin(screen, "vk-new-token", "1002");
        click(await(screen, SocialNotAttachedFragment.class).requireView(), R.id.createNewAccountBtn);
        click(await(screen, RegisterFragment.class).requireView(), R.id.nextButton);
        Fragment nickname = await(screen, RegisterNicknameFragment.class);
        // The nickname offered is the VK screen name.
        assertEquals("vera_vk", String.valueOf(field(nickname.requireView(), R.id.nameRegisterTil).getText()));
        // Next is pressed with the prefilled nickname. A VK registration asks for no password and
        // no code, so the end dialog follows at once.
        click(nickname.requireView(), R.id.nextButton);
        closeEndDialog(screen, nickname);
        // The new user's socials.vk holds the token from the VK answer; if no user has that
        // nickname, user() returns null and this throws.
        assertEquals("vk-new-token", user("userName", "vera_vk").getAsJsonObject("socials").get("vk").getAsString());
    }

    @Test
    public void vkRegistrationEndsInTheAppWhenTheScreenIsRecreatedDuringIt() throws Exception {
        Activity screen = AppRun.launch();
        vkLogin(screen, "vk-turned-token", "1004");
        click(await(screen, SocialNotAttachedFragment.class).requireView(), R.id.createNewAccountBtn);
        click(await(screen, RegisterFragment.class).requireView(), R.id.nextButton);
        Fragment nickname = await(screen, RegisterNicknameFragment.class);
        field(nickname.requireView(), R.id.nameRegisterTil).setText("vera_turned");
        nickname.requireView().findViewById(R.id.nextButton).performClick();
        // Once the stand-in has registered the account, it holds the profile request that follows while
        // the screen is recreated (a rotation); the end dialog then shows on the recreated screen.
        runTaskByTaskUntil(() -> user("userName", "vera_turned") != null);
        Activity again;
        synchronized (backend.store) {
            // Inside the lock, pumping lets the profile request go out and wait on the held
            // monitor while the activity is recreated.
            AppRun.settle(() -> false, 1000);
            again = ProfileTest.recreate((MainActivity) screen);
        }
        // The end dialog must appear on the recreated activity's nickname step, and its OK must
        // still open the profile.
        closeEndDialog(again, await(again, RegisterNicknameFragment.class));
        assertEquals("vk-turned-token", user("userName", "vera_turned").getAsJsonObject("socials").get("vk").getAsString());
    }

    @Test
    public void vkAccountNotAttachedIsAttachedBySigningIn() {
        Activity screen = AppRun.launch();
        vkLogin(screen, "vk-anna-token", "1003");
        // Attaching goes through the ordinary login screen.
        click(await(screen, SocialNotAttachedFragment.class).requireView(), R.id.attachSocialBtn);
        await(screen, LoginFragment.class);
        assertEquals(R.id.feed_frag, destination(AppRun.signIn(screen, "anna@example.com", "anna12345")));
        // Signing in with the not-attached VK answer pending links that VK token to the account
        // that signed in.
        assertEquals("vk-anna-token", user("email", "anna@example.com").getAsJsonObject("socials").get("vk").getAsString());
    }

    @Test
    public void employeeRegistrationEndsInTheApp() {
        // The organisation asks employees for their subdivision too.
        JsonObject subdivision = new JsonObject();
        // An extra profile field for employees; a module option with this name and one value.
        subdivision.addProperty("name", "user_profile_addition_fields");
        subdivision.add("values", new JsonArray());
        subdivision.getAsJsonArray("values").add("Subdivision");
        JsonArray userOptions = null;
        // Finds the options of the "user" module; without such a module userOptions stays null and
        // the next line throws.
        for (JsonObject module : backend.store.list("moduleOptions")) if ("user".equals(module.get("moduleName").getAsString())) userOptions = module.getAsJsonArray("options");
        userOptions.add(subdivision);
        // The seeded employee has not finished registration, so signing in leads to its first
        // registration step.
        Activity screen = AppRun.signIn(AppRun.launch(), "employee@example.com", "employee123");
        RegisterEmployeeEmailFragment step1 = (RegisterEmployeeEmailFragment) await(screen, RegisterEmployeeEmailFragment.class);
        TextEntryBaseBinding email = (TextEntryBaseBinding) step1.getBinding();
        email.emailEt.setText("employee@example.com");
        email.saveButton.performClick();
        // A resend keeps the one code dialog; once closed, the next submit opens it again.
        DialogFragment code = dialog(step1, EnterCodeDialogFragment.class);
        ((TextInputBinding) DataBindingUtil.findBinding(code.requireView())).actionButton.performClick();
        AppRun.settle(() -> false, 700);
        // After a dismissal and 300 ms of pumping, the old dialog is gone from the child manager,
        // so dialog() below finds the one opened by the new submit.
        code.dismiss();
        AppRun.settle(() -> false, 300);
        email.saveButton.performClick();
        ((TextInputLayoutView) dialog(step1, EnterCodeDialogFragment.class).requireView().findViewById(R.id.codeTil)).setText("1234");
        RegisterEmployeePersonalFragment step2 = (RegisterEmployeePersonalFragment) await(screen, RegisterEmployeePersonalFragment.class);
        EditFormBinding personal = (EditFormBinding) step2.getBinding();
        // Taken out again once the personal step shows, so the shared store matches its seed for
        // later cases.
        userOptions.remove(subdivision);
        // The branch card, chosen (its click action) before any branch is, loads the organisation's top level.
        for (SemanticsNode card : ChallengesTest.nodes(personal.composeView)) {
            // The card's text node is found by its placeholder text; the click action sits on its
            // parent node and is invoked directly, as a tap would.
            if (AppRun.texts(card).contains("Филиала еще не указано")) ((Function0<Boolean>) card.getParent().getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        }
        // The organisation's top level has loaded once the departments value is no longer null.
        assertTrue(AppRun.settle(() -> step2.getViewModel().getDepartments().getValue() != null, 5000));
        // No "field is required" before a submit; a blank one shows it under the first name.
        assertEquals(View.GONE, personal.failureFirstNameTv.getVisibility());
        assertEquals(View.GONE, personal.failureLastNameTv.getVisibility());
        personal.saveButton.performClick();
        // A submit with both names blank shows the required-field text under the first name; only
        // that one is checked.
        assertEquals(View.VISIBLE, personal.failureFirstNameTv.getVisibility());
        personal.firstNameEt.setText("Olga");
        personal.lastNameEt.setText("Ivanova");
        personal.saveButton.performClick();
        RegisterEmployeeNicknameFragment step3 = (RegisterEmployeeNicknameFragment) await(screen, RegisterEmployeeNicknameFragment.class);
        RegistrationFormBinding form = (RegistrationFormBinding) step3.getBinding();
        // The password rule shows, the mismatch text only after a mismatched submit.
        assertTrue(AppRun.settle(() -> form.passwordMismatchText.getVisibility() == View.GONE
                && form.passwordInfo.getVisibility() == View.VISIBLE, 2000));
        form.nameEt.setText("olga_iv");
        form.passwordEditText.setText("olga2024");
        form.passwordAgainEditText.setText("olga2024");
        form.nextButton.performClick();
        closeEndDialog(screen, step3);
        JsonObject stored = user("email", "employee@example.com");
        assertEquals("olga_iv", stored.get("userName").getAsString());
        // The stub marks the registration complete after the last step.
        assertTrue(stored.get("registrationComplete").getAsBoolean());
    }

    @Test
    public void employeeRegistrationOutlivesARecreationDuringItsRequests() throws Exception {
        // The employee's registration not yet complete, as the seed has it (another case may have completed
        // it); put back as found afterwards.
        JsonObject employee = user("email", "employee@example.com");
        // A deep copy, so that the finally block can restore the employee whatever the case
        // changes.
        JsonObject found = employee.deepCopy();
        // Resets the employee to an unfinished registration with no nickname, so that signing in
        // leads to step one even if the other employee case ran first.
        employee.addProperty("registrationComplete", false);
        employee.add("userName", JsonNull.INSTANCE);
        employee.addProperty("password", "employee123");
        // What would end the app on a phone (an exception no one catches, a coroutine's too) is kept here.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Collects instead of ending the JVM's test run; the check at the end fails if anything,
        // including a failed coroutine, went uncaught.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Activity screen = AppRun.signIn(AppRun.launch(), "employee@example.com", "employee123");
            RegisterEmployeeEmailFragment step1 = (RegisterEmployeeEmailFragment) await(screen, RegisterEmployeeEmailFragment.class);
            TextEntryBaseBinding email = (TextEntryBaseBinding) step1.getBinding();
            email.emailEt.setText("employee@example.com");
            email.saveButton.performClick();
            ((TextInputLayoutView) dialog(step1, EnterCodeDialogFragment.class).requireView().findViewById(R.id.codeTil)).setText("1234");
            EditFormBinding personal = (EditFormBinding) ((RegisterEmployeePersonalFragment) await(screen, RegisterEmployeePersonalFragment.class)).getBinding();
            personal.firstNameEt.setText("Olga");
            personal.lastNameEt.setText("Ivanova");
            personal.saveButton.performClick();
            RegistrationFormBinding form = (RegistrationFormBinding) ((RegisterEmployeeNicknameFragment) await(screen, RegisterEmployeeNicknameFragment.class)).getBinding();
            form.nameEt.setText("olga_rot");
            form.passwordEditText.setText("olga2024");
            form.passwordAgainEditText.setText("olga2024");
            form.nextButton.performClick();
            // Once the stand-in has registered the employee, it holds the profile request that follows while
            // the screen is recreated (a rotation); that request's answer then touches no screen that is gone.
            runTaskByTaskUntil(() -> !employee.get("userName").isJsonNull());
            synchronized (backend.store) {
                AppRun.settle(() -> false, 1000);
                ProfileTest.recreate((MainActivity) screen);
            }
            // Two seconds after the lock is released, the held answer arrives at a screen that no
            // longer exists; any crash it causes lands in the list.
            AppRun.settle(() -> false, 2000);
            assertEquals("olga_rot", user("email", "employee@example.com").get("userName").getAsString());
            // String.valueOf puts the collected throwables into the failure message.
            assertTrue(String.valueOf(uncaught), uncaught.isEmpty());
        } finally {
            // The previous handler is restored even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(handler);
            // Keys are copied into a new list first, because removing while iterating keySet would
            // throw ConcurrentModificationException; then every field of the copy is put back.
            for (String key : new ArrayList<>(employee.keySet())) employee.remove(key);
            for (String key : found.keySet()) employee.add(key, found.get(key));
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() {
        Activity screen = AppRun.launch();
        ((WelcomeFragment) AppRun.shown(screen)).getViewModel().onLoginClick();
        ((LoginFragment) await(screen, LoginFragment.class)).getViewModel().onForgotPasswordClick();
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) await(screen, ForgotPasswordFragment.class);
        // Calls the fragment's reset directly with the address of a seeded user, instead of typing
        // it.
        forgot.resetPassword("max@example.com");
        ((TextInputLayoutView) dialog(forgot, EnterCodeDialogFragment.class).requireView().findViewById(R.id.codeTil)).setText("1234");
        NewPasswordFragment fresh = (NewPasswordFragment) await(screen, NewPasswordFragment.class);
        FormBinding form = (FormBinding) fresh.getBinding();
        // Both inputs of the new-password form get the same value, so the pair is accepted.
        form.emailInput.setText("maxnew123");
        form.nameInput.setText("maxnew123");
        form.submitButton.performClick();
        ((PasswordResetSuccessFragment) dialog(fresh, PasswordResetSuccessFragment.class)).binding.dialogOkBtn.performClick();
        // Confirming the success dialog returns to the login screen.
        await(screen, LoginFragment.class);
        assertEquals("maxnew123", user("email", "max@example.com").get("password").getAsString());
    }

    @Test
    public void emailCodeDialogKeepsItsEmailTextsWhenTheScreenIsRecreated() throws Exception {
        Activity screen = AppRun.launch();
        ((WelcomeFragment) AppRun.shown(screen)).getViewModel().onLoginClick();
        ((LoginFragment) await(screen, LoginFragment.class)).getViewModel().onForgotPasswordClick();
        ((ForgotPasswordFragment) await(screen, ForgotPasswordFragment.class)).resetPassword("max@example.com");
        // Waits for the e-mail code dialog before recreating.
        dialog(AppRun.shown(screen), EnterCodeDialogFragment.class);
        // A rotation while the e-mail code dialog shows brings it back with its e-mail texts.
        Activity again = ProfileTest.recreate((MainActivity) screen);
        // On the recreated activity the forgot-password screen and its code dialog are found
        // again, and the dialog's binding is read from its view.
        TextInputBinding code = (TextInputBinding) DataBindingUtil.findBinding(dialog(await(again, ForgotPasswordFragment.class), EnterCodeDialogFragment.class).requireView());
        // The title is resolved with the e-mail address as its argument, so it must still name the
        // address after the recreation.
        assertEquals(StringResolver.resolve(again, StringKey.REGISTER_ENTER_CODE_DIALOG__TITLE_EMAIL, "max@example.com"), String.valueOf(code.captionView.getText()));
        assertEquals(StringResolver.resolve(again, StringKey.REGISTER_ENTER_CODE_DIALOG__TV_ENTER_CODE_EMAIL), String.valueOf(code.inputLayout.getLabel()));
    }

    @Test
    public void expiredTokenIsRefreshedOnceForParallelRequestsAndARevokedOneSignsOut() throws Exception {
        AppRun.signIn(AppRun.launch(), "demo@example.com", "demo12345");
        // Every access token the stub has issued is now refused, while the refresh token stays
        // good.
        backend.store.expireAccessTokens();
        // Each service the app builds has its own client and authenticator; requests that fail
        // together on several of them share one refresh (its refresh token is good once).
        Field graphTokens = App.appComponent.getClass().getDeclaredField("provideAuthRepositoryProvider");
        graphTokens.setAccessible(true);
        IAuthRepository tokens = ((javax.inject.Provider<IAuthRepository>) graphTokens.get(App.appComponent)).get();
        ExecutorService pool = Executors.newFixedThreadPool(6);
        CountDownLatch start = new CountDownLatch(1);
        List<Future<Integer>> codes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Six separately built services, each with its own client and authenticator.
            ApiService api = ServiceFactory.INSTANCE.getApiService(RuntimeEnvironment.getApplication(), tokens);
            // Each call waits on the latch, so all six start together and fail on the expired
            // token together.
            codes.add(pool.submit(() -> { start.await(); return api.getProfile().execute().code(); }));
        }
        start.countDown();
        // All six must end with 200. The refresh token is good only once, so a second refresh
        // would fail, and a request that depended on it would fail too.
        for (Future<Integer> code : codes) assertEquals(200, (int) code.get());
        pool.shutdown();
        // Revoking the demo user makes its next refresh fail.
        backend.store.revokeUser(DEMO);
        MainActivity out = (MainActivity) reopen();
        // After a restart, a refresh that fails must clear the session and show the welcome
        // screen.
        assertEquals(R.id.welcome_frag, destination(out));
        assertFalse(out.authenticator.isUserLoggedIn());
    }

    /** Runs the main looper's tasks one at a time until [done] (at most 5 s), so the next task is not yet run. */
    private static void runTaskByTaskUntil(BooleanSupplier done) throws InterruptedException {
        // Unlike settle, the condition is checked after each single task, so the loop stops right
        // after the task that makes it true.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // When the looper is idle, a 10 ms sleep gives the app's request threads time to post;
            // after 5 s the loop ends without failing, and the caller goes on.
            if (main.isIdle()) Thread.sleep(10); else main.runOneTask();
        }
    }
}
