/*
 * Runs the same inflate, hook and ScreenPresenters sequence as the fragment base inside a
 * bottom-sheet dialog, and also reports onDismiss. Every FragmentNavigator call made on the sheet
 * is forwarded to one navigator created on first use through createNavigator, whose default goes
 * to createAdapter and builds a FragmentStackNavigator. A subclass overrides whichever of those
 * two factories it likes, and only the hooks it needs.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet drawn from one data-binding layout with one presenter, as BaseDataBindingFragment.
 * It moves fragments with the navigator that the subclass creates.
 */
public abstract class BaseDataBindingBottomSheetDialog<B extends ViewDataBinding, VM> extends BottomSheetDialogFragment
        implements FragmentNavigator {

    /**
     * Set through setViewModel, from a hook or from outside; once set it survives view recreation,
     * so the creation hooks do not run again.
     */
    private VM viewModel;
    /**
     * Null until the first navigation call; navigator() fills it and every later call reuses the
     * same instance.
     */
    private FragmentNavigator navigator;

    @LayoutRes
    public abstract int getLayoutId();

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    protected void initViewModel(Bundle savedInstanceState) {
    }

    protected void initPresenter(Bundle savedInstanceState) {
    }

    protected void bindBinding(B binding) {
    }

    protected void bindViewBinding(B binding) {
    }

    /** The navigator for this sheet's fragments (one of the two spellings). */
    protected FragmentNavigator createNavigator() {
        return createAdapter();
    }

    protected FragmentNavigator createAdapter() {
        // Built with this sheet's id and the parent fragment manager, both read when the first
        // navigation call arrives, not at construction; getParentFragmentManager throws if the
        // sheet is not attached at that point.
        return new FragmentStackNavigator(getId(), getParentFragmentManager());
    }

    private FragmentNavigator navigator() {
        // Lazy creation lets createNavigator run after the sheet is attached; a subclass override
        // is called once per sheet instance.
        if (navigator == null) {
            navigator = createNavigator();
        }
        return navigator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog adds the returned root itself.
        B binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The sheet itself, not getViewLifecycleOwner, is the lifecycle owner here, unlike
        // BaseDataBindingFragment.
        binding.setLifecycleOwner(this);
        // Presenter hooks run only while viewModel is null: a presenter set beforehand with
        // setViewModel, or kept from an earlier view, is reused and the hooks are skipped.
        if (viewModel == null) {
            initViewModel(savedInstanceState);
            initPresenter(savedInstanceState);
        }
        // bindBinding then bindViewBinding run on every new view, before ScreenPresenters.attach
        // sees the binding.
        bindBinding(binding);
        bindViewBinding(binding);
        ScreenPresenters.attach(viewModel, binding);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        ScreenPresenters.stop(viewModel);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only this base reports a dismissal to ScreenPresenters; onStop above runs separately
        // when the sheet stops.
        ScreenPresenters.dismiss(viewModel);
    }

    @Override
    public void onDestroyView() {
        // Detach runs before super.onDestroyView, while the view still exists.
        ScreenPresenters.detach(viewModel);
        super.onDestroyView();
    }

    @Override
    public void addFragmentWithBackStack(Fragment fragment, Bundle bundle) {
        // Each navigation method from here down forwards unchanged to navigator(), so whichever is
        // called first creates the navigator.
        navigator().addFragmentWithBackStack(fragment, bundle);
    }

    @Override
    public void addFragmentSimple(Fragment fragment) {
        navigator().addFragmentSimple(fragment);
    }

    @Override
    public void addFragmentOptionalStack(Fragment fragment, boolean addToBackStack) {
        navigator().addFragmentOptionalStack(fragment, addToBackStack);
    }

    @Override
    public void addFragmentWithArgs(Fragment fragment, Bundle bundle, boolean addToBackStack) {
        navigator().addFragmentWithArgs(fragment, bundle, addToBackStack);
    }

    @Override
    public void addFragmentWithAnimationOnly(Fragment fragment, int enterAnim, int exitAnim) {
        navigator().addFragmentWithAnimationOnly(fragment, enterAnim, exitAnim);
    }

    @Override
    public void addFragmentAnimated(Fragment fragment, Bundle bundle, int enterAnim, int exitAnim) {
        navigator().addFragmentAnimated(fragment, bundle, enterAnim, exitAnim);
    }

    @Override
    public void showFragmentAnimated(Fragment fragment, Bundle bundle, boolean addToBackStack, int enterAnim, int exitAnim) {
        navigator().showFragmentAnimated(fragment, bundle, addToBackStack, enterAnim, exitAnim);
    }

    @Override
    public void addFragmentByMode(Fragment fragment, TransactionType type, boolean addToBackStack) {
        navigator().addFragmentByMode(fragment, type, addToBackStack);
    }

    @Override
    public void showFragment(Fragment fragment, Bundle bundle, TransactionType type) {
        navigator().showFragment(fragment, bundle, type);
    }

    @Override
    public void replaceFragment(Fragment fragment, Bundle bundle, boolean addToBackStack) {
        navigator().replaceFragment(fragment, bundle, addToBackStack);
    }

    @Override
    public void open(Fragment fragment, Mode mode) {
        navigator().open(fragment, mode);
    }

    @Override
    public void openWithArguments(Fragment fragment, Bundle bundle, Mode mode) {
        navigator().openWithArguments(fragment, bundle, mode);
    }

    @Override
    public void show(Fragment fragment) {
        navigator().show(fragment);
    }

    @Override
    public void remove(Fragment fragment) {
        navigator().remove(fragment);
    }

    @Override
    public void removeFragment(Fragment fragment) {
        navigator().removeFragment(fragment);
    }

    @Override
    public void removeFragmentOfType(Class<?> type) {
        navigator().removeFragmentOfType(type);
    }

    @Override
    public void popBackStack() {
        navigator().popBackStack();
    }

    @Override
    public void popAllBackStack() {
        navigator().popAllBackStack();
    }

    @Override
    public void popBackStackTo(Class<?> type) {
        navigator().popBackStackTo(type);
    }

    @Override
    public void clearAll() {
        navigator().clearAll();
    }
}
