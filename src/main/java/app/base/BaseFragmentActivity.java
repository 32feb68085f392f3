/*
 * Same pattern for a FragmentActivity: the constructor hands the activity to BaseViewModel, keeps
 * its own reference for string lookups, and names the instance after its runtime class.
 */
package app.base;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import viewmodel.BaseViewModel;

public class BaseFragmentActivity extends BaseViewModel {

    private FragmentActivity activity;

    public BaseFragmentActivity(FragmentActivity androidActivity) {
        super(androidActivity);
        this.activity = androidActivity;
        setName(getClass().getSimpleName());
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public String getString3(@StringRes int resId) {
        return this.getActivity().getString(resId);
    }

}
