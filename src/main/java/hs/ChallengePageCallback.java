/*
 * Reacts to page changes of the fragment's media pager. onPageSelected updates the "n/total"
 * counter and the page indicator, and starts the player when the adapter's current page holds a
 * video. Once a swipe settles, onPageScrollStateChanged binds video data to the new video page, or
 * for a non-video page marks it not ready and stops playback. It then records the page in the
 * PageState and hides the next-challenge button. That recorded page keeps the settle work from
 * repeating, and the work runs only when the adapter's current item agrees with the pager's. Both
 * methods throw if the fragment's pagerAdapter has not been assigned yet.
 */
package hs;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;
import online.torterio.helper.ExtensionsKt;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import androidx.media3.exoplayer.ExoPlayer;


import extensions.PageState;

import java.util.List;


import online.torterio.remote.media.MediaResponse;

import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsFragment;


import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsPagerAdapter;

import androidx.media3.common.BasePlayer;

import app.databinding.MainScreenBaseBinding;

public final class ChallengePageCallback extends ViewPager2.OnPageChangeCallback {
    public final ChallengeDetailsFragment fragment;
    /**
     * Player that onPageSelected starts; the stop path in onPageScrollStateChanged goes through
     * fragment.getCarousel() instead.
     */
    public final ExoPlayer player;
    /**
     * Holds the last page whose settle work was done, so a later idle state on the same page does
     * nothing.
     */
    public final PageState pageState;

    public ChallengePageCallback(ChallengeDetailsFragment challengeDetailsFragment, ExoPlayer videoPlayerImpl, PageState pageState) {
        this.fragment = challengeDetailsFragment;
        this.player = videoPlayerImpl;
        this.pageState = pageState;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Only the idle scroll state is handled, so the work runs once after a swipe settles and
        // not on every intermediate scroll frame.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            ChallengeDetailsPagerAdapter readMessageUseCase = this.fragment.pagerAdapter;
            if (readMessageUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            // If the adapter's tracked position differs from the pager's, e.g. adapter 2 while the
            // pager shows 3, the work waits for a later idle state where they agree.
            if (readMessageUseCase.getCurrentItem() != this.fragment.getBinding().mediaPager.getCurrentItem()) {
                return;
            }
            PageState pageState = this.pageState;
            ChallengeDetailsPagerAdapter readMessageUseCase2 = this.fragment.pagerAdapter;
            if (readMessageUseCase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            // Example: currentPage 1 and adapter item 2 means a new page settled and is set up;
            // equal values mean this page was already handled.
            if (pageState.currentPage != readMessageUseCase2.getCurrentItem()) {
                ViewPager2 viewPager2 = this.fragment.getBinding().mediaPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                RecyclerView recyclerView = (RecyclerView) ViewGroupKt.get(viewPager2, 0);
                ChallengeDetailsPagerAdapter readMessageUseCase3 = this.fragment.pagerAdapter;
                if (readMessageUseCase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(readMessageUseCase3.getCurrentItem());
                if (holder instanceof ChallengeDetailsPagerAdapter.VideoViewHolder) {
                    ChallengeDetailsPagerAdapter achievementsAdapter = this.fragment.pagerAdapter;
                    if (achievementsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    List items = achievementsAdapter.getCurrentList();
                    ChallengeDetailsPagerAdapter readMessageUseCase4 = this.fragment.pagerAdapter;
                    if (readMessageUseCase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    // The adapter's current item indexes its list; checkNotNull throws if that
                    // entry is null before it reaches the holder.
                    MediaResponse mediaEntity = (MediaResponse) items.get(readMessageUseCase4.getCurrentItem());
                    ChallengeDetailsPagerAdapter.VideoViewHolder challengePageHolder = (ChallengeDetailsPagerAdapter.VideoViewHolder) holder;
                    Intrinsics.checkNotNull(mediaEntity);
                    challengePageHolder.setVideoData(mediaEntity);
                    this.fragment.setPageReady(true);
                } else {
                    // A non-video page is marked not ready and the carousel player is told not to
                    // play when ready, so a previous video stops; a null player is skipped.
                    this.fragment.setPageReady(false);
                    ExoPlayer playerControl = this.fragment.getCarousel();
                    if (playerControl != null) {
                        playerControl.setPlayWhenReady(false);
                    }
                }
                ChallengeDetailsPagerAdapter readMessageUseCase5 = this.fragment.pagerAdapter;
                if (readMessageUseCase5 != null) {
                    int currentPosition = readMessageUseCase5.getCurrentItem();
                    // Storing the page here makes repeated idle events on it no-ops. The drag
                    // position is set one past it, e.g. page 2 gives 3.
                    this.pageState.currentPage = currentPosition;
                    readMessageUseCase5.setDragPosition(currentPosition + 1);
                    ImageButton imageButton = this.fragment.getBinding().nextChallengeBtn;
                    Intrinsics.checkNotNullExpressionValue(imageButton, "nextChallengeBtn");
                    ExtensionsKt.visible(imageButton, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        ViewPager2 viewPager2 = this.fragment.getBinding().mediaPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
        RecyclerView recyclerView = (RecyclerView) ViewGroupKt.get(viewPager2, 0);
        ChallengeDetailsPagerAdapter readMessageUseCase = this.fragment.pagerAdapter;
        if (readMessageUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        // The holder is found by the adapter's current item, not the selected position, so the
        // video check sees the new page only if both already agree.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(readMessageUseCase.getCurrentItem());
        MainScreenBaseBinding mainScreenBaseBinding = this.fragment.getBinding();
        // The counter is 1-based: position 0 in a list of 5 shows "1/5".
        int displayPosition = position + 1;
        ChallengeDetailsPagerAdapter achievementsAdapter = this.fragment.pagerAdapter;
        if (achievementsAdapter != null) {
            mainScreenBaseBinding.scoreText.setText(displayPosition + "/" + achievementsAdapter.getCurrentList().size());
            if (holder instanceof ChallengeDetailsPagerAdapter.VideoViewHolder) {
                MainScreenBaseBinding pageBinding = this.fragment.getBinding();
                // Swiping is enabled only if the player is already playing when read, before
                // play() is called, so a player not yet playing leaves swiping disabled here.
                boolean isPlaying = ((BasePlayer) this.player).isPlaying();
                pageBinding.mediaPager.setUserInputEnabled(isPlaying);
                this.player.play();
            } else {
                // Non-video pages let the screen turn off again.
                this.fragment.getBinding().mediaPager.setKeepScreenOn(false);
            }
            this.fragment.getBinding().pageIndicator.updateSelectedPosition2(position);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        throw null;
    }
}
