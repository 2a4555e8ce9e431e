/*
 * A mutable holder with one public field, written and read directly.
 */
package session;

/**
 * The signed-in user's live session as the authenticator keeps it (ChatFlags.session): its client,
 * null while no session runs.
 */
public final class Session {
    public SessionClient client;
}
