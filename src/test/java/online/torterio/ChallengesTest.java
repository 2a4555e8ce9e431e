package online.torterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import online.torterio.ui.MainActivity;
import online.torterio.ui.base.BaseActivity;
import online.torterio.ui.challenges.ChallengesFragment;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsFragment;
import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesFragment;
import online.torterio.ui.challenges.skillDetails.SkillDetailsFragment;
import online.torterio.ui.profile.ProfileFragment;
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeFragment;
import online.torterio.ui.users.UserFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.navigation.NavigationHelper;
import app.onboarding.AfterRegisterRubricsDialog;
import stub.backend.BackendStub;

/**
 * Skills, challenges and challenge details (C1 to C5, C7) from the app's start against the backend
 * stand-in: the skills tab's rubric filter and skill details, the challenges list, a challenge's
 * details with its projects and favourite, the favourites list, the after-register rubrics dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChallengesTest {
    private static final String USER = "11111111-1111-1111-1111-111111111111";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        // The seed as it was: no rubric 9, the user's rubrics 1 and 2, challenge 1 its favourite.
        backend.store.list("rubrics").removeIf(r -> r.get("id").getAsLong() == 9);
        user().add("rubricIds", com.google.gson.JsonParser.parseString("[\"1\",\"2\"]"));
        if (!favourite(1)) challenge(1).getAsJsonArray("likes").add(USER);
    }

    // ---- helpers ----
    /** Runs frames (the virtual clock too: layout, Compose) until the condition holds. */
    static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    static MainActivity signedIn() {
        return (MainActivity) AppRun.signIn(AppRun.launch(), "demo@example.com", "demo12345");
    }

    static Fragment shown(Activity a) {
        return AppRun.shown(a);
    }

    static MainActivity skillsTab() {
        MainActivity screen = signedIn();
        screen.getActivityBaseViewDataBinding().bottomNavigation.setSelectedItemId(R.id.skills_frag);
        assertTrue(until(() -> screen.findViewById(R.id.skills) != null
                && ((RecyclerView) screen.findViewById(R.id.skills)).getAdapter().getItemCount() > 0));
        return screen;
    }

    /** The texts of a list's drawn rows (each row's TextViews, joined). */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** The Compose nodes (unmerged) of a ComposeView. */
    static List<SemanticsNode> nodes(View composeView) {
        ViewRootForTest owner = (ViewRootForTest) ((ViewGroup) composeView).getChildAt(0);
        owner.measureAndLayoutForTest(); // what a frame's draw does
        SemanticsNode root = owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<SemanticsNode> out = new ArrayList<>();
        List<SemanticsNode> todo = new ArrayList<>(List.of(root));
        while (!todo.isEmpty()) {
            SemanticsNode n = todo.remove(0);
            out.add(n);
            todo.addAll(n.getChildren());
        }
        return out;
    }

    static List<String> composeTexts(View composeView) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(composeView)) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
            }
        }
        return out;
    }

    /** Touches the middle of the clickable node around the node that shows [text], as a finger does. */
    static void composeTap(View composeView, String text) {
        for (SemanticsNode n : nodes(composeView)) {
            if (!n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) continue;
            if (!n.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(text)) continue;
            while (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
            androidx.compose.ui.geometry.Rect r = n.getBoundsInRoot();
            float x = (r.getLeft() + r.getRight()) / 2, y = (r.getTop() + r.getBottom()) / 2;
            touch(composeView, x, y);
            return;
        }
        throw new AssertionError(text + " not in " + composeTexts(composeView));
    }

    /** Touches the middle of a view through its window, as a finger does: a view under it may take the tap. */
    static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    static void touch(View target, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the challenge of that name from the shown skill's challenges. */
    static ChallengeDetailsFragment skillChallenge(MainActivity screen, String name) {
        RecyclerView challenges = screen.findViewById(R.id.challengesRv);
        assertTrue(until(() -> challenges.getChildCount() > 0));
        clickRow(challenges, name);
        assertTrue(until(() -> shown(screen) instanceof ChallengeDetailsFragment));
        return (ChallengeDetailsFragment) shown(screen);
    }

    JsonObject challenge(long id) {
        for (JsonObject c : backend.store.list("challenges")) if (c.get("id").getAsLong() == id) return c;
        throw new AssertionError("challenge " + id);
    }

    boolean favourite(long id) {
        return challenge(id).getAsJsonArray("likes").toString().contains(USER);
    }

    // ---- C1, C4: the skills tab's rubric filter, a skill's details ----

    @Test
    public void skillsTabFiltersByRubricAndOpensSkillDetails() {
        JsonObject music = new JsonObject();
        music.addProperty("id", 9);
        music.addProperty("order", 9);
        music.addProperty("name", "Music");
        backend.store.list("rubrics").add(music);
        MainActivity screen = skillsTab();
        RecyclerView skills = screen.findViewById(R.id.skills);
        ChipGroup rubrics = screen.findViewById(R.id.rubricsGroup);
        // The rubrics come in their own request, which may answer after the skills.
        assertTrue(until(() -> rubrics.getChildCount() == 4));
        assertEquals(4, skills.getAdapter().getItemCount());

        ((Chip) rubrics.getChildAt(1)).performClick(); // Technology
        assertTrue(until(() -> skills.getAdapter().getItemCount() == 2));
        assertTrue(((Chip) rubrics.getChildAt(1)).isChecked());
        ((Chip) rubrics.getChildAt(3)).performClick(); // Music: no skill
        assertTrue(until(() -> skills.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.skillsEmptyView).getVisibility());
        ((Chip) rubrics.getChildAt(3)).performClick(); // again: all skills
        assertTrue(until(() -> skills.getAdapter().getItemCount() == 4 && skills.getChildCount() == 4));

        // A skill row opens its details: the skill, the user's XP in it and its challenges.
        clickRow(skills, "Drawing");
        assertTrue(until(() -> shown(screen) instanceof SkillDetailsFragment));
        TextView name = screen.findViewById(R.id.name);
        assertTrue(until(() -> "Drawing".contentEquals(name.getText())));
        assertEquals("10/100 XP", ((TextView) screen.findViewById(R.id.experience)).getText().toString());
        RecyclerView challenges = screen.findViewById(R.id.challengesRv);
        assertTrue(until(() -> challenges.getChildCount() > 0));
        assertTrue(rows(challenges).toString(), rows(challenges).get(0).contains("Draw your pet"));

        // A challenge row opens the challenge's details.
        clickRow(challenges, "Draw your pet");
        assertTrue(until(() -> shown(screen) instanceof ChallengeDetailsFragment));
    }

    @Test
    public void skillTheServerNoLongerHasShowsTheError() {
        MainActivity screen = skillsTab();
        NavigationHelper.openSkillDetails(99L, ((BaseActivity) screen).getNavController());
        assertTrue(until(() -> shown(screen) instanceof SkillDetailsFragment));
        assertTrue(until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(screen.getString(R.string.error_server), ShadowToast.getTextOfLatestToast());
    }

    // ---- C2: the challenges list ----

    @Test
    public void challengesListFiltersByRubricAndOpensAPage() {
        MainActivity screen = skillsTab();
        screen.findViewById(R.id.toChallengesBtn).performClick();
        assertTrue(until(() -> shown(screen) instanceof ChallengesFragment));
        // The challenges onboarding stays up over the list (the skills tab leaving hid it before).
        assertEquals(View.VISIBLE, screen.getActivityBaseViewDataBinding().popupLayout.layout.getVisibility());

        View compose = shown(screen).requireView();
        assertTrue(until(() -> composeTexts(compose).contains("Art") && composeTexts(compose).contains("Draw your pet")));
        composeTap(compose, "Sport");
        assertTrue(until(() -> composeTexts(compose).contains("Morning run") && !composeTexts(compose).contains("Draw your pet")));
        assertTrue(composeTexts(compose).toString(), composeTexts(compose).contains("+30 XP"));

        // A page takes a finger's tap (the add button, now of its own size, covers it no more).
        composeTap(compose, "Morning run");
        assertTrue(until(() -> shown(screen) instanceof ChallengeDetailsFragment));
        assertEquals(3L, shown(screen).requireArguments().getLong("challenge_id"));
    }

    // ---- C3, C5: a challenge's details, its projects, favourite on and off, the favourites list ----

    @Test
    public void challengeDetailsShowItsProjectsAndFavouriteOnAndOff() {
        MainActivity screen = signedIn();
        screen.getActivityBaseViewDataBinding().bottomNavigation.setSelectedItemId(R.id.profile_frag);
        assertTrue(until(() -> shown(screen) instanceof ProfileFragment));
        ((ProfileFragment) shown(screen)).getBinding().actionButton.performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.favoriteProfileBtn).performClick();
        assertTrue(until(() -> shown(screen) instanceof ProfileFavoriteChallengesFragment));
        RecyclerView favourites = screen.findViewById(R.id.challenges);
        assertTrue(until(() -> favourites.getChildCount() == 1));
        clickRow(favourites, "Draw your pet");

        assertTrue(until(() -> shown(screen) instanceof ChallengeDetailsFragment));
        ChallengeDetailsFragment details = (ChallengeDetailsFragment) shown(screen);
        assertTrue(until(() -> "Draw your pet".contentEquals(details.getBinding().toolbar.getTitle())));
        // An active challenge with a "necessary" text shows that text's title, and no archive text.
        assertTrue(until(() -> details.getBinding().necessaryTitleTv.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, details.getBinding().challengeInArchiveTv.getVisibility());
        assertEquals(View.VISIBLE, details.getBinding().projectsButton.getVisibility());
        // Its author shows.
        assertTrue(until(() -> "anna_draws".contentEquals(details.getBinding().nameText.getText())));
        RecyclerView projects = screen.findViewById(R.id.projectsRv);
        assertTrue(until(() -> projects.getChildCount() == 1));
        View favourite = screen.findViewById(R.id.appBarButton2);
        assertTrue(favourite.isSelected());

        favourite.performClick();
        assertTrue(until(() -> !favourite.isSelected()));
        assertFalse(favourite(1));
        screen.onBackPressed();
        assertTrue(until(() -> shown(screen) instanceof ProfileFavoriteChallengesFragment));
        RecyclerView emptied = screen.findViewById(R.id.challenges);
        assertTrue(until(() -> emptied.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, ((ProfileFavoriteChallengesFragment) shown(screen)).getBinding().titleView.getVisibility());

        // Favourite on again, from the details that the skill's challenges open.
        NavigationHelper.openSkillDetails(1L, ((BaseActivity) screen).getNavController());
        assertTrue(until(() -> shown(screen) instanceof SkillDetailsFragment));
        ChallengeDetailsFragment second = skillChallenge(screen, "Draw your pet");
        assertTrue(until(() -> "Draw your pet".contentEquals(second.getBinding().toolbar.getTitle())));
        View again = screen.findViewById(R.id.appBarButton2);
        assertFalse(again.isSelected());
        again.performClick();
        assertTrue(until(() -> again.isSelected()));
        assertTrue(favourite(1));

        // The app bar's projects button opens the challenge's projects.
        screen.findViewById(R.id.appBarButton1).performClick();
        assertTrue(until(() -> shown(screen) instanceof ProjectsByChallengeFragment));

        // Back on the details, a tap on the author's name opens the author's page.
        screen.onBackPressed();
        assertTrue(until(() -> shown(screen) instanceof ChallengeDetailsFragment));
        ChallengeDetailsFragment back = (ChallengeDetailsFragment) shown(screen);
        back.getBinding().scrollContainer.scrollTo(0, back.getBinding().authorButton.getTop()); // below the media: into the window
        tap(back.getBinding().nameText);
        assertTrue(until(() -> shown(screen) instanceof UserFragment));
        assertEquals("22222222-2222-2222-2222-222222222222", shown(screen).requireArguments().getString("user_id"));
    }

    @Test
    public void archivedChallengeShowsTheArchiveText() {
        MainActivity screen = skillsTab();
        clickRow(screen.findViewById(R.id.skills), "Robotics");
        assertTrue(until(() -> shown(screen) instanceof SkillDetailsFragment));
        // Challenge 2, archived in the seed, shows the archive text.
        ChallengeDetailsFragment details = skillChallenge(screen, "Build a line follower");
        assertTrue(until(() -> details.getBinding().challengeInArchiveTv.getVisibility() == View.VISIBLE));
        // It has no author: the author block, its label and name, is hidden.
        assertFalse(details.getBinding().authorTitleTv.isShown());
        assertFalse(details.getBinding().nameText.isShown());
    }

    @Test
    public void challengesListShowsAFailure() {
        MainActivity screen = skillsTab();
        ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        screen.findViewById(R.id.toChallengesBtn).performClick();
        assertTrue(until(() -> shown(screen) instanceof ChallengesFragment));
        assertTrue(until(() -> screen.getString(R.string.error_network).equals(ShadowToast.getTextOfLatestToast())));
    }

    // ---- C7: the rubrics dialog after registration ----

    @Test
    public void rubricsDialogAfterRegistrationLaterThenNext() {
        MainActivity screen = signedIn();
        SharedPreferences prefs = screen.getSharedPreferences(screen.getPackageName(), Context.MODE_PRIVATE);
        for (String answer : new String[]{"later", "next"}) {
            prefs.edit().putBoolean("is_after_register", true).apply();
            screen.getActivityBaseViewDataBinding().bottomNavigation.setSelectedItemId(R.id.feed_frag);
            until(() -> shown(screen) != null && !(shown(screen) instanceof online.torterio.ui.skills.SkillsFragment));
            screen.getActivityBaseViewDataBinding().bottomNavigation.setSelectedItemId(R.id.skills_frag);
            AfterRegisterRubricsDialog[] dialog = new AfterRegisterRubricsDialog[1];
            assertTrue(until(() -> shown(screen) instanceof online.torterio.ui.skills.SkillsFragment
                    && (dialog[0] = (AfterRegisterRubricsDialog) shown(screen).getChildFragmentManager().findFragmentByTag("after_register_rubrics")) != null
                    && dialog[0].getView() != null));
            assertFalse(prefs.getBoolean("is_after_register", true));
            ChipGroup chips = dialog[0].getBinding().afterRegisterRubricsGroup;
            assertEquals(3, chips.getChildCount());
            if (answer.equals("later")) {
                dialog[0].getBinding().chooseLaterButton.performClick();
                assertTrue(until(() -> dialog[0].getDialog() == null || !dialog[0].getDialog().isShowing()));
                assertEquals("[\"1\",\"2\"]", user().get("rubricIds").toString());
            } else {
                chips.getChildAt(2).performClick(); // Sport
                assertEquals(View.VISIBLE, dialog[0].getBinding().nextButton.getVisibility());
                assertEquals(View.GONE, dialog[0].getBinding().chooseLaterButton.getVisibility());
                dialog[0].getBinding().nextButton.performClick();
                assertTrue(until(() -> user().get("rubricIds").toString().equals("[\"3\"]")));
            }
        }
    }

    JsonObject user() {
        for (JsonObject u : backend.store.list("users")) if (USER.equals(u.get("id").getAsString())) return u;
        throw new AssertionError("seed user");
    }
}
