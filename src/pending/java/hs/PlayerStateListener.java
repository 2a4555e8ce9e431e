/*
 * Handles playback-state changes for four kinds of owner. The type fixed at construction decides
 * how the owner is cast and what each state does; every other listener callback is empty. Type 0
 * drives a challenge details pager. There, states 1 and 2 lock swiping, and state 3 unlocks it and
 * keeps the screen on. State 4 unlocks it, lets the screen sleep and, on the last page, shows a
 * next-challenge button. Types 1 and 2 serve the feed and search lists. State 3 hides the preview
 * image in the playing project's video holder and attaches the player to its video view, and state
 * 1 hands the player to releasePlayer and resets playingPosition to -1. Any other type closes the
 * welcome video activity on state 4.
 */
package hs;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import b5.CueGroup;

import app.home.PopupRepository;

import g5.PlaybackError;

import ik.ViewBindingAdapters;

import java.util.List;

import app.messages.Intrinsics;

import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsFragment;
import online.torterio.ui.feed.FeedFragment;
import online.torterio.ui.search.SearchFragment;
import online.torterio.ui.welcomeVideo.WelcomeVideoActivity;

import app.feed.ProjectViewHolder;
import app.feed.VideoPreviewHolder;

import uu.ComposeConstants;

import z4.DeviceInfo;
import z4.MediaItem;
import z4.MediaMetadata;
import z4.MetadataEntries;
import z4.PlaybackParameters;
import z4.PlayerCommands;
import z4.PlayerEvents;
import z4.PlayerListener;
import z4.PositionInfo;
import z4.TrackGroups;
import z4.TrackSelection;
import z4.VideoSize;

import app.databinding.AbstractVideoPreviewBinding;
import app.databinding.MainScreenBaseBinding;

public final class PlayerStateListener implements PlayerListener {
    public final int type;
    /**
     * Cast in each branch to the class its type expects; a mismatched type and owner throw
     * ClassCastException on the first state change that reaches the cast.
     */
    public final Object owner;

