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
 * Добавить проект пользователя с указанием издобранных компетенций
 *
 */
public final class AddProjectWithSkillsUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    /**
     * @param projectRepository репозиторий для проектов
     */
    public AddProjectWithSkillsUseCase(ProjectRepository projectRepository) {
        super();
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object addProjectWithSkillsParams) {
        AddProjectWithSkillsParams addProjectParams = (AddProjectWithSkillsParams) addProjectWithSkillsParams;
        String projectName = addProjectParams.projectName;
        DataRepository dataRepository = (DataRepository) this.repository;
        // Name and description are required here even though the params constructor allows null,
        // so a missing one fails at this point.
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        String description = addProjectParams.description;
        Intrinsics.checkNotNullParameter(description, "description");
        MultipartBody.Part presentationPart = null;
        ProjectMedia video = addProjectParams.video;
        Uri videoUri;
        ContentUriRequestBody videoBody;
        // The video is streamed from its content URI rather than read into memory; without a URI
        // no Video part is sent, even if a preview exists.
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
                // An image needs both a preview bitmap and a URI; images lacking either are
                // silently dropped, so the Images parts can be fewer than the input.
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
        // The name field is ProjectName here, unlike the plain add request, which sends Name.
        MultipartBody.Part namePart = MultipartBody.Part.createFormData("ProjectName", projectName);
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
            // MediaOrder entries are sent one part each, in list order, so the server can match
            // them to the uploaded media.
            for (String item : (Iterable<String>) mediaOrder) {
                mediaOrderParts.add(MultipartBody.Part.createFormData("MediaOrder", item));
            }
        } else {
            mediaOrderParts = null;
        }
        List skillTypesIds = addProjectParams.skillTypesIds;
        ArrayList<MultipartBody.Part> skillParts;
        if (skillTypesIds != null) {
            int size = CollectionsKt.collectionSizeOrDefault(skillTypesIds, 10);
            skillParts = new ArrayList<>(size);
            for (Number skillId : (Iterable<Number>) skillTypesIds) {
                // Each skill id is sent as its long value in decimal text, one SkillTypesIds part
                // per id.
                skillParts.add(MultipartBody.Part.createFormData("SkillTypesIds", String.valueOf(skillId.longValue())));
            }
        } else {
            skillParts = null;
        }
        Integer challengeRating = addProjectParams.challengeRating;
        MultipartBody.Part ratingPart;
        if (challengeRating != null) {
            challengeRating.intValue();
            ratingPart = MultipartBody.Part.createFormData("ChallengeRating", challengeRating.toString());
        } else {
            ratingPart = null;
        }
        Long challengeId = addProjectParams.challengeId;
        MultipartBody.Part challengePart;
        if (challengeId != null) {
            challengeId.longValue();
            challengePart = MultipartBody.Part.createFormData("ChallengeId", challengeId.toString());
        } else {
            challengePart = null;
        }
        // Always sent, as the text true or false.
        MultipartBody.Part crossPostingPart = MultipartBody.Part.createFormData("CrossPostingVkontakte", String.valueOf(addProjectParams.crossPostingVkontakte));
        FileEntity presentation = addProjectParams.presentation;
        // A presentation without bytes is skipped rather than sent empty; its part uses the file
        // entity's own name.
        if (presentation != null) {
            byte[] presentationBytes = presentation.bytes;
            if (presentationBytes != null) {
                int code = Tags.code;
                Pattern pattern = MediaTypes.typePattern;
                PartBody presentationBody = RequestBody.create(presentationBytes, MediaType.get("multipart/form-data"), 0, presentationBytes.length);
                presentationPart = MultipartBody.Part.createFormData("Presentation", presentation.name, presentationBody);
            }
        }
        ApiCall<AddProjectResponse> call = apiClient.service.addProjectWithSkills(namePart, descriptionPart, videoPart, previewPart, imageParts, mediaOrderParts, skillParts, ratingPart, challengePart, crossPostingPart, presentationPart);
        ResponseAdapter adapter = ResponseAdapter.addProjectWithSkills;
        return apiClient.executor.execute(call, adapter);
    }
}
