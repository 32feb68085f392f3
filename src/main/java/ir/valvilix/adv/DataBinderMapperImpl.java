/*
 * Connects this module's layout resource ids and root-view tags to the binding classes that wrap
 * them, for the AndroidX data binding runtime. getDataBinder first turns a layout id into a local
 * code from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that code then checks the root
 * view's tag before it builds the binding. getLayoutId runs the other way, from a tag string back
 * to a layout id. convertBrIdToString turns a bindable-property id into its name, and
 * collectDependencies supplies the mappers whose layouts and ids are resolved alongside these.
 */
package ir.valvilix.adv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.LayoutIds;

import app.adv.binding.AdvDetailBindingImpl;
import app.adv.binding.AdvEditBindingImpl;
import app.adv.binding.AdvFabMenuBinding;
import app.adv.binding.AdvListBindingImpl;
import app.adv.binding.BottomSheetDetailMenuBinding;
import app.adv.binding.BtmDeleteAdvBinding;
import app.adv.binding.FragmentDetailAdvOwnBinding;
import app.adv.binding.FragmentShowFullSizeIvBinding;
import app.adv.binding.LiAdvBinding;
import app.adv.binding.LiOwnAdvBinding;
import app.adv.binding.ListItemAdvLikeBinding;
import app.adv.binding.PriceFilterBindingImpl;
import app.adv.binding.RadioFormBindingImpl;
import app.adv.binding.ShLiAdvBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_BOTTOMSHEETDETAILMENU = 1;

  private static final int LAYOUT_BTMDELETEADV = 2;

  private static final int LAYOUT_BTMFILTERADV = 3;

  private static final int LAYOUT_BTMREPORTADV = 4;

  private static final int LAYOUT_FRADDNEWADV = 5;

  private static final int LAYOUT_FRADV = 6;

  private static final int LAYOUT_FRDETAILADV = 7;

  private static final int LAYOUT_FROWNADV = 8;

  private static final int LAYOUT_FRAGMENTDETAILADVOWN = 9;

  private static final int LAYOUT_FRAGMENTSHOWFULLSIZEIV = 10;

  private static final int LAYOUT_LIADV = 11;

  private static final int LAYOUT_LIOWNADV = 12;

  private static final int LAYOUT_LISTITEMADVLIKE = 13;

  private static final int LAYOUT_SHLIADV = 14;

  /**
   * Keys are resource ids from LayoutIds and values are the local codes above. The capacity of 14
   * matches the 14 entries put in the static block, and each code appears once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottomsheet_detail_menu, LAYOUT_BOTTOMSHEETDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.btm_delete_adv, LAYOUT_BTMDELETEADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.btm_filter_adv, LAYOUT_BTMFILTERADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.btm_report_adv, LAYOUT_BTMREPORTADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fr_add_new_adv, LAYOUT_FRADDNEWADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fr_adv, LAYOUT_FRADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fr_detail_adv, LAYOUT_FRDETAILADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fr_own_adv, LAYOUT_FROWNADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_detail_adv_own, LAYOUT_FRAGMENTDETAILADVOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_show_full_size_iv, LAYOUT_FRAGMENTSHOWFULLSIZEIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.li_adv, LAYOUT_LIADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.li_own_adv, LAYOUT_LIOWNADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_adv_like, LAYOUT_LISTITEMADVLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sh_li_adv, LAYOUT_SHLIADV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the switch and reaches the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant, so a root view without one is rejected before any case
      // is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the variant-0 tag of its layout, in the form "layout/<name>_0", and
      // any other tag throws IllegalArgumentException quoting what was received. Example: fr_adv
      // maps to code 6, and the tag "layout/fr_adv_0" then builds an AdvFabMenuBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDETAILMENU: {
          if ("layout/bottomsheet_detail_menu_0".equals(tag)) {
            return new BottomSheetDetailMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_detail_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMDELETEADV: {
          if ("layout/btm_delete_adv_0".equals(tag)) {
            return new BtmDeleteAdvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_delete_adv is invalid. Received: " + tag);
        }
        // Binding class names do not always echo the layout name: btm_filter_adv builds
        // PriceFilterBindingImpl, btm_report_adv builds RadioFormBindingImpl, fr_add_new_adv
        // builds AdvEditBindingImpl, and fr_own_adv builds AdvListBindingImpl. Use this switch to
        // find which class a layout becomes.
        case  LAYOUT_BTMFILTERADV: {
          if ("layout/btm_filter_adv_0".equals(tag)) {
            return new PriceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_filter_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMREPORTADV: {
          if ("layout/btm_report_adv_0".equals(tag)) {
            return new RadioFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_report_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRADDNEWADV: {
          if ("layout/fr_add_new_adv_0".equals(tag)) {
            return new AdvEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_add_new_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRADV: {
          if ("layout/fr_adv_0".equals(tag)) {
            return new AdvFabMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRDETAILADV: {
          if ("layout/fr_detail_adv_0".equals(tag)) {
            return new AdvDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_detail_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_FROWNADV: {
          if ("layout/fr_own_adv_0".equals(tag)) {
            return new AdvListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_own_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILADVOWN: {
          if ("layout/fragment_detail_adv_own_0".equals(tag)) {
            return new FragmentDetailAdvOwnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_adv_own is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWFULLSIZEIV: {
          if ("layout/fragment_show_full_size_iv_0".equals(tag)) {
            return new FragmentShowFullSizeIvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_full_size_iv is invalid. Received: " + tag);
        }
        case  LAYOUT_LIADV: {
          if ("layout/li_adv_0".equals(tag)) {
            return new LiAdvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for li_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_LIOWNADV: {
          if ("layout/li_own_adv_0".equals(tag)) {
            return new LiOwnAdvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for li_own_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADVLIKE: {
          if ("layout/list_item_adv_like_0".equals(tag)) {
            return new ListItemAdvLikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_adv_like is invalid. Received: " + tag);
        }
        case  LAYOUT_SHLIADV: {
          if ("layout/sh_li_adv_0".equals(tag)) {
            return new ShLiAdvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_li_adv is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is not in the table, since every case above either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view carries a tag, throwing if it does
    // not. No binding is built in this overload, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/li_adv_0" gives LayoutIds.li_adv,
    // while "layout/li_adv_1" gives 0.
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialised on first access, so its map is built the first time
    // this line runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for any id outside 0..24, so an unknown id returns null instead
    // of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mapper of the base adapters library followed by those of three sibling packages,
    // as a new list of new instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.valvilix.data.DataBinderMapperImpl());
    result.add(new ir.valvilix.payment.DataBinderMapperImpl());
    result.add(new ir.valvilix.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable-property ids to their names. Id 0, "_all", stands for every property at once,
   * and ids 1 to 24 follow the names in sorted order with uppercase first. That is why
   * "checkboxMessage" and "checkboxmessage" are separate entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "IsDeleteVisible");
      sKeys.put(2, "IsImage");
      sKeys.put(3, "IsRawLottie");
      sKeys.put(4, "actionMessage");
      sKeys.put(5, "checkboxMessage");
      sKeys.put(6, "checkboxmessage");
      sKeys.put(7, "data");
      sKeys.put(8, "detail");
      sKeys.put(9, "handler");
      sKeys.put(10, "imageType");
      sKeys.put(11, "invoice");
      sKeys.put(12, "isFromLogin");
      sKeys.put(13, "link");
      sKeys.put(14, "maxPrice");
      sKeys.put(15, "message");
      sKeys.put(16, "messageGravityRight");
      sKeys.put(17, "minPrice");
      sKeys.put(18, "model");
      sKeys.put(19, "negativeButtonText");
      sKeys.put(20, "packageDuration");
      sKeys.put(21, "packageTitle");
      sKeys.put(22, "positiveButtonText");
      sKeys.put(23, "timer");
      sKeys.put(24, "title");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps to the same
   * resource id whose switch case accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/bottomsheet_detail_menu_0", LayoutIds.bottomsheet_detail_menu);
      sKeys.put("layout/btm_delete_adv_0", LayoutIds.btm_delete_adv);
      sKeys.put("layout/btm_filter_adv_0", LayoutIds.btm_filter_adv);
      sKeys.put("layout/btm_report_adv_0", LayoutIds.btm_report_adv);
      sKeys.put("layout/fr_add_new_adv_0", LayoutIds.fr_add_new_adv);
      sKeys.put("layout/fr_adv_0", LayoutIds.fr_adv);
      sKeys.put("layout/fr_detail_adv_0", LayoutIds.fr_detail_adv);
      sKeys.put("layout/fr_own_adv_0", LayoutIds.fr_own_adv);
      sKeys.put("layout/fragment_detail_adv_own_0", LayoutIds.fragment_detail_adv_own);
      sKeys.put("layout/fragment_show_full_size_iv_0", LayoutIds.fragment_show_full_size_iv);
      sKeys.put("layout/li_adv_0", LayoutIds.li_adv);
      sKeys.put("layout/li_own_adv_0", LayoutIds.li_own_adv);
      sKeys.put("layout/list_item_adv_like_0", LayoutIds.list_item_adv_like);
      sKeys.put("layout/sh_li_adv_0", LayoutIds.sh_li_adv);
    }
  }
}
