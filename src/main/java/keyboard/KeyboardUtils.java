package keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft keyboard, clears and marks input fields, gives an inflater. */
public class KeyboardUtils {

    private static InputMethodManager inputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            inputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hide(View view) {
        hideKeyboard(view);
    }

    public static void show(View view) {
        view.requestFocus();
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void clearText(EditText editText) {
        editText.setText("");
    }

    public static void clearTexts(EditText editText) {
        clearText(editText);
    }

    /** Shows the field's error mark, without a message. */
    public static void markInvalid(EditText editText) {
        if (editText != null) {
            editText.setError("");
            editText.requestFocus();
        }
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater getInflater(Context context) {
        return getLayoutInflater(context);
    }

    public static LayoutInflater layoutInflater(Context context) {
        return getLayoutInflater(context);
    }
}
