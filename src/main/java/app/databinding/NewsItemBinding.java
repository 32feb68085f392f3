/*
 * Abstract base for a news layout binding, holding its button and the presenter and news values
 * that implementations such as NewsDetailBinding read during their bind passes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.icapp.model.News;
import ir.valvilix.resources.view.util.CappButton;
import ui.DetailPresenter;

public abstract class NewsItemBinding extends ViewDataBinding {

    @NonNull
    public final CappButton button;

    /**
     * No getters are declared, so subclasses use these fields directly.
     */
    @Bindable
    protected DetailPresenter mViewModel;

    @Bindable
    protected News mNews;

    protected NewsItemBinding(Object component, View root, int localFieldCount, CappButton button) {
        super(component, root, localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable DetailPresenter viewModel);

    public abstract void setNews(@Nullable News news);

}
