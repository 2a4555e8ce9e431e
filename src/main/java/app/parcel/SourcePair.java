/*
 * Pairs a NetworkCallHandler with an ApiService as a ParcelSource; the field named mapper holds
 * the ApiService and service holds the handler.
 */
package app.parcel;

import app.network.NetworkCallHandler;

import api.ApiService;

public final class SourcePair implements ParcelSource {
    public final ApiService mapper;
    public final NetworkCallHandler service;

    public SourcePair(NetworkCallHandler networkCallHandler, ApiService apiService) {
        this.service = networkCallHandler;
        this.mapper = apiService;
    }
}