    public PlayerStateListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        VideoPreviewHolder videoPreviewHolder;
        RecyclerView recyclerView;
        RecyclerView.ViewHolder previewHolder;
        RecyclerView recyclerView2;
        RecyclerView.ViewHolder previewHolder2;
        VideoPreviewHolder videoPreviewHolder2;
        PlayerView playerView = null;
        switch (this.type) {
            case 0:
                // States 1 and 2 fall through to the bottom and disable swiping. State 3
                // re-enables it and keeps the screen on, state 4 takes the innermost branch, and
                // any other state does nothing.
                if (state != 1 && state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            ChallengeDetailsFragment challengeDetailsFragment = (ChallengeDetailsFragment) this.owner;
                            ChallengeDetailsFragment.bindingOf(challengeDetailsFragment).viewPager.setUserInputEnabled(true);
                            ReadMessageUseCase readMessageUseCase = challengeDetailsFragment.pagerAdapter;
                            if (readMessageUseCase == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                throw null;
                            }
                            // The button appears only on the last page: with 5 items,
                            // currentPosition 4 equals 5 - 1. Its click listener is attached in
                            // the same step.
                            if (readMessageUseCase.currentPosition == readMessageUseCase.getItems().size() - 1) {
                                ImageButton imageButton = ((MainScreenBaseBinding) challengeDetailsFragment.getBinding()).nextChallengeBtn;
                                Intrinsics.checkNotNullExpressionValue("nextChallengeBtn", imageButton);
                                challengeDetailsFragment.getViewModel();
                                ViewBindingAdapters.setVisible(imageButton, true);
                                ((MainScreenBaseBinding) challengeDetailsFragment.getBinding()).nextChallengeBtn.setOnClickListener(new NextClickListener(challengeDetailsFragment, 4));
                            }
                            ((MainScreenBaseBinding) challengeDetailsFragment.getBinding()).viewPager.setKeepScreenOn(false);
                            return;
                        }
                        return;
                    }
                    ChallengeDetailsFragment challengeDetailsFragment2 = (ChallengeDetailsFragment) this.owner;
                    ChallengeDetailsFragment.bindingOf(challengeDetailsFragment2).viewPager.setUserInputEnabled(true);
                    ((MainScreenBaseBinding) challengeDetailsFragment2.getBinding()).viewPager.setKeepScreenOn(true);
                    return;
                }
                ChallengeDetailsFragment challengeDetailsFragment3 = (ChallengeDetailsFragment) this.owner;
                ChallengeDetailsFragment.bindingOf(challengeDetailsFragment3).viewPager.setUserInputEnabled(false);
                return;
            case 1:
                if (state != 1) {
                    if (state != 3) {
                        return;
                    }
                    FeedFragment feedFragment = (FeedFragment) this.owner;
                    RecyclerView.ViewHolder projectHolder = FeedFragment.bindingOf(feedFragment).recyclerView.F(feedFragment.playingPosition);
                    ProjectViewHolder projectViewHolder = projectHolder instanceof ProjectViewHolder ? (ProjectViewHolder) projectHolder : null;
                    // Any null or non-matching holder along this chain leaves videoPreviewHolder
                    // null, so neither the preview image nor the player view is touched.
                    if (projectViewHolder == null || (recyclerView = projectViewHolder.mediaRecyclerView) == null || (previewHolder = recyclerView.F(feedFragment.previewPosition)) == null) {
                        videoPreviewHolder = null;
                    } else {
                        videoPreviewHolder = previewHolder instanceof VideoPreviewHolder ? (VideoPreviewHolder) previewHolder : null;
                    }
                    if (videoPreviewHolder != null) {
                        ImageView imageView = videoPreviewHolder.binding.videoPreviewIv;
                        Intrinsics.checkNotNullExpressionValue("videoPreviewIv", imageView);
                        // The still preview image is hidden only at state 3, the same moment the
                        // player is attached below.
                        ViewBindingAdapters.setVisible(imageView, false);
                    }
                    if (videoPreviewHolder != null) {
                        AbstractVideoPreviewBinding abstractVideoPreviewBinding = videoPreviewHolder.binding;
                        if (abstractVideoPreviewBinding != null) {
                            playerView = abstractVideoPreviewBinding.projectVideoView;
                        } else {
                            playerView = null;
                        }
                    }
                    if (playerView != null) {
                        playerView.setPlayer(feedFragment.getPlayer());
                        return;
                    }
                    return;
                }
                FeedFragment feedFragment2 = (FeedFragment) this.owner;
                // State 1 passes the video player to releasePlayer, then saves playingPosition
                // into lastPlayingPosition before clearing it. For example, 3 becomes last 3 and
                // playing -1.
                ComposeConstants.releasePlayer(feedFragment2.getVideoPlayer());
                feedFragment2.lastPlayingPosition = feedFragment2.playingPosition;
                feedFragment2.playingPosition = -1;
                return;
            case 2:
                if (state != 1) {
                    if (state != 3) {
                        return;
                    }
                    SearchFragment searchFragment = (SearchFragment) this.owner;
                    PopupRepository popupRepository = searchFragment.projectsViewBinding;
                    // projectsViewBinding is late-initialised; reaching state 3 before it is
                    // assigned throws.
                    if (popupRepository != null) {
                        RecyclerView.ViewHolder projectHolder2 = ((RecyclerView) popupRepository.extra).F(searchFragment.playingPosition);
                        ProjectViewHolder projectViewHolder2 = projectHolder2 instanceof ProjectViewHolder ? (ProjectViewHolder) projectHolder2 : null;
                        // Unlike the feed branch, the nested lookup uses index 0 rather than a
                        // stored preview position.
                        if (projectViewHolder2 == null || (recyclerView2 = projectViewHolder2.mediaRecyclerView) == null || (previewHolder2 = recyclerView2.F(0)) == null) {
                            videoPreviewHolder2 = null;
                        } else {
                            videoPreviewHolder2 = previewHolder2 instanceof VideoPreviewHolder ? (VideoPreviewHolder) previewHolder2 : null;
                        }
                        if (videoPreviewHolder2 != null) {
                            ImageView imageView2 = videoPreviewHolder2.binding.videoPreviewIv;
                            Intrinsics.checkNotNullExpressionValue("videoPreviewIv", imageView2);
                            ViewBindingAdapters.setVisible(imageView2, false);
                        }
                        if (videoPreviewHolder2 != null) {
                            AbstractVideoPreviewBinding abstractVideoPreviewBinding2 = videoPreviewHolder2.binding;
                            if (abstractVideoPreviewBinding2 != null) {
                                playerView = abstractVideoPreviewBinding2.projectVideoView;
                            } else {
                                playerView = null;
                            }
                        }
                        if (playerView != null) {
                            playerView.setPlayer(searchFragment.getVideoPlayer());
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("projectsViewBinding");
                    throw null;
                }
                SearchFragment searchFragment2 = (SearchFragment) this.owner;
                ComposeConstants.releasePlayer(searchFragment2.getVideoSurfaceView());
                // Search keeps no last playing position; it only resets playingPosition to -1.
                searchFragment2.playingPosition = -1;
                return;
            default:
                // Other types react only to state 4, by calling onBackPressed on the owning
                // activity.
                if (state == 4) {
                    ((WelcomeVideoActivity) this.owner).onBackPressed();
                    return;
                }
                return;
        }
    }

    /**
     * The remaining callbacks only satisfy PlayerListener; each body is empty, so these events
     * change nothing for any type.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onTracksChanged(TrackGroups tracks) {
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
    }

    @Override
    public final void onTrackSelectionChanged(TrackSelection selection) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onEvents(PlayerEvents events) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onMetadata(MetadataEntries metadata) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onCueListChanged(List cues) {
    }

    /**
     * Play-when-ready changes and the combined state-and-flag callback are ignored too; only
     * onPlaybackStateChanged reacts to state.
     */
    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    /**
     * Release is not observed here; owners reset their playing positions only through state 1 in
     * onPlaybackStateChanged.
     */
    @Override
    public final void onPlayerReleased() {
    }
}
