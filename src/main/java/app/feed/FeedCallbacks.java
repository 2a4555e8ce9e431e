/*
 * Holds the eight feed card handlers, fixed at construction, so a new set needs a new instance.
 */
package app.feed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeedCallbacks {
    /**
     * The author-click and more handlers take three arguments; the other six take two.
     */
    public final Function3 onAuthorClick;
    public final Function3 onMore;
    public final Function2 onComment;
    public final Function2 onDelete;
    public final Function2 onLike;
    public final Function2 onMenu;
    public final Function2 onReport;
    public final Function2 onShare;

    public FeedCallbacks(Function2 onLike, Function2 onComment, Function2 onShare, Function2 onReport, Function2 onDelete, Function2 onMenu, Function3 onAuthorClick, Function3 onMore) {
        this.onLike = onLike;
        this.onComment = onComment;
        this.onShare = onShare;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.onMenu = onMenu;
        this.onAuthorClick = onAuthorClick;
        this.onMore = onMore;
    }
}
