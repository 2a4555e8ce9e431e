/*
 * Copies the content behind a Uri into the app's private files folder and tells images from videos
 * by their file-name extension. initApplicationFolder must run first, because saveTempFile reads
 * the lateinit folder path. isImage and isVideo get a name from getFileName, cut its extension
 * with getFileExtension and compare it case-insensitively with the lists.
 */
package online.torterio.helper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {

    val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png", "heic")
    val VIDEO_EXTENSIONS = listOf("mp4", "3gp", "mov", "m4v")

    /**
     * Reading this before initApplicationFolder throws UninitializedPropertyAccessException.
     */
    lateinit var applicationFolder: String

    fun initApplicationFolder(context: Context) {
        applicationFolder = context.filesDir.absolutePath
    }

    /**
     * Returns null when the resolver gives no stream. A file with the same name is overwritten,
     * because the output stream opens with append set to false.
     */
    @JvmStatic
    fun saveTempFile(fileName: String, context: Context, uri: Uri): File? {
        val contentResolver = context.contentResolver
        var outputFile: File? = null
        // Stream used for reading the data from the give Uri
        var inputStream: InputStream? = null
        // Stream used for writing the data into the file that was created
        var fileOutputStream: FileOutputStream? = null
        try {
            inputStream = contentResolver.openInputStream(uri)
            // no input stream can't read data at all
            inputStream ?: return null //exit
            outputFile = try {
                File(applicationFolder, fileName)
            } catch (ex: IOException) {
                null
            }
            fileOutputStream = FileOutputStream(outputFile, false)
            // Constant value to stream data in chunks of 1024
            val buf = ByteArray(1024)
            // Only len bytes go out on each pass, so a final 300-byte chunk writes 300 bytes, not
            // 1024.
            var len: Int
            // While there is data to be written to the output file
            while (inputStream.read(buf).also { len = it } != -1) {
                fileOutputStream.write(buf, 0, len)
            }
            // Flushing the written data
            fileOutputStream.flush()
        } catch (ex: IOException) {
            // On an I/O failure the partial file is removed and null is returned
            outputFile?.delete()
            outputFile = null
        } finally {
            // Each close has its own try, so the output still closes even if closing the input
            // fails.
            try {
                inputStream?.close()
            } catch (ex: IOException) {
            }
            try {
                fileOutputStream?.close()
            } catch (ex: IOException) {
            }
        }

        return outputFile
    }

    /**
     * Checks the name only, not the content: "IMG_1.JPG" gives "JPG", which matches "jpg".
     */
    fun isImage(context: Context, uri: Uri): Boolean {
        val fileName = getFileName(uri, context)
        val extension = getFileExtension(fileName)
        return IMAGE_EXTENSIONS.any { imageExtension -> imageExtension.equals(extension, ignoreCase = true) }
    }

    fun isVideo(context: Context, uri: Uri): Boolean {
        val fileName = getFileName(uri, context)
        val extension = getFileExtension(fileName)
        return VIDEO_EXTENSIONS.any { videoExtension -> videoExtension.equals(extension, ignoreCase = true) }
    }

    /**
     * Content Uris use DISPLAY_NAME from the first row. Other schemes, or an empty query result,
     * fall back to the text after the last '/' of the path, so "/sdcard/a/b.mp4" gives "b.mp4".
     */
    private fun getFileName(uri: Uri, ctx: Context): String {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor: Cursor? = ctx.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    result = cursor.getString(index);
                }
            } finally {
                cursor?.close();
            }
        }
        if (result == null) {
            result = uri.path!!
            val cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }
        return result;
    }

    private fun getFileExtension(fileName: String): String {
        // With no dot, lastIndexOf returns -1 and the whole name comes back. "a.tar.gz" gives
        // "gz".
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }
}
