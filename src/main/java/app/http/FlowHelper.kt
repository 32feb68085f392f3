package app.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps Retrofit calls into a StateFlow that starts at Loading and then
 * holds the outcome of the call.
 */
class FlowHelper {
  /**
   * Kept in a companion object so it is called on the class without an instance.
   */
  companion object {
    /**
     * Clones the call so the caller's Call stays unexecuted and can be reused.
     */
    suspend fun <T> responseAsFlow(call: Call<T>) : Flow<Result<T>> {
      // Loading is already the initial value, so the emit below changes nothing.
      val s = MutableStateFlow<Result<T>>(Result.Loading)
      s.emit(Result.Loading)
      call.clone().enqueue(object: Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
          s.value = Result.Error(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
          // A null body, as with 204 or non-2xx responses, becomes Fail(null) rather than Error.
          response.body()?.let {
            s.value = Result.Success(it)
          } ?: run {
            s.value = Result.Fail(null)
          }
        }

      })

      return s
    }
  }
}
