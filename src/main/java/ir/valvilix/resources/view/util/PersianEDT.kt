package ir.valvilix.resources.view.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import font.FontHelper
import res.DrawableIds
import res.StringIds

/**
 * Edit text that accepts only Persian letters, spaces and digits, and moves focus on when full.
 */
open class PersianEDT @JvmOverloads constructor(context: Context, attr: AttributeSet?) : TextInputEditText(context,attr){

    val face:Typeface = FontHelper.getInstance().getTypeFace(context,context.getString(StringIds.boldFont))
    private val background: Drawable? =
        ContextCompat.getDrawable(context, DrawableIds.editTextBackground)
    /**
     * Mirrors the limit of the length filter; set when the filter is created and by getMax.
     */
    var maxLength = 200
    /**
     * Pattern for the whole inserted chunk, not single characters. An empty chunk, such as a
     * deletion, fails it and returns "", which is harmless for a deletion.
     */
    val regex =
        Regex("^[ \\u0622\\u0627\\u0628\\u067E\\u062A-\\u062C\\u0686\\u062D-\\u0632\\u0698\\u0633-\\u063A\\u0641\\u0642\\u06A9\\u06AF\\u0644-\\u0648\\u06CC \\d\u0660-\u0669\u06F0-\u06F9]+$")

    init {
        applyStyle()
    }

    private fun applyStyle(){
        typeface=face
        // Intercept (block) any input that doesn't match the pattern
        // Step 1: Set an InputFilter
        var filters = arrayOf(
            object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ) : CharSequence? {
                    // A single space is always accepted
                    if (source != null && source == " ") {
                        return source
                    }

                    val input = source.toString()
                    return if (regex.matches(input)) {
                        source!! // Allow valid input
                    } else {
                        // Only non-empty rejected input shows a message, so deletions stay silent.
                        if (source != null && source.isNotEmpty()) DialogUtils.showErrorInView(
                            context,
                            rootView,
                            context.getString(StringIds.invalidPersianInput)
                        )
                        "" // Reject invalid input
                    }
                }
            },
            // Limit the input characters
            // Get the maximum length from the current filters, if set
            object : InputFilter.LengthFilter(
                (this@PersianEDT.filters.filter { it -> it is InputFilter.LengthFilter }
                    .firstOrNull() as InputFilter.LengthFilter?)?.max ?: 200
            ) { // Store the maximum length in the class property when the getMax function is called
                init {
                    maxLength = super.getMax()
                }

                override fun getMax(): Int {
                    maxLength = super.getMax()
                    return super.getMax()
                }
            }
        )
        // This replaces every earlier filter, so the old length limit survives only through the
        // copy made above.
        setFilters(filters)

        // Step 3: Add a TextWatcher to monitor text changes
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // Check if the maximum length is reached
                    if (editable.length == maxLength) {
                        // Move focus from the current EditText to the next focusable view
                        val nextView: View? = this@PersianEDT.focusSearch(View.FOCUS_DOWN)
                        // Focus jumps only to the next EditText below; other views are skipped.
                        if (nextView != null && nextView is EditText) {
                            nextView.requestFocus()
                        }
                    }
                }
            }
        })
        setBackground(background)
        isLongClickable=false
    }

}
