/*
 * Resolves data binding objects for eleven layouts. A static table turns each layout resource id
 * from LayoutIds into a small local number. getDataBinder switches on that number, checks the root
 * view's tag string and constructs the matching binding class. getLayoutId goes the other way,
 * from a tag string back to the resource id, and convertBrIdToString turns a numeric
 * bindable-property id into its name. Each layout appears in the id table, the switch and the tag
 * table with the same tag string.
 */
package ir.valvilix.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sc.LayoutIds;

import app.databinding2.BtmRootBinding;
import app.databinding2.BtmTimerRootBinding;
import app.databinding2.DialogShowFullSizeIvBinding;
import app.databinding2.LoadingBinding;
import app.databinding2.MediaCardBindingImpl;
import app.databinding2.OptionDialogBindingImpl;
import app.databinding2.SimpleSpinnerDropdownItemBinding;
import app.databinding2.SnackbarFailBinding;
import app.databinding2.SnackbarNormalBinding;
import app.databinding2.SnackbarSuccessBinding;
import app.databinding2.TwoPaneBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADVERTISEDIALOG = 1;

  private static final int LAYOUT_ALERTDIALOGCAPP = 2;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEIMAGE = 3;

  private static final int LAYOUT_BTMROOT = 4;

  private static final int LAYOUT_BTMTIMERROOT = 5;

  private static final int LAYOUT_DIALOGSHOWFULLSIZEIV = 6;

  private static final int LAYOUT_LOADING = 7;

  private static final int LAYOUT_SIMPLESPINNERDROPDOWNITEM = 8;

  private static final int LAYOUT_SNACKBARFAIL = 9;

  private static final int LAYOUT_SNACKBARNORMAL = 10;

  private static final int LAYOUT_SNACKBARSUCCESS = 11;

  /**
   * The capacity of 11 matches the entries added in the static block below; keys are LayoutIds
   * values and values are the local numbers above.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(11);

  static {
    layoutIdMap.put(LayoutIds.ACTIVITY_ADVERTISE_DIALOG, LAYOUT_ACTIVITYADVERTISEDIALOG);
    layoutIdMap.put(LayoutIds.ALERT_DIALOG_CAPP, LAYOUT_ALERTDIALOGCAPP);
    layoutIdMap.put(LayoutIds.BOTTOM_SHEET_CHOOSE_IMAGE, LAYOUT_BOTTOMSHEETCHOOSEIMAGE);
    layoutIdMap.put(LayoutIds.BTM_ROOT, LAYOUT_BTMROOT);
    layoutIdMap.put(LayoutIds.BTM_TIMER_ROOT, LAYOUT_BTMTIMERROOT);
    layoutIdMap.put(LayoutIds.DIALOG_SHOW_FULL_SIZE_IV, LAYOUT_DIALOGSHOWFULLSIZEIV);
    layoutIdMap.put(LayoutIds.LOADING, LAYOUT_LOADING);
    layoutIdMap.put(LayoutIds.SIMPLE_SPINNER_DROPDOWN_ITEM, LAYOUT_SIMPLESPINNERDROPDOWNITEM);
    layoutIdMap.put(LayoutIds.SNACKBAR_FAIL, LAYOUT_SNACKBARFAIL);
    layoutIdMap.put(LayoutIds.SNACKBAR_NORMAL, LAYOUT_SNACKBARNORMAL);
    layoutIdMap.put(LayoutIds.SNACKBAR_SUCCESS, LAYOUT_SNACKBARSUCCESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returning the base-adapters mapper as a dependency lets the data binding runtime also
    // consult that library's mapper for ids this one does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 14, so an unknown id yields null rather
    // than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, LayoutIds.LOADING maps to 7 and reaches the loading case; any id missing from
    // the table gives 0, skips the block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells which inflated layout variant this view came from; an untagged view
      // under a known layout id throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVERTISEDIALOG: {
          // Each case accepts exactly one tag string, the same one LayoutIdLookup registers for
          // that layout; any other tag under a known layout id throws rather than returning null.
          if ("layout/activity_advertise_dialog_0".equals(tag)) {
            return new MediaCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertise_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGCAPP: {
          if ("layout/alert_dialog_capp_0".equals(tag)) {
            return new OptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_capp is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOOSEIMAGE: {
          if ("layout/bottom_sheet_choose_image_0".equals(tag)) {
            return new TwoPaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_choose_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMROOT: {
          if ("layout/btm_root_0".equals(tag)) {
            return new BtmRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_root is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMTIMERROOT: {
          if ("layout/btm_timer_root_0".equals(tag)) {
            return new BtmTimerRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_timer_root is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWFULLSIZEIV: {
          if ("layout/dialog_show_full_size_iv_0".equals(tag)) {
            return new DialogShowFullSizeIvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_full_size_iv is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADING: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLESPINNERDROPDOWNITEM: {
          if ("layout/simple_spinner_dropdown_item_0".equals(tag)) {
            return new SimpleSpinnerDropdownItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_spinner_dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARFAIL: {
          if ("layout/snackbar_fail_0".equals(tag)) {
            return new SnackbarFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARNORMAL: {
          if ("layout/snackbar_normal_0".equals(tag)) {
            return new SnackbarNormalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARSUCCESS: {
          if ("layout/snackbar_success_0".equals(tag)) {
            return new SnackbarSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap, since every local number has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/btm_root_0" returns LayoutIds.BTM_ROOT, while a null or unregistered
    // tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
    // The null check comes before unboxing, so a tag missing from the map cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before any tag is read, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, but the switch below has no cases: a tagged first
    // view ends at null, and only an untagged one throws.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * As a nested holder class, its table is built when convertBrIdToString first touches it. Index
   * 0 is "_all", and 1 to 14 are property names; both checkboxMessage spellings get separate ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "IsDeleteVisible");
      sKeys.put(2, "IsImage");
      sKeys.put(3, "IsRawLottie");
      sKeys.put(4, "actionMessage");
      sKeys.put(5, "checkboxMessage");
      sKeys.put(6, "checkboxmessage");
      sKeys.put(7, "imageType");
      sKeys.put(8, "link");
      sKeys.put(9, "message");
      sKeys.put(10, "messageGravityRight");
      sKeys.put(11, "negativeButtonText");
      sKeys.put(12, "positiveButtonText");
      sKeys.put(13, "timer");
      sKeys.put(14, "title");
    }
  }

  /**
   * Each tag string here maps to the resource id whose local number selects the getDataBinder case
   * that accepts that same tag.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(11);

    static {
      layoutNameToId.put("layout/activity_advertise_dialog_0", LayoutIds.ACTIVITY_ADVERTISE_DIALOG);
      layoutNameToId.put("layout/alert_dialog_capp_0", LayoutIds.ALERT_DIALOG_CAPP);
      layoutNameToId.put("layout/bottom_sheet_choose_image_0", LayoutIds.BOTTOM_SHEET_CHOOSE_IMAGE);
      layoutNameToId.put("layout/btm_root_0", LayoutIds.BTM_ROOT);
      layoutNameToId.put("layout/btm_timer_root_0", LayoutIds.BTM_TIMER_ROOT);
      layoutNameToId.put("layout/dialog_show_full_size_iv_0", LayoutIds.DIALOG_SHOW_FULL_SIZE_IV);
      layoutNameToId.put("layout/loading_0", LayoutIds.LOADING);
      layoutNameToId.put("layout/simple_spinner_dropdown_item_0", LayoutIds.SIMPLE_SPINNER_DROPDOWN_ITEM);
      layoutNameToId.put("layout/snackbar_fail_0", LayoutIds.SNACKBAR_FAIL);
      layoutNameToId.put("layout/snackbar_normal_0", LayoutIds.SNACKBAR_NORMAL);
      layoutNameToId.put("layout/snackbar_success_0", LayoutIds.SNACKBAR_SUCCESS);
    }
  }
}
