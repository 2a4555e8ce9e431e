package ui.cards;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.settings.sync.BaseViewModel;

import app.media.AspectRatio;

/**
 * Crop component view model
 */
public final class CropViewModel extends BaseViewModel {

    public final MutableLiveData aspectRatio;

    public final MutableLiveData zoomLevel;

    /** The image being cropped, as CropImageFragment decoded it from its "bitmap" argument. */
    public final MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();

    /** Fires when the screen is done (cropped or cancelled); the fragment then navigates up. */
    public final MutableLiveData<kotlin.Unit> closeEvent = new MutableLiveData<>();

    /**
     * Starts with a 1:1 aspect ratio and a zoom level of 0.
     */
    public CropViewModel() {
        this.aspectRatio = new MutableLiveData(AspectRatio.ASPECT_RATIO_1_1);
        this.zoomLevel = new MutableLiveData(Float.valueOf(0.0f));
    }

    public final void close() {
        closeEvent.setValue(kotlin.Unit.INSTANCE);
    }
}
