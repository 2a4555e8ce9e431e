/*
 * Runs one of several list or page actions for a challenge details fragment, chosen by the integer
 * type fixed at construction. invoke sends types 4 and 9 to handleText and every other type to
 * handleClick. handleClick accepts a ProjectEntity or SkillPart item. It then asks the fragment's
 * navigator to open a project, user or skill screen, or asks the view model to like a project. Its
 * default branch pauses the player when the pager's current page is a video. Each navigator call
 * gets the fragment's NavController only while the fragment has a view.
 */
package hs;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;





import kotlin.jvm.internal.Lambda;


import online.torterio.remote.skills.SkillPart;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsPagerAdapter;
import androidx.media3.exoplayer.ExoPlayer;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsFragment;

import online.torterio.data.projects.ProjectEntity;


import kotlin.Unit;

public final class ChallengeActionHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    /**
     * Selects the action for every call. 0 and 5 open project details, 1 and 6 open the author, 2
     * and 7 like the project, and 10 opens a skill. 4 and 9 write the blocked reason into a
     * TextView, and any other value pauses the current video page.
     */
    public final int type;
    public final ChallengeDetailsFragment fragment;

    public ChallengeActionHandler(ChallengeDetailsFragment challengeDetailsFragment, int type) {
        // The arity of 2 given to the Kotlin Lambda base matches the two arguments of
        // Function2.invoke.
        super(2);
        this.type = type;
        this.fragment = challengeDetailsFragment;
    }

    /**
     * Every branch returns without effect when the item is not of the type it expects, so a
     * mismatched item is ignored rather than rejected.
     */
    public final void handleClick(View view, Object item) {
        ChallengeDetailsFragment challengeDetailsFragment;
        ProjectEntity projectEntity = null;
        switch (this.type) {
            case 0:
                // Throws if the view is null, before the item is examined; apart from this check
                // the view is never used.
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                ProjectEntity projectEntity2 = item instanceof ProjectEntity ? (ProjectEntity) item : null;
                if (projectEntity2 == null) {
                    return;
                }
                long projectId = projectEntity2.getId();
                // An id of -1 is treated as no project, so nothing opens for such an entry.
                if (projectId == -1) {
                    return;
                }
                this.fragment.getNavigator();
                // The navigation controller is only taken when the view exists; before the view is
                // created or after it is destroyed, null is passed on.
                NavController viewState = this.fragment.getView() != null ? FragmentKt.findNavController(this.fragment) : null;
                // Example: a project with id 42 shown while the view exists opens details for 42
                // with its author id and the found controller.
                this.fragment.getNavigator().showProjectDetails(projectId, projectEntity2.getAuthorId(), viewState);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                this.fragment.getNavigator();
                NavController viewState2 = this.fragment.getView() != null ? FragmentKt.findNavController(this.fragment) : null;
                // Unlike type 0 there is no id check, so an entry whose id is -1 still opens its
                // author's profile.
                this.fragment.getNavigator().showUser(projectEntity.getAuthorId(), viewState2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                // The like is posted back through likedProjectData (observer 21).
                this.fragment.getViewModel().likeProject(projectEntity);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                ProjectEntity projectEntity3 = item instanceof ProjectEntity ? (ProjectEntity) item : null;
                if (projectEntity3 == null) {
                    return;
                }
                long projectId2 = projectEntity3.getId();
                // Type 5 is type 0 for the list of all projects (the gen-1 project card has no
                // secret flag to check).
                if (projectId2 == -1) {
                    return;
                }
                this.fragment.getNavigator();
                NavController viewState3 = this.fragment.getView() != null ? FragmentKt.findNavController(this.fragment) : null;
                this.fragment.getNavigator().showProjectDetails(projectId2, projectEntity3.getAuthorId(), viewState3);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                // Type 6 repeats type 1 (the author's profile) for the list of all projects.
                NavController viewState6 = this.fragment.getView() != null ? FragmentKt.findNavController(this.fragment) : null;
                this.fragment.getNavigator().showUser(projectEntity.getAuthorId(), viewState6);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                // Type 7 repeats type 2 for the list of all projects.
                if (projectEntity == null) {
                    return;
                }
                // The like is posted back through likedProjectData (observer 21).
                this.fragment.getViewModel().likeProject(projectEntity);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                SkillPart skillPart = item instanceof SkillPart ? (SkillPart) item : null;
                if (skillPart == null) {
                    return;
                }
                Long skillId = skillPart.getId();
                // A null skill id becomes 0, so the skill screen is still requested, with id 0,
                // instead of being skipped.
                long longValue = skillId != null ? skillId.longValue() : 0L;
                this.fragment.getNavigator().showSkillDetails(longValue, this.fragment.getView() != null ? FragmentKt.findNavController(this.fragment) : null);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                int pageIndex = ChallengeDetailsFragment.INITIAL_STATE;
                ViewPager2 viewPager = this.fragment.getBinding().mediaPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
                // ViewPager2 keeps its pages in an inner RecyclerView as its first child. That
                // child is cast so the holder of the adapter's current item can be found.
                RecyclerView recyclerView = (RecyclerView) ViewGroupKt.get(viewPager, 0);
                ChallengeDetailsPagerAdapter readMessageUseCase = this.fragment.pagerAdapter;
                if (readMessageUseCase == null) {
                    // pagerAdapter is a late-initialised field; this branch throws if it runs
                    // before the adapter is assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                // The lookup returns null when that page is not laid out; null fails the
                // instanceof test below and nothing is paused.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(readMessageUseCase.getCurrentItem());
                if (!(holder instanceof ChallengeDetailsPagerAdapter.VideoViewHolder)) {
                    return;
                }
                // Only a video page leads here, and a null player from getCarousel is skipped
                // without error.
                ExoPlayer player = this.fragment.getCarousel();
                if (player != null) {
                    player.pause();
                }
                return;
        }
    }

    /**
     * Both branches behave the same. A ProjectEntity item has its blocked reason written into the
     * text view by the fragment's static helper, and any other item is ignored.
     */
    public final void handleText(Object item, TextView textView) {
        int type = this.type;
        ChallengeDetailsFragment challengeDetailsFragment = this.fragment;
        ProjectEntity projectEntity = null;
        switch (type) {
            case 4:
                Intrinsics.checkNotNullParameter(textView, "textView");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                ChallengeDetailsFragment.setBlockedProjectReason(challengeDetailsFragment, projectEntity, textView);
                return;
            default:
                Intrinsics.checkNotNullParameter(textView, "textView");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                ChallengeDetailsFragment.setBlockedProjectReason(challengeDetailsFragment, projectEntity, textView);
                return;
        }
    }

    @Override
    public final Unit invoke(Object item, Object target) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
            case 10:
            default:
                handleClick((View) target, item);
                return Unit.INSTANCE;
            case 4:
            case 9:
                handleText(item, (TextView) target);
                return Unit.INSTANCE;
        }
    }
}
