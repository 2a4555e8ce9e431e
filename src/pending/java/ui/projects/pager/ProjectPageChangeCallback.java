/*
 * Reacts to ViewPager2 page events in two modes chosen by the constructor: variant 0 holds a
 * LinearLayoutManager and only acts in onPageScrolled, while variant 1 drives a
 * ProjectDetailsFragment. In variant 1, onPageSelected updates the dots indicator, the page
 * counter text and which controls show, and starts playback when the holder at the adapter's
 * current position is a SendMessageUseCase. When scrolling goes idle on that position,
 * onPageScrollStateChanged turns off the fragment's controller, rebinds media, advances the
 * adapter's pending position and refreshes it. It then puts a touch listener on a
 * MediaPageHolder's image.
 */
package ui.projects.pager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ViewBindingAdapters;
import app.checks.Checker;
import app.playback.PlayerBase;
import app.runtime.MediaPlayerController;
import app.views.ChipGroupUtils;

import java.util.List;
import java.util.Objects;

import online.torterio.R;
import online.torterio.helper.views.DotsIndicator;
import online.torterio.helper.views.ZoomImageView;
import online.torterio.remote.media.MediaResponse;
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment;

import app.databinding.ProjectDetailBinding;

import app.projects.details.MediaPageHolder;
import app.projects.details.SendMessageUseCase;
import app.projects.details.SubscribeToParticipantExcludedUseCase;

import app.text.ProjectImageTouchListener;
import app.lazy.TouchAction;
import app.projects.model.ProjectDetailsEntity;
import app.util.UtilsKt;

public final class ProjectPageChangeCallback extends PageChangeCallback {
    // 0 when created for a layout manager, 1 when created for the project details pager.
    public final int variant;
    /**
     * Variant 1 code casts this to ProjectDetailsFragment; variant 0 code never reads it.
     */
    public final Object host;
    /**
     * Set only by the variant 1 constructor; it is cast to MediaPlayerController in
     * onPageScrollStateChanged and to PlayerBase in onPageSelected.
     */
    public Object player;

