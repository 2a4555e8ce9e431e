/*
 * Lists fourteen event kinds: chat lifecycle, message changes, participant changes and an ERROR
 * kind.
 */
package model;

/**
 * Realtime chat events the chat use cases subscribe to (app.realtime.events, realtime); each
 * constant's name is the event's name on the realtime connection.
 */
public enum ChatEventType {
    /**
     * Renaming a constant changes the event it matches, since matching is by name.
     */
    CHAT_CREATED,
    CHAT_EDITED,
    CHAT_DELETED,
    CHAT_ARCHIVED,
    MESSAGE_SENT,
    MESSAGE_READ,
    MESSAGE_EDITED,
    MESSAGE_DELETED,
    PARTICIPANT_TYPING,
    PARTICIPANT_LEFT,
    PARTICIPANT_EXCLUDED,
    PARTICIPANT_JOINED,
    PARTICIPANT_INVITED,
    ERROR
}
