/*
 * Binds a virtual permit card to a VirtualPermit, a countdown presenter and two observable fields,
 * enabled and title. Setters store values in inherited fields, set a dirtyFlags bit and request a
 * rebind. The two observable fields are also registered in slots 0 and 1, so their own change
 * notifications reach onFieldChange and set the same bits. executeBindings takes and clears the
 * bits and updates only the views whose inputs changed. Bit 0x10 stands for a full refresh, which
 * also applies fonts and the click listener. Tapping actionButton returns through onClick to the
 * presenter's showCancelDialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import dimens.DimenIds;
import ids.BindingVariables;
import ids.ViewIds;
import ir.valvilix.icapp.model.VirtualPermit;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import resources.StringIds;
import zb.VirtualPermitCountdownPresenter;

public class FrVirtualPermitBinding extends PermitBinding implements ClickListener.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 15 and 16 hold views found only by id and handed to the parent binding. Slots 0 to 14
	 * hold tagged views, 17 slots in all.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(ViewIds.permitInfoLayout, 15);
		sViewsWithIds.put(ViewIds.permitItemsLayout, 16);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	private final Tv nameView;

	@NonNull
	private final View divider;

	@NonNull
	private final Tv codeView;

	@NonNull
	private final Tv statusView2;

	@NonNull
	private final Tv typeView;

	@NonNull
	private final CappButton actionButton;

	@NonNull
	private final Tv dateView;

	@NonNull
	private final Tv startView;

	@NonNull
	private final Tv endView;

	@NonNull
	private final LinearLayout detailsLayout;

	@NonNull
	private final Tv cargoView;

	@Nullable
	private final android.view.View.OnClickListener clickListener;

	/**
	 * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
	 */
	private long dirtyFlags = -1;

	public FrVirtualPermitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private FrVirtualPermitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observable field slots: 0 for enabled and 1 for title, matching
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 2
				, (LinearLayout) bindings[16]
				, (Tv) bindings[9]
				, (LinearLayout) bindings[15]
				, (Tv) bindings[8]
				, (Tv) bindings[7]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameView = (Tv) bindings[1];
		this.nameView.setTag(null);
		this.divider = (View) bindings[10];
		this.divider.setTag(null);
		this.codeView = (Tv) bindings[11];
		this.codeView.setTag(null);
		this.statusView2 = (Tv) bindings[12];
		this.statusView2.setTag(null);
		this.typeView = (Tv) bindings[13];
		this.typeView.setTag(null);
		this.actionButton = (CappButton) bindings[14];
		this.actionButton.setTag(null);
		this.dateView = (Tv) bindings[2];
		this.dateView.setTag(null);
		this.startView = (Tv) bindings[3];
		this.startView.setTag(null);
		this.endView = (Tv) bindings[4];
		this.endView.setTag(null);
		this.detailsLayout = (LinearLayout) bindings[5];
		this.detailsLayout.setTag(null);
		this.cargoView = (Tv) bindings[6];
		this.cargoView.setTag(null);
		// These three text views are inherited fields already assigned by the parent constructor,
		// so only their tags are cleared here.
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.statusView.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onClick(int action, @Nullable android.view.View v) {
		// Reads the field once into a local; the action number is ignored, and nothing happens
		// while no presenter is set.
		VirtualPermitCountdownPresenter viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.showCancelDialog();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, so pending per-variable bits are replaced; 0x10 alone
			// still makes every block run.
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
		// Returns false for ids this layout does not declare, so callers can tell the variable was
		// not taken.
		boolean variableSet = true;
		if (BindingVariables.permit == variableId) {
			setPermit((VirtualPermit) variable);
		} else if (BindingVariables.enabled == variableId) {
			setEnabled((ObservableField<Boolean>) variable);
		} else if (BindingVariables.viewModel == variableId) {
			setViewModel((VirtualPermitCountdownPresenter) variable);
		} else if (BindingVariables.title == variableId) {
			setTitle((ObservableField<String>) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEnabled(@Nullable ObservableField<Boolean> Enabled) {
		// Moves the change listener from any earlier field to this one; passing null leaves slot 0
		// observing nothing.
		updateRegistration(0, Enabled);
		this.enabled = Enabled;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.enabled);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable VirtualPermitCountdownPresenter ViewModel) {
		// The presenter is not registered for change notifications. A new status message therefore
		// shows only after another setViewModel call or a full refresh.
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	public void setPermit(@Nullable VirtualPermit Permit) {
		this.permit = Permit;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BindingVariables.permit);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable ObservableField<String> Title) {
		updateRegistration(1, Title);
		this.title = Title;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.title);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
			case 1:
				return onChangeTitle((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeEnabled(ObservableField<Boolean> Enabled, int fieldId) {
		// Only a whole-object notification, which ObservableField.set sends, marks the bit.
		// Returning true lets the base class request the rebind.
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
		// Same rule as onChangeEnabled, applied to slot 1 and bit 0x2.
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock keeps bits set by setters during this pass for
			// the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		VirtualPermit permit = this.permit;
		ObservableField<Boolean> enabled = this.enabled;
		VirtualPermitCountdownPresenter viewModel = this.viewModel;
		ObservableField<String> title = this.title;

		boolean enabledGet = false;
		int enabledViewVISIBILITYToVisible = 0;
		String viewModelStatusMessage = null;
		String titleGet = null;
		String permitDateTime = null;
		String permitCargo = null;
		String permitStringPermitNo = null;
		String permitEndDateTime = null;
		String permitCompany = null;
		long permitVpsStatus = 0;
		int permitVpsStatusBARQViewVISIBILITYGONEViewVISIBILITYToVisible = 0;

		// Mask 0x14 covers a permit change or a full refresh. With a null permit every text stays
		// null and vpsStatus stays 0.
		if ((dirtyFlags & 0x14L) != 0) {
			if (permit != null) {
				// read permit.dateTime
				permitDateTime = permit.getDateTime();
				// read permit.vpsStatus
				permitVpsStatus = permit.getVpsStatus();
				// read permit.cargo
				permitCargo = permit.getCargo();
				// read permit.stringPermitNo
				permitStringPermitNo = permit.getStringPermitNo();
				// read permit.endDateTime
				permitEndDateTime = permit.getEndDateTime();
				// read permit.company
				permitCompany = permit.getCompany();
			}

			// read permit.vpsStatus == 2
			boolean permitVpsStatusBARQ2 = (permitVpsStatus) == (2L);
			// Only a status of exactly 2 hides divider and detailsLayout. For example, vpsStatus 2
			// gives View.GONE, while 0, 1 or 3 give View.VISIBLE.
			if ((dirtyFlags & 0x14L) != 0) {
				if (permitVpsStatusBARQ2) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
			// read permit.vpsStatus == 2 ? View.GONE : View.VISIBLE
			permitVpsStatusBARQViewVISIBILITYGONEViewVISIBILITYToVisible = (permitVpsStatusBARQ2) ? View.GONE : View.VISIBLE;
		}
		if ((dirtyFlags & 0x11L) != 0) {
			// A null field, or a null value inside it, unboxes to false, which hides statusView2
			// and actionButton; TRUE shows both.
			if (enabled != null) {
				// read enabled.get()
				enabledGet = ViewDataBinding.safeUnbox(enabled.get());
			}

			if ((dirtyFlags & 0x11L) != 0) {
				if (enabledGet) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}

			// read enabled.get() ? View.VISIBLE : View.GONE
			enabledViewVISIBILITYToVisible = (enabledGet) ? View.VISIBLE : View.GONE;
		}
		// Mask 0x18 covers a presenter change or a full refresh; with no presenter the message
		// stays null.
		if ((dirtyFlags & 0x18L) != 0) {
			// read viewModel.statusMessage
			if (viewModel != null) {
				viewModelStatusMessage = viewModel.getStatusMessage();
			}
		}
		// Mask 0x12 covers a title change or a full refresh; a null field leaves the text null.
		if ((dirtyFlags & 0x12L) != 0) {
			// read title.get()
			if (title != null) {
				titleGet = title.get();
			}
		}
		// Full refresh only: each listed view gets the same font resource string. statusView2 also
		// gets an elevation from the dimension resource, and actionButton gets the click listener.
		if ((dirtyFlags & 0x10L) != 0) {
			DataBindingAdapters.bindTypeface(this.nameView, this.nameView.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindElevation(this.statusView2, this.statusView2.getResources().getDimension(DimenIds.cardElevation));
			DataBindingAdapters.bindTypeface(this.statusView2, this.statusView2.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindTypeface(this.typeView, this.typeView.getResources().getString(StringIds.p_Secondary_Bold));
			this.actionButton.setOnClickListener(clickListener);
			DataBindingAdapters.bindTypeface(this.actionButton, this.actionButton.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindTypeface(this.dateView, this.dateView.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindTypeface(this.startView, this.startView.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindTypeface(this.endView, this.endView.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindTypeface(this.cargoView, this.cargoView.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindTypeface(this.subtitleView, this.subtitleView.getResources().getString(StringIds.p_Secondary_Bold));
			DataBindingAdapters.bindTypeface(this.statusView, this.statusView.getResources().getString(StringIds.p_Secondary_Bold));
		}
		// Texts are placed as written here: cargo in nameView, company in dateView, stringPermitNo
		// in startView, dateTime in endView and endDateTime in cargoView.
		if ((dirtyFlags & 0x14L) != 0) {
			TextViewBindingAdapter.setText(this.nameView, permitCargo);
			this.divider.setVisibility(permitVpsStatusBARQViewVISIBILITYGONEViewVISIBILITYToVisible);
			TextViewBindingAdapter.setText(this.dateView, permitCompany);
			TextViewBindingAdapter.setText(this.startView, permitStringPermitNo);
			TextViewBindingAdapter.setText(this.endView, permitDateTime);
			this.detailsLayout.setVisibility(permitVpsStatusBARQViewVISIBILITYGONEViewVISIBILITYToVisible);
			TextViewBindingAdapter.setText(this.cargoView, permitEndDateTime);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			TextViewBindingAdapter.setText(this.codeView, viewModelStatusMessage);
		}
		// statusView2 takes its text from title and its visibility from enabled, so the two are
		// updated in separate blocks under different masks.
		if ((dirtyFlags & 0x12L) != 0) {
			TextViewBindingAdapter.setText(this.statusView2, titleGet);
		}
		if ((dirtyFlags & 0x11L) != 0) {
			this.statusView2.setVisibility(enabledViewVISIBILITYToVisible);
			this.actionButton.setVisibility(enabledViewVISIBILITYToVisible);
		}
	}

}
