/*
 * Turns a one-based shape token into a concrete shape, using the Shapes currently provided through
 * the shapeStyles composition local. A token selects extraSmall, small, medium, large or
 * extraLarge as they are, or a copy with some corner sizes set to zero, or a fixed shape.
 * toCornerShape does the zeroing that tokens 2, 4 and 8 share.
 */
package app.preview;

import composition.Composer;
import composition.ComposerImpl;
import composition.CompositionLocalHolder;
import errors.UnexpectedCaseException;
import graphics.SurfaceStyle;
import shapes.CornerBasedShape;
import shapes.CornerSize;
import shapes.RoundedCornerShapes;
import shapes.Shape;

public abstract class ShapeSupport {
    public static final CompositionLocalHolder shapeStyles = new CompositionLocalHolder(ComposeNodeFactory.DEFAULT);

    // Resolves a 1-based shape token against the current Shapes of the composition.
    public static final SurfaceStyle shapeFor(int i, Composer composer) {
        CompositionLocalHolder holder = shapeStyles;
        Shapes shapes = (Shapes) ((ComposerImpl) composer).consume(holder);
        // A token of 0 has no mapping and throws a NullPointerException.
        if (i == 0) {
            throw null;
        }
        CornerBasedShape cornerBasedShape;
        // The switch is zero-based. For example token 8 gives case 7, which takes shapes.large and
        // returns it through toCornerShape. Tokens above 11 or below 0 throw
        // UnexpectedCaseException.
        switch (i - 1) {
            case 0:
                return shapes.extraLarge;
            case 1:
                cornerBasedShape = shapes.extraLarge;
                break;
            case 2:
                return shapes.extraSmall;
            case 3:
                cornerBasedShape = shapes.extraSmall;
                break;
            case 4:
                return RoundedCornerShapes.full;
            case 5:
                return shapes.large;
            case 6:
                {
                    CornerBasedShape large = shapes.large;
                    float f = (float) 0.0;
                    // Copies large with zero corner sizes in the first and third corner slots and
                    // mask 6, the opposite pattern from toCornerShape.
                    return CornerBasedShape.copy$default(large, new CornerSize(f), null, new CornerSize(f), 6);
                }
            case 7:
                cornerBasedShape = shapes.large;
                break;
            case 8:
                return shapes.medium;
            case 9:
                return com.bumptech.glide.c_2.c;
            case 10:
                return shapes.small;
            default:
                throw new UnexpectedCaseException(12, 0);
        }
        return toCornerShape(cornerBasedShape);
    }

    public static final Shape toCornerShape(CornerBasedShape cornerBasedShape) {
        CornerSize cornerSize = new CornerSize((float) 0.0d);
        // Returns a copy of the shape with zero corner sizes in the second and third corner slots.
        // The first slot is null and the mask is 3.
        return CornerBasedShape.copy$default(cornerBasedShape, null, new CornerSize((float) 0.0d), cornerSize, 3);
    }
}
