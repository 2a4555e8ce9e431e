package ui.cards;

import androidx.lifecycle.g0_2;

import app.settings.sync.BaseViewModel;

import media.AspectRatio;

/**
 * Crop component view model
 */
public final class CropViewModel extends BaseViewModel {

    public final g0_2 aspectRatio;

    public final g0_2 zoomLevel;

    /**
     * Starts with a 1:1 aspect ratio and a zoom level of 0.
     */
    public CropViewModel() {
        this.aspectRatio = new g0_2(AspectRatio.ASPECT_RATIO_1_1);
        this.zoomLevel = new g0_2(Float.valueOf(0.0f));
    }
}
