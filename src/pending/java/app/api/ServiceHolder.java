/*
 * Wraps one ApiService in a public final field set at construction.
 */
package app.api;

import service.ApiService;

public final class ServiceHolder {
    public final ApiService service;

    public ServiceHolder(ApiService service) {
        this.service = service;
    }
}
