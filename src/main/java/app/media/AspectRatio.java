/*
 * The constants carry no ratio values, so code that uses them must supply the width and height of
 * each shape.
 */
package app.media;

/**
 * Crop frame shapes of the project image editor: square, 3:4 portrait and 9:16 tall. The editor
 * starts at ASPECT_RATIO_1_1 and highlights the selected one.
 */
public enum AspectRatio {
    ASPECT_RATIO_1_1,
    ASPECT_RATIO_3_4,
    ASPECT_RATIO_9_16
}
