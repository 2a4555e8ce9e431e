// Stand-in for the VK SDK's com.vk.api.sdk.auth.VKScope (the VK SDK is not served on Maven Central):
// only the constants the app names.
package com.vk.api.sdk.auth;

public enum VKScope {
    EMAIL,
    WALL,
    OFFLINE
}
