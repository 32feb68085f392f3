/*
 * Concrete binding of the news detail layout: it shows a News item's title, description and date
 * time in three text views and applies the default font to the button and the title. Setting news
 * marks bit 0x2 and requests a rebind. executeBindings snapshots and clears the flags, then
 * refreshes the texts when bit 0x2 or 0x4 is set. Bit 0x4 is the full-rebind bit, set by
 * invalidateAll and present in the initial -1, and it alone reapplies the fonts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BindingVariables;
import ir.valvilix.icapp.model.News;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import res.StringIds;
import ui.DetailPresenter;

public class NewsDetailBinding extends NewsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsIds = null;
    // views
    @NonNull
    private final NestedScrollView scrollView;

    @NonNull
    private final Tv titleView;

    @NonNull
    private final Tv descriptionView;

    @NonNull
    private final Tv dateView;

    private long dirtyFlags = -1;
    /**
     * mapBindings fills five slots, with no includes and no id lookups because both tables are
     * null: 0 scroll view, 1 title, 2 description, 3 date, 4 button.
     */
    public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsIds));}
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and zeroed under the lock, so a setNews call made during the
        // pass marks bit 0x2 for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewViewDateTime = null;
        java.lang.String viewViewDescription = null;
        java.lang.String viewViewTitle = null;
        News view = mNews;

        // A null news leaves all three strings null, so the texts are cleared rather than kept.
        if ((dirtyFlags & 0x6L) != 0) {
                if (view != null) {
                    viewViewDateTime = view.getDateTime();
                    viewViewDescription = view.getDescription();
                    viewViewTitle = view.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapters.bindTypeface(this.button, this.button.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(StringIds.defaultFont));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewViewTitle);
            TextViewBindingAdapter.setText(this.descriptionView, viewViewDescription);
            TextViewBindingAdapter.setText(this.dateView, viewViewDateTime);
        }
    }
    /**
     * This only stores the presenter: it sets no flag and sends no notification or rebind, and
     * executeBindings never reads it.
     */
    @Override
    public void setViewModel(@Nullable DetailPresenter ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * localFieldCount is 0, so no field is observed and no change can mark flags here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Handles the viewModel and news ids; any other id returns false. A value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((DetailPresenter) variable);
        }
        else if (BindingVariables.news == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        this.mNews = News;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.news);
        super.requestRebind();
    }
    /**
     * Passes the button up to NewsItemBinding, then takes the remaining views and clears their
     * tags. invalidateAll at the end schedules the first full pass.
     */
    private NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CappButton) bindings[4]
            );
        this.button.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (Tv) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (Tv) bindings[2];
        this.descriptionView.setTag(null);
        this.dateView = (Tv) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
