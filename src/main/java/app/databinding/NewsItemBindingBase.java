/*
 * Abstract data-binding base for a news item. A concrete subclass stores a NewsAdapter and a News
 * value through the abstract setters, and the getters return whatever was last stored, which may
 * be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenters.NewsAdapter;
import ir.valvilix.icapp.model.News;

public abstract class NewsItemBindingBase extends ViewDataBinding{

    @Bindable
    protected NewsAdapter newsViewModel;
    @Bindable
    protected News news;

    /**
     * No views are captured here; the subclass keeps its own view references.
     */
    protected NewsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNewsViewModel(@Nullable NewsAdapter newsViewModel);

    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return news;
    }

    @Nullable
    public NewsAdapter getNewsViewModel() {
        return newsViewModel;
    }
}
