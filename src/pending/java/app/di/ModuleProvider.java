/*
 * One InstanceProvider class serves many bindings: kind picks the branch in get and decides what
 * type source must be. Most branches pass their result through Provisions.requireNonNull; kinds 4,
 * 6 and the default build a new object on each call, and kind 0 returns the map given to the map
 * constructors as an unmodifiable view.
 */
package app.di;

import android.content.Context;

import app.api.ApiConfig;
import app.application.ApplicationContextModule;
import app.di.modules.AppContextModule;
import app.di.modules.CodecModule;
import app.di.modules.ConfigModule;
import app.di.modules.HttpClientModule;
import app.di.modules.StorageModule;
import app.di.service.DatabaseModule;
import app.di.service.ServiceCodecModule;
import app.di.service.ServiceContextModule;
import app.di.service.ServiceModule;
import app.http.ClientBuilder;
import app.http.SessionModule;
import app.http.adapter.AdapterFactory;
import app.inject.InstanceProvider;
import app.json.JsonCodec;
import app.notifications.DatabaseHolder;
import app.participants.ParticipantLeftHandler;
import app.provision.Provisions;
import app.repository.LocalRepository;
import app.sdk.service.SdkService;
import app.session.SessionStore;
import app.storage.PreferenceStorage;

import io.jaldafen.android.data.db.CarrotSdkDB;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ModuleProvider implements InstanceProvider {
  public int kind;
  public final Object source;

  /**
   * source must be the module type get expects for kind, e.g. a CodecModule for kind 2; a mismatch
   * fails with ClassCastException in get.
   */
  public ModuleProvider(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  /**
   * Kind 1 reads an AppContextModule; every other kind that reaches here, which from get is only
   * 11, reads an ApplicationContextModule.
   */
  public final Context provideContext() {
    int kind = this.kind;
    Object source = this.source;
    switch (kind) {
      case 1: {
        Context context = ((AppContextModule) source).context;
        Provisions.requireNonNull(context);
        return context;
      }
      default: {
        Context context = ((ApplicationContextModule) source).context;
        Provisions.requireNonNull(context);
        return context;
      }
    }
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    Object source = this.source;
    switch (kind) {
      case 0:
        return (Map) source;
      case 1:
        return provideContext();
      case 2: {
        JsonCodec codec = ((CodecModule) source).codec;
        Provisions.requireNonNull(codec);
        return codec;
      }
      case 3: {
        ApiConfig config = ((ConfigModule) source).config;
        Provisions.requireNonNull(config);
        return config;
      }
      case 4: {
        ((HttpClientModule) source).getClass();
        // Returns a new ClientBuilder on each call with one AdapterFactory already registered.
        ClientBuilder builder = new ClientBuilder();
        AdapterFactory factory = new AdapterFactory();
        builder.factories.add(factory);
        return builder;
      }
      case 5: {
        StorageModule module = (StorageModule) source;
        module.getClass();
        PreferenceStorage storage = null;
        try {
          // The context comes from ParticipantLeftHandler.instance, not from the module; only the
          // enabled flag is taken from StorageModule.
          Context context = ParticipantLeftHandler.instance.getContext();
          boolean enabled = module.enabled;
          storage = new PreferenceStorage(context, enabled);
        } catch (Exception e) {
          // a failed creation leaves storage null
        }
        Provisions.requireNonNull(storage);
        return storage;
      }
      case 6: {
        ServiceModule module = (ServiceModule) source;
        String appId = module.appId;
        boolean needsAuth = module.needsAuth;
        Context context = module.context;
        // Each get builds a new SdkService from the module's context, appId and needsAuth.
        return new SdkService(context, appId, needsAuth);
      }
      case 7: {
        Context context = ((ServiceContextModule) source).context;
        Provisions.requireNonNull(context);
        return context;
      }
      case 8: {
        ((DatabaseModule) source).getClass();
        // The database comes from the DatabaseHolder singleton; the module is only type-checked by
        // the cast.
        CarrotSdkDB database = DatabaseHolder.getInstance().database;
        Provisions.requireNonNull(database);
        return database;
      }
      case 9: {
        JsonCodec codec = ((ServiceCodecModule) source).codec;
        Provisions.requireNonNull(codec);
        return codec;
      }
      case 10: {
        ((SessionModule) source).getClass();
        SessionStore store = SessionStore.getInstance();
        Provisions.requireNonNull(store);
        return store;
      }
      case 11:
        return provideContext();
      // Kind 12 and above cast source to DatabaseModule and return a new LocalRepository on each
      // call.
      default: {
        ((DatabaseModule) source).getClass();
        return new LocalRepository();
      }
    }
  }

  /**
   * Map-based providers always get kind 0; the second constructor ignores its int, and the
   * unmodifiable view still reflects later changes to the LinkedHashMap.
   */
  public ModuleProvider(LinkedHashMap map) {
    this(map, 0);
  }

  public ModuleProvider(LinkedHashMap map, int unused) {
    kind = 0;
    source = Collections.unmodifiableMap(map);
  }
}
