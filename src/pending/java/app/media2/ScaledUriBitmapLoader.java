/*
 * Turns a picked image URI into a downsampled bitmap wrapped in Right, or Left with
 * PickingFileError. doWork first maps the URI to a file path. On API 24 and later it inserts a
 * decoded copy into MediaStore and reads that copy's path; below 24 it follows the
 * document-provider, content and file schemes. It then reads the image bounds, picks a
 * power-of-two sample size and decodes again, and on API 24 and later it rewrites the copy as
 * JPEG.
 */
package app.media2;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.collections.CollectionUtils;
import app.collections.EmptyAuthor;
import app.common.Left;
import app.common.PickingFileError;
import app.common.Right;
import app.coroutines.AsyncUseCase;
import app.messages.Intrinsics;
import app.skills.SkillStateParser;
import app.strings.Splitter;
import app.strings.StringExtensions;
import app.text.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class ScaledUriBitmapLoader extends AsyncUseCase {
    public final MediaRepository mediaRepository;

    public ScaledUriBitmapLoader(MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter("mediaRepository", mediaRepository);
        this.mediaRepository = mediaRepository;
    }

    /**
     * Resolves the URI to a file path, downsamples the image, rewrites that file as JPEG when it
     * is the MediaStore copy made on API 24 and later, and returns the bitmap.
     */
    @Override
    public final Object doWork(Object obj) {
        try {
            Uri uri = (Uri) obj;

            MediaRepositoryImpl repositoryImpl = (MediaRepositoryImpl) this.mediaRepository;

            // A null URI is the only input mapped to Left before any I/O.
            if (uri == null) {
                repositoryImpl.getClass();
                return new Left(PickingFileError.INSTANCE);
            }

            Context current = repositoryImpl.context;
            Intrinsics.checkNotNullParameter("context", current);

            Uri localUri;
            String path = null;

            // On API 24 and later the path read here points at the inserted MediaStore copy, not
            // at the source.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A null descriptor leaves path null, and new File(null) below then throws
                // NullPointerException.
                ParcelFileDescriptor parcel = current.getContentResolver().openFileDescriptor(uri, "r");
                if (parcel != null) {
                    Bitmap original = BitmapFactory.decodeFileDescriptor(parcel.getFileDescriptor());
                    Intrinsics.checkNotNull(original);

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    original.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    // insertImage stores the full-size bitmap under the title Title and returns
                    // its content URI as a string; that row's data column gives the file path.
                    localUri = Uri.parse(MediaStore.Images.Media.insertImage(current.getContentResolver(), original, "Title", null));
                    Intrinsics.checkNotNullExpressionValue("parse(...)", localUri);

                    path = SkillStateParser.getDataColumn(current, localUri, null, null);
                }
            } else if (DocumentsContract.isDocumentUri(current, uri)) {
                List parts = EmptyAuthor.empty;
                // External storage document ids read like primary:DCIM/a.jpg, split into primary
                // and DCIM/a.jpg. Only the primary volume is resolved, to the external storage
                // directory plus the relative part, and other volumes leave path null.
                if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {

                    String docId = DocumentsContract.getDocumentId(uri);
                    Intrinsics.checkNotNull(docId);

                    List split = new Splitter(":").split(docId);

                    // Drops trailing empty segments.
                    if (!split.isEmpty()) {
                        // Walking back from the end, nextIndex after previous() is the index of
                        // the last non-empty segment, so take keeps it and all before: [primary,
                        // DCIM/a.jpg, ''] keeps the first two.
                        ListIterator iterator = split.listIterator(split.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                parts = CollectionUtils.take(split, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }

                    String[] array = (String[]) ((Collection) parts).toArray(new String[0]);
                    if (StringExtensions.isEqualTo("primary", array[0])) {
                        path = StringUtils.join(Environment.getExternalStorageDirectory().toString(), "/", array[1]);
                    }

                } else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
                    // Download documents carry a numeric id that is appended to the public
                    // downloads URI; Long.valueOf throws NumberFormatException for a non-numeric
                    // id.
                    localUri = Uri.parse("content://downloads/public_downloads");
                    String docId = DocumentsContract.getDocumentId(uri);

                    Long longId = Long.valueOf(docId);
                    Intrinsics.checkNotNullExpressionValue("valueOf(...)", longId);
                    long uriId = longId.longValue();
                    localUri = ContentUris.withAppendedId(localUri, uriId);

                    Intrinsics.checkNotNullExpressionValue("withAppendedId(...)", localUri);
                    path = SkillStateParser.getDataColumn(current, localUri, null, null);

                } else if (Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
                    // Media document ids look like image:42; the part after the colon is looked up
                    // by _id in the external images table, whatever the prefix.
                    String docId = DocumentsContract.getDocumentId(uri);
                    Intrinsics.checkNotNull(docId);

                    List split = new Splitter(":").split(docId);

                    // Drops trailing empty segments.
                    if (!split.isEmpty()) {
                        ListIterator iterator = split.listIterator(split.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                parts = CollectionUtils.take(split, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }

                    String[] args = new String[1];
                    String[] array = (String[]) ((Collection) parts).toArray(new String[0]);

                    Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    args[0] = array[1];

                    path = SkillStateParser.getDataColumn(current, contentUri, "_id=?", args);
                }
            } else {
                // Content URIs are queried for their data column, except the photos authority
                // checked here, whose last path segment is taken as the path. File URIs use their
                // path, and any other scheme leaves path null.
                String scheme = uri.getScheme();
                Intrinsics.checkNotNull(scheme);
                if (StringExtensions.isEqualTo("content", scheme)) {
                    if (Intrinsics.areEqual("com.google.android.apps.photos.content", uri.getAuthority())) {
                        path = uri.getLastPathSegment();
                    } else {
                        path = SkillStateParser.getDataColumn(current, uri, null, null);
                    }
                } else {
                    String fileScheme = uri.getScheme();
                    Intrinsics.checkNotNull(fileScheme);
                    if (StringExtensions.isEqualTo("file", fileScheme)) {
                        path = uri.getPath();
                    }
                }
            }

            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass fills only outWidth and outHeight and decodes no pixels.
            options.inJustDecodeBounds = true;
            options.inSampleSize = 6;
            FileInputStream stream = new FileInputStream(file);
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();

            // Doubles the sample size while both halved sides stay at least 75 px.
            int scale = 1;
            // For 4000x3000 the halved sides stay at least 75 through scale 16 (125x93), so scale
            // ends at 32 and the decode is about 125x93. Images under 150 px on a side keep scale
            // 1, as do failed bounds reads, which report -1.
            for (; options.outWidth / scale / 2 >= 75 && options.outHeight / scale / 2 >= 75; scale *= 2) {}

            BitmapFactory.Options scaledOptions = new BitmapFactory.Options();
            scaledOptions.inSampleSize = scale;
            FileInputStream scaledStream = new FileInputStream(file);
            // A null result here, from data that cannot be decoded, is the only route to Left once
            // a path is found.
            Bitmap scaled = BitmapFactory.decodeStream(scaledStream, null, scaledOptions);
            scaledStream.close();

            // On API 24 and later the file is the inserted MediaStore copy, which is overwritten
            // with the downsampled JPEG before returning; the user's own file is left untouched.
            Bitmap bitmap = null;
            if (scaled != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // createNewFile does nothing when the copy already exists; the output stream
                    // then truncates it and writes the smaller JPEG.
                    file.createNewFile();
                    FileOutputStream output = new FileOutputStream(file);
                    scaled.compress(Bitmap.CompressFormat.JPEG, 100, output);
                }
                bitmap = scaled;
            }
            return bitmap == null ? new Left(PickingFileError.INSTANCE) : new Right(bitmap);
        } catch (Throwable e) {
            // Exceptions such as FileNotFoundException for a missing path leave doWork unchanged
            // instead of becoming a Left.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
