package listener

/**
 * The listener that ApiRequestManager.fetchRequest reports to; RequestExecutor hands it the
 * caller's request.RequestCallback, so the two are one type.
 */
typealias ResponseListener<T> = request.RequestCallback<T>
