/*
 * Routes data-binding requests for this module's three layouts to their binding classes, and lists
 * other mappers in collectDependencies for the remaining layouts. A request's layout resource id
 * is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must
 * then equal the matching "layout/..._0" string before a binding is built. getLayoutId runs the
 * other way, from tag string to resource id, and convertBrIdToString maps binding variable ids to
 * their names. The two string tables sit in nested holder classes, so each is filled only on its
 * first use.
 */
package ir.valvilix.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import layout.BindingLayoutIds;

import app.binding.DownloadLayoutBindingImpl;
import app.binding.DownloadItemBindingImpl;
import app.binding.ImageItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, so the 0 that SparseIntArray returns for an unknown layout id never
   * matches one of them.
   */
  private static final int LAYOUT_BTMCHECKUPDATE = 1;

  private static final int LAYOUT_BTMDOWNLOADFILE = 2;

  private static final int LAYOUT_LISTITEMIMAGESLIDER = 3;

  /**
   * Maps each layout resource id of this module to its local code; the capacity of 3 fits the
   * three entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayoutIds.btm_check_update, LAYOUT_BTMCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayoutIds.btm_download_file, LAYOUT_BTMDOWNLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingLayoutIds.list_item_image_slider, LAYOUT_LISTITEMIMAGESLIDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.valvilix.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module yields 0 and skips to the final null; for example,
    // btm_download_file yields 2 and selects the second case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BTMCHECKUPDATE: {
          // The tag must be this exact variant string; a tag naming another layout or another
          // suffix reaches the throw below.
          if("layout/btm_check_update_0".equals(tag)) {
            return new DownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMDOWNLOADFILE: {
          if("layout/btm_download_file_0".equals(tag)) {
            return new DownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_download_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIMAGESLIDER: {
          if("layout/list_item_image_slider_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image_slider is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this module's three entries.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With no views there is no root tag to read, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch below has no cases, so a known layout
      // that passes the tag check still ends at the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 16 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: under Java's class-initialization rules, its map is built only when getLayoutId
   * first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/btm_check_update_0", BindingLayoutIds.btm_check_update);
      sKeys.put("layout/btm_download_file_0", BindingLayoutIds.btm_download_file);
      sKeys.put("layout/list_item_image_slider_0", BindingLayoutIds.list_item_image_slider);
    }
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 15 map to binding variable names, with 0 as the "_all" entry; the capacity of 16
     * fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(1, "IsDeleteVisible");
      sKeys.put(2, "IsImage");
      sKeys.put(3, "IsRawLottie");
      sKeys.put(0, "_all");
      sKeys.put(4, "actionMessage");
      sKeys.put(5, "checkboxMessage");
      sKeys.put(6, "checkboxmessage");
      sKeys.put(7, "data");
      sKeys.put(8, "imageType");
      sKeys.put(9, "link");
      sKeys.put(10, "message");
      sKeys.put(11, "messageGravityRight");
      sKeys.put(12, "negativeButtonText");
      sKeys.put(13, "positiveButtonText");
      sKeys.put(14, "timer");
      sKeys.put(15, "title");
    }
  }
}
