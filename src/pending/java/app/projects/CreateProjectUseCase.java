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
import ir.ApiClient;
import online.torterio.remote.base.BaseResponse;
import uu.ApiCall;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the multipart form for a new project and sends it in one call; every optional field left
 * null in the params is passed as a null part.
 */
public final class CreateProjectUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public CreateProjectUseCase(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "repository");
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        ProjectParams projectParams = (ProjectParams) obj;
        long id = projectParams.id;
        DataRepository dataRepository = (DataRepository) this.repository;
        String projectName = projectParams.projectName;
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        MultipartBody.Part presentationMediaDataPart = null;
        ProjectMedia video = projectParams.video;
        Uri videoUri;
        ContentUriRequestBody contentUriRequestBody;
        // A video is streamed from its content uri rather than read into memory; with no uri there
        // is no video part even if a bitmap exists.
        if (video != null && (videoUri = video.uri) != null) {
            ContentResolver contentResolver = dataRepository.context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            contentUriRequestBody = new ContentUriRequestBody(contentResolver, videoUri);
        } else {
            contentUriRequestBody = null;
        }
        Bitmap videoBitmap;
        byte[] videoPreviewBytes;
        // The preview comes from the video's bitmap alone, so a video with a bitmap but no uri
        // still sends a preview.
        if (video != null && (videoBitmap = video.bitmap) != null) {
            videoPreviewBytes = ExtensionsKt.convertToByteArray(videoBitmap);
        } else {
            videoPreviewBytes = null;
        }
        List images = projectParams.images;
        ArrayList<byte[]> imageBytesList;
        if (images != null) {
            imageBytesList = new ArrayList<>();
            // Images missing either a bitmap or a uri are dropped, so the Images parts can be
            // fewer than the params list; an empty list gives an empty part list, not null.
            for (ProjectMedia projectMedia : (Iterable<ProjectMedia>) images) {
                Bitmap bitmap = projectMedia.bitmap;
                byte[] imageBytes;
                // Only images that have both a bitmap and a source uri are uploaded
                if (bitmap != null && projectMedia.uri != null) {
                    imageBytes = ImageUtils.G(bitmap);
                } else {
                    imageBytes = null;
                }
                if (imageBytes != null) {
                    imageBytesList.add(imageBytes);
                }
            }
        } else {
            imageBytesList = null;
        }
        ApiClient apiClient = (ApiClient) dataRepository.client;

        MultipartBody.Part requestBodyIdPart = MultipartBody.Part.createFormData("Id", String.valueOf(id));
        MultipartBody.Part requestBodyProjectNamePart = MultipartBody.Part.createFormData("ProjectName", projectName);
        String description = projectParams.description;
        MultipartBody.Part descriptionPart = description != null ? MultipartBody.Part.createFormData("Description", description) : null;
        List skillTypeIds = projectParams.skillTypeIds;
        ArrayList<MultipartBody.Part> skillTypeIdParts;
        if (skillTypeIds != null) {
            // Each id becomes its own repeated "SkillTypesIds" part, in list order; the list is
            // presized to the input count.
            skillTypeIdParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skillTypeIds, 10));
            for (Number skillTypeId : (Iterable<Number>) skillTypeIds) {
                skillTypeIdParts.add(MultipartBody.Part.createFormData("SkillTypesIds", String.valueOf(skillTypeId.longValue())));
            }
        } else {
            skillTypeIdParts = null;
        }
        MultipartBody.Part videoPart = contentUriRequestBody != null
                ? MultipartBody.Part.createFormData("Video", "video.mp4", contentUriRequestBody) : null;
        List videoMediaData = projectParams.videoMediaData;
        ArrayList<MultipartBody.Part> videoMediaDataParts;
        if (videoMediaData != null) {
            videoMediaDataParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoMediaData, 10));
            // Each string is a separate "VideoProjectMediaData" part, kept in input order.
            for (String value : (Iterable<String>) videoMediaData) {
                videoMediaDataParts.add(MultipartBody.Part.createFormData("VideoProjectMediaData", value));
            }
        } else {
            videoMediaDataParts = null;
        }
        MultipartBody.Part videoPreviewPart;
        if (videoPreviewBytes != null) {
            videoPreviewPart = MultipartBody.Part.createFormData("VideoPreview", "videoPreview.jpg", RequestBody.create(videoPreviewBytes, MediaType.get("multipart/form-data"), 0, videoPreviewBytes.length));
        } else {
            videoPreviewPart = null;
        }

        ArrayList<MultipartBody.Part> imageParts;
        if (imageBytesList != null) {
            imageParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageBytesList, 10));
            // All images share the file name "photo.jpg"; the parts are told apart only by their
            // order.
            for (byte[] imageBytes : imageBytesList) {
                imageParts.add(MultipartBody.Part.createFormData("Images", "photo.jpg", RequestBody.create(imageBytes, MediaType.get("multipart/form-data"), 0, imageBytes.length)));
            }
        } else {
            imageParts = null;
        }

        List imagesMediaData = projectParams.imagesMediaData;
        ArrayList<MultipartBody.Part> imagesMediaDataParts;
        if (imagesMediaData != null) {
            imagesMediaDataParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imagesMediaData, 10));
            // Media data strings are not matched to the images here, so dropped images can leave
            // more media data parts than image parts.
            for (String value : (Iterable<String>) imagesMediaData) {
                imagesMediaDataParts.add(MultipartBody.Part.createFormData("ImagesProjectMediaData", value));
            }
        } else {
            imagesMediaDataParts = null;
        }
        Integer challengeRating = projectParams.challengeRating;
        MultipartBody.Part challengeRatingPart;
        if (challengeRating != null) {
            challengeRatingPart = MultipartBody.Part.createFormData("ChallengeRating", challengeRating.toString());
        } else {
            challengeRatingPart = null;
        }

        List mediaOrder = projectParams.mediaOrder;
        ArrayList<MultipartBody.Part> mediaOrderParts;
        if (mediaOrder != null) {
            mediaOrderParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaOrder, 10));
            // Order entries go out as repeated "MediaOrder" parts in the order given.
            for (String value : (Iterable<String>) mediaOrder) {
                mediaOrderParts.add(MultipartBody.Part.createFormData("MediaOrder", value));
            }
        } else {
            mediaOrderParts = null;
        }

        FileEntity presentation = projectParams.presentation;
        byte[] presentationContent;
        MultipartBody.Part presentationPart;
        // The presentation file part needs content; its media data is sent independently below, so
        // media data can go without a file.
        if (presentation != null && (presentationContent = presentation.content) != null) {
            RequestBody presentationBody = RequestBody.create(presentationContent, MediaType.get("multipart/form-data"), 0, presentationContent.length);
            presentationPart = MultipartBody.Part.createFormData("Presentation", presentation.fileName, presentationBody);
        } else {
            presentationPart = null;
        }
        if (presentation != null) {
            String mediaData = presentation.mediaData;
            if (mediaData != null) {
                presentationMediaDataPart = MultipartBody.Part.createFormData("PresentationMediaData", mediaData);
            }
        }
        // The argument order must match the client method's parameter order, since every part is
        // positional.
        ApiCall<BaseResponse> call = apiClient.b.c(requestBodyIdPart, requestBodyProjectNamePart, descriptionPart,
                skillTypeIdParts, videoPart, videoMediaDataParts, videoPreviewPart, imageParts, imagesMediaDataParts,
                challengeRatingPart, mediaOrderParts, presentationPart, presentationMediaDataPart);
        return apiClient.a.a(call);
    }
}
