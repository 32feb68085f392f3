/*
 * Binds the input form layout by finding its views in one pass over the root, then giving both
 * buttons and both inputs the regular font on the first rebind. The form has no bindable variables
 * and no observed fields, so its only dirty bit is the one invalidateAll sets. Once
 * executeBindings clears that bit, nothing is bound again until invalidateAll is called anew.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import common.StringIds;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import values.ViewIds;

public class InputFormBindingImpl extends InputFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The two TextInputLayouts have ids but no binding expressions, so this map puts them in slots
    // 5 and 6 of the array mapBindings fills. The constructor casts those slots into firstLayout
    // and secondLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.inputLayout1, 5);
    sViewsWithIds.put(ViewIds.inputLayout2, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with the
   * single full-rebind bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public InputFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 7-slot array, indexes 0 to 6, which the private
    // constructor unpacks by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CappButton) bindings[3], (PersianEDT) bindings[1], (PersianEDT) bindings[2], (CappButton) bindings[4], (TextInputLayout) bindings[5], (TextInputLayout) bindings[6], (LinearLayout) bindings[0]);
    // Clears the tags mapBindings used to find the bound views.
    this.submitButton.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    this.cancelButton.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags under the lock, so a rebind requested while this runs sets a
    // fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      DataBindingAdapters.bindTypeface(this.submitButton, this.submitButton.getResources().getString(StringIds.font_regular));
      DataBindingAdapters.bindTypeface(this.firstInput, this.firstInput.getResources().getString(StringIds.font_regular));
      DataBindingAdapters.bindTypeface(this.secondInput, this.secondInput.getResources().getString(StringIds.font_regular));
      DataBindingAdapters.bindTypeface(this.cancelButton, this.cancelButton.getResources().getString(StringIds.font_regular));
    }
  }
}
