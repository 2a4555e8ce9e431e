/*
 * Keeps lowercase hex digits and a reusable StringBuilder obtained through an AppComponents
 * holder; a reflective property handle describes the tmpBuilder accessor.
 */
package app.util4;

import app.core3.AppComponents;
import app.messages.NullChecks;
import app.popup.DefaultValueSupplier;
import app.reflect.PropertyRef;
import app.reflect.PropertyReflection;
import app.reflect.model.PropertyHandle;

public final class HexUtils {
  public static final PropertyHandle[] PROPERTIES = {PropertyReflection.property(new PropertyRef(HexUtils.class, "tmpBuilder", "getTmpBuilder()Ljava/lang/StringBuilder;", 0))};
  public static final HexUtils INSTANCE = new HexUtils();

  /**
   * Indexed by a 4-bit value: 0 to 9 map to digits and 10 to 15 to 'a' to 'f', e.g. index 11 gives
   * 'b'.
   */
  public static final char[] HEX_DIGITS = {
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };
  public static final AppComponents tmpBuilderLocal = new AppComponents(DefaultValueSupplier.builderSupplier);


  // Returns the reusable builder held by tmpBuilderLocal.
  public static StringBuilder getTmpBuilder() {
    PropertyHandle p1 = PROPERTIES[0];
    AppComponents component = tmpBuilderLocal;
    component.getClass();
    NullChecks.checkNotNullParameter("property", p1);
    // The builder comes from the holder's subscriber; the property handle is only checked, not
    // used to fetch it.
    Object ret = component.subscriber.get();
    NullChecks.checkNotNull(ret);
    return (StringBuilder) ret;
  }

}
