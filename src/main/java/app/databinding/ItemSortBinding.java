/*
 * Binds one sort option row: a RadioButton shows a Sort's name and is checked from an
 * ObservableBoolean. Setters store values in inherited fields, set bit 0x1 for checked or 0x2 for
 * sort, and request a rebind; 0x4 stands for a full refresh. The checked field is registered in
 * observable slot 0, so a later set on it comes back through onChangeChecked and rebinds only the
 * checked state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ids.BindingVariables;
import ir.valvilix.data.model.Sort;
import ir.valvilix.resources.view.util.RadioButton;

public class ItemSortBinding extends SortBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No id-only views, so mapBindings fills just the root at slot 0 and the radio button at slot
	 * 1.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// views
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1;

	public ItemSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ItemSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot, used by checked.
		super(bindingComponent, root, 1
				, (RadioButton) bindings[1]
		);
		this.radioButton.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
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
		if (BindingVariables.checked == variableId) {
			setChecked((ObservableBoolean) variable);
		} else if (BindingVariables.sort == variableId) {
			setSort((Sort) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setChecked(@Nullable ObservableBoolean Checked) {
		// Moves the listener from any earlier ObservableBoolean to this one; null stops observing.
		updateRegistration(0, Checked);
		this.checked = Checked;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.checked);
		super.requestRebind();
	}

	@Override
	public void setSort(@Nullable Sort Sort) {
		this.sort = Sort;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.sort);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeChecked((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
		// Only whole-object notifications, such as those ObservableBoolean.set sends, mark bit 0x1
		// and trigger a rebind.
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ObservableBoolean checked = this.checked;
		Sort sort = this.sort;
		String sortName = null;
		boolean checkedGet = false;

		// Mask 0x5 covers a checked change or a full refresh; a null checked leaves checkedGet
		// false, so the button shows unchecked.
		if ((dirtyFlags & 0x5L) != 0) {
			if (checked != null) {
				// read checked.get()
				checkedGet = checked.get();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			if (sort != null) {
				// read sort.name
				sortName = sort.getName();
			}
		}
		// Mask 0x6 covers a sort change or a full refresh; a null sort leaves sortName null for
		// the text.
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.radioButton, sortName);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedGet);
		}
	}

}
