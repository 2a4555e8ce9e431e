/*
 * Sends a multipart add-project request built from AddProjectParams, through the doWork hook that
 * AsyncUseCase declares. doWork casts the repository to DataRepository to get an Android context
 * and an API client. It turns each optional media item into a form part, or null when the input is
 * absent, and passes every part in a fixed order to apiClient.service.addProject. The executor's
 * result becomes doWork's return value.
 */
package app.projects;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import app.coroutines.AsyncUseCase;
import app.media.ProjectMedia;
import app.media.model.FileEntity;
import app.messages.ImageUtils;
import app.messages.RuntimeChecks;
import app.network.ContentUriRequestBody;

import http.MediaTypes;
import http.MultipartFactory;
import http.MultipartPart;
import http.PartBody;
import http.Tags;

import ui.ViewBindingAdapters;
import api.ApiClient;
import api.ResponseAdapter;
import extensions.CollectionExtensions;
import calls.ApiCall;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import online.torterio.remote.projects.AddProjectResponse;

/**
 * Добавить проект пользователя
 *
 */
public final class AddProjectUseCase extends AsyncUseCase {
    /**
     * Declared as ProjectRepository, but doWork casts it to DataRepository for its context and api
     * fields, so any other implementation fails there.
     */
    public final ProjectRepository repository;

    /**
     * @param projectRepository репозиторий для проектов
     */
    public AddProjectUseCase(ProjectRepository projectRepository) {
        super();
        RuntimeChecks.checkParameter("repository", projectRepository);
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The argument must be an AddProjectParams; any other type fails this cast.
        AddProjectParams addProjectParams = (AddProjectParams) obj;
        String projectName = addProjectParams.projectName;
        DataRepository dataRepository = (DataRepository) this.repository;
        RuntimeChecks.checkParameter("projectName", projectName);
        String description = addProjectParams.description;
        RuntimeChecks.checkParameter("description", description);
        MultipartPart presentationPart = null;
        ProjectMedia video = addProjectParams.video;
        Uri videoUri;
        ContentUriRequestBody videoBody;
        // A video part is built only when both the media item and its uri exist. The body wraps
        // the uri with the app's ContentResolver, and the file itself is not read in this method.
        if (video != null && (videoUri = video.uri) != null) {
            ContentResolver contentResolver = dataRepository.context.getContentResolver();
            RuntimeChecks.checkExpression("getContentResolver(...)", contentResolver);
            videoBody = new ContentUriRequestBody(contentResolver, videoUri);
        } else {
            videoBody = null;
        }
        Bitmap previewBitmap;
        byte[] previewBytes;
        // The preview is taken independently of the uri, so a video entry with a preview bitmap
        // but no uri still sends VideoPreview without Video.
        if (video != null && (previewBitmap = video.preview) != null) {
            previewBytes = ViewBindingAdapters.bitmapToBytes(previewBitmap);
        } else {
            previewBytes = null;
        }
        List images = addProjectParams.images;
        ArrayList imageBytes;
        if (images != null) {
            imageBytes = new ArrayList<>();
            for (ProjectMedia image : (Iterable<ProjectMedia>) images) {
                Bitmap imageBitmap = image.preview;
                byte[] bytes;
                // Only images with both a preview bitmap and a uri contribute, and the bitmap's
                // bytes are what get uploaded; other entries are dropped silently. Example: three
                // images where one lacks a uri give two Images parts.
                if (imageBitmap != null && image.uri != null) {
                    bytes = ImageUtils.toByteArray(imageBitmap);
                } else {
                    bytes = null;
                }
                if (bytes != null) {
                    imageBytes.add(bytes);
                }
            }
        } else {
            // A null images list gives null imageParts, while an empty list gives an empty,
            // non-null part list.
            imageBytes = null;
        }
        ApiClient apiClient = (ApiClient) dataRepository.api;
        MultipartPart namePart = MultipartFactory.formPart("Name", projectName);
        MultipartPart descriptionPart = MultipartFactory.formPart("Description", description);
        MultipartPart videoPart = videoBody != null ? MultipartFactory.filePart("Video", "video.mp4", videoBody) : null;
        MultipartPart previewPart;
        if (previewBytes != null) {
            int code = Tags.code;
            Pattern pattern = MediaTypes.typePattern;
            previewPart = MultipartFactory.filePart("VideoPreview", "videoPreview.jpg",
                    MultipartFactory.bytesBody(previewBytes, MultipartFactory.mediaType("multipart/form-data"), 0, previewBytes.length));
        } else {
            previewPart = null;
        }
        ArrayList<MultipartPart> imageParts;
        if (imageBytes != null) {
            int size = CollectionExtensions.sizeOrDefault(imageBytes);
            imageParts = new ArrayList<>(size);
            for (byte[] bytes : (ArrayList<byte[]>) imageBytes) {
                int code = Tags.code;
                Pattern pattern = MediaTypes.typePattern;
                // Every image uses the form name Images and the file name photo.jpg, so they are
                // sent as repeated fields in list order.
                imageParts.add(MultipartFactory.filePart("Images", "photo.jpg", MultipartFactory.bytesBody(bytes, MultipartFactory.mediaType("multipart/form-data"), 0, bytes.length)));
            }
        } else {
            imageParts = null;
        }
        List mediaOrder = addProjectParams.mediaOrder;
        ArrayList<MultipartPart> mediaOrderParts;
        if (mediaOrder != null) {
            int size = CollectionExtensions.sizeOrDefault(mediaOrder);
            mediaOrderParts = new ArrayList<>(size);
            // Each order entry becomes its own MediaOrder field, keeping list order; for example,
            // ["video", "image"] gives two parts in that order.
            for (String item : (Iterable<String>) mediaOrder) {
                mediaOrderParts.add(MultipartFactory.formPart("MediaOrder", item));
            }
        } else {
            mediaOrderParts = null;
        }
        // String.valueOf turns the flag into "true" or "false".
        MultipartPart crossPostingPart = MultipartFactory.formPart("CrossPostingVkontakte", String.valueOf(addProjectParams.crossPostingVkontakte));
        FileEntity presentation = addProjectParams.presentation;
        if (presentation != null) {
            byte[] presentationBytes = presentation.bytes;
            // A presentation without bytes is skipped and presentationPart stays null; when sent,
            // its file name comes from presentation.name.
            if (presentationBytes != null) {
                int code = Tags.code;
                Pattern pattern = MediaTypes.typePattern;
                PartBody presentationBody = MultipartFactory.bytesBody(presentationBytes, MultipartFactory.mediaType("multipart/form-data"), 0, presentationBytes.length);
                presentationPart = MultipartFactory.filePart("Presentation", presentation.name, presentationBody);
            }
        }
        // Arguments must follow the service method's parameter order, and absent media are passed
        // as null in their positions.
        ApiCall<AddProjectResponse> call = apiClient.service.addProject(namePart, descriptionPart, videoPart, previewPart, imageParts, mediaOrderParts, crossPostingPart, presentationPart);
        ResponseAdapter adapter = ResponseAdapter.addProject;
        return apiClient.executor.execute(call, adapter);
    }
}
