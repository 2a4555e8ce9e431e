/*
 * Two-value axis choice, passed on to scrollable nodes such as SwipeToRefreshNode.
 */
package app.ui.dispatch;

public enum Orientation {
    Vertical,
    Horizontal
}
