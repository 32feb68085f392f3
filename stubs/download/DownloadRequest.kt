// Stands in for the request of the file-download library that the instruction sheets use (not
// served by Maven Central): one URL to be written to one file.
package download

class DownloadRequest private constructor(val url: String, val path: String) {

    @Volatile
    internal var listener: DownloadListener? = null

    @Volatile
    internal var cancelled = false

    fun setListener(listener: DownloadListener) {
        this.listener = listener
    }

    /** Listens to this request and downloads it through the shared DownloadManager2. */
    fun start(listener: DownloadListener) {
        setListener(listener)
        DownloadManager2.instance.enqueue(this)
    }

    class Builder {
        private var url: String = ""
        private var path: String = ""

        fun setUrl(url: String) = apply { this.url = url }

        fun setPath(path: String) = apply { this.path = path }

        fun build() = DownloadRequest(url, path)
    }
}
