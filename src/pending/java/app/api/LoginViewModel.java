package app.api;

import android.content.Context;

import service.ApiService;

import yd.n_2;

// Holds the dependencies used to build the network client.
public final class LoginViewModel {
  // Gson instance with the registered response deserializers.
  public final n_2 gson;
  public final Context context;
  public final ApiService service;

  // When set, requests go to the EU API host.
  public final boolean sandbox;

  public LoginViewModel(Context context, ApiService service, boolean sandbox) {
    this.context = context;
    // Each view model builds its own registry, so every instance gets a fresh Gson.
    this.gson = new ResponseTypeRegistry().typeRegistry;
    this.service = service;
    this.sandbox = sandbox;
  }
}
