/*
 * Keeps the avatar address and forwards each button's click to the lambda the caller passed in; it
 * holds no other state.
 */
package app.driver

/**
 * View model of the driver inquiry result sheet (btm_driver_inquiry_result, DriverInfoBinding):
 * the avatar's address and the sheet's two buttons.
 */
class DriverInfoViewModel(
    val imageUrl: String?,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit
) {

    fun onFirstButtonClick() = onFirst()

    fun onSecondButtonClick() = onSecond()
}