    public ProjectPageChangeCallback(LinearLayoutManager linearLayoutManager) {
        this.variant = 0;
        this.host = linearLayoutManager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.variant) {
            case 0: {
                return;
            }
            default: {
                ProjectDetailsFragment projectDetailsFragment = (ProjectDetailsFragment) this.host;
                ViewPager2 viewPager2 = ProjectDetailsFragment.getBinding(projectDetailsFragment).pager;
                RecyclerView view = (RecyclerView) ChipGroupUtils.get(viewPager2, 0);
                // The holder is looked up for the adapter's currentPosition, not the pager's
                // current item, and the object ChipGroupUtils.get returns for the pager and index
                // 0 must be a RecyclerView or the cast throws.
                RecyclerView.ViewHolder viewHolder = view.F(projectDetailsFragment.projectDetailsPagerAdapter.currentPosition);
                // State 0 is ViewPager2.SCROLL_STATE_IDLE, so the playback work below runs only
                // once scrolling has settled.
                if (state == 0) {
                    // With zero or one item the method returns here, which also skips the touch
                    // listener setup at the end.
                    if (projectDetailsFragment.projectDetailsPagerAdapter.getItems().size() <= 1) {
                        return;
                    }
                    // Proceeds only when the adapter's tracked position equals the page the pager
                    // settled on; otherwise playback state and the pending position are left
                    // unchanged.
                    if (projectDetailsFragment.projectDetailsPagerAdapter.currentPosition == ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).pager.getCurrentItem()) {
                        // The fragment's controller is turned off first, so when the holder is not
                        // a SendMessageUseCase playback stays off and only swiping is re-enabled.
                        projectDetailsFragment.mediaPlaying = false;
                        MediaPlayerController mediaPlayerController = projectDetailsFragment.mediaPlayerController;
                        if (mediaPlayerController != null) {
                            mediaPlayerController.setEnabled(false);
                        }
                        if (viewHolder instanceof SendMessageUseCase) {
                            List items = projectDetailsFragment.projectDetailsPagerAdapter.getItems();
                            MediaResponse mediaResponse = (MediaResponse) items.get(projectDetailsFragment.projectDetailsPagerAdapter.currentPosition);
                            SendMessageUseCase mediaHolder = (SendMessageUseCase) viewHolder;
                            // A null list entry throws here instead of being bound; after binding,
                            // the playing flag is set back and the controller held in player is
                            // enabled.
                            Objects.requireNonNull(mediaResponse);
                            mediaHolder.bindMedia(mediaResponse);
                            projectDetailsFragment.mediaPlaying = true;
                            ((MediaPlayerController) player).setEnabled(true);
                        } else {
                            ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).pager.setUserInputEnabled(true);
                        }
                        SubscribeToParticipantExcludedUseCase subscribeToParticipantExcludedUseCase = projectDetailsFragment.projectDetailsPagerAdapter;
                        // pendingPosition becomes the next index before refresh runs, for example
                        // currentPosition 2 gives 3.
                        subscribeToParticipantExcludedUseCase.pendingPosition = subscribeToParticipantExcludedUseCase.currentPosition + 1;
                        subscribeToParticipantExcludedUseCase.refresh();
                    }
                }
                // Runs for every scroll state unless an early return above fired: a
                // MediaPageHolder page gets a new listener on its projectImage view, replacing
                // whatever listener was set before.
                MediaPageHolder mediaPageHolder = null;
                if (viewHolder instanceof MediaPageHolder) {
                    mediaPageHolder = (MediaPageHolder) viewHolder;
                }
                if (mediaPageHolder != null) {
                    TouchAction touchAction = new TouchAction(projectDetailsFragment, 15, viewHolder);
                    ZoomImageView zoomImageView = (ZoomImageView) mediaPageHolder.itemView.findViewById(R.id.projectImage);
                    ProjectImageTouchListener projectImageTouchListener = new ProjectImageTouchListener(1, touchAction);
                    zoomImageView.setOnTouchListener(projectImageTouchListener);
                }
                return;
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.variant) {
            case 0: {
                // Only the layout-manager variant acts on scrolling; the position, offset and
                // pixel arguments are ignored in both variants.
                Checker.verify(this.player);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int n) {
        switch (this.variant) {
            case 0: {
                return;
            }
            default: {
                ProjectDetailsFragment projectDetailsFragment = (ProjectDetailsFragment) this.host;
                // The selected index n drives the indicator and counter, while the holder further
                // down still comes from the adapter's currentPosition.
                ProjectDetailsFragment.getBinding(projectDetailsFragment).dotsIndicator.updateSelectedPosition(n);
                ProjectDetailBinding binding = (ProjectDetailBinding) projectDetailsFragment.requireBinding();
                // The counter is one-based: selecting index 0 of 5 items passes 1 and 5 to
                // UtilsKt.formatPair.
                int n2 = n + 1;
                String pageText = UtilsKt.formatPair(n2, projectDetailsFragment.projectDetailsPagerAdapter.getItems().size());
                binding.dateText.setText(pageText);
                ViewPager2 viewPager2 = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).pager;
                // Stays false on the media branch, so that branch ends by hiding the dots
                // indicator; on the other branch it takes the project's marked flag.
                boolean visible = false;
                RecyclerView recyclerView = (RecyclerView) ChipGroupUtils.get(viewPager2, 0);
                RecyclerView.ViewHolder viewHolder = recyclerView.F(projectDetailsFragment.projectDetailsPagerAdapter.currentPosition);
                View targetView;
                if (viewHolder instanceof SendMessageUseCase) {
                    ProjectDetailBinding selectedBinding = (ProjectDetailBinding) projectDetailsFragment.requireBinding();
                    // On a media page, swiping is allowed only while the player reports that user
                    // input is allowed.
                    boolean bl = ((PlayerBase) this.player).isUserInputAllowed();
                    selectedBinding.pager.setUserInputEnabled(bl);
                    View buttons = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).buttonsLl;
                    // Only when the buttons are hidden are the controls refreshed and their
                    // visibility decided again.
                    if (buttons.getVisibility() != View.VISIBLE) {
                        projectDetailsFragment.refreshControls();
                        LinearLayout buttonsLayout = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).buttonsLl;
                        View buttonsView = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).buttonsLl;
                        boolean showButtons;
                        // Visibility is read again because refreshControls may have changed it;
                        // while still hidden, the buttons follow the playing flag, with null
                        // counted as not playing.
                        if (buttonsView.getVisibility() != View.VISIBLE) {
                            Boolean playing = (Boolean) projectDetailsFragment.getViewModel().isPlayingLiveData.d();
                            showButtons = playing != null && playing.booleanValue();
                        } else {
                            showButtons = false;
                        }
                        ViewBindingAdapters.setVisible(buttonsLayout, showButtons);
                    }
                    ((SendMessageUseCase) viewHolder).startPlayback();
                    // Media pages show the actions layout and keep the screen on; the other branch
                    // reverses both.
                    LinearLayoutCompat actionsLayout = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).actionsLayout;
                    ViewBindingAdapters.setVisible(actionsLayout, true);
                    ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).pager.setKeepScreenOn(true);
                    targetView = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).dotsIndicator;
                } else {
                    ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).pager.setUserInputEnabled(true);
                    LinearLayoutCompat actionsLayout = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).actionsLayout;
                    ViewBindingAdapters.setVisible(actionsLayout, false);
                    ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).pager.setKeepScreenOn(false);
                    DotsIndicator dotsIndicator = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).dotsIndicator;
                    // The dots indicator is shown when the adapter has at least one item; the
                    // final setVisible in this branch targets the menu button instead.
                    ViewBindingAdapters.setVisible(dotsIndicator, projectDetailsFragment.projectDetailsPagerAdapter.getItems().size() > 0);
                    targetView = ((ProjectDetailBinding) projectDetailsFragment.requireBinding()).menuButton;
                    // A null project leaves visible false, so the menu button is hidden.
                    ProjectDetailsEntity projectDetailsEntity = (ProjectDetailsEntity) projectDetailsFragment.getViewModel().projectLiveData.d();
                    if (projectDetailsEntity != null) {
                        visible = projectDetailsEntity.marked;
                    }
                }
                // Applies the branch's choice to its target: the dots indicator on media pages,
                // the menu button otherwise.
                ViewBindingAdapters.setVisible(targetView, visible);
                return;
            }
        }
    }

    /**
     * Variant 1 constructor; the controller passed here is also cast to PlayerBase in
     * onPageSelected, so it must implement both types.
     */
    public ProjectPageChangeCallback(ProjectDetailsFragment fragment, MediaPlayerController mediaPlayerController) {
        this.variant = 1;
        this.host = fragment;
        this.player = mediaPlayerController;
    }
}
