/*
 * Binds a session list row: the name view shows the name of a SessionActive. setSession stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears both bits before updating the text. No observable fields are
 * registered, so onFieldChange has no cases.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ids.BindingVariables;
import ir.valvilix.data.remote.api.model.response.SessionActive;
import ir.valvilix.resources.view.util.Tv;

public class LiSessionBinding extends SessionActiveBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// views
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	private final Tv nameView;

	private long dirtyFlags = -1;

	public LiSessionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: the root layout at 0 and the name view at 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private LiSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameView = (Tv) bindings[1];
		this.nameView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 0x2 and replaces any pending session bit; the 0x3 mask in executeBindings
			// still covers both.
			dirtyFlags = 0x2L;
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
		if (BindingVariables.session == variableId) {
			setSession((SessionActive) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSession(@Nullable SessionActive Session) {
		this.session = Session;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.session);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock keeps a setSession call made during this pass for
		// the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SessionActive session = this.session;
		String sessionName = null;

		// Runs for either bit; with no session the name view gets null text.
		if ((dirtyFlags & 0x3L) != 0) {
			if (session != null) {
				// read session.name
				sessionName = session.getName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.nameView, sessionName);
		}
	}

}
