/*
 * Declares a shimmer list layout's binding: public references to a ShimmerRecyclerView, a swipe
 * layout, and a text container with its text view, plus bindable viewModel, text and loading
 * inputs. Only text has an abstract setter and a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import app.capp.screens.DeliveryReportScreen;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.Tv;

public abstract class ShimmerListBinding7 extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final CappSwp swipeLayout;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final Tv textView;

  @Bindable
  protected DeliveryReportScreen viewModel;

  @Bindable
  protected String text;

  /**
   * Held as an ObservableField so changes to its value can be observed; this class declares no
   * setter for it.
   */
  @Bindable
  protected ObservableField<Boolean> loading;

  protected ShimmerListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView shimmerList, CappSwp swipeLayout, LinearLayout textContainer,
      Tv textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerList = shimmerList;
    this.swipeLayout = swipeLayout;
    this.textContainer = textContainer;
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
      return text;
  }
}
