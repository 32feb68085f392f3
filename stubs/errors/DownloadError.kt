// Stands in for the error type of the file-download library that the instruction sheets use (not
// served by Maven Central): why one download failed.
package errors

/** The failure that ended a download: an HTTP status, a network or a file error. */
class DownloadError(message: String?, cause: Throwable? = null) : Exception(message, cause)
