/*
 * Connects the search screen's video player to the project preview now playing in the search
 * results. When the player becomes ready (Player.STATE_READY, 3), the listener finds the project
 * row at the fragment's playing position. It takes that row's first media item, hides the item's
 * still preview and attaches the fragment's player to the item's PlayerView. When the player goes
 * idle (Player.STATE_IDLE, 1), it detaches the video surface and resets the playing position. All
 * other states are ignored.
 */
package online.torterio.ui.search;

import kotlin.jvm.internal.Intrinsics;
import online.torterio.helper.ExtensionsKt;
import android.widget.ImageView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AbstractVideoPreviewBinding;
import app.feed.MediaViewHolder;
import app.feed.ProjectViewHolder;
import app.core.PolymorphicHolder;
import util.ViewParentKt;

/**
 * The search screen's player listener: the search case (type 2) of the R8-merged
 * hs.PlayerStateListener, as its own class again (as the feed's FeedPlayerStateListener), so that
 * the screens that listener serves don't need the search screen.
 */
public final class SearchPlayerListener implements Player.Listener {
    /**
     * The listener reads and writes the playing position, bindings and player through this
     * fragment.
     */
    public final SearchFragment fragment;

    public SearchPlayerListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        RecyclerView recyclerView2;
        RecyclerView.ViewHolder previewHolder2;
        MediaViewHolder videoPreviewHolder2;
        PlayerView playerView = null;
        if (state != 1) {
            if (state != 3) {
                return;
            }
            SearchFragment searchFragment = this.fragment;
            PolymorphicHolder popupRepository = searchFragment.projectsViewBinding;
            if (popupRepository != null) {
                // The row may be scrolled away or not yet laid out, in which case the lookup gives
                // null and nothing is attached.
                RecyclerView.ViewHolder projectHolder2 = ((RecyclerView) popupRepository.holder).findViewHolderForAdapterPosition(searchFragment.playingPosition);
                ProjectViewHolder projectViewHolder2 = projectHolder2 instanceof ProjectViewHolder ? (ProjectViewHolder) projectHolder2 : null;
                // In search, the preview is always read from media position 0, unlike the
                // feed, which uses its stored preview position.
                if (projectViewHolder2 == null || (recyclerView2 = projectViewHolder2.mediaRecyclerView) == null || (previewHolder2 = recyclerView2.findViewHolderForAdapterPosition(0)) == null) {
                    videoPreviewHolder2 = null;
                } else {
                    videoPreviewHolder2 = previewHolder2 instanceof MediaViewHolder ? (MediaViewHolder) previewHolder2 : null;
                }
                if (videoPreviewHolder2 != null) {
                    ImageView imageView2 = videoPreviewHolder2.getBinding().videoPreview;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "videoPreviewIv");
                    // The still preview is hidden only once playback is ready, so the image stays
                    // visible until a frame can be shown.
                    ExtensionsKt.visible(imageView2, false);
                }
                if (videoPreviewHolder2 != null) {
                    AbstractVideoPreviewBinding abstractVideoPreviewBinding2 = videoPreviewHolder2.getBinding();
                    if (abstractVideoPreviewBinding2 != null) {
                        playerView = abstractVideoPreviewBinding2.projectVideoView;
                    } else {
                        playerView = null;
                    }
                }
                if (playerView != null) {
                    // Attaches the fragment's single shared player to this row's view.
                    playerView.setPlayer(searchFragment.getVideoPlayer());
                    return;
                }
                return;
            }
            // Reaching this point means the projects binding was never set, and an
            // exception is raised.
            Intrinsics.throwUninitializedPropertyAccessException("projectsViewBinding");
            throw null;
        }
        SearchFragment searchFragment2 = this.fragment;
        // Unlike the feed, search saves no last playing position before clearing it.
        ViewParentKt.removeFromParent(searchFragment2.getVideoSurfaceView());
        // -1 marks that no row is playing.
        searchFragment2.playingPosition = -1;
    }
}
