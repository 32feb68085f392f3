/*
 * Turns the two buttons of a number picker sheet into either a callback followed by dismiss or a
 * dismiss alone.
 */
package ui.bottomsheet

import androidx.fragment.app.DialogFragment
import app.databinding.ScrollablePickerBinding

/**
 * Presenter of the priority-editing sheet (btm_edit_priority_vs, PickerButtonsBindingImpl): the
 * first button hands the number on the sheet's picker to onNumberPicked and closes the sheet, the
 * second closes it and keeps the old number.
 */
class NumberPickerBottomSheetVM(
    private val sheet: DialogFragment,
    private val binding: ScrollablePickerBinding,
    private val onNumberPicked: (Int) -> Unit
) {
    fun onFirstButtonClick() {
        // The value is read and handed on before dismiss, so the callback gets the number the
        // picker showed when the button was pressed.
        onNumberPicked(binding.picker.value)
        sheet.dismiss()
    }

    fun onSecondButtonClick() {
        // onNumberPicked is not called, so the caller's number stays as it was.
        sheet.dismiss()
    }
}
