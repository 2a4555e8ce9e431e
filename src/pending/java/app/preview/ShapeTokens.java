package app.preview;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

/**
 * Mirrors the five ShapeDefaults sizes in static fields. Shapes() reads them, and the JVM
 * initializes this class on that first access.
 */
public abstract class ShapeTokens {
    public static final CornerBasedShape extraSmall;
    public static final CornerBasedShape extraLarge;
    public static final CornerBasedShape large;
    public static final CornerBasedShape medium;
    public static final CornerBasedShape small;

    static {
        CornerBasedShape shape = ShapeDefaults.INSTANCE.getExtraSmall();
        extraSmall = shape;
        CornerBasedShape shape2 = ShapeDefaults.INSTANCE.getSmall();
        small = shape2;
        CornerBasedShape shape3 = ShapeDefaults.INSTANCE.getMedium();
        medium = shape3;
        CornerBasedShape shape4 = ShapeDefaults.INSTANCE.getLarge();
        large = shape4;
        CornerBasedShape shape5 = ShapeDefaults.INSTANCE.getExtraLarge();
        extraLarge = shape5;
    }
}
