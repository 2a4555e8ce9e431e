/*
 * Gives each new child thread its own HashMap copy of the parent thread's Map value; a null value
 * stays null.
 */
package app.logging2;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object obj) {

        Map map = (Map) obj;
        if (map == null) {
            return null;
        }
        return new HashMap(map);
    }
}
