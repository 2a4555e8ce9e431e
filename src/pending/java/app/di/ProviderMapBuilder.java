/*
 * Collects class-to-provider entries into the LinkedHashMap inherited as entries.
 */
package app.di;

import app.collect.MapBuilder;
import app.inject.InstanceProvider;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class ProviderMapBuilder extends MapBuilder {

  public ProviderMapBuilder() {
    super(0);
  }

  /**
   * Rejects a null provider with NullPointerException; a class already present gets its provider
   * replaced and keeps its original insertion position.
   */
  public final void putProvider(Class clazz, InstanceProvider provider) {
    AbstractMap map = (LinkedHashMap) entries;
    if (provider == null) {
      throw new NullPointerException("provider");
    }
    map.put(clazz, provider);
  }
}
