/*
 * Switches a list layout between a loading animation and a shimmer list based on one Boolean.
 * setLoading stores the value, raises bit 0x1 of a lock-guarded dirty mask and requests a rebind,
 * and invalidateAll raises bit 0x2. On either bit, executeBindings takes the mask and sets the
 * visibility of both views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.todkars.shimmer.ShimmerRecyclerView;

public class ShimmerListBindingImpl2 extends ShimmerListBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout container;

  @NonNull
  private final LottieAnimationView loadingAnimation;

  private long dirtyFlags = -1L;

  public ShimmerListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root frame, 1 the animation and 2 the shimmer list; no extra id map is
    // needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShimmerListBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShimmerRecyclerView) bindings[2]
        );
    this.shimmerList.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.loadingAnimation = (LottieAnimationView) bindings[1];
    this.loadingAnimation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (64 == variableId) {
        // Any value passed for this id must be a Boolean or null, or the cast throws.
        setLoading((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.loading = loading;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean loading = this.loading;
    int loadingInt0Int8 = 0;
    int shimmerListVisibility = 0;
    boolean loadingBoolean = false;

    // Mask 0x3 covers a loading change or a full rebind, so the first pass after construction also
    // sets both visibilities; safeUnbox turns a null flag into false, so an unset flag shows the
    // list.
    if ((dirtyFlags & 0x3L) != 0) {


      // read safeUnbox(loading)
      loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);

    if((dirtyFlags & 0x3L) != 0) {

        dirtyFlags |= loadingBoolean ? 0x28L : 0x14L;
    }
      // read safeUnbox(loading) ? 0 : 8
      loadingInt0Int8 = (loadingBoolean) ? 0 : 8;
      // read safeUnbox(loading) ? 4 : 0
      shimmerListVisibility = (loadingBoolean) ? 4 : 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // When loading is true the animation is VISIBLE (0) and the list INVISIBLE (4). When it is
      // false or null the animation is GONE (8) and the list VISIBLE (0). The hidden list keeps
      // its space in the layout, while the hidden animation gives its space up.
      this.shimmerList.setVisibility(shimmerListVisibility);
      this.loadingAnimation.setVisibility(loadingInt0Int8);
    }
  }
}
