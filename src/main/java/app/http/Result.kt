package app.http

/**
 * State of a Retrofit call as emitted by FlowHelper.
 */
sealed class Result<out T> {
  /**
   * Fail carries optional data and is also used for a response with no body.
   */
  data class Success<T>(val data: T) : Result<T>()
  data class Fail<T>(val data: T?) : Result<T>()
  data object Loading : Result<Nothing>()
  data class Error(val t: Throwable) : Result<Nothing>()
}
