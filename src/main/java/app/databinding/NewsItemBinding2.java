/*
 * Binds one news item to a row. The title, description and date-time texts come from the news
 * object, and tapping the action button asks the adapter to show that news in detail. Each setter
 * records a dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * refreshes the texts when the news changed or on a full rebind, and attaches the click listener
 * only on a full rebind. The adapter and the news are read at tap time, not captured earlier.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BindingVariables;
import app.presenters.NewsAdapter;
import callback.ClickListener;

public class NewsItemBinding2 extends NewsItemBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleText;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv descriptionText;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv dateTimeText;
    @NonNull
    private final ir.valvilix.resources.view.util.CappButton actionButton;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // 0x1: presenter, 0x2: news, 0x4: full rebind
    private long dirtyFlags = -1;

    /**
     * mapBindings fills five slots from the tagged views: the root, three text views and the
     * button.
     */
    public NewsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        // Each view's tag is cleared once it is held in a field, removing the marker mapBindings
        // relied on.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.descriptionText.setTag(null);
        this.dateTimeText = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.dateTimeText.setTag(null);
        this.actionButton = (ir.valvilix.resources.view.util.CappButton) bindings[4];
        this.actionButton.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Runs after the listener exists, because the full rebind it triggers attaches
        // clickListener to the button.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        NewsAdapter presenter = this.newsViewModel;
        ir.valvilix.icapp.model.News news = this.news;
        if (presenter != null) {

            presenter.showNewsDetail(news);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ir.valvilix.icapp.model.News news = this.news;
        java.lang.String description = null;
        java.lang.String dateTime = null;
        java.lang.String title = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null news, all three strings stay null and the texts are set to null.
                if (news != null) {
                    // read news.description
                    description = news.getDescription();
                    // read news.dateTime
                    dateTime = news.getDateTime();
                    // read news.title
                    title = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, dateTime);
        }
        // The listener is attached only on a full rebind, because it does not depend on either
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setNewsViewModel(@Nullable NewsAdapter presenter) {
        this.newsViewModel = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable ir.valvilix.icapp.model.News news) {
        this.news = news;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.news);
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.presenter == variableId) {
            setNewsViewModel((NewsAdapter) variable);
        } else if (BindingVariables.news == variableId) {
            setNews((ir.valvilix.icapp.model.News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
