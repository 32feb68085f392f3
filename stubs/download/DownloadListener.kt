// Stands in for the listener of the file-download library that the instruction sheets use (not
// served by Maven Central): the states of one download, told on the main thread.
package download

import errors.DownloadError

interface DownloadListener {
    fun onStart()
    fun onProgress(downloadedBytes: Long, totalBytes: Long)
    fun onPaused()
    fun onResume() {}
    fun onComplete()
    fun onError(e: DownloadError)
    fun onCancelled()
    fun onRemoved() {}
}
