package listener;

/** A listener of one server request; see request.RequestCallback. */
public interface ApiListener<T> extends request.RequestCallback<T> {
}
