/*
 * Uploads a bitmap as a multipart form field and returns the adapted call result. The bitmap is
 * turned into bytes and wrapped as a part named File with file name photo.jpg. It is sent through
 * the file network's uploadFile endpoint, and the call is passed with ResponseMapper to the
 * network's adapter. The repository must be a MediaRepositoryImpl whose network is a FileNetwork,
 * or the casts throw ClassCastException.
 */
package app.media2;

import android.graphics.Bitmap;

import app.api.ApiCall;
import app.coroutines.AsyncUseCase;
import app.http.MediaTypes;
import app.http.MultipartFactory;
import app.http.MultipartPart;
import app.http.Tags;
import app.mappers.ResponseMapper;
import app.messages.ImageUtils;
import app.messages.Intrinsics;
import app.network.FileNetwork;
import online.torterio.remote.media.SendFileResponse;

import java.util.regex.Pattern;

public final class PhotoUploader extends AsyncUseCase {
    public final MediaRepository mediaRepository;

    public PhotoUploader(MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter("repository", mediaRepository);
        this.mediaRepository = mediaRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        Bitmap bitmap = (Bitmap) obj;

        MediaRepositoryImpl mediaRepositoryImpl = (MediaRepositoryImpl) this.mediaRepository;
        mediaRepositoryImpl.getClass();

        Intrinsics.checkNotNullParameter("bitmap", bitmap);
        byte[] bytes = ImageUtils.toByteArray(bitmap);
        FileNetwork fileNetwork = (FileNetwork) mediaRepositoryImpl.network;

        fileNetwork.getClass();
        int tag = Tags.TAG;

        Pattern pattern = MediaTypes.PATTERN;

        // The request body spans the whole array, from offset 0 for bytes.length bytes.
        MultipartPart multipartPart = MultipartFactory.formDataPart("File", "photo.jpg",
                MultipartFactory.requestBody(bytes, MultipartFactory.mediaType("image/multipart"), 0, bytes.length));

        ApiCall<SendFileResponse> call = fileNetwork.api.uploadFile(multipartPart);
        ResponseMapper mapper = ResponseMapper.INSTANCE;

        return fileNetwork.adapter.adapt(call, mapper);
    }
}
