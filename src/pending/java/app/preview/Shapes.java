/*
 * Immutable value holding five corner-based shapes, filled from ShapeTokens and compared field by
 * field. ShapeSupport reads an instance from the composition to resolve shape tokens.
 */
package app.preview;

import app.messages.Intrinsics;
import shapes.CornerBasedShape;

public final class Shapes {
    public final CornerBasedShape extraLarge;
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape large;
    public final CornerBasedShape medium;
    public final CornerBasedShape small;

    /**
     * Each token is cast to CornerBasedShape, so a token of any other Shape type makes
     * construction throw ClassCastException.
     */
    public Shapes() {
        CornerBasedShape cornerBasedShape = (CornerBasedShape) ShapeTokens.extraSmall;
        CornerBasedShape cornerBasedShape2 = (CornerBasedShape) ShapeTokens.small;
        CornerBasedShape cornerBasedShape3 = (CornerBasedShape) ShapeTokens.medium;
        CornerBasedShape cornerBasedShape4 = (CornerBasedShape) ShapeTokens.large;
        CornerBasedShape cornerBasedShape5 = (CornerBasedShape) ShapeTokens.extraLarge;
        this.extraSmall = cornerBasedShape;
        this.small = cornerBasedShape2;
        this.medium = cornerBasedShape3;
        this.large = cornerBasedShape4;
        this.extraLarge = cornerBasedShape5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // Two instances are equal only when all five shapes match under Intrinsics.areEqual, from
        // extraSmall up to extraLarge.
        return Intrinsics.areEqual(this.extraSmall, shapes.extraSmall) && Intrinsics.areEqual(this.small, shapes.small) && Intrinsics.areEqual(this.medium, shapes.medium) && Intrinsics.areEqual(this.large, shapes.large) && Intrinsics.areEqual(this.extraLarge, shapes.extraLarge);
    }

    public final int hashCode() {
        // Folds the hashes in the order extraSmall, small, medium, large, extraLarge, multiplying
        // by 31 before each addition. With every hash equal to 1: 31+1=32, 32*31+1=993,
        // 993*31+1=30784, 30784*31+1=954305. A null field would throw here.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Lists all five fields in the same order that equals and hashCode use.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ')';
    }
}
