/*
 * Binds a search screen layout to a MeldaLixFragment, a searching flag and a query string. Setters
 * store values in inherited fields, set a bit in dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The
 * constructor hands the search-related views found by mapBindings to the parent binding and keeps
 * five tagged views itself. A tap on iconView comes back through onClick and is forwarded to the
 * fragment's onSearchCancelClick. Bits are 0x1 for searching, 0x4 for item, 0x8 for query and 0x10
 * for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import callback.ClickListener;
import ids.BindingVariables;
import ids.ViewIds;
import ir.valvilix.data.remote.api.model.response.LoadingPlace;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import ir.ma7.peach2.view.widget.IconTextView;
import meldalix.ui.MeldaLixFragment;
import resources.StringIds;

public class FrMeldaLixBinding extends SearchFormBinding implements ClickListener.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to slots 5 to 14 of the bindings array, so that views with no binding
	 * expressions are still found by mapBindings. Slots 0 to 4 hold the tagged views this class
	 * updates itself.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(ViewIds.fabMenu, 5);
		sViewsWithIds.put(ViewIds.primaryFab, 6);
		sViewsWithIds.put(ViewIds.secondaryFab, 7);
		sViewsWithIds.put(ViewIds.swipeRefresh, 8);
		sViewsWithIds.put(ViewIds.shimmerRecycler, 9);
		sViewsWithIds.put(ViewIds.expandableList, 10);
		sViewsWithIds.put(ViewIds.searchLayout, 11);
		sViewsWithIds.put(ViewIds.searchEdit, 12);
		sViewsWithIds.put(ViewIds.textInputLayout, 13);
		sViewsWithIds.put(ViewIds.autoCompleteView, 14);
	}

	// views
	@NonNull
	private final RelativeLayout rootLayout;

	@NonNull
	private final LinearLayout contentLayout;

	@NonNull
	private final IconTextView titleView;

	@NonNull
	private final Tv messageView;

	@NonNull
	private final ImageView iconView;

	@Nullable
	private final android.view.View.OnClickListener clickListener;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to the
	 * full-refresh bit 0x10.
	 */
	private long dirtyFlags = -1;

	public FrMeldaLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fifteen slots cover indices 0 to 14 read by the private constructor; a smaller count
		// would make those casts read past the end of the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private FrMeldaLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 is the number of observable field slots this binding registers, which is why
		// onFieldChange never has a field to react to.
		super(bindingComponent, root, 0
				, (ExpandableListView) bindings[10]
				, (FloatingActionMenu) bindings[5]
				, (FloatingActionButton) bindings[6]
				, (TextInputLayout) bindings[13]
				, (AutoCompleteView) bindings[14]
				, (ShimmerRecyclerView) bindings[9]
				, (FloatingActionButton) bindings[7]
				, (PersianEDT) bindings[12]
				, (LinearLayout) bindings[11]
				, (CappSwp) bindings[8]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clearing the tag removes the marker that mapBindings used to find this view.
		this.rootLayout.setTag(null);
		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.titleView = (IconTextView) bindings[2];
		this.titleView.setTag(null);
		this.messageView = (Tv) bindings[3];
		this.messageView.setTag(null);
		this.iconView = (ImageView) bindings[4];
		this.iconView.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onClick(int action, @Nullable android.view.View v) {
		MeldaLixFragment item = this.item;
		if (item != null) {
			item.onSearchCancelClick(v);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, so pending per-variable bits are dropped; bit 0x10 alone
			// still makes every block in executeBindings run.
			dirtyFlags = 0x10L;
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
		// Unknown ids return false so the caller can tell the variable was not taken; the
		// viewModel id is routed to setItem.
		boolean variableSet = true;
		if (BindingVariables.searching == variableId) {
			setSearching((Boolean) variable);
		} else if (BindingVariables.loadingPlace == variableId) {
			setLoadingPlace((LoadingPlace) variable);
		} else if (BindingVariables.viewModel == variableId) {
			setItem((MeldaLixFragment) variable);
		} else if (BindingVariables.query == variableId) {
			setQuery((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSearching(@Nullable Boolean Searching) {
		this.searching = Searching;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.searching);
		super.requestRebind();
	}

	@Override
	public void setQuery(@Nullable String Query) {
		this.query = Query;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BindingVariables.query);
		super.requestRebind();
	}

	/**
	 * Only stores the place in the inherited field: no flag is set, no rebind is requested, and
	 * executeBindings never reads it.
	 */
	public void setLoadingPlace(@Nullable LoadingPlace LoadingPlace) {
		this.place = LoadingPlace;
	}

	@Override
	public void setItem(@Nullable MeldaLixFragment Item) {
		this.item = Item;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return false;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and zeroing under the lock means a setter that runs during this pass marks
			// its bit for the next pass instead of losing it.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Boolean searching = this.searching;
		String query = this.query;
		boolean synchronizedDir = false;
		int searchingViewVISIBILITYToVisible = 0;

		// Mask 0x11 runs this block when searching changed or on a full refresh.
		if ((dirtyFlags & 0x11L) != 0) {
			// A null searching leaves synchronizedDir false and is treated like FALSE. For
			// example, null or FALSE gives View.VISIBLE, while TRUE gives View.GONE.
			if (searching != null) {
				// read searching
				synchronizedDir = ViewDataBinding.safeUnbox(searching);
			}
			if ((dirtyFlags & 0x11L) != 0) {
				if (!synchronizedDir) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}

			// read !searching
			boolean searchingN = !synchronizedDir;
			// read (!searching) ? View.VISIBLE : View.GONE
			searchingViewVISIBILITYToVisible = (searchingN) ? View.VISIBLE : View.GONE;
		}

		// All three views share one visibility, so the content hides while searching is TRUE.
		if ((dirtyFlags & 0x11L) != 0) {
			this.contentLayout.setVisibility(searchingViewVISIBILITYToVisible);
			this.titleView.setVisibility(searchingViewVISIBILITYToVisible);
			this.messageView.setVisibility(searchingViewVISIBILITYToVisible);
		}
		// Runs only on a full refresh, because the icon string and the listener do not depend on
		// any variable.
		if ((dirtyFlags & 0x10L) != 0) {
			// read @{@string/cnc_iconSearching}
			String cancelJavaLangString = titleView.getResources().getString(StringIds.cnc_iconSearching);

			DataBindingAdapters.bindTypeface(this.titleView, cancelJavaLangString);
			this.iconView.setOnClickListener(clickListener);
		}
		// Mask 0x18 covers a query change or a full refresh; a null query is handed to the adapter
		// as is.
		if ((dirtyFlags & 0x18L) != 0) {
			TextViewBindingAdapter.setText(this.messageView, query);
		}
	}

}
