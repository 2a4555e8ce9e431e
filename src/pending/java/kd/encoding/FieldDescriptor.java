/*
 * Value type that names an encoded field and carries a properties map. of builds one with an empty
 * map. Equality and hashing use both the name and the properties.
 */
package kd.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  /**
   * Raw map whose entries decide equality and hashing. It must be non-null, or equals, hashCode
   * and toString throw.
   */
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static items.ItemHeaderBinding builder(String name) {
    return new items.ItemHeaderBinding(20, name);
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // The name is compared first, so the properties are compared only when the names match.
    if (!this.name.equals(that.name)) return false;
    return this.properties.equals(that.properties);
  }

  @Override
  public final int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
  }
}
