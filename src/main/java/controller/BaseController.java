/*
 * Subclasses reach the activity through getFragmentActivity and its strings through getString, and
 * the activity is fixed at construction.
 */
package controller;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

/** The root of the controllers of an activity's parts: holds the activity and reads its strings. */
public class BaseController {

    private final FragmentActivity fragmentActivity;

    public BaseController(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public FragmentActivity getFragmentActivity() {
        return fragmentActivity;
    }

    public String getString(@StringRes int resId) {
        // An id with no string resource throws Resources.NotFoundException.
        return fragmentActivity.getString(resId);
    }
}
