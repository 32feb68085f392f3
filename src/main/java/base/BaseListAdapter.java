/*
 * Rows are made by inflating a binding for the layout that getLayoutRes chooses. Each binding is
 * kept in a BindingHolder and filled by four empty hooks that run in a fixed order. The
 * constructor holds the given list without copying it, so edits to that list show after a notify
 * call.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list whose rows are data-binding layouts. The row layout is looked
 * up by view type (by default every row has type 0); the subclass binds a row in the hook it
 * overrides under the name it uses.
 */
public abstract class BaseListAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseListAdapter.BindingHolder<B>> {

    private final Context context;
    private final List<T> items;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, and NullPointerException
     * when the list is null.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    @LayoutRes
    protected int getLayoutId(int position) {
        // Returns 0, which names no layout, so a subclass must override this or getLayoutRes
        // before any row is created.
        return 0;
    }

    @LayoutRes
    protected int getLayoutRes(int position) {
        return getLayoutId(position);
    }

    protected void onBind(B binding, int position) {
    }

    protected void onBindViewHolder(B binding, int position) {
    }

    protected void bindItem(B binding, int position) {
    }

    protected void bind(B binding, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, so onCreateViewHolder always passes 0 to getLayoutRes unless a
        // subclass overrides this.
        return 0;
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. getLayoutRes
        // receives the view type as its argument, which is 0 by default.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        // All four hooks run on every bind in this order, so a subclass that overrides more than
        // one sees each of them called.
        onBind(holder.binding, position);
        onBindViewHolder(holder.binding, position);
        bindItem(holder.binding, position);
        bind(holder.binding, position);
        // Applies the hooks' changes to the views now instead of on the next frame, so the row is
        // drawn with its new values rather than the recycled ones.
        holder.binding.executePendingBindings();
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final B binding;

        public BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
