/*
 * Mutable holder pairing a conversation payload with its metadata; both fields are public, start
 * null and are assigned directly by callers.
 */
package app.conversation;

import io.zaldara.cqandroid_lib.network.responses.base.Meta;
import io.zaldara.cqandroid_lib.network.responses.start_conversation.DataStartConversation;

public final class StartConversationResponse
{
	public DataStartConversation conversation;
	public Meta meta;
}
