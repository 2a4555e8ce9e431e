// STAND-IN for a model class of the customer-chat SDK, an SDK that can't be had here (not served).
// An operator of the SDK's chat (ChooseRoutingBotData.sender). Only what the app's code in src/main/java/io/** names: the type itself (no member of it is called there).
package io.zaldara.cqandroid_lib.models;

public class Admin {
}
