/*
 * Binding type that exposes the single RecyclerView of its layout as a final field for callers to
 * set up with an adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    protected RecyclerListBinding3(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.list = recyclerView;
    }
}
