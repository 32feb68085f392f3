/*
 * An exception type that carries only a message, passed straight to BaseException.
 */
package app.error

import exceptions.BaseException

open class MessageException(message: String) : BaseException(message)
