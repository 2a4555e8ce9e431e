package ui.cards;

import androidx.lifecycle.MutableLiveData;

import app.settings.sync.BaseViewModel;

import app.media.AspectRatio;

/**
 * Crop component view model
 */
public final class CropViewModel extends BaseViewModel {

    public final MutableLiveData aspectRatio;

    public final MutableLiveData zoomLevel;

    /**
     * Starts with a 1:1 aspect ratio and a zoom level of 0.
     */
    public CropViewModel() {
        this.aspectRatio = new MutableLiveData(AspectRatio.ASPECT_RATIO_1_1);
        this.zoomLevel = new MutableLiveData(Float.valueOf(0.0f));
    }
}
