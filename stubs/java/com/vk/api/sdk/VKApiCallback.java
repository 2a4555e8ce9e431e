// Stand-in for the VK SDK's com.vk.api.sdk.VKApiCallback (the VK SDK is not served on Maven Central):
// the answer of VK.execute.
package com.vk.api.sdk;

public interface VKApiCallback<T> {
    void success(T result);

    void fail(Exception error);
}
