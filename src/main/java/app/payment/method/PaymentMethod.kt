/*
 * value() returns the integer that PaymentHelper compares with its method argument: 0 for Default,
 * 1 for Chrome.
 */
package app.payment.method

/** How the gateway page is opened: in Chrome, or in the phone's default browser. */
enum class PaymentMethod(private val code: Int) {
    Default(0), Chrome(1);

    fun value() = code
}
