/*
 * Binds a layout of text views and four buttons. The constructor pulls eight views out of the
 * inflated hierarchy. On a full pass, executeBindings sets fonts, a version label, highlighted
 * info text and four click listeners. A dirty mask guarded by the object lock records what
 * changed: setViewModel and invalidateAll raise bits and request a rebind, and executeBindings
 * takes and clears the mask. onCallback receives each click with a source number and forwards it
 * to whatever presenter viewModel holds at that moment, so replacing the presenter needs no change
 * to the listeners.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickListener;
import app.presenter.AboutPresenter;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

import res.StringRes2;
import res.ViewIds;
import common.ColorRes;
import common.StringIds;

public class ButtonsBindingImpl extends ButtonsBinding implements ClickListener.Callback2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // buttonRow has an id but no binding expression, so this entry gives it slot 7 in the array
    // mapBindings fills; the constructor passes that slot up as buttonRow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.buttonRow, 7);
  }

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final Tv versionText;

  @NonNull
  private final Tv infoText;

  @NonNull
  private final CappButton thirdButton;

  @NonNull
  private final CappButton fourthButton;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full rebind; starting at -1 keeps every bit set
   * until the constructor's invalidateAll narrows it to 0x2.
   */
  private long dirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener thirdClickListener;

  @Nullable
  private final View.OnClickListener fourthClickListener;

  @Nullable
  private final View.OnClickListener firstClickListener;

  @Nullable
  private final View.OnClickListener secondClickListener;

  public ButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns eight views indexed by binding slot, with 0 the root
    // container and 7 buttonRow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CappButton) bindings[3]
        , (CappButton) bindings[4]
        , (LinearLayout) bindings[7]
        );
    // Clears the markers the layout used so mapBindings could place each view in its slot.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.versionText = (Tv) bindings[1];
    this.versionText.setTag(null);
    this.infoText = (Tv) bindings[2];
    this.infoText.setTag(null);
    this.thirdButton = (CappButton) bindings[5];
    this.thirdButton.setTag(null);
    this.fourthButton = (CappButton) bindings[6];
    this.fourthButton.setTag(null);
    setRootTag(root);
    // listeners
    thirdClickListener = new ClickListener(this, 3);
    // Each listener carries this binding and a source number matching one case in onCallback, so a
    // single method serves all four buttons.
    fourthClickListener = new ClickListener(this, 4);
    firstClickListener = new ClickListener(this, 1);
    secondClickListener = new ClickListener(this, 2);
    // Schedules the first binding pass, which is the only kind that installs these listeners and
    // fonts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so only the full-rebind bit is pending; executeBindings treats it
      // as covering every view.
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
      // Only the view model id is accepted; any other id returns false so the caller knows this
      // layout has no such variable.
      if (37 == variableId) {
        setViewModel((AboutPresenter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AboutPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is raised, but executeBindings acts only on 0x2, so a new presenter changes no
      // view and is picked up at the next click.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask inside the lock means a change made during binding sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Everything here depends only on resources, so it runs on full rebinds and not on a view
    // model change.
    if ((dirtyFlags & 0x2L) != 0) {
        this.firstButton.setOnClickListener(firstClickListener);
      ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.firstButton, this.firstButton.getResources().getString(StringIds.defaultFont));
        this.secondButton.setOnClickListener(secondClickListener);
      ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.secondButton, this.secondButton.getResources().getString(StringIds.defaultFont));
      ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.versionText, this.versionText.getResources().getString(StringIds.defaultFont));
      // The label string and the fixed text "0.3.9" are joined by one space, so a label L shows as
      // "L 0.3.9".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, java.lang.String.format("%s %s", this.versionText.getResources().getString(StringRes2.versionLabel), "0.3.9"));
      ir.valvilix.resources.view.util.DataBindingAdapters.bindSpanText(this.infoText, this.infoText.getResources().getString(StringRes2.aboutInfo), getColorFromResource(this.infoText, ColorRes.infoHighlight));
        this.thirdButton.setOnClickListener(thirdClickListener);
        this.fourthButton.setOnClickListener(fourthClickListener);
    }
  }

  @Override
  public final void onCallback(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Reading the field once into a local keeps the null check and the call on the same
        // presenter even if setViewModel runs meanwhile; with no presenter the click does nothing.
        AboutPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dialPhone();
        }
        break;
      }
      // Cases 2 to 4 repeat the same guard for the other three buttons, each calling a different
      // presenter method.
      case 2: {
        AboutPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleTermsDialog();
        }
        break;
      }
      case 3: {
        AboutPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.shareApp();
        }
        break;
      }
      case 4: {
        AboutPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showSupportDialog();
        }
        break;
      }
    }
  }
}
