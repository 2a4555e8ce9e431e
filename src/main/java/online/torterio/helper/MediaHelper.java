/*
 * A stateless set of static helpers. getPath turns a picked Uri into a filesystem path, either by
 * copying the image into MediaStore (API 24 on) or by decoding document, content and file Uris,
 * and every MediaStore lookup goes through getDataColumn's query of the _data column. The file at
 * that path is what saveBitmapToFile downsamples and, from API 24 on, rewrites. createImageFile
 * builds a camera target Uri through the FileProvider authority, and getVideoDuration reads
 * duration metadata on its own.
 */
package online.torterio.helper;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Files for picked and captured images and the length of picked videos: a new camera file under DCIM shared through the app's
 * FileProvider, the file path behind a picked Uri, and the picked file downsampled in place.
 */
public final class MediaHelper {
    /**
     * Must equal the authority the FileProvider is declared with, or getUriForFile fails.
     */
    private static final String AUTHORITY = "online.torterio.provider";

    private MediaHelper() {
    }

    /** A new file DCIM/IMG_<time>.png and its Uri (a content Uri from API 24 on). */
    public static Uri createImageFile(Context context) {
        // Only the File object is made here and nothing is written to disk; the millisecond time
        // in the name keeps successive calls from colliding.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/", "IMG_" + new Date().getTime() + ".png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    /** The file path behind the Uri; null when it can't be found. */
    public static String getPath(Context context, Uri uri) throws FileNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The image is copied into MediaStore so that a path can be read from the new entry.
            ParcelFileDescriptor parcel = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcel == null) return null;
            Bitmap original = BitmapFactory.decodeFileDescriptor(parcel.getFileDescriptor());
            // insertImage saves the bitmap as a new gallery entry titled Title and returns that
            // entry's content Uri as a string, or null on failure.
            String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), original, "Title", null);
            if (inserted == null) return null;
            Uri localUri = Uri.parse(inserted);
            // Reads _data of the new entry, so the returned path belongs to the copy, not to the
            // source.
            return getDataColumn(context, localUri, null, null);
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids take the form type:rest, e.g. primary:DCIM/a.jpg splits into primary
            // and DCIM/a.jpg.
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Only the primary volume maps to a path; other volumes fall through to null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is parsed as a numeric row id; Long.valueOf throws
                // NumberFormatException for any other form.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // For an id like image:123, the external images table is queried for the row with
                // _id 123.
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned as is, with no query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) return uri.getLastPathSegment();
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        return null;
    }

    /**
     * Decodes the image downsampled by a power of two (while both halved sides stay at least
     * 75 px), writes it back over the file as JPEG from API 24 on (where the file is getPath's
     * MediaStore copy, not the user's own) and returns it; null when it can't be decoded.
     */
    public static Bitmap saveBitmapToFile(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions into outWidth and outHeight, and no pixels are
        // allocated.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 6;
        try (FileInputStream stream = new FileInputStream(file)) {
            BitmapFactory.decodeStream(stream, null, options);
        }
        // Doubles while both halved sides stay at least 75 px. E.g. 1000x800: scale 1 gives
        // 500/400, 2 gives 250/200, 4 gives 125/100, and at 8 it gives 62, which fails; so scale
        // is 8 and the decode is 125x100. Images under 150 px on a side keep scale 1.
        int scale = 1;
        while (options.outWidth / scale / 2 >= 75 && options.outHeight / scale / 2 >= 75) scale *= 2;

        BitmapFactory.Options scaledOptions = new BitmapFactory.Options();
        scaledOptions.inSampleSize = scale;
        Bitmap scaled;
        try (FileInputStream stream = new FileInputStream(file)) {
            scaled = BitmapFactory.decodeStream(stream, null, scaledOptions);
        }
        if (scaled == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return scaled;
        // createNewFile does nothing if the file exists, and FileOutputStream truncates it either
        // way.
        file.createNewFile();
        try (FileOutputStream output = new FileOutputStream(file)) {
            // Quality 100 is the JPEG maximum, so the size reduction comes from the smaller
            // dimensions alone.
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, output);
        }
        return scaled;
    }

    /**
     * The video's length in whole seconds (milliseconds truncated). Missing duration metadata gives
     * Long.MAX_VALUE, so a caller's limit rejects it.
     */
    public static long getVideoDuration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws IllegalArgumentException for an unreadable Uri; the finally
            // block still releases the retriever.
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // E.g. metadata of 61500 ms gives 61.
            return duration != null ? Long.parseLong(duration) / 1000 : Long.MAX_VALUE;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // release() declares IOException from API 33 on; nothing is left to free then.
            }
        }
    }

    /**
     * Returns the _data column of the first row the query matches, or null when the query gives no
     * cursor or no rows. try-with-resources closes the cursor, and getColumnIndexOrThrow throws
     * IllegalArgumentException if the provider has no _data column.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        return path;
    }
}
