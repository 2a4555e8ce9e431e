/*
 * Binds one ChallengeProjectData to a feed card and wires the card's views to click handlers. The
 * constructor sets up nine click listeners and a paging media RecyclerView with its MediaAdapter
 * and a snap-driven page listener. bind then fills the data binding and rebuilds the media
 * adapter's listeners for the new project. It also restores the media page and dots, and shows or
 * clears the secret-project blur. FeedAdapter sets callbacks when the card attaches and clears it
 * when the card detaches.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import online.torterio.helper.ExtensionsKt;
import localization.StringResolver;
import localization.StringKey;
import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.settings.sync.BaseViewHolder;
import kotlin.Unit;
import app.databinding.ChallengeProjectItemBinding;
import app.databinding.LessonCardBaseBinding;

import java.util.List;

import app.projects.model.ChallengeProjectData;

import effects.BlurEffects;

import online.torterio.helper.views.DotsIndicator;

import ui.ChipGroupUtils;
import scroll.SnapScrollListener;
import media.ProjectListeners;

public final class ProjectViewHolder extends BaseViewHolder {

    public final FeedAdapter adapter;
    public final LessonCardBaseBinding binding;
    public final MediaAdapter mediaAdapter;
    public final RecyclerView mediaRecyclerView;
    /**
     * Null while detached; FeedAdapter fills it from its own callbacks on attach.
     */
    public FeedCallbacks callbacks;

    public ProjectViewHolder(FeedAdapter feedAdapter, LessonCardBaseBinding binding) {
        // The root view of the binding becomes the item view, so the binding and
        // holder share one lifetime.
        super(binding.getRoot());
        this.adapter = feedAdapter;
        this.binding = binding;
        // Each listener gets this holder and a distinct index, 0 to 8, one per clickable view.
        binding.authorAvatar.setOnClickListener(new ProjectClickListener(this, 0));
        binding.dateText.setOnClickListener(new ProjectClickListener(this, 1));
        binding.countText.setOnClickListener(new ProjectClickListener(this, 2));
        binding.closeButton.setOnClickListener(new ProjectClickListener(this, 3));
        binding.priceText.setOnClickListener(new ProjectClickListener(this, 4));
        binding.likeBtn.setOnClickListener(new ProjectClickListener(this, 5));
        binding.titleText.setOnClickListener(new ProjectClickListener(this, 6));
        binding.coverImage.setOnClickListener(new ProjectClickListener(this, 7));
        binding.badgeImage.setOnClickListener(new ProjectClickListener(this, 8));
        MediaAdapter mediaAdapter = new MediaAdapter();
        this.mediaAdapter = mediaAdapter;
        RecyclerView recyclerView = binding.projectMediaRV;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "projectMediaRV");
        this.mediaRecyclerView = recyclerView;
        recyclerView.setAdapter(mediaAdapter);
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener, so any existing one is cleared first.
        recyclerView.setOnFlingListener(null);
        // Snaps the media list to one item per fling.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new SnapScrollListener(snapHelper, new PageListener(this, feedAdapter)));
    }

    @Override
    public final void bind(Object obj) {
        // Kept for the card's click handlers and the like payload.
        this.item = obj;
        ChallengeProjectData challengeProjectData;
        if (obj instanceof ChallengeProjectData) {
            challengeProjectData = (ChallengeProjectData) obj;
        } else {
            challengeProjectData = null;
        }
        if (challengeProjectData != null) {
            LessonCardBaseBinding lessonCardBaseBinding = this.binding;
            // The cast assumes the inflated binding is a ChallengeProjectItemBinding; any other
            // binding type throws ClassCastException.
            ChallengeProjectItemBinding challengeProjectItemBinding = (ChallengeProjectItemBinding) lessonCardBaseBinding;
            challengeProjectItemBinding.viewModel = challengeProjectData;
            synchronized (challengeProjectItemBinding) {
                challengeProjectItemBinding.dirtyFlags |= 1;
            }
            challengeProjectItemBinding.notifyPropertyChanged(17);
            // executePendingBindings applies the new viewModel at once instead of on the next
            // frame, so a recycled card does not show the previous project's data.
            challengeProjectItemBinding.executePendingBindings();
            // Listeners are rebuilt on every bind, so media clicks and actions refer to this
            // project, not to one the holder showed before.
            ProjectListeners projectListeners = new ProjectListeners(new ProjectClickHandler(this, challengeProjectData), new ProjectActionHandler(this, challengeProjectData, this.adapter));
            MediaAdapter mediaAdapter = this.mediaAdapter;
            mediaAdapter.listeners = projectListeners;
            // The media adapter's page and enabled flag are reset for each project before its
            // items are set.
            mediaAdapter.currentPosition = 0;
            mediaAdapter.enabled = this.adapter.enabled;
            List list = challengeProjectData.media;
            mediaAdapter.setItems(list);
            // Scrolls to the project's stored media page, the same index the dots are drawn with
            // below.
            lessonCardBaseBinding.projectMediaRV.scrollToPosition(challengeProjectData.position);
            DotsIndicator dotsIndicator = lessonCardBaseBinding.pageIndicator;
            Intrinsics.checkNotNull(dotsIndicator);
            // Dots show only with two or more media items, so one item or none hides them.
            dotsIndicator.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            if (list.size() > 1) {
                dotsIndicator.setDots2(list.size(), challengeProjectData.position);
            }
            lessonCardBaseBinding.descriptionText.setText(challengeProjectData.name);
            ImageView imageView = lessonCardBaseBinding.likeBtn;
            Intrinsics.checkNotNullExpressionValue(imageView, "likeBtn");
            imageView.setSelected(challengeProjectData.liked);
            TextView textView = lessonCardBaseBinding.subtitleText;
            Context context = lessonCardBaseBinding.getRoot().getContext();
            // The subtitle shows the project's additionalExperience through the FEED__TV_PLUS_EXP
            // string.
            textView.setText(StringResolver.resolve(context, StringKey.FEED__TV_PLUS_EXP, challengeProjectData.additionalExperience));
            // Holders are recycled, so the secret and non-secret branches each undo what the other
            // sets: the blur or alpha on constraintLayout, and the visibility of
            // secretProjectBackground.
            if (challengeProjectData.secret) {
                // RenderEffect exists from API 31 (S); older versions fall back to
                // ChipGroupUtils.applyAlpha with 0.95.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    RenderEffect createBlurEffect = BlurEffects.createBlurEffect(Shader.TileMode.CLAMP);
                    Intrinsics.checkNotNullExpressionValue(createBlurEffect, "createBlurEffect(...)");
                    lessonCardBaseBinding.constraintLayout.setRenderEffect(createBlurEffect);
                } else {
                    ConstraintLayout constraintLayout = lessonCardBaseBinding.constraintLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
                    ChipGroupUtils.applyAlpha(constraintLayout, 0.95f);
                }
                ConstraintLayout constraintLayout2 = lessonCardBaseBinding.secretProjectBackground;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "secretProjectBackground");
                ExtensionsKt.visible(constraintLayout2, true);
                TextView textView2 = lessonCardBaseBinding.levelText;
                Context context1 = lessonCardBaseBinding.getRoot().getContext();
                textView2.setText(StringResolver.resolve(context1, StringKey.COMMON__SECRET_PROJECT_TITLE));
                TextView textView3 = lessonCardBaseBinding.durationText;
                Context context2 = lessonCardBaseBinding.getRoot().getContext();
                textView3.setText(StringResolver.resolve(context2, StringKey.COMMON__SECRET_PROJECT_SUBTITLE));
            } else {
                ConstraintLayout constraintLayout3 = lessonCardBaseBinding.secretProjectBackground;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "secretProjectBackground");
                ExtensionsKt.visible(constraintLayout3, false);
                // Clears the blur on API 31 and up, or sets the fallback alpha value back to 0
                // below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    BlurEffects.clearBlur(lessonCardBaseBinding.constraintLayout);
                } else {
                    ConstraintLayout constraintLayout4 = lessonCardBaseBinding.constraintLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "constraintLayout");
                    ChipGroupUtils.applyAlpha(constraintLayout4, 0.0f);
                }
            }
        }
    }
}
