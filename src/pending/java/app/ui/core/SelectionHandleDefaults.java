/*
 * Holds shared handle constants and two helpers: one repacks a point with y lowered by 1, and the
 * other picks the start handle from the layout direction and a flag.
 */
package app.ui.core;

import com.bumptech.glide.d_2;
import keys.Logger;
import geometry.DpValue;
import bidi.LayoutDirection;

public abstract class SelectionHandleDefaults {
    public static final float handleRadius = 25;
    public static final float handler = handleRadius;
    public static final Logger logger = new Logger("SelectionHandleInfo");

    public static final long getHandleOffset(long j) {
        return d_2.c(DpValue.getX(j), DpValue.getY(j) - 1.0f);
    }

    /**
     * True for Ltr with z false or Rtl with z true; every other combination, including a null
     * direction, gives false.
     */
    public static final boolean isStartHandle(LayoutDirection layoutDirection, boolean z) {
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        if (layoutDirection == layoutDirection2 && !z) {
            return true;
        }
        if (layoutDirection == LayoutDirection.Rtl && z) {
            return true;
        }
        return false;
    }
}
