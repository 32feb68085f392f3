/*
 * Turns layout ids into the data binding classes for five layouts. getDataBinder maps an Android
 * layout id to a local index from 1 to 5, checks the root view's tag and builds the matching
 * binding. getLayoutId maps a tag string back to a layout id, and convertBrIdToString turns a
 * binding variable id into its name. collectDependencies returns other generated mappers, whose
 * layouts and ids are resolved apart from these five.
 */
package ir.valvilix.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import layouts.LayoutIdConstants;

import app.ui.binding.InputAutoCompleteBindingImpl;
import app.ui.binding.InvoiceEditBindingImpl;
import app.ui.binding.SingleTextBindingImpl;
import app.ui.binding.ButtonsTextBindingImpl;
import app.ui.binding.TwoButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values run from 1 to 5, and SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout id is not one of these five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdConstants.btm_choose_browser, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdConstants.btm_parking_payment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdConstants.btm_parking_payment_totrial, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdConstants.btm_payment_tutorial, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIdConstants.fr_invoice, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.valvilix.data.DataBinderMapperImpl());
    result.add(new ir.valvilix.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: fr_invoice's id gives 5, which picks the InvoiceEditBindingImpl case. Any other id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the view can't be matched to its layout, so this throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts exactly one tag string, and any other tag throws rather than
          // building that binding class.
          if ("layout/btm_choose_browser_0".equals(tag)) {
            return new TwoButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btm_choose_browser is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/btm_parking_payment_0".equals(tag)) {
            return new InputAutoCompleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btm_parking_payment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/btm_parking_payment_totrial_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btm_parking_payment_totrial is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/btm_payment_tutorial_0".equals(tag)) {
            return new ButtonsTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btm_payment_tutorial is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fr_invoice_0".equals(tag)) {
            return new InvoiceEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fr_invoice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the lookup, since every matched case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return here, before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id with a tagged first view still returns null here,
      // and only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 20.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Names are in ascending character order with uppercase first, so checkboxMessage (5) and
     * checkboxmessage (6) are separate variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "IsDeleteVisible");
      sKeys.put(2, "IsImage");
      sKeys.put(3, "IsRawLottie");
      sKeys.put(4, "actionMessage");
      sKeys.put(5, "checkboxMessage");
      sKeys.put(6, "checkboxmessage");
      sKeys.put(7, "data");
      sKeys.put(8, "handler");
      sKeys.put(9, "imageType");
      sKeys.put(10, "invoice");
      sKeys.put(11, "isFromLogin");
      sKeys.put(12, "link");
      sKeys.put(13, "message");
      sKeys.put(14, "messageGravityRight");
      sKeys.put(15, "negativeButtonText");
      sKeys.put(16, "packageDuration");
      sKeys.put(17, "packageTitle");
      sKeys.put(18, "positiveButtonText");
      sKeys.put(19, "timer");
      sKeys.put(20, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag maps to the same layout id as in
     * INTERNAL_LAYOUT_ID_LOOKUP, so all three tables must change together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/btm_choose_browser_0", LayoutIdConstants.btm_choose_browser);
      sKeys.put("layout/btm_parking_payment_0", LayoutIdConstants.btm_parking_payment);
      sKeys.put("layout/btm_parking_payment_totrial_0", LayoutIdConstants.btm_parking_payment_totrial);
      sKeys.put("layout/btm_payment_tutorial_0", LayoutIdConstants.btm_payment_tutorial);
      sKeys.put("layout/fr_invoice_0", LayoutIdConstants.fr_invoice);
    }
  }
}
