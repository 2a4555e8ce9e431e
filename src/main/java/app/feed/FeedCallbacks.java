package app.feed;

/**
 * Immutable set of feed action handlers built by FeedAdapter.setCallbacks and handed to attached
 * project holders.
 */
public final class FeedCallbacks {
    public final hk.o_2 onAuthorClick;
    public final hk.o_2 onMore;
    public final hk.n_2 onComment;
    public final hk.n_2 onDelete;
    public final hk.n_2 onLike;
    public final hk.n_2 onMenu;
    public final hk.n_2 onReport;
    public final hk.n_2 onShare;

    public FeedCallbacks(hk.n_2 onLike, hk.n_2 onComment, hk.n_2 onShare, hk.n_2 onReport, hk.n_2 onDelete, hk.n_2 onMenu, hk.o_2 onAuthorClick, hk.o_2 onMore) {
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
