/*
 * Static helpers that hide or show the soft keyboard through InputMethodManager, flag or clear
 * EditText fields, and return a LayoutInflater. hide, getInflater and layoutInflater are aliases
 * that end in hideKeyboard or getLayoutInflater.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Soft-keyboard and input-field helpers shared by screens and dialogs. */
public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        // A null view is ignored; the view's window token tells the manager which window's
        // keyboard to close.
        if (view == null) return;
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hide(View view) {
        hideKeyboard(view);
    }

    public static void show(View view) {
        // Focus is requested first because showSoftInput acts on the focused view; unlike
        // hideKeyboard, this expects a non-null view.
        view.requestFocus();
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Puts the field in its error state and the cursor in it, so the user retypes it. */
    public static void markInvalid(EditText editText) {
        // A null field is ignored.
        if (editText == null) return;
        editText.setError("");
        editText.requestFocus();
    }

    public static void clearText(EditText editText) {
        editText.setText("");
    }

    public static void clearTexts(EditText... editTexts) {
        // Calling with no fields does nothing.
        for (EditText editText : editTexts) clearText(editText);
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater getInflater(Context context) {
        return getLayoutInflater(context);
    }

    public static LayoutInflater layoutInflater(Context context) {
        // All three inflater methods return LayoutInflater.from for the given context.
        return getLayoutInflater(context);
    }
}
