/*
 * Handles two-argument callbacks for an AddProjectFragment, with the behaviour chosen by an
 * integer kind. Kind 0 removes a tapped media item from both of the fragment's media lists and
 * refreshes the list. Kind 1 handles a tap on a media item. The add-media tile opens the
 * image-only picker, an image opens the image editor and a video shows the
 * add_project__msg_edit_video dialog. Any other kind acts as a fragment result listener for the
 * image cropper. It adds the cropped image when the bundle carries it and shows the aspect-ratio
 * error when flagged.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.settings.sync.BaseMvvmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.BitmapRepository;

import online.torterio.R;
import online.torterio.ui.projects.add.AddProjectFragment;

public final class ProjectItemCallback extends Lambda implements Function2 {
    public final int kind;
    public final /* synthetic */ AddProjectFragment this$0;

    public ProjectItemCallback(AddProjectFragment addProjectFragment, int i) {
        super(2);
        this.kind = i;
        this.this$0 = addProjectFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ProjectMedia projectMedia = null;
        switch (this.kind) {
            case 0:
                // The View argument must be non-null. An item that is not a ProjectMedia is
                // ignored, but Unit is still returned.
                Intrinsics.checkNotNullParameter((View) obj2, "<anonymous parameter 1>");
                if (obj instanceof ProjectMedia) {
                    projectMedia = (ProjectMedia) obj;
                }
                if (projectMedia != null) {
                    AddProjectFragment addProjectFragment = this.this$0;
                    // Removing from both lists keeps selectedMedia and mediaItems in step, as
                    // MediaPickerCallback adds videos to both.
                    addProjectFragment.selectedMedia.remove(projectMedia);
                    addProjectFragment.mediaItems.remove(projectMedia);
                    addProjectFragment.refreshMediaList();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj2, "<anonymous parameter 1>");
                if (obj instanceof ProjectMedia) {
                    projectMedia = (ProjectMedia) obj;
                }
                if (projectMedia != null) {
                    AddProjectFragment addProjectFragment2 = this.this$0;
                    // The add-media tile is checked first, so its isVideo value is never read.
                    if (projectMedia.isAddMedia) {
                        ActivityResultLauncher imagePicker = addProjectFragment2.imagePicker;
                        // The request limits the picker to images, so this path never returns a
                        // video.
                        imagePicker.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    } else if (!projectMedia.isVideo) {
                        addProjectFragment2.openImageEditor(projectMedia, true);
                    } else {
                        BaseMvvmFragment.showDialog(addProjectFragment2, null, addProjectFragment2.getString(R.string.add_project__msg_edit_video), null, null, null, 0, 0, 189);
                    }
                }
                return Unit.INSTANCE;
            default:
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The cropped image arrives as a string that BitmapRepository.decodeBitmap turns
                // into a bitmap. An item is added only when both this string and the Uri string
                // are present.
                String string = bundle.getString("cropped_image_bitmap");
                String string2 = bundle.getString("uri");
                // Missing in the bundle reads as false, and the flag is passed on to addMediaItem.
                boolean z2 = bundle.getBoolean("crop_existing_image");
                AddProjectFragment addProjectFragment3 = this.this$0;
                if (string != null && string2 != null) {
                    addProjectFragment3.addMediaItem(new ProjectMedia(null, Uri.parse(string2), false, false, BitmapRepository.decodeBitmap(string), null, 45), z2);
                }
                // The aspect-ratio error is checked separately, so it can show whether or not an
                // image was added.
                if (bundle.getBoolean("wrong_aspect_ratio")) {
                    this.this$0.showWrongAspectRatioError();
                }
                return Unit.INSTANCE;
        }
    }
}
