/*
 * Runs the subclass hooks in a fixed order in onCreate and hands the presenter to ScreenPresenters
 * at attach, stop and destroy.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity drawn from one data-binding layout with one presenter: the subclass creates the
 * presenter in initialize, the base sets the layout as content through its binding, hands the
 * binding to bindLayout and then to the presenter.
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding, VM> extends AppCompatActivity {

    protected VM viewModel;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initialize(Bundle savedInstanceState);

    protected abstract void bindLayout(B binding);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize runs before the layout is set, so viewModel is already assigned when
        // bindLayout and ScreenPresenters.attach read it.
        initialize(savedInstanceState);
        B binding = DataBindingUtil.setContentView(this, getLayoutId());
        // With the activity as lifecycle owner, LiveData bound in the layout can update the views.
        binding.setLifecycleOwner(this);
        bindLayout(binding);
        ScreenPresenters.attach(viewModel, binding);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ScreenPresenters.stop(viewModel);
    }

    @Override
    protected void onDestroy() {
        // Detach happens before super.onDestroy, while the activity is still whole.
        ScreenPresenters.detach(viewModel);
        super.onDestroy();
    }
}
