/*
 * Produces a URI for a new PNG image file in the DCIM folder of external storage, where a captured
 * picture can be saved. The input is ignored, and the repository supplies the Context. On API 24
 * and later the file path is turned into a content URI by hand, using the FileProvider root table
 * for the app's provider authority. Older versions get a plain file URI. The file itself is only
 * named here and never created.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.common.Empty;
import app.common.Left;
import app.common.PickingFileError;
import app.common.Right;
import app.coroutines.AsyncUseCase;
import app.fileprovider.ProviderRoots;
import app.messages.Intrinsics;
import app.text.StringUtils;
import app.util.HashUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class CreateImageUriLoader extends AsyncUseCase {
    public final MediaRepository mediaRepository;

    public CreateImageUriLoader(MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter("mediaRepository", mediaRepository);
        this.mediaRepository = mediaRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        Empty empty = (Empty) obj;

        MediaRepositoryImpl mediaRepositoryImpl = (MediaRepositoryImpl) mediaRepository;
        Context context = mediaRepositoryImpl.context;

        Intrinsics.checkNotNullParameter("context", context);
        // The name carries the current time in milliseconds, so two calls in the same millisecond
        // produce the same path.
        File file = new File(StringUtils.join(Environment.getExternalStorageDirectory().toString(), "/DCIM/"), "IMG_" + new Date().getTime() + ".png");
        Uri uri = null;

        if (Build.VERSION.SDK_INT >= 24) {
            ProviderRoots pathStrategy = FileProvider.getPathStrategy(context, "online.torterio.provider", 0);
            String canonicalPath;

            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            Map.Entry entry = null;
            // Keeps the longest root path that contains the file, so a nested root wins over its
            // parent.
            for (Map.Entry root : (Set<Map.Entry>) pathStrategy.roots.entrySet()) {
                String rootPath = ((File) root.getValue()).getPath();
                if (ProviderRoots.belongsToRoot(canonicalPath, rootPath)) {
                    if (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length()) {
                        entry = root;
                    }
                }
            }

            if (entry == null) {
                throw new IllegalArgumentException(HashUtils.concat("Failed to find configured root that contains ", canonicalPath));
            }

            String rootPath = ((File) entry.getValue()).getPath();
            // Skips the separator after the root: for root /storage/emulated/0 (19 chars) and path
            // /storage/emulated/0/DCIM/IMG_1.png the cut is at 20, leaving DCIM/IMG_1.png.
            int length = rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1;
            String substring = canonicalPath.substring(length);

            Uri.Builder builder = new Uri.Builder().scheme("content")
                    .authority(pathStrategy.authority)
                    .encodedPath(Uri.encode((String) entry.getKey()) + "/" + Uri.encode(substring, "/"));

            uri = builder.build();
        } else {
            uri = Uri.fromFile(file);
        }

        return uri == null ? new Left(PickingFileError.INSTANCE) : new Right(uri);
    }
}
