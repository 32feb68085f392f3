package exceptions

/** Root of the app's own exceptions (MessageException), unchecked. */
open class BaseException(message: String) : RuntimeException(message)
