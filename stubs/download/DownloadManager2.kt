// Stands in for the manager of the file-download library that the instruction sheets use (not
// served by Maven Central): fetches each request's URL over HTTP into its file on a worker thread
// and tells the request's listener about it on the main thread.
package download

import android.content.Context
import android.os.Handler
import android.os.Looper
import errors.DownloadError
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadManager2 private constructor() {

    private val client = OkHttpClient()
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val calls = ConcurrentHashMap<DownloadRequest, Call>()

    fun enqueue(request: DownloadRequest) {
        executor.execute { download(request) }
    }

    /** Stops the request's download; a null request is none. */
    fun cancel(request: DownloadRequest?) {
        if (request == null) return
        request.cancelled = true
        calls.remove(request)?.cancel()
        post(request) { it.onCancelled() }
    }

    private fun download(request: DownloadRequest) {
        if (request.cancelled) return
        post(request) { it.onStart() }
        try {
            val call = client.newCall(Request.Builder().url(request.url).build())
            calls[request] = call
            call.execute().use { response ->
                if (!response.isSuccessful) throw DownloadError("HTTP " + response.code)
                val body = response.body ?: throw DownloadError("Empty response")
                val total = body.contentLength()
                var downloaded = 0L
                body.byteStream().use { input ->
                    FileOutputStream(request.path).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            downloaded += read
                            val soFar = downloaded
                            post(request) { it.onProgress(soFar, total) }
                        }
                    }
                }
            }
            if (!request.cancelled) post(request) { it.onComplete() }
        } catch (e: Exception) {
            if (!request.cancelled) post(request) { it.onError(e as? DownloadError ?: DownloadError(e.message, e)) }
        } finally {
            calls.remove(request)
        }
    }

    private fun post(request: DownloadRequest, callback: (DownloadListener) -> Unit) {
        mainHandler.post { request.listener?.let(callback) }
    }

    companion object {
        internal val instance by lazy { DownloadManager2() }

        @JvmStatic
        fun getInstance(context: Context): DownloadManager2 = instance
    }
}
