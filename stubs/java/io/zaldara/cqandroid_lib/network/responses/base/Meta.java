// STAND-IN for a model class of the customer-chat SDK, an SDK that can't be had here (not served).
// Meta block of the SDK's response envelopes (ChooseRoutingBotResponse.meta). Only what the app's code in src/main/java/io/** names: the type itself (no member of it is called there).
package io.zaldara.cqandroid_lib.network.responses.base;

public class Meta {
}
