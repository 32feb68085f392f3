package app.callback;

/** A listener of one server request; see request.RequestCallback. */
public interface RequestCallback<T> extends request.RequestCallback<T> {
}
