/*
 * Declares a closeable download outcome: a success flag, a stream over the data, and a message and
 * file name that may be null.
 */
package app.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Result of a download
 */
public interface DownloadResult extends Closeable {

    boolean isSuccessful();

    @NonNull
    InputStream openStream() throws IOException;

    @Nullable
    String getMessage();

    @Nullable
    String getFileName();

}
