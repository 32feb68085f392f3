/*
 * Inflates the layout, runs the subclass hooks in a fixed order, registers the presenter with
 * ScreenPresenters and fills in a missing background, all in onCreateView. Between onResume and
 * onPause a back-stack listener keeps the host's title in step with the top screen; onStop and
 * onDestroyView pass the presenter on to ScreenPresenters.
 */
package app.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * A screen drawn from one data-binding layout with one presenter. The subclass names the layout,
 * creates the presenter and sets it on the binding in the hooks it overrides; the base inflates
 * the layout and hands the binding to the presenter.
 */
public abstract class BaseDataBindingFragment<B extends ViewDataBinding, VM> extends NavigatingFragment {

    /**
     * Kept on the fragment, not on the view, so a screen whose view is rebuilt from the back stack
     * keeps its presenter and skips the creation hooks.
     */
    private VM viewModel;
    private B binding;
    /** Hands the title to the host's toolbar (MainActivity.setTitle) while this screen is the top one of its container. */
    private final FragmentManager.OnBackStackChangedListener showTitle = () -> {
        // findFragmentById returns the most recently added fragment in that container, which is
        // how the check tells the top screen from those under it.
        if (getParentFragmentManager().findFragmentById(getId()) == this && !getTitle().isEmpty()) requireActivity().setTitle(getTitle());
    };

    @LayoutRes
    public abstract int getLayoutId();

    public String getTitle() {
        return "";
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    /** Creates the presenter (one of the two spellings). */
    protected void initViewModel(Bundle savedInstanceState) {
    }

    protected void initPresenter(Bundle savedInstanceState) {
    }

    /** Sets the presenter and other variables on the fresh binding (one of the spellings). */
    protected void bindBinding(B binding) {
    }

    protected void bindLayout(B binding) {
    }

    protected void bindViewBinding(B binding) {
    }

    protected void onBindingCreated(B binding) {
    }

    /** After the binding was handed over. */
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view's lifecycle owns the binding, so observers it sets stop when the view is
        // destroyed even while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) {
            initViewModel(savedInstanceState);
            initPresenter(savedInstanceState);
        }
        // All four binding hooks run on every new view, before ScreenPresenters.attach, so
        // variables they set are in place when the presenter gets the binding.
        bindBinding(binding);
        bindLayout(binding);
        bindViewBinding(binding);
        onBindingCreated(binding);
        ScreenPresenters.attach(viewModel, binding);
        initView(savedInstanceState);
        View root = binding.getRoot();
        // The navigator adds screens over one another in one container: a screen without a background of its own
        // gets the theme's, so that the one below does not show through.
        if (root.getBackground() == null) {
            TypedArray colors = root.getContext().obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
            root.setBackground(colors.getDrawable(0));
            // The TypedArray must be recycled after reading, since the framework pools them.
            colors.recycle();
        }
        return root;
    }

    /** Shown, and shown again when the screens added over it go, the screen's title is the toolbar's; an empty one leaves it. */
    @Override
    public void onResume() {
        super.onResume();
        // Called once here because the listener fires only on later back-stack changes; without it
        // a screen would not set its title when first shown.
        showTitle.onBackStackChanged();
        getParentFragmentManager().addOnBackStackChangedListener(showTitle);
    }

    @Override
    public void onPause() {
        // Removed in onPause, paired with the add in onResume, so a paused screen never sets the
        // title and each resume adds the listener only once.
        getParentFragmentManager().removeOnBackStackChangedListener(showTitle);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        ScreenPresenters.stop(viewModel);
    }

    @Override
    public void onDestroyView() {
        ScreenPresenters.detach(viewModel);
        super.onDestroyView();
    }
}
