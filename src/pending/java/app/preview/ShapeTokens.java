/*
 * Copies the five ShapeDefaults shapes into static fields once, when the class is first loaded.
 * These fields are what the Shapes constructor reads, so they are set before any Shapes exists.
 */
package app.preview;

import shapes.Shape;
import tokens.ShapeDefaults;

public abstract class ShapeTokens {
    public static final Shape extraSmall;
    public static final Shape extraLarge;
    public static final Shape large;
    public static final Shape medium;
    public static final Shape small;

    static {
        Shape shape = ShapeDefaults.extraSmall;
        extraSmall = shape;
        Shape shape2 = ShapeDefaults.small;
        small = shape2;
        Shape shape3 = ShapeDefaults.medium;
        medium = shape3;
        Shape shape4 = ShapeDefaults.large;
        large = shape4;
        Shape shape5 = ShapeDefaults.extraLarge;
        extraLarge = shape5;
    }
}
