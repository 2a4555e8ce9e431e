/*
 * The constants carry no data, so renaming one changes which hub operation the client invokes.
 */
package chatprotocol;

/**
 * The chat operations the app invokes on the realtime chat hub (chatclient.ChatClient); each
 * constant's name is the operation's name on the connection. The server answers an operation with
 * the realtime events it causes (model.ChatEventType).
 */
public enum ChatOperation {
    CREATE_CHAT,
    CREATE_GROUP_CHAT,
    EDIT_CHAT,
    DELETE_CHAT,
    ARCHIVE_CHAT,
    SEND_MESSAGE,
    READ_MESSAGE,
    EDIT_MESSAGE,
    DELETE_MESSAGE,
    TYPING,
    LEAVE_CHAT,
    EXCLUDE_PARTICIPANT,
    JOIN_CHAT,
    INVITE_PARTICIPANT
}
