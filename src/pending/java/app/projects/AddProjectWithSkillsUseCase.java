/*
 * Sends a multipart add-project request built from AddProjectWithSkillsParams. It handles media
 * like AddProjectUseCase: a ContentResolver-backed video body, bitmap bytes for the preview and
 * images, MediaOrder fields and an optional presentation. It also adds the chosen skill type ids,
 * an optional challenge rating and an optional challenge id, and sends the name under ProjectName.
 * All parts, null where input is absent, go to apiClient.service.addProjectWithSkills, and the
 * executor's result is returned.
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
 * Добавить проект пользователя с указанием издобранных компетенций
 *
 */
public final class AddProjectWithSkillsUseCase extends AsyncUseCase {
    /**
     * Declared as ProjectRepository, but doWork casts it to DataRepository for its context and api
     * fields.
     */
    public final ProjectRepository repository;

    /**
     * @param projectRepository репозиторий для проектов
     */
    public AddProjectWithSkillsUseCase(ProjectRepository projectRepository) {
        super();
        RuntimeChecks.checkParameter("repository", projectRepository);
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object addProjectWithSkillsParams) {
        // The argument must be an AddProjectWithSkillsParams; any other type fails this cast.
        AddProjectWithSkillsParams addProjectParams = (AddProjectWithSkillsParams) addProjectWithSkillsParams;
        String projectName = addProjectParams.projectName;
        DataRepository dataRepository = (DataRepository) this.repository;
        RuntimeChecks.checkParameter("projectName", projectName);
        String description = addProjectParams.description;
        RuntimeChecks.checkParameter("description", description);
        MultipartPart presentationPart = null;
        ProjectMedia video = addProjectParams.video;
        Uri videoUri;
        ContentUriRequestBody videoBody;
        // A video part needs both the media item and its uri; the body wraps the uri with the
        // ContentResolver instead of reading the file here.
        if (video != null && (videoUri = video.uri) != null) {
            ContentResolver contentResolver = dataRepository.context.getContentResolver();
            RuntimeChecks.checkExpression("getContentResolver(...)", contentResolver);
            videoBody = new ContentUriRequestBody(contentResolver, videoUri);
        } else {
            videoBody = null;
        }
        Bitmap previewBitmap;
        byte[] previewBytes;
        // The preview does not depend on the uri, so a preview without a uri still sends
        // VideoPreview alone.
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
                // Only images with both a preview bitmap and a uri produce bytes; others are
                // dropped silently, so two valid images out of three give two Images parts.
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
        // The form name here is ProjectName, whereas AddProjectUseCase sends Name.
        MultipartPart namePart = MultipartFactory.formPart("ProjectName", projectName);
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
                // All images share the form name Images and the file name photo.jpg, so they go
                // out as repeated fields in list order.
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
            // Each order entry becomes a separate MediaOrder field, keeping list order.
            for (String item : (Iterable<String>) mediaOrder) {
                mediaOrderParts.add(MultipartFactory.formPart("MediaOrder", item));
            }
        } else {
            mediaOrderParts = null;
        }
        List skillTypesIds = addProjectParams.skillTypesIds;
        ArrayList<MultipartPart> skillParts;
        if (skillTypesIds != null) {
            int size = CollectionExtensions.sizeOrDefault(skillTypesIds);
            skillParts = new ArrayList<>(size);
            // Each id is sent as its long value in its own SkillTypesIds field. Example: [3, 7]
            // gives the two fields "3" and "7", and a non-integral Number such as 2.9 would be
            // sent as "2".
            for (Number skillId : (Iterable<Number>) skillTypesIds) {
                skillParts.add(MultipartFactory.formPart("SkillTypesIds", String.valueOf(skillId.longValue())));
            }
        } else {
            // A null id list gives null skillParts, while an empty list gives an empty part list.
            skillParts = null;
        }
        Integer challengeRating = addProjectParams.challengeRating;
        MultipartPart ratingPart;
        if (challengeRating != null) {
            challengeRating.intValue();
            // The rating is sent as decimal text; a null rating means no ChallengeRating part.
            ratingPart = MultipartFactory.formPart("ChallengeRating", challengeRating.toString());
        } else {
            ratingPart = null;
        }
        Long challengeId = addProjectParams.challengeId;
        MultipartPart challengePart;
        if (challengeId != null) {
            challengeId.longValue();
            // The challenge id is handled the same way: 42 becomes "42", and null means no
            // ChallengeId part.
            challengePart = MultipartFactory.formPart("ChallengeId", challengeId.toString());
        } else {
            challengePart = null;
        }
        MultipartPart crossPostingPart = MultipartFactory.formPart("CrossPostingVkontakte", String.valueOf(addProjectParams.crossPostingVkontakte));
        FileEntity presentation = addProjectParams.presentation;
        if (presentation != null) {
            byte[] presentationBytes = presentation.bytes;
            // A presentation without bytes is skipped, leaving presentationPart null; its file
            // name comes from presentation.name.
            if (presentationBytes != null) {
                int code = Tags.code;
                Pattern pattern = MediaTypes.typePattern;
                PartBody presentationBody = MultipartFactory.bytesBody(presentationBytes, MultipartFactory.mediaType("multipart/form-data"), 0, presentationBytes.length);
                presentationPart = MultipartFactory.filePart("Presentation", presentation.name, presentationBody);
            }
        }
        // Arguments must follow the service method's parameter order, with null passed in place of
        // each absent part.
        ApiCall<AddProjectResponse> call = apiClient.service.addProjectWithSkills(namePart, descriptionPart, videoPart, previewPart, imageParts, mediaOrderParts, skillParts, ratingPart, challengePart, crossPostingPart, presentationPart);
        ResponseAdapter adapter = ResponseAdapter.addProjectWithSkills;
        return apiClient.executor.execute(call, adapter);
    }
}
