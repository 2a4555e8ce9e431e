// Stand-in for the VK SDK's com.vk.api.sdk.auth.VKAuthCallback (the VK SDK is not served on Maven Central):
// the answer of a VK login, given by VK.onActivityResult.
package com.vk.api.sdk.auth;

public interface VKAuthCallback {
    void onLogin(VKAccessToken token);

    void onLoginFailed(int errorCode);
}
