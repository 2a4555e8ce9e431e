// Stand-in for the VK SDK's com.vk.api.sdk.requests.VKRequest (the VK SDK is not served on Maven Central):
// only what the app's request classes use: the API method name and the parse of the response.
package com.vk.api.sdk.requests;

import org.json.JSONObject;

public abstract class VKRequest<T> {
    protected final String method;

    public VKRequest(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public abstract T parse(JSONObject r) throws Exception;
}
