package hs;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;
import kotlin.jvm.functions.Function2;
import a7.ViewState;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core2.DimenResources;

import app.navigation.NavigationHelper;

import fq.ProjectRequest;



import kotlin.jvm.internal.Lambda;


import online.torterio.remote.skills.SkillPartV1;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsFragment;

import app.projects.model.ProjectEntity;

import uo.ProjectWrapper;

import kotlin.Unit;

import app.databinding.MainScreenBaseBinding;

/**
 * One handler class serves several click and text-binding callbacks; the type code chosen at
 * construction decides which branch runs, so a new type must be added to both the branch methods
 * and the routing in invoke.
 */
public final class ChallengeActionHandler extends Lambda implements Function2 {
    public final int type;
    public final ChallengeDetailsFragment fragment;

    public ChallengeActionHandler(ChallengeDetailsFragment challengeDetailsFragment, int type) {
        super(2);
        this.type = type;
        this.fragment = challengeDetailsFragment;
    }

    /**
     * Each branch returns silently when the item is not the expected model type, so a list row of
     * a different type never triggers navigation or a request.
     */
    public final void handleClick(View view, Object item) {
        ChallengeDetailsFragment challengeDetailsFragment;
        ProjectEntity projectEntity = null;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                ProjectEntity projectEntity2 = item instanceof ProjectEntity ? (ProjectEntity) item : null;
                if (projectEntity2 == null) {
                    return;
                }
                long projectId = projectEntity2.projectId;
                // A project id of -1 means the project cannot be opened, and the click is ignored
                // instead of navigating to an invalid id.
                if (projectId == -1) {
                    return;
                }
                // The navigator is fetched but its result is unused; navigation goes through the
                // static helper below.
                this.fragment.getNavigator();
                View rootView = this.fragment.rootView;
                // The view state is only taken when the root view exists; before the view is
                // created or after it is destroyed, null is passed on.
                ViewState viewState = rootView != null ? DimenResources.getViewState(rootView) : null;
                NavigationHelper.openProject(projectId, projectEntity2.authorId, viewState);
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
                View rootView2 = this.fragment.rootView;
                ViewState viewState2 = rootView2 != null ? DimenResources.getViewState(rootView2) : null;
                // This opens the author's profile, not the project, so no id check is made here.
                NavigationHelper.openProfile(projectEntity.authorId, viewState2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                ChallengeDetailsViewModel viewModel = this.fragment.getViewModel();
                // The fragment remembers the selected project only after the subscription is
                // started; both request branches do this in the same order.
                viewModel.subscriptions.subscribe(new ProjectRequest(new ProjectWrapper(projectEntity)), new SubscribeToParticipantExcludedUseCase(viewModel, projectEntity, 1));
                ChallengeDetailsFragment challengeDetailsFragment2 = this.fragment;
                challengeDetailsFragment2.selectedProject = projectEntity;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                challengeDetailsFragment = this.fragment;
                challengeDetailsFragment.getViewModel().launch(new ChatViewModel(challengeDetailsFragment, projectEntity, 1));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                ProjectEntity projectEntity3 = item instanceof ProjectEntity ? (ProjectEntity) item : null;
                if (projectEntity3 == null) {
                    return;
                }
                long projectId2 = projectEntity3.projectId;
                // Type 5 differs from type 0 only in this check: secret projects are not opened
                // from here.
                if (projectId2 == -1 || projectEntity3.isSecret) {
                    return;
                }
                this.fragment.getNavigator();
                View rootView3 = this.fragment.rootView;
                ViewState viewState3 = rootView3 != null ? DimenResources.getViewState(rootView3) : null;
                NavigationHelper.openProject(projectId2, projectEntity3.authorId, viewState3);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                challengeDetailsFragment = this.fragment;
                challengeDetailsFragment.getViewModel().launch(new ChatViewModel(challengeDetailsFragment, projectEntity, 2));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                // Types 7 and 8 repeat types 2 and 3 but skip secret projects.
                if (projectEntity == null || projectEntity.isSecret) {
                    return;
                }
                ChallengeDetailsViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.subscriptions.subscribe(new ProjectRequest(new ProjectWrapper(projectEntity)), new SubscribeToParticipantExcludedUseCase(viewModel2, projectEntity, 1));
                ChallengeDetailsFragment challengeDetailsFragment3 = this.fragment;
                challengeDetailsFragment3.selectedProject = projectEntity;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null || projectEntity.isSecret) {
                    return;
                }
                challengeDetailsFragment = this.fragment;
                challengeDetailsFragment.getViewModel().launch(new ChatViewModel(challengeDetailsFragment, projectEntity, 3));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                SkillPartV1 skillPartV1 = item instanceof SkillPartV1 ? (SkillPartV1) item : null;
                if (skillPartV1 == null) {
                    return;
                }
                this.fragment.getNavigator();
                Long skillId = skillPartV1.getSkillId();
                // A missing skill id falls back to 0, so navigation still happens with id 0
                // instead of failing.
                long longValue = skillId != null ? skillId.longValue() : 0L;
                View rootView4 = this.fragment.rootView;
                NavigationHelper.openSkill(longValue, rootView4 != null ? DimenResources.getViewState(rootView4) : null);
                return;
            // Every type without its own branch, including any unknown code, pauses playback on
            // the current pager page.
            default:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                int pageIndex = ChallengeDetailsFragment.PAGE_INDEX;
                ViewPager2 viewPager = ((MainScreenBaseBinding) this.fragment.getBinding()).viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
                // The pager's first child is taken as its inner RecyclerView, and the holder for
                // the adapter's current position is looked up there.
                RecyclerView recyclerView = (RecyclerView) ViewGroupKt.get(viewPager, 0);
                ReadMessageUseCase readMessageUseCase = this.fragment.pagerAdapter;
                // A null pager adapter here means it was never initialised, so an exception is
                // raised instead of returning.
                if (readMessageUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                RecyclerView.ViewHolder holder = recyclerView.F(readMessageUseCase.currentPosition);
                // The holder can be missing if the page is not laid out, or it can be a non-video
                // page; either way there is nothing to pause.
                if (!(holder instanceof ChallengePageHolder)) {
                    return;
                }
                ((ChallengePageHolder) holder).pausePlayback();
                return;
        }
    }

    /**
     * Both type branches bind the project text in the same way, and a non-project item leaves the
     * text view unchanged.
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
                ChallengeDetailsFragment.bindProjectText(challengeDetailsFragment, projectEntity, textView);
                return;
            default:
                Intrinsics.checkNotNullParameter(textView, "textView");
                if (item instanceof ProjectEntity) {
                    projectEntity = (ProjectEntity) item;
                }
                if (projectEntity == null) {
                    return;
                }
                ChallengeDetailsFragment.bindProjectText(challengeDetailsFragment, projectEntity, textView);
                return;
        }
    }

    /**
     * Types 4 and 9 get a TextView as the second argument; all others get a View. Sending the
     * wrong target type fails at the cast.
     */
    @Override
    public final Object invoke(Object item, Object target) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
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
