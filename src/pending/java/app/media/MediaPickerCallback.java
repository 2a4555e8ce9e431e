/*
 * Handles what the pickers return on two screens, branching on kind. Kind 0 takes a presentation
 * file for a project, kind 1 a photo or video for a project, and any other kind an avatar image on
 * the profile screen. onActivityResult sends every result to handleUri. That method checks the Uri
 * and then starts a view-model task, opens the video preview, launches the image cropper or shows
 * an error dialog. As a FunctionAdapter, the callback exposes the matching fragment method as a
 * function reference, and equals and hashCode use that reference instead of object identity.
 * Checked exceptions from content access are rethrown unchanged through sneakyThrow.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.settings.sync.BaseMvvmFragment;
import crop.CropRequest;
import cropsettings.CropOptions;
import cropsettings.GuidelinesMode;
import files.MediaFiles;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import strings.StringKey;
import strings.StringResolver;
import text.Strings;
import util.MediaUtils;
import utils.BitmapRepository;

import online.torterio.R;
import online.torterio.ui.profile.edit.EditProfileFragment;
import online.torterio.ui.projects.add.AddProjectFragment;
import online.torterio.ui.projects.add.videoPreview.VideoPreviewFragment;

// ───────────────────── Photo / file / video picker callbacks ────────────────────

public final class MediaPickerCallback implements ActivityResultCallback, FunctionAdapter {

    /**
     * Only 0 and 1 are told apart; every other value takes the profile-avatar branch.
     */
    public final int kind;
    /**
     * Must be an AddProjectFragment for kinds 0 and 1 and an EditProfileFragment otherwise, or the
     * casts below throw ClassCastException.
     */
    public final BaseMvvmFragment target;

    public MediaPickerCallback(BaseMvvmFragment target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Builds a one-argument reference to tryToAddFile or tryToAddMedia on the target. In this
     * class it is read only by equals and hashCode; handleUri does the handling itself.
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        int i = this.kind;
        BaseMvvmFragment fragmentBase = this.target;
        switch (i) {
            case 0:
                AddProjectFragment context = (AddProjectFragment) fragmentBase;
                return new FunctionReferenceImpl(1, context, AddProjectFragment.class, "tryToAddFile", "tryToAddFile(Landroid/net/Uri;)V", 0);
            case 1:
                AddProjectFragment context1 = (AddProjectFragment) fragmentBase;
                return new FunctionReferenceImpl(1, context1, AddProjectFragment.class, "tryToAddMedia", "tryToAddMedia(Landroid/net/Uri;)V", 0);
            default:
                EditProfileFragment context2 = (EditProfileFragment) fragmentBase;
                return new FunctionReferenceImpl(1, context2, EditProfileFragment.class, "tryToAddMedia", "tryToAddMedia(Landroid/net/Uri;)V", 0);
        }
    }

    /**
     * Every kind forwards to handleUri. A null Uri, which a picker returns when nothing was
     * chosen, passes through and is ignored there.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                handleUri((Uri) obj);
                return;
            case 1:
                handleUri((Uri) obj);
                return;
            default:
                handleUri((Uri) obj);
                return;
        }
    }

    /**
     * Any Throwable from the checks below, including checked I/O exceptions from the content
     * resolver, leaves through the catch at the end without being wrapped.
     */
    public final void handleUri(Uri uri) {
        try {
            int i = this.kind;
            BaseMvvmFragment fragmentBase = this.target;
            switch (i) {
                case 0: {
                    // Presentation file picked for a project
                    AddProjectFragment fragment = (AddProjectFragment) fragmentBase;
                    // The loading indicator is shown before any checks on the file.
                    if (uri != null) {
                        fragment.showLoading();
                        Context context = fragment.requireContext();
                        String extension;
                        // For content Uris the extension comes from the MIME type the resolver
                        // reports, so application/pdf gives "pdf". For other Uris it is read from
                        // the path's file Uri after the last dot. An unknown type leaves the
                        // extension null.
                        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                            extension = MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(context.getContentResolver().getType(uri));
                        } else {
                            // A null path hands a null File to Uri.fromFile.
                            String path = uri.getPath();
                            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(path != null
                                    ? new File(path) : null).toString());
                        }
                        Context activityContext = fragment.requireActivity();
                        String fileName;
                        // Only content Uris are queried for a display name; file Uris fall through
                        // to the path-based name below.
                        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                            ContentResolver contentResolver = activityContext.getContentResolver();
                            Cursor cursor;
                            if (contentResolver != null) {
                                cursor = contentResolver.query(uri, null, null, null, null);
                            } else {
                                cursor = null;
                            }
                            try {
                                if (cursor != null && cursor.moveToFirst()) {
                                    // The index of "_display_name" is used only when it is above
                                    // 0. When that column is missing (-1) or is itself column 0,
                                    // column 0 is read.
                                    fileName = cursor.getString(cursor.getColumnIndex("_display_name") > 0
                                            ? cursor.getColumnIndex("_display_name") : 0);
                                } else {
                                    fileName = null;
                                }
                            } catch (Throwable e) {
                                // The cursor is closed before a failure is rethrown, so the query
                                // result is not leaked on error.
                                cursor.close();
                                throw e;
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        } else {
                            fileName = null;
                        }
                        // Fallback name is the last path segment. "/storage/docs/talk.pptx" gives
                        // "talk.pptx", and a path with no slash is kept whole. A null path fails
                        // the checkNotNull.
                        if (fileName == null) {
                            fileName = uri.getPath();
                            Intrinsics.checkNotNull(fileName);
                            int slashIndex = Strings.lastIndexOfChar(fileName, '/', 0, 6);
                            if (slashIndex != -1) {
                                fileName = fileName.substring(slashIndex + 1);
                            }
                        }
                        // The descriptor is opened only to read its length and is closed right
                        // away. A missing descriptor leaves the length null, which counts as 0
                        // bytes below.
                        AssetFileDescriptor descriptor = fragment.requireContext().getContentResolver()
                                .openAssetFileDescriptor(uri, "r");
                        Long length;
                        if (descriptor != null) {
                            length = descriptor.getLength();
                        } else {
                            length = null;
                        }
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        // Size is in units of 1000 bytes with truncation, so 15,000,999 bytes
                        // gives 15000 and is accepted, while 15,001,000 gives 15001 and is
                        // rejected.
                        int sizeKb = (int) ((length != null ? length.longValue() : 0L) / 1000);
                        String title;
                        String subtitle;
                        // Only the exact lowercase extensions pdf, ppt and pptx pass; a null
                        // extension or "PDF" takes the wrong-format error.
                        if (!Intrinsics.areEqual(extension, "pdf") && !Intrinsics.areEqual(extension, "ppt")
                                && !Intrinsics.areEqual(extension, "pptx")) {
                            title = StringResolver.getString(fragment.requireContext(),
                                    StringKey.ADD_PROJECT__ERROR_PRESENTATION_WRONG_FORMAT_TITLE);
                            subtitle = StringResolver.getString(fragment.requireContext(),
                                    StringKey.ADD_PROJECT__ERROR_PRESENTATION_WRONG_FORMAT_SUBTITLE);
                        } else {
                            // An accepted file is handed with its Uri, name, extension and size to
                            // the view model's fileTasks, keyed by the Uri. The early return skips
                            // the error dialog.
                            if (sizeKb <= 15000) {
                                AddProjectViewModel viewModel = fragment.getViewModel();
                                AddFileAction action = new AddFileAction(viewModel, uri, fileName, extension, sizeKb, 1);
                                viewModel.fileTasks.start(uri, action);
                                return;
                            }
                            title = StringResolver.getString(fragment.requireContext(),
                                    StringKey.ADD_PROJECT__ERROR_PRESENTATION_WRONG_SIZE_TITLE);
                            subtitle = StringResolver.getString(fragment.requireContext(),
                                    StringKey.ADD_PROJECT__ERROR_PRESENTATION_WRONG_SIZE_SUBTITLE);
                        }
                        // Both the format and the size failure end in the same error dialog with
                        // the chosen title and subtitle.
                        fragment.showErrorDialog(title, subtitle);
                    }
                    return;
                }
                case 1: {
                    // Photo or video picked for a project
                    AddProjectFragment fragment = (AddProjectFragment) fragmentBase;
                    if (uri != null) {
                        // The static preview result is cleared on every non-null pick, whether
                        // image or video.
                        VideoPreviewFragment.cachedResult = null;
                        // Images skip all checks here and go straight to the view model's
                        // mediaTasks, keyed by the Uri.
                        if (MediaFiles.isImage(fragment.requireContext(), uri)) {
                            fragment.showLoading();
                            AddProjectViewModel viewModel = fragment.getViewModel();
                            AddMediaAction action = new AddMediaAction(viewModel, uri, 1);
                            viewModel.mediaTasks.start(uri, action);
                        } else {
                            String fileName = MediaFiles.getFileName(fragment.requireContext(), uri);
                            // Extension is the text after the last dot. With no dot the index is
                            // -1, so the whole name is used: "clip.mp4" gives "mp4", "clip" gives
                            // "clip".
                            String extension = fileName.substring(Strings.lastIndexOfString(fileName, ".", 6) + 1);
                            Iterable videoExtensions = (Iterable) MediaFiles.videoExtensions;
                            boolean supported = false;
                            // An empty collection of video extensions leaves supported false, so
                            // every non-image is then rejected as an unsupported format.
                            if (!(videoExtensions instanceof Collection) || !((Collection) videoExtensions).isEmpty()) {
                                Iterator iterator = videoExtensions.iterator();
                                while (iterator.hasNext()) {
                                    if (Strings.matchesText((String) iterator.next(), extension)) {
                                        supported = true;
                                        break;
                                    }
                                }
                            }
                            // At most one video per project: if selectedMedia already holds any
                            // entry marked as video, the new one is refused.
                            if (supported) {
                                ArrayList list = fragment.selectedMedia;
                                ArrayList videos = new ArrayList<>();
                                for (Object item : list) {
                                    if (((ProjectMedia) item).isVideo) {
                                        videos.add(item);
                                    }
                                }
                                if (videos.size() >= 1) {
                                    fragment.showVideoLimitError();
                                } else {
                                    Context context = fragment.requireContext();
                                    // A missing level counts as 0 and so uses the low limit.
                                    Integer level = fragment.getViewModel().getLevel();
                                    int levelValue;
                                    if (level != null) {
                                        levelValue = level;
                                    } else {
                                        levelValue = 0;
                                    }
                                    // Levels below 5 use the low limit, 5 to 9 the middle limit
                                    // and 10 or more the high limit. At level 7 with a middle
                                    // limit of 3 minutes, 180 s passes and 181 s is rejected.
                                    int lowLimit = fragment.getViewModel().getLowLevelVideoMinutes();
                                    int middleLimit = fragment.getViewModel().getMiddleLevelVideoMinutes();
                                    int highLimit = fragment.getViewModel().getHighLevelVideoMinutes();
                                    // If no retriever can be made the duration counts as 0 and
                                    // passes. A retriever without a duration entry gives
                                    // Integer.MAX_VALUE and is rejected. Milliseconds are
                                    // truncated to seconds, so 180,999 ms counts as 180 s.
                                    MediaMetadataRetriever retriever = MediaUtils.createRetriever(context, uri);
                                    int durationSeconds;
                                    if (retriever == null) {
                                        durationSeconds = 0;
                                    } else {
                                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                        retriever.release();
                                        durationSeconds = duration != null ? Integer.parseInt(duration) / 1000 : Integer.MAX_VALUE;
                                    }
                                    // Allowed duration in minutes depends on the user's level
                                    if (durationSeconds > (levelValue >= 5 ? levelValue < 10 ? middleLimit : highLimit : lowLimit) * 60) {
                                        // The limit is worked out again the same way to name it in
                                        // the message. The dialog's extra button runs
                                        // ContentRulesOpener kind 1, which shows the video
                                        // duration dialog.
                                        Integer level1 = fragment.getViewModel().getLevel();
                                        int levelValue1;
                                        if (level1 != null) {
                                            levelValue1 = level1;
                                        } else {
                                            levelValue1 = 0;
                                        }
                                        int lowLimit1 = fragment.getViewModel().getLowLevelVideoMinutes();
                                        int middleLimit1 = fragment.getViewModel().getMiddleLevelVideoMinutes();
                                        int highLimit1 = fragment.getViewModel().getHighLevelVideoMinutes();
                                        int limitMinutes = levelValue1 >= 5 ? levelValue1 < 10 ? middleLimit1 : highLimit1 : lowLimit1;
                                        String minutes = StringResolver.getPlural(fragment.requireContext(),
                                                R.plurals.minutes_count_genitive_case, limitMinutes);
                                        String message = StringResolver.getString(fragment.requireContext(),
                                                StringKey.ADD_PROJECT__MSG_SUBTITLE_VIDEO_DURATION, minutes);
                                        BaseMvvmFragment.showDialog(fragment, null,
                                                StringResolver.getString(fragment.requireContext(), StringKey.ADD_PROJECT__MSG_TITLE_VIDEO_DURATION),
                                                message, StringResolver.getString(fragment.requireContext(), StringKey.ADD_PROJECT__MSG_BTN_MORE),
                                                new ContentRulesOpener(fragment, 1), 0, 10000, 33);
                                    } else {
                                        // A separate retriever reads the frame size. A missing
                                        // width or height counts as 0, so the video is rejected.
                                        Context context1 = fragment.requireContext();
                                        MediaMetadataRetriever sizeRetriever = new MediaMetadataRetriever();
                                        sizeRetriever.setDataSource(context1, uri);
                                        String widthText = sizeRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                        int width = widthText != null ? Integer.parseInt(widthText) : 0;
                                        String heightText = sizeRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                        int height = heightText != null ? Integer.parseInt(heightText) : 0;
                                        sizeRetriever.release();
                                        // Both sides must be at least 200 pixels, so a 1920×180
                                        // video is refused.
                                        if (width < 200 || height < 200) {
                                            fragment.showVideoResolutionError();
                                        } else {
                                            // Navigation to the preview happens only if a
                                            // retriever can be created for the Uri. The retriever
                                            // is not read, only released after navigating.
                                            MediaMetadataRetriever previewRetriever = MediaUtils.createRetriever(fragment.requireContext(), uri);
                                            if (previewRetriever != null) {
                                                fragment.hideKeyboard();
                                                NavController navController = BitmapRepository.findNavController(fragment);
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelable("video_uri", uri);
                                                navController.navigate(R.id.video_preview_frag, bundle, null);
                                                previewRetriever.release();
                                            }
                                            // The video is added to both selectedMedia and
                                            // mediaItems whether or not the preview was opened,
                                            // and the shown list is refreshed.
                                            ProjectMedia media = new ProjectMedia(null, uri, true, false, null, null, 49);
                                            list.add(media);
                                            fragment.mediaItems.add(media);
                                            fragment.refreshMediaList();
                                        }
                                    }
                                }
                            } else {
                                // The extension matched none of MediaFiles.videoExtensions.
                                fragment.showErrorDialog(
                                        StringResolver.getString(fragment.requireContext(), StringKey.ADD_PROJECT__MSG_TITLE_MEDIA_FORMAT),
                                        StringResolver.getString(fragment.requireContext(), StringKey.ADD_PROJECT__MSG_SUBTITLE_MEDIA_FORMAT));
                            }
                        }
                    }
                    return;
                }
                default: {
                    // Avatar picked on the profile screen: open the cropper
                    EditProfileFragment fragment = (EditProfileFragment) fragmentBase;
                    if (uri != null) {
                        // Non-images get the common wrong-format dialog instead of the cropper.
                        if (MediaFiles.isImage(fragment.requireContext(), uri)) {
                            // Nothing happens when the fragment has no context at this point.
                            Context context = fragment.getContext();
                            if (context != null) {
                                // Crop options are set to show guidelines and keep a fixed aspect
                                // ratio, then validated before they are packed into the intent.
                                CropRequest request = new CropRequest(uri, 0);
                                GuidelinesMode guidelines = GuidelinesMode.ON;
                                CropOptions options = (CropOptions) request.options;
                                options.guidelines = guidelines;
                                options.fixAspectRatio = true;
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(context, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // CropImageActivity reads the source Uri and options from this
                                // bundle, nested under "CROP_IMAGE_EXTRA_BUNDLE".
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", (Uri) request.source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", (CropOptions) request.options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // Started from the fragment with request code 203, so the cropped
                                // result is delivered to the fragment's onActivityResult.
                                fragment.startActivityForResult(intent, 203);
                            }
                        } else {
                            BaseMvvmFragment.showDialog(fragment, null,
                                    StringResolver.getString(fragment.requireContext(), StringKey.COMMON__MSG_ERROR_WRONG_MEDIA_FORMAT),
                                    null, null, null, 0, 0, 125);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so a FileNotFoundException from
            // openAssetFileDescriptor reaches the caller as itself even though handleUri declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All kinds apply the same rule. The other object must be both an ActivityResultCallback and a
     * FunctionAdapter, and then the two function references are compared.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = this.kind;
        boolean z = false;
        ActivityResultCallback valueAcceptor = null;
        FunctionAdapter functionReferenceProvider = null;
        ActivityResultCallback valueAcceptor2 = null;
        FunctionAdapter functionReferenceProvider2 = null;
        ActivityResultCallback valueAcceptor3 = null;
        FunctionAdapter functionReferenceProvider3 = null;
        switch (i) {
            case 0:
                if (obj instanceof ActivityResultCallback) {
                    valueAcceptor3 = (ActivityResultCallback) obj;
                }
                if (valueAcceptor3 != null && (obj instanceof FunctionAdapter)) {
                    functionReferenceProvider3 = (FunctionAdapter) obj;
                }
                if (functionReferenceProvider3 == null) {
                    return z;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (obj instanceof ActivityResultCallback) {
                    valueAcceptor2 = (ActivityResultCallback) obj;
                }
                if (valueAcceptor2 != null && (obj instanceof FunctionAdapter)) {
                    functionReferenceProvider2 = (FunctionAdapter) obj;
                }
                if (functionReferenceProvider2 == null) {
                    return z;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (obj instanceof ActivityResultCallback) {
                    valueAcceptor = (ActivityResultCallback) obj;
                }
                if (valueAcceptor != null && (obj instanceof FunctionAdapter)) {
                    functionReferenceProvider = (FunctionAdapter) obj;
                }
                if (functionReferenceProvider == null) {
                    return z;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Hashes the same function reference that equals compares, so equal callbacks share a hash.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" for the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
