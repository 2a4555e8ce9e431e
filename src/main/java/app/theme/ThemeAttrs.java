/*
 * Holds one shared static array of thirteen integer attribute ids.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] attributeIds = {16843071, 16843072, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968930, 2130968931, 2130968933, 2130968934, 2130968936};
}
