/*
 * Base for presenters built on an activity. Every getter hands back that one activity, as an
 * Activity, a FragmentActivity or a Context, and the string getters resolve through it.
 */
package viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

/**
 * The root of the presenters: a named holder of the activity that they work for, with the
 * activity, its context and its strings under the names the presenters use.
 */
public class BaseViewModel {

    private final Activity activity;
    private String name;

    public BaseViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Activity getActivity() {
        return activity;
    }

    public Activity getHostActivity() {
        return activity;
    }

    public FragmentActivity getFragmentActivity() {
        // This is a cast, so it throws ClassCastException when the activity is not a
        // FragmentActivity.
        return (FragmentActivity) activity;
    }

    public Context getHostContext() {
        return activity;
    }

    public Context getActivityContext() {
        return activity;
    }

    public Context getApplicationContext() {
        // The only getter that returns another object: the application context, which outlives the
        // activity.
        return activity.getApplicationContext();
    }

    public String getString(@StringRes int resId) {
        return activity.getString(resId);
    }

    public String string2(@StringRes int resId) {
        return activity.getString(resId);
    }
}
