package listener;

/** Hears the outcome of one call made by ApiRequestManager. */
public interface ResponseListener<T> {

    /** The server accepted the request. */
    void onSuccess(T response);

    /** The server answered but refused the request. */
    void onFailedResponse(T response);

    /** The call failed; the throwable carries the message to show. */
    void onError(Throwable throwable);
}
