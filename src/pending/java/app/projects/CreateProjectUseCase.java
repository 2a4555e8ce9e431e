/*
 * Builds and sends the multipart request that creates a project from a ProjectParams. doWork turns
 * each optional input into form parts: video, video preview, images, skill ids, media data lists,
 * rating, media order and presentation file. Any part whose source is missing is left null. It
 * passes all thirteen parts in a fixed order to apiClient.b.c and returns what apiClient.a.a gives
 * for that call. The Id and ProjectName parts are the only ones built unconditionally. The
 * repository must be a DataRepository, since its context and client are read directly.
 */
package app.projects;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import app.coroutines.AsyncUseCase;
import app.media.ProjectMedia;
import app.media.model.FileEntity;
import app.messages.ImageUtils;
import app.messages.Intrinsics;
import app.network.ContentUriRequestBody;
import gn.MultipartFactory;
import gn.MultipartPart;
import gn.RequestBody;
import ik.ViewBindingAdapters;
import ir.ApiClient;
import kk.CollectionExtensions;
import online.torterio.remote.base.BaseResponse;
import uu.ApiCall;

import java.util.ArrayList;
import java.util.List;

public final class CreateProjectUseCase extends AsyncUseCase {
    public final ProjectRepository repository;

    public CreateProjectUseCase(ProjectRepository projectRepository) {
        Intrinsics.x("repository", projectRepository);
        this.repository = projectRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        ProjectParams projectParams = (ProjectParams) obj;
        // The id is read from the params, but it is only sent as the "Id" form field; it is not
        // used in the call path itself.
        long id = projectParams.id;
        DataRepository dataRepository = (DataRepository) this.repository;
        String projectName = projectParams.projectName;
        Intrinsics.x("projectName", projectName);
        // Stays null unless the presentation carries media data; it is set near the end of the
        // method.
        MultipartPart presentationMediaDataPart = null;
        ProjectMedia video = projectParams.video;
        Uri videoUri;
        ContentUriRequestBody contentUriRequestBody;
        // The video body is a ContentUriRequestBody over the video's uri and the context's content
        // resolver; a video without a uri yields no video part.
        if (video != null && (videoUri = video.uri) != null) {
            ContentResolver contentResolver = dataRepository.context.getContentResolver();
            Intrinsics.w("getContentResolver(...)", contentResolver);
            contentUriRequestBody = new ContentUriRequestBody(contentResolver, videoUri);
        } else {
            contentUriRequestBody = null;
        }
        Bitmap videoBitmap;
        byte[] videoPreviewBytes;
        // The preview comes from the video's bitmap, independently of the uri, so a video with a
        // bitmap but no uri still sends a preview.
        if (video != null && (videoBitmap = video.bitmap) != null) {
            videoPreviewBytes = ViewBindingAdapters.y0(videoBitmap);
        } else {
            videoPreviewBytes = null;
        }
        List images = projectParams.images;
        ArrayList<byte[]> imageBytesList;
        if (images != null) {
            // The list is built only when images is non-null, so an empty images list yields an
            // empty list rather than null.
            imageBytesList = new ArrayList<>();
            for (ProjectMedia projectMedia : (Iterable<ProjectMedia>) images) {
                Bitmap bitmap = projectMedia.bitmap;
                byte[] imageBytes;
                // Only images that have both a bitmap and a source uri are uploaded
                if (bitmap != null && projectMedia.uri != null) {
                    imageBytes = ImageUtils.G(bitmap);
                } else {
                    imageBytes = null;
                }
                // Skipped images leave no entry, so imageBytesList can be shorter than images; its
                // order follows the images that were kept.
                if (imageBytes != null) {
                    imageBytesList.add(imageBytes);
                }
            }
        } else {
            imageBytesList = null;
        }
        // The client is used through its concrete ApiClient type, so the repository's client must
        // be one.
        ApiClient apiClient = (ApiClient) dataRepository.client;

        // The id is sent as decimal text, e.g. 42 becomes "42".
        MultipartPart requestBodyIdPart = MultipartFactory.i("Id", String.valueOf(id));
        MultipartPart requestBodyProjectNamePart = MultipartFactory.i("ProjectName", projectName);
        String description = projectParams.description;
        // Description is optional; when it is null, null is passed in its slot.
        MultipartPart descriptionPart = description != null ? MultipartFactory.i("Description", description) : null;
        List skillTypeIds = projectParams.skillTypeIds;
        ArrayList<MultipartPart> skillTypeIdParts;
        if (skillTypeIds != null) {
            skillTypeIdParts = new ArrayList<>(CollectionExtensions.O1(skillTypeIds));
            // Builds one "SkillTypesIds" part per id, all under the same name and in list order;
            // e.g. ids [3, 7] give two parts with the values "3" and "7". Elements are read as
            // Number and sent via longValue.
            for (Number skillTypeId : (Iterable<Number>) skillTypeIds) {
                skillTypeIdParts.add(MultipartFactory.i("SkillTypesIds", String.valueOf(skillTypeId.longValue())));
            }
        } else {
            skillTypeIdParts = null;
        }
        // The video file is always named "video.mp4", whatever the source uri is.
        MultipartPart videoPart = contentUriRequestBody != null
                ? MultipartFactory.j("Video", "video.mp4", contentUriRequestBody) : null;
        List videoMediaData = projectParams.videoMediaData;
        ArrayList<MultipartPart> videoMediaDataParts;
        if (videoMediaData != null) {
            videoMediaDataParts = new ArrayList<>(CollectionExtensions.O1(videoMediaData));
            // Each string becomes its own "VideoProjectMediaData" part, in list order.
            for (String value : (Iterable<String>) videoMediaData) {
                videoMediaDataParts.add(MultipartFactory.i("VideoProjectMediaData", value));
            }
        } else {
            videoMediaDataParts = null;
        }
        MultipartPart videoPreviewPart;
        if (videoPreviewBytes != null) {
            // The preview bytes are sent whole (offset 0, full length) under the fixed file name
            // "videoPreview.jpg".
            videoPreviewPart = MultipartFactory.j("VideoPreview", "videoPreview.jpg",
                    MultipartFactory.h(videoPreviewBytes, MultipartFactory.u("multipart/form-data"), 0,
                            videoPreviewBytes.length));
        } else {
            videoPreviewPart = null;
        }

        ArrayList<MultipartPart> imageParts;
        if (imageBytesList != null) {
            imageParts = new ArrayList<>(CollectionExtensions.O1(imageBytesList));
            // Every kept image is sent as an "Images" part named "photo.jpg", in the order the
            // images appear in imageBytesList.
            for (byte[] imageBytes : imageBytesList) {
                imageParts.add(MultipartFactory.j("Images", "photo.jpg",
                        MultipartFactory.h(imageBytes, MultipartFactory.u("multipart/form-data"), 0, imageBytes.length)));
            }
        } else {
            imageParts = null;
        }

        List imagesMediaData = projectParams.imagesMediaData;
        ArrayList<MultipartPart> imagesMediaDataParts;
        if (imagesMediaData != null) {
            imagesMediaDataParts = new ArrayList<>(CollectionExtensions.O1(imagesMediaData));
            // Builds one "ImagesProjectMediaData" part per string, in list order.
            for (String value : (Iterable<String>) imagesMediaData) {
                imagesMediaDataParts.add(MultipartFactory.i("ImagesProjectMediaData", value));
            }
        } else {
            imagesMediaDataParts = null;
        }
        Integer challengeRating = projectParams.challengeRating;
        MultipartPart challengeRatingPart;
        if (challengeRating != null) {
            // The rating is sent as text, e.g. 4 becomes "4"; a null rating sends no part.
            challengeRatingPart = MultipartFactory.i("ChallengeRating", challengeRating.toString());
        } else {
            challengeRatingPart = null;
        }

        List mediaOrder = projectParams.mediaOrder;
        ArrayList<MultipartPart> mediaOrderParts;
        if (mediaOrder != null) {
            mediaOrderParts = new ArrayList<>(CollectionExtensions.O1(mediaOrder));
            // Builds one "MediaOrder" part per entry, so the order of the input list reaches the
            // request unchanged.
            for (String value : (Iterable<String>) mediaOrder) {
                mediaOrderParts.add(MultipartFactory.i("MediaOrder", value));
            }
        } else {
            mediaOrderParts = null;
        }

        FileEntity presentation = projectParams.presentation;
        byte[] presentationContent;
        MultipartPart presentationPart;
        // A presentation file part needs non-null content bytes, and it uses the file's own
        // fileName rather than a fixed name.
        if (presentation != null && (presentationContent = presentation.content) != null) {
            RequestBody presentationBody = MultipartFactory.h(presentationContent,
                    MultipartFactory.u("multipart/form-data"), 0, presentationContent.length);
            presentationPart = MultipartFactory.j("Presentation", presentation.fileName, presentationBody);
        } else {
            presentationPart = null;
        }
        // This is checked separately from the content, so the media data is sent even when the
        // presentation has no content bytes.
        if (presentation != null) {
            String mediaData = presentation.mediaData;
            if (mediaData != null) {
                presentationMediaDataPart = MultipartFactory.i("PresentationMediaData", mediaData);
            }
        }
        // The thirteen arguments are positional, so moving any of them changes which slot it
        // fills. A null list argument means its source list was null, while an empty list means
        // the source list was empty.
        ApiCall<BaseResponse> call = apiClient.b.c(requestBodyIdPart, requestBodyProjectNamePart, descriptionPart,
                skillTypeIdParts, videoPart, videoMediaDataParts, videoPreviewPart, imageParts, imagesMediaDataParts,
                challengeRatingPart, mediaOrderParts, presentationPart, presentationMediaDataPart);
        return apiClient.a.a(call);
    }
}
