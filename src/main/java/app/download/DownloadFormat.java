/*
 * Enumerates the two download formats, each holding its file extension, which toString returns and
 * getTempName prefixes with ".temp" to form a temporary name.
 */
package app.download;

import androidx.annotation.RestrictTo;

/**
 * The data format of downloaded data
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public enum  DownloadFormat {

    JSON(".json"),

    ZIP(".zip");

    public final String extension;

    /**
     * For ZIP this yields ".temp.zip".
     */
    public String getTempName() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }

    DownloadFormat(String extension) {
        this.extension = extension;
    }
}
