package errors

import java.io.IOException

/** A failure of the network below HTTP; ApiRequestManager answers it with the network error text. */
class NetworkException(message: String? = null) : IOException(message)
