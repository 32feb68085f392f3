// Stands in for the shimmer recycler view library (com.todkars shimmer-recyclerview, not served by
// Maven Central): a RecyclerView that, while the shimmer is shown, lists grey placeholder rows in
// place of its adapter's items and gives the adapter back when the shimmer is hidden.
package com.todkars.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    /**
     * Eight fixed grey rows with no animation; the library animates a shimmer over a placeholder
     * layout that layouts can set.
     */
    private static final int PLACEHOLDER_ROWS = 8;

    private Adapter<?> actualAdapter;
    private boolean shimmering;
    private final Adapter<ViewHolder> placeholderAdapter = new Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density));
            params.setMargins((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
            row.setLayoutParams(new RecyclerView.LayoutParams(params));
            row.setBackgroundColor(Color.rgb(224, 224, 224));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    };

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }

    @Nullable
    @Override
    public Adapter getAdapter() {
        return actualAdapter;
    }

    public void showShimmer() {
        if (shimmering) return;
        shimmering = true;
        super.setAdapter(placeholderAdapter);
    }

    public void hideShimmer() {
        if (!shimmering) return;
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    public void startShimmer() {
        showShimmer();
    }

    public void stopShimmer() {
        hideShimmer();
    }
}
