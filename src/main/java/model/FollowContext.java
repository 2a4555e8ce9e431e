/*
 * Lists the three places a follow request can come from; callers pass one along with the request.
 */
package model;

/**
 * Where a follow or unfollow was asked for: a user's own page, the author of a project card, or a
 * row of a user list (the search screen's users tab).
 */
public enum FollowContext {
    USER_PAGE,
    PROJECT_AUTHOR,
    USER_LIST
}
