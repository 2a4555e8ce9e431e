package base

/**
 * A screen whose list loads more as it scrolls (app.ui.adapters.InfiniteScrollListener pages it).
 */
interface LoadMoreListener
