/*
 * Holds one file's uri, localPath, fileName, mimeType, size and content in public final fields,
 * all set once by the single constructor, where a bit mask in i can blank some of the arguments.
 */
package app.media.model;

public final class FileEntity {

    public final String uri;

    public final String localPath;

    public final String fileName;

    public final String mimeType;

    public final long size;

    public final byte[] content;

    public FileEntity(String str, String str2, String str3, String str4, long j,byte[] bArr, int i) {

        String str5 = null;

        // Set bits in i replace the matching arguments with null.
        String str6 = str2;
        // Only bits 1, 2 and 64 are tested, so i = 65 clears uri and content while i = 4 changes
        // nothing.
        if ((i & 1) != 0) {
            str = str5;
        }

        if ((i & 2) != 0) {
            str6 = str5;
        }

        byte[] bArr2 = bArr;

        if ((i & 64) != 0) {
            bArr2 = null;
        }

        this.uri = str;
        this.localPath = str6;
        this.fileName = str3;
        this.mimeType = str4;
        this.size = j;
        // The array reference is stored as given, so later writes to the caller's bArr show
        // through content.
        this.content = bArr2;

    }

}
