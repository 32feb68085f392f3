/*
 * Declares the views of a turn detail screen, among them confirm and cancel buttons, an agree
 * check box, price, status and subtitle views, header, footer and action layouts, a CappSwp and a
 * toolbar. It also declares six bindable values that a concrete subclass turns into view state.
 * The constructor only stores the eleven views passed in after the base class has set up the root.
 * Each bindable value has an abstract setter and a getter that returns the stored field, which is
 * null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.model.Turn;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.Tv;
import app.driver.turn.TurnStatusPresenter;

public abstract class TurnDetailBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null (not yet set) stays distinct from false, and callers that unbox the
   * getter result must handle null.
   */
  @Bindable
  protected Boolean mConfirmVisible;

  /**
   * Same nullable rule as mConfirmVisible: null until a value is assigned.
   */
  @Bindable
  protected Boolean mDeleteVisible;

  @Bindable
  protected String mDescription;

  @Bindable
  protected TurnStatusPresenter mCargoType;

  @Bindable
  protected Turn mTurn;

  @Bindable
  protected String mTitle;

  @NonNull
  public final CappButton cancelButton;

  @NonNull
  public final CappButton confirmButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final CappSwp swipeRefresh;

  @NonNull
  public final DetailFormBindingBase toolbar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Tv subtitleView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final Tv priceView;

  @NonNull
  public final Tv statusView;

  protected TurnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton cancelButton, CappButton confirmButton, LinearLayout actionLayout,
      CappSwp swipeRefresh, DetailFormBindingBase toolbar, LinearLayout headerLayout,
      LinearLayout footerLayout, Tv subtitleView, CheckBox agreeCheckBox, Tv priceView,
      Tv statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.actionLayout = actionLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.subtitleView = subtitleView;
    this.agreeCheckBox = agreeCheckBox;
    this.priceView = priceView;
    this.statusView = statusView;
  }

  public abstract void setConfirmVisible(@Nullable Boolean confirmVisible);

  public abstract void setDeleteVisible(@Nullable Boolean deleteVisible);

  public abstract void setDescription(@Nullable String description);

  public abstract void setCargoType(@Nullable TurnStatusPresenter cargoType);

  public abstract void setTurn(@Nullable Turn turn);

  /**
   * Returns the field as it stands, or null before any turn has been assigned.
   */
  @Nullable
  public Turn getTurn() {
    return mTurn;
  }

  public abstract void setTitle(@Nullable String title);

    /**
     * Returns a boxed value that may be null, so unboxing it directly can throw
     * NullPointerException.
     */
    @Nullable
    public Boolean getConfirmVisible() {
        return mConfirmVisible;
    }

    @Nullable
    public Boolean getDeleteVisible() {
        return mDeleteVisible;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public TurnStatusPresenter getCargoType() {
        return mCargoType;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
