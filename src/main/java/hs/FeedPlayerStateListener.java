/*
 * Keeps the fragment's video player in step with the feed cards by reacting to playback state
 * changes. Going idle detaches the shared surface view and records where playback was. Becoming
 * ready starts at the card at the current playing position, then looks in that card's own media
 * list at the player position. It hides that page's preview image and gives the fragment's player
 * to the page's PlayerView.
 */
package hs;

import kotlin.jvm.internal.Intrinsics;
import online.torterio.helper.ExtensionsKt;
import android.widget.ImageView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AbstractVideoPreviewBinding;
import app.feed.MediaViewHolder;
import app.feed.ProjectViewHolder;
import online.torterio.ui.feed.FeedFragment;
import util.ViewParentKt;

/**
 * The feed's player listener: the feed case (type 1) of the R8-merged PlayerStateListener, as its
 * own class again, so that the feed does not need the other screens that listener serves.
 */
public final class FeedPlayerStateListener implements Player.Listener {
    /**
     * The listener keeps no state of its own; every read and write goes through this fragment's
     * accessors.
     */
    public final FeedFragment fragment;

    public FeedPlayerStateListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * In Media3, 1 is STATE_IDLE and 3 is STATE_READY; buffering (2) and ended (4) return at once
     * without touching the fragment.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        MediaViewHolder videoPreviewHolder;
        RecyclerView recyclerView;
        RecyclerView.ViewHolder previewHolder;
        PlayerView playerView = null;
        // State 1 takes the feed's video surface out of its card and clears the playing
        // position, with the old value saved in lastPosition; state 3 attaches the player to the visible
        // preview.
        if (state != 1) {
            if (state != 3) {
                return;
            }
            FeedFragment feedFragment = this.fragment;
            // The two lookups use different positions: the playing position picks the card in the
            // projects list, the player position picks the page inside it.
            // findViewHolderForAdapterPosition gives null for a card that is not laid out, e.g.
            // one scrolled away or a playing position of -1.
            RecyclerView.ViewHolder projectHolder = feedFragment.getBinding().projects.findViewHolderForAdapterPosition(feedFragment.getCurrentPlayingPosition());
            ProjectViewHolder projectViewHolder = projectHolder instanceof ProjectViewHolder ? (ProjectViewHolder) projectHolder : null;
            // Any missing link in the chain, whether the project holder, its media list or
            // the preview holder, leaves the preview null and the attach step is skipped.
            if (projectViewHolder == null || (recyclerView = projectViewHolder.mediaRecyclerView) == null || (previewHolder = recyclerView.findViewHolderForAdapterPosition(feedFragment.getPlayerPosition())) == null) {
                videoPreviewHolder = null;
            } else {
                videoPreviewHolder = previewHolder instanceof MediaViewHolder ? (MediaViewHolder) previewHolder : null;
            }
            if (videoPreviewHolder != null) {
                ImageView imageView = videoPreviewHolder.getBinding().videoPreview;
                Intrinsics.checkNotNullExpressionValue(imageView, "videoPreviewIv");
                // The preview image is hidden before the player is attached, so the video
                // surface is not covered.
                ExtensionsKt.visible(imageView, false);
            }
            // The PlayerView comes from the same binding whose preview was just hidden; without a
            // holder, playerView keeps the null it was declared with.
            if (videoPreviewHolder != null) {
                AbstractVideoPreviewBinding abstractVideoPreviewBinding = videoPreviewHolder.getBinding();
                if (abstractVideoPreviewBinding != null) {
                    playerView = abstractVideoPreviewBinding.projectVideoView;
                } else {
                    playerView = null;
                }
            }
            if (playerView != null) {
                // Without a resolvable PlayerView the player stays unattached until the next ready
                // state.
                playerView.setPlayer(feedFragment.getVideoPlayer());
                return;
            }
            return;
        }
        FeedFragment feedFragment2 = this.fragment;
        // The surface view is taken from the fragment, not from a holder, so it is detached even
        // when the old card is no longer laid out.
        ViewParentKt.removeFromParent(feedFragment2.getVideoSurfaceView());
        // lastPosition must copy the playing position before it is overwritten; e.g. playing at 4
        // leaves lastPosition 4 and the current position -1.
        feedFragment2.setLastPosition(feedFragment2.getCurrentPlayingPosition());
        feedFragment2.setCurrentPlayingPosition(-1);
        return;
    }
}
