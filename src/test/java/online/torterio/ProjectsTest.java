/*
 * Drives the app's project screens under Robolectric as a signed-in user. Each test opens a screen
 * through the navigator or a tap, then waits with AppRun.settle until the expected fragment or
 * list state appears. It then acts on rows, dialogs and form fields, and checks both what is drawn
 * and the JSON records in FeedTest's store. The row, project, comment and count helpers read the
 * shown RecyclerView's ListAdapter current list, so they fit only lists backed by androidx
 * ListAdapter. Tests end by removing or restoring store records they added or altered.
 */
package online.torterio;

import static online.torterio.FeedTest.USER;
import static online.torterio.FeedTest.addProject;
import static online.torterio.FeedTest.has;
import static online.torterio.FeedTest.store;
import static online.torterio.FeedTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import online.torterio.data.projects.ProjectEntity;
import online.torterio.data.projects.comments.CommentsEntity;
import online.torterio.ui.MainActivity;
import online.torterio.ui.base.BaseActivity;
import online.torterio.ui.base.BaseFragment;
import online.torterio.ui.projects.DeleteProjectDialogFragment;
import online.torterio.ui.projects.ProfileProjectsAdapter;
import online.torterio.ui.projects.ProfileProjectsFragment;
import online.torterio.databinding.FragmentProjectAddBinding;
import online.torterio.ui.projects.add.AddProjectFragment;
import online.torterio.ui.projects.add.cropImage.CropImageFragment;
import online.torterio.ui.projects.add.videoPreview.ThumbnailTimeline;
import online.torterio.ui.projects.add.videoPreview.VideoPreviewFragment;
import online.torterio.ui.projects.add.dialogs.EmptyChallengeDialogFragment;
import online.torterio.ui.projects.add.dialogs.NewSkillDialogFragment;
import online.torterio.ui.projects.add.dialogs.NewSkillLevelDialogFragment;
import online.torterio.ui.projects.comments.CommentsAdapter;
import online.torterio.ui.projects.comments.CommentsFragment;
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment;
import online.torterio.ui.projects.projectsByChallenge.ProjectsByChallengeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user's projects and their delete dialog (F6), comments (F3), projects by challenge (F5) and
 * add project (F7), from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {
    /**
     * Id of the second user whose project list the first test opens; project 3 is looked up in
     * that list.
     */
    static final String ANNA = "22222222-2222-2222-2222-222222222222";

    /** Signed in, on the profile tab. */
    static MainActivity profile() {
        MainActivity screen = (MainActivity) FeedTest.signedIn();
        // Switching tabs through the bottom navigation goes the same way a tap on the profile item
        // would.
        screen.getActivityBaseViewDataBinding().bottomNavigation.setSelectedItemId(R.id.profile_frag);
        // The condition never holds and the result is ignored, so this only lets the app run for a
        // second; nothing here checks which fragment ended up shown.
        AppRun.settle(() -> false, 1000);
        return screen;
    }

    /** The user's projects as the profile opens them. */
    static void userProjects(MainActivity screen, String userId) {
        ((BaseFragment<?, ?>) AppRun.shown(screen)).getNavigator().showProfileProjects(userId, screen.getNavController());
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof ProfileProjectsFragment, 5000));
    }

    /** The row of the list holding the item that passes the test, scrolled into view. */
    static RecyclerView.ViewHolder row(Activity screen, int listId, Predicate<Object> test) {
        RecyclerView list = AppRun.shown(screen).requireView().findViewById(listId);
        // A one-slot array, because the lambda below may only capture effectively final locals but
        // must record the index it finds.
        int[] at = {-1};
        assertTrue(AppRun.settle(() -> {
            List<?> items = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            // The loop does not stop at a match, so if several items pass the test, the last one's
            // index is used. The list is re-read on each poll, so items that arrive late are still
            // found.
            for (int i = 0; i < items.size(); i++) if (test.test(items.get(i))) at[0] = i;
            return at[0] >= 0;
        }, 5000));
        // A matching item may be off screen with no view holder bound yet, so the list is scrolled
        // there and given up to 2 seconds to bind it.
        list.scrollToPosition(at[0]);
        AppRun.settle(() -> list.findViewHolderForAdapterPosition(at[0]) != null, 2000);
        return list.findViewHolderForAdapterPosition(at[0]);
    }

    static ProfileProjectsAdapter.ViewHolder project(Activity screen, long id) {
        // The list must hold ProjectEntity items, or the cast in the test throws; ids are compared
        // as primitive longs.
        return (ProfileProjectsAdapter.ViewHolder) row(screen, R.id.projects, p -> ((ProjectEntity) p).getId() == id);
    }

    /** Each of the views shows a word. */
    static void worded(View root, int... ids) {
        // isBlank treats a text of only spaces as empty. Buttons pass the TextView cast because
        // Button extends TextView.
        for (int id : ids) assertFalse(((TextView) root.findViewById(id)).getText().toString().isBlank());
    }

    static int count(Activity screen, int listId) {
        RecyclerView list = AppRun.shown(screen).requireView().findViewById(listId);
        // Counts the adapter's current list, not the rows laid out on screen, so items scrolled
        // out of view still count.
        return ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList().size();
    }

    @Test
    public void userProjectsDeleteDialogAndReport() throws Exception {
        // The extra project with id 120 is the one deleted below; the finally block removes its
        // record even when an assertion fails.
        JsonObject extra = addProject(120);
        try {
            MainActivity screen = profile();
            userProjects(screen, USER);
            // F2: Back from the details of a project without media leaves them to the list.
            project(screen, 120).itemView.performClick();
            assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof ProjectDetailsFragment
                    && ((ProjectDetailsFragment) AppRun.shown(screen)).getViewModel().getProjectLiveData().getValue() != null, 5000));
            screen.onBackPressed();
            assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof ProfileProjectsFragment, 5000));
            // The more button opens a dialog sheet, which ShadowDialog.getLatestDialog then
            // returns.
            project(screen, 120).getBinding().moreButton.performClick();
            // The sheet's buttons show words.
            worded(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.shareButton, R.id.editButton,
                    R.id.deleteProjectButton, R.id.reportButton, R.id.cancelButton);
            ShadowDialog.getLatestDialog().findViewById(R.id.deleteProjectButton).performClick();
            // The delete dialog is added to this fragment's child fragment manager under the tag
            // "dialogFragment", so the fragment is captured before waiting for it.
            Fragment projects = AppRun.shown(screen);
            assertTrue(AppRun.settle(() -> projects.getChildFragmentManager().findFragmentByTag("dialogFragment") instanceof DeleteProjectDialogFragment, 3000));
            DeleteProjectDialogFragment dialog = (DeleteProjectDialogFragment) projects.getChildFragmentManager().findFragmentByTag("dialogFragment");
            EditText reason = dialog.requireView().findViewById(R.id.reasonEt);
            // So do the dialog's texts and buttons, and its reason field has a hint.
            worded(dialog.requireView(), R.id.headerTv, R.id.warningTv, R.id.cancelButton, R.id.deleteButton);
            assertFalse(reason.getHint().toString().isBlank());
            // A reason under 3 letters is refused on the field.
            reason.setText("ok");
            dialog.requireView().findViewById(R.id.deleteButton).performClick();
            assertNotNull(reason.getError());
            // A half-second wait, so that a delete request, had one been sent, would have reached
            // the store before the check below.
            AppRun.settle(() -> false, 500);
            assertFalse(extra.has("deleted"));
            reason.setText("an old one");
            dialog.requireView().findViewById(R.id.deleteButton).performClick();
            // A delete is recorded as a "deleted" flag plus the typed "deleteReason" on the same
            // project record.
            assertTrue(AppRun.settle(() -> extra.has("deleted") && "an old one".equals(extra.get("deleteReason").getAsString()), 5000));
            // Once project 120 is deleted, the user's list drops to a single project.
            assertTrue(AppRun.settle(() -> count(screen, R.id.projects) == 1, 5000));
            // Another user's project is reported once; a second complaint is refused.
            screen.onBackPressed();
            // userProjects needs a BaseFragment on screen, which the back press above provides.
            userProjects(screen, ANNA);
            // The same list reference is read again after the reports, so its size shows what the
            // two attempts added.
            List<JsonObject> complaints = store().list("complaints");
            int before = complaints.size();
            // Two identical report attempts on project 3, each given 1.5 seconds to finish.
            for (int i = 0; i < 2; i++) {
                project(screen, 3).getBinding().moreButton.performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.reportButton).performClick();
                AppRun.settle(() -> false, 1500);
            }
            // Only the first attempt adds a complaint, so the size grows by exactly one.
            assertEquals(before + 1, complaints.size());
            assertEquals(screen.getString(R.string.already_report_project_error), ShadowToast.getTextOfLatestToast());
            // Drops the complaint added here so the store ends as it began.
            complaints.remove(complaints.size() - 1);
        } finally {
            store().list("projects").remove(extra);
        }
    }

    static CommentsAdapter.ViewHolder comment(Activity screen, Predicate<CommentsEntity> test) {
        return (CommentsAdapter.ViewHolder) row(screen, R.id.comments, c -> test.test((CommentsEntity) c));
    }

    /**
     * Collects the stored comments of one project, skipping records that carry a "deleted" key.
     * Deleted comments stay in the store, so this count matches what the list should show.
     */
    static List<JsonObject> comments(long projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store().list("comments")) if (c.get("projectId").getAsLong() == projectId && !c.has("deleted")) out.add(c);
        return out;
    }

    @Test
    public void commentsListAddMentionLikeDeleteReport() {
        MainActivity screen = profile();
        userProjects(screen, USER);
        project(screen, 1).getBinding().commentImage.performClick();
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof CommentsFragment, 5000));
        // The stand-in's 2 comments of project 1 are drawn.
        assertTrue(AppRun.settle(() -> count(screen, R.id.comments) == 2, 5000));
        View view = AppRun.shown(screen).requireView();
        EditText input = view.findViewById(R.id.addCommentEt);

        // An empty comment is not sent.
        input.setText("   ");
        view.findViewById(R.id.sendBtn).performClick();
        AppRun.settle(() -> false, 1000);
        // Store count still 2 after the wait shows nothing was posted.
        assertEquals(2, comments(1).size());

        // A send the server refuses (the project is gone meanwhile) gives the send button back.
        JsonObject project = stored("projects", 1);
        // Flagging the project as deleted makes the server refuse the next comment.
        project.addProperty("deleted", true);
        input.setText("Hello");
        view.findViewById(R.id.sendBtn).performClick();
        // Waiting for the button to become clickable again shows that a failed send restores it.
        assertTrue(AppRun.settle(() -> view.findViewById(R.id.sendBtn).isClickable(), 5000));
        // Clearing the flag lets the later send succeed.
        project.remove("deleted");

        // Typing a mention offers the user; picking one completes the nickname.
        input.setText("Look @ann");
        // The cursor goes to the end, so the word at the cursor is "@ann", which triggers the
        // mention lookup.
        input.setSelection(input.length());
        assertTrue(AppRun.settle(() -> count(screen, R.id.usersByMentionRv) == 1, 5000));
        // Exactly one user is offered, so the first row (u -> true) is that user.
        row(screen, R.id.usersByMentionRv, u -> true).itemView.performClick();
        // The partial "@ann" is replaced by the full nickname plus a trailing space.
        assertEquals("Look @anna_draws ", input.getText().toString());
        view.findViewById(R.id.sendBtn).performClick();
        assertTrue(AppRun.settle(() -> comments(1).size() == 3 && count(screen, R.id.comments) == 3, 5000));
        // The new comment is last among project 1's stored comments, so index 2 picks it.
        JsonObject added = comments(1).get(2);
        assertEquals("Look @anna_draws ", added.get("text").getAsString());

        // Like of anna's comment; report of it; delete of the own new one.
        JsonObject annas = stored("comments", 1);
        // A deep copy, so the original likes can be put back at the end however the like tap
        // changes the array.
        JsonArray likes = annas.getAsJsonArray("likes").deepCopy();
        // The like state is read first, because the tap toggles it and the user may already have
        // liked this comment.
        boolean liked = has(annas, "likes", USER);
        comment(screen, c -> c.getId() == 1).getBinding().likeImage.performClick();
        // Passes once the like state has flipped and the row's count text equals the size of the
        // stored likes array.
        assertTrue(AppRun.settle(() -> has(annas, "likes", USER) != liked
                && String.valueOf(annas.getAsJsonArray("likes").size()).contentEquals(comment(screen, c -> c.getId() == 1).getBinding().likesCount.getText()), 5000));
        comment(screen, c -> c.getId() == 1).getBinding().moreButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reportCommentButton).performClick();
        assertTrue(AppRun.settle(() -> has(annas, "reportedBy", USER), 5000));
        // The new comment is found by the id the store gave it.
        comment(screen, c -> c.getId() == added.get("id").getAsLong()).getBinding().moreButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteCommentButton).performClick();
        // The delete marks the stored record and removes the row, bringing the list back to 2.
        assertTrue(AppRun.settle(() -> added.has("deleted") && count(screen, R.id.comments) == 2, 5000));
        annas.add("likes", likes);
        annas.remove("reportedBy");
    }

    @Test
    public void projectsByChallengeListTheChallengesProjects() {
        // Starts from sign-in without opening the profile tab.
        MainActivity screen = (MainActivity) FeedTest.signedIn();
        // What challenge details' projects button calls.
        ((BaseFragment<?, ?>) AppRun.shown(screen)).getNavigator().showProjectsByChallenge(1, screen.getNavController());
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof ProjectsByChallengeFragment, 5000));
        // Challenge 1 has exactly one project.
        assertTrue(AppRun.settle(() -> count(screen, R.id.projectsRv) == 1, 5000));
        // This list reuses ProfileProjectsAdapter's view holder and holds ProjectEntity items, so
        // row can find project 1 in it.
        ProfileProjectsAdapter.ViewHolder row = (ProfileProjectsAdapter.ViewHolder) row(screen, R.id.projectsRv, p -> ((ProjectEntity) p).getId() == 1);
        // A row opens the project's details.
        row.itemView.performClick();
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof ProjectDetailsFragment, 5000));
    }

    /** The list's cell at position, scrolled into view (a media cell is as wide as the list). */
    static View cell(RecyclerView list, int position) {
        // Unlike row, this does not search the list's items; it only scrolls to a known position
        // and fails if no holder is bound within 3 seconds.
        list.scrollToPosition(position);
        assertTrue(AppRun.settle(() -> list.findViewHolderForAdapterPosition(position) != null, 3000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addProjectWithoutThenWithAChallenge() throws Exception {
        MainActivity screen = profile();
        // What the profile's add-project button calls.
        ((BaseFragment<?, ?>) AppRun.shown(screen)).getNavigator().openAddProject(screen.getNavController());
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof AddProjectFragment, 5000));
        AddProjectFragment form = (AddProjectFragment) AppRun.shown(screen);
        // The form's binding field is read directly, so the test drives the same views the
        // fragment uses.
        FragmentProjectAddBinding b = form.binding;
        int before = store().list("projects").size();
        JsonObject me = stored("users", USER);
        // The user's experience is saved so it can be restored after the challenge project, which
        // may raise it.
        int experience = me.get("experience").getAsInt();

        // An empty title is refused before anything is sent.
        b.saveButton.performClick();
        AppRun.settle(() -> false, 1000);
        // The project count is unchanged, so nothing was saved.
        assertEquals(before, store().list("projects").size());
        // On refusal, focus moves to the title field.
        assertTrue(b.nameProjectEt.hasFocus());

        // A photo from the picker joins the media list.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "kite.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40 by 30 PNG so the image editor has a bitmap to decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first cell is the add-media cell while the list holds no media.
        cell(b.mediaRv, 0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The picker's result is a file URI to the PNG.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After one photo the list has 2 cells. The photo sits at position 0 and the add cell
        // moves to 1, which the taps on positions 0 and 1 below rely on.
        assertTrue(AppRun.settle(() -> b.mediaRv.getAdapter().getItemCount() == 2, 3000));
        // F8: a photo's cell opens the image editor on it; a video opens its preview.
        cell(b.mediaRv, 0).performClick();
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof CropImageFragment, 3000));
        // The editor has decoded the photo into its bitmap.
        assertNotNull(((CropImageFragment) AppRun.shown(screen)).getViewModel().bitmap.getValue());
        screen.onBackPressed();
        // Back returns to the same form instance, with its media list intact.
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) == form, 3000));
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // 64 zero bytes; the clip's duration comes from the media info registered below, not
            // from this file's content.
            out.write(new byte[64]);
        }
        // What the device's player would read from the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(clip)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A call the device's player refuses in its state puts it in its error state, as there.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        cell(form.binding.mediaRv, 1).performClick();
        picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // A video pick opens its preview instead of staying on the form.
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof VideoPreviewFragment, 3000));
        // The timeline's player, given the clip once the timeline is laid out, is ready and shows its first frame.
        ThumbnailTimeline timeline = ((VideoPreviewFragment) AppRun.shown(screen)).binding.timeline;
        assertTrue(AppRun.settle(() -> timeline.getVideoView().getMediaPlayer() != null, 3000));
        // The extra half second lets preparation finish before its state is read.
        AppRun.settle(() -> false, 500);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(timeline.getVideoView().getMediaPlayer()).getState());
        // Clears the listener so players created later keep Robolectric's default invalid-state
        // behaviour.
        ShadowMediaPlayer.setCreateListener(null);
        // Dragging the seek window along the timeline.
        assertTrue(timeline.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0)));
        screen.onBackPressed();
        // Three cells now: the photo, the video and the add cell.
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) == form && form.binding.mediaRv.getAdapter().getItemCount() == 3, 3000));

        form.binding.nameProjectEt.setText("Kite");
        form.binding.descriptionEt.setText("Paper and sticks");
        form.binding.saveButton.performClick();
        assertTrue(AppRun.settle(() -> store().list("projects").size() == before + 1, 5000));
        // The new project is appended, so it sits at the old size's index.
        JsonObject added = store().list("projects").get(before);
        assertEquals("Kite", added.get("name").getAsString());
        assertTrue(added.get("challengeId").isJsonNull());
        // Only the photo and the video are stored; the add cell is not media.
        assertEquals(2, added.getAsJsonArray("media").size());
        // No challenge, so one dialog follows the save; its OK leaves the form.
        assertTrue(AppRun.settle(() -> form.getChildFragmentManager().findFragmentByTag("dialogFragment") instanceof EmptyChallengeDialogFragment, 5000));
        // The record is removed before OK, since this project is not needed once the checks above
        // have passed.
        store().list("projects").remove(added);
        form.getChildFragmentManager().findFragmentByTag("dialogFragment").requireView().findViewById(R.id.okBtn).performClick();
        assertTrue(AppRun.settle(() -> !(AppRun.shown(screen) instanceof AddProjectFragment), 3000));

        // A project for challenge 1 (what its details' add button calls): the skill dialog, then the
        // new achievement, which is then stored as seen.
        ((BaseFragment<?, ?>) AppRun.shown(screen)).getNavigator().showAddProject(null, 1L, new ArrayList<>(), screen.getNavController(), false, null, 20);
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof AddProjectFragment, 5000));
        AddProjectFragment second = (AddProjectFragment) AppRun.shown(screen);
        second.binding.nameProjectEt.setText("Rex");
        second.binding.saveButton.performClick();
        // Waits for both the skill dialog and the achievements the save returned, since the next
        // dialog shows them.
        assertTrue(AppRun.settle(() -> second.getChildFragmentManager().findFragmentByTag("dialogFragment") instanceof NewSkillDialogFragment
                && second.getViewModel().getAchievementsData().getValue() != null, 5000));
        // The round button replaces the skill dialog with the level dialog under the same tag.
        second.getChildFragmentManager().findFragmentByTag("dialogFragment").requireView().findViewById(R.id.roundButton).performClick();
        assertTrue(AppRun.settle(() -> second.getChildFragmentManager().findFragmentByTag("dialogFragment") instanceof NewSkillLevelDialogFragment, 3000));
        RecyclerView achievements = second.getChildFragmentManager().findFragmentByTag("dialogFragment").requireView().findViewById(R.id.achievementsRv);
        assertEquals(1, achievements.getAdapter().getItemCount());
        JsonObject first = stored("achievements", 1);
        // Opening the level dialog marks achievement 1 as visited by the user.
        assertTrue(AppRun.settle(() -> has(first, "visitedBy", USER), 5000));
        first.remove("visitedBy");
        // The last stored project is the "Rex" one saved here.
        store().list("projects").remove(store().list("projects").size() - 1);
        me.addProperty("experience", experience);
    }
}
