/*
 * Maps a URL to a fixed-format key by hashing its UTF-8 bytes into a version-3, MD5-based UUID,
 * which is always 36 characters of hex digits and hyphens.
 */
package app.projects.model;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Keys of downloadable files (a project's presentation): a name-based UUID of the file's URL, so
 * one URL always gives the same key and the key is safe as a file name.
 */
public final class FileKeys {
    private FileKeys() {
    }

    /**
     * A null url throws NullPointerException at getBytes.
     */
    public static String keyFromUrl(String url) {
        return UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
