/*
 * Wraps an Android Activity in a BaseViewModel subclass, keeping the activity for context and
 * string lookups and naming the instance after its runtime class.
 */
package app.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;

import viewmodel.BaseViewModel;

public class BaseActivity extends BaseViewModel {

    private Activity activity;

    public BaseActivity(Activity activity2) {
        super(activity2);
        activity = activity2;
        // getClass() yields the runtime class, so a subclass is named after itself rather than
        // BaseActivity.
        setName(getClass().getSimpleName());
    }

    public Activity getActivity2() {
        return this.activity;
    }

    public Context getAppContext() {
        return activity.getApplicationContext();
    }

    public String getString2(@StringRes int resId) {
        return this.getActivity2().getString(resId);
    }

}
