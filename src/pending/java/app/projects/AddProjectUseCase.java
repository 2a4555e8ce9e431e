package app.projects;

import kotlin.jvm.internal.Intrinsics;
import online.torterio.helper.ExtensionsKt;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import app.coroutines.AsyncUseCase;
import app.media.ProjectMedia;
import app.media.model.FileEntity;
import app.messages.ImageUtils;
import app.network.ContentUriRequestBody;

import http.MediaTypes;
import http.PartBody;
import http.Tags;

import api.ApiClient;
import api.ResponseAdapter;
import calls.ApiCall;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import online.torterio.remote.projects.AddProjectResponse;
import kotlin.collections.CollectionsKt;
import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Добавить проект пользователя
 *
 */
public final class AddProjectUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    /**
     * @param projectRepository репозиторий для проектов
     */
    public AddProjectUseCase(ProjectRepository projectRepository) {
        super();
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        AddProjectParams addProjectParams = (AddProjectParams) obj;
        String projectName = addProjectParams.projectName;
        DataRepository dataRepository = (DataRepository) this.repository;
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        String description = addProjectParams.description;
        Intrinsics.checkNotNullParameter(description, "description");
        MultipartBody.Part presentationPart = null;
        ProjectMedia video = addProjectParams.video;
        Uri videoUri;
        ContentUriRequestBody videoBody;
        // Video is streamed from its content URI; without a URI no Video part is sent.
        if (video != null && (videoUri = video.uri) != null) {
            ContentResolver contentResolver = dataRepository.context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            videoBody = new ContentUriRequestBody(contentResolver, videoUri);
        } else {
            videoBody = null;
        }
        Bitmap previewBitmap;
        byte[] previewBytes;
        if (video != null && (previewBitmap = video.preview) != null) {
            previewBytes = ExtensionsKt.convertToByteArray(previewBitmap);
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
                // Images lacking either a preview or a URI are dropped, so fewer Images parts than
                // inputs may be sent.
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
            imageBytes = null;
        }
        ApiClient apiClient = (ApiClient) dataRepository.api;
        // The field is named Name here, not ProjectName as in the skills request.
        MultipartBody.Part namePart = MultipartBody.Part.createFormData("Name", projectName);
        MultipartBody.Part descriptionPart = MultipartBody.Part.createFormData("Description", description);
        MultipartBody.Part videoPart = videoBody != null ? MultipartBody.Part.createFormData("Video", "video.mp4", videoBody) : null;
        MultipartBody.Part previewPart;
        if (previewBytes != null) {
            int code = Tags.code;
            Pattern pattern = MediaTypes.typePattern;
            previewPart = MultipartBody.Part.createFormData("VideoPreview", "videoPreview.jpg", RequestBody.create(previewBytes, MediaType.get("multipart/form-data"), 0, previewBytes.length));
        } else {
            previewPart = null;
        }
        ArrayList<MultipartBody.Part> imageParts;
        if (imageBytes != null) {
            int size = CollectionsKt.collectionSizeOrDefault(imageBytes, 10);
            imageParts = new ArrayList<>(size);
            for (byte[] bytes : (ArrayList<byte[]>) imageBytes) {
                int code = Tags.code;
                Pattern pattern = MediaTypes.typePattern;
                imageParts.add(MultipartBody.Part.createFormData("Images", "photo.jpg", RequestBody.create(bytes, MediaType.get("multipart/form-data"), 0, bytes.length)));
            }
        } else {
            imageParts = null;
        }
        List mediaOrder = addProjectParams.mediaOrder;
        ArrayList<MultipartBody.Part> mediaOrderParts;
        if (mediaOrder != null) {
            int size = CollectionsKt.collectionSizeOrDefault(mediaOrder, 10);
            mediaOrderParts = new ArrayList<>(size);
            for (String item : (Iterable<String>) mediaOrder) {
                mediaOrderParts.add(MultipartBody.Part.createFormData("MediaOrder", item));
            }
        } else {
            mediaOrderParts = null;
        }
        MultipartBody.Part crossPostingPart = MultipartBody.Part.createFormData("CrossPostingVkontakte", String.valueOf(addProjectParams.crossPostingVkontakte));
        FileEntity presentation = addProjectParams.presentation;
        // A presentation with null bytes sends no part at all.
        if (presentation != null) {
            byte[] presentationBytes = presentation.bytes;
            if (presentationBytes != null) {
                int code = Tags.code;
                Pattern pattern = MediaTypes.typePattern;
                PartBody presentationBody = RequestBody.create(presentationBytes, MediaType.get("multipart/form-data"), 0, presentationBytes.length);
                presentationPart = MultipartBody.Part.createFormData("Presentation", presentation.name, presentationBody);
            }
        }
        ApiCall<AddProjectResponse> call = apiClient.service.addProject(namePart, descriptionPart, videoPart, previewPart, imageParts, mediaOrderParts, crossPostingPart, presentationPart);
        ResponseAdapter adapter = ResponseAdapter.addProject;
        return apiClient.executor.execute(call, adapter);
    }
}
