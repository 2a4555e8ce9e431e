package app.chat.state;

import yd.SubscribeToParticipantExcludedUseCase;

/**
 * Plain mutable holder with no checks, so any field may be null.
 */
public final class ConversationInfo {
    public String title;
    public String subtitle;
    public SubscribeToParticipantExcludedUseCase avatar;
    public String url;
    public String text;
}
