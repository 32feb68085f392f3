/*
 * Maps this module's ten data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns each layout resource id from BrIds into a local index from 1 to 10.
 * getDataBinder switches on that index, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way,
 * from tag string to resource id, through LayoutTagMap. convertBrIdToString turns a numeric
 * binding property id into its name through BrNameMap. collectDependencies supplies the mappers of
 * five other modules, which the data-binding framework consults alongside this one.
 */
package ir.valvilix.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.BrIds;

import app.binding2.TextInputBindingImpl;
import app.binding2.UserProfileBinding2;
import app.binding2.ChangeMobileBindingImpl;
import app.binding2.ChangePasswordBindingImpl;
import app.binding2.DriverInquiryBinding2;
import app.binding2.MobileVerificationBinding;
import app.binding2.PersonInfoBinding;
import app.binding2.SignInBindingImpl;
import app.binding2.SignUpBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout is not one of this module's.
   */
  private static final int LAYOUT_BTMDRIVERINQUIRYRESULT = 1;

  private static final int LAYOUT_BTMGETLISENCENUMBER = 2;

  private static final int LAYOUT_BTMUSERPROFILE = 3;

  private static final int LAYOUT_FRCHANGEMOBILENUMBER = 4;

  private static final int LAYOUT_FRCHANGEPASSWORD = 5;

  private static final int LAYOUT_FRDRIVERINQUIRY = 6;

  private static final int LAYOUT_FRMOBILEVERIFICATION = 7;

  private static final int LAYOUT_FRRECOVERPASSWORD = 8;

  private static final int LAYOUT_FRSIGNIN = 9;

  private static final int LAYOUT_FRSIGNUP = 10;

  /**
   * Keyed by layout resource id with the local index as value; the capacity of 10 matches the ten
   * entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // For example, BrIds.fr_sign_in is stored with value 9, and getDataBinder uses that value to
    // reach the LAYOUT_FRSIGNIN case.
    layoutIds.put(BrIds.btm_driver_inquiry_result, LAYOUT_BTMDRIVERINQUIRYRESULT);
    layoutIds.put(BrIds.btm_get_lisence_number, LAYOUT_BTMGETLISENCENUMBER);
    layoutIds.put(BrIds.btm_user_profile, LAYOUT_BTMUSERPROFILE);
    layoutIds.put(BrIds.fr_change_mobile_number, LAYOUT_FRCHANGEMOBILENUMBER);
    layoutIds.put(BrIds.fr_change_password, LAYOUT_FRCHANGEPASSWORD);
    layoutIds.put(BrIds.fr_driver_inquiry, LAYOUT_FRDRIVERINQUIRY);
    layoutIds.put(BrIds.fr_mobile_verification, LAYOUT_FRMOBILEVERIFICATION);
    layoutIds.put(BrIds.fr_recover_password, LAYOUT_FRRECOVERPASSWORD);
    layoutIds.put(BrIds.fr_sign_in, LAYOUT_FRSIGNIN);
    layoutIds.put(BrIds.fr_sign_up, LAYOUT_FRSIGNUP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added; order of insertion is the order they are listed
    // to the framework.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.valvilix.data.DataBinderMapperImpl());
    result.add(new ir.valvilix.icapp.DataBinderMapperImpl());
    result.add(new ir.valvilix.payment.DataBinderMapperImpl());
    result.add(new ir.valvilix.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is absent from layoutIds, yields 0, skips the whole block
    // and ends in the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what identifies which layout file variant the view was inflated from, so a
      // known layout whose root has no tag cannot be matched and fails hard instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the "_0" tag variant; any other tag, such as
      // "layout/fr_sign_in_1", throws IllegalArgumentException naming the layout and echoing the
      // tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_BTMDRIVERINQUIRYRESULT: {
          if("layout/btm_driver_inquiry_result_0".equals(tag)) {
            // Binding class names do not follow layout names: btm_driver_inquiry_result builds
            // DriverInfoBindingImpl, and fr_recover_password further down builds
            // PersonInfoBinding.
            return new app.binding2.DriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_driver_inquiry_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMGETLISENCENUMBER: {
          if("layout/btm_get_lisence_number_0".equals(tag)) {
            return new TextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_get_lisence_number is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMUSERPROFILE: {
          if("layout/btm_user_profile_0".equals(tag)) {
            return new UserProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRCHANGEMOBILENUMBER: {
          if("layout/fr_change_mobile_number_0".equals(tag)) {
            return new ChangeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_change_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRCHANGEPASSWORD: {
          if("layout/fr_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRDRIVERINQUIRY: {
          if("layout/fr_driver_inquiry_0".equals(tag)) {
            return new DriverInquiryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_driver_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMOBILEVERIFICATION: {
          if("layout/fr_mobile_verification_0".equals(tag)) {
            return new MobileVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_mobile_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRRECOVERPASSWORD: {
          if("layout/fr_recover_password_0".equals(tag)) {
            return new PersonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSIGNIN: {
          if("layout/fr_sign_in_0".equals(tag)) {
            return new SignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSIGNUP: {
          if("layout/fr_sign_up_0".equals(tag)) {
            return new SignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_sign_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in layoutIds, since the switch covers all ten values
    // that map can hold and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // After the first view's tag is checked, every path returns null; only a known layout with an
    // untagged first view throws.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Null and unknown tags both give 0, the same not-found value layoutIds uses.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fr_sign_in_0" gives BrIds.fr_sign_in, while "layout/fr_sign_in_1" is
    // absent and gives 0.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 109 gives null.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for 110 property names with ids 0 to 109; its static block runs on first access,
   * so the table is built only when convertBrIdToString is first called.
   */
  private static class BrNameMap {
    static final SparseArray<String> brNames = new SparseArray<String>(110);
    static {
      // Names are case-sensitive and some differ only by case, each with its own id: "IsExpanded"
      // is 3 and "isExpanded" is 51, "Timer" is 8 and "timer" is 91, "checkboxMessage" is 15 and
      // "checkboxmessage" is 16.
      brNames.put(1, "Advertise");
      brNames.put(2, "IsDeleteVisible");
      brNames.put(3, "IsExpanded");
      brNames.put(4, "IsImage");
      brNames.put(5, "IsRawLottie");
      brNames.put(6, "PageFromState");
      brNames.put(7, "ReturnCargo");
      brNames.put(8, "Timer");
      // Id 0 is put out of numeric order, which has no effect because SparseArray keeps its keys
      // sorted whatever the order of insertion.
      brNames.put(0, "_all");
      brNames.put(9, "actionMessage");
      brNames.put(10, "balanceReport");
      brNames.put(11, "calculatorValue");
      brNames.put(12, "cargosExist");
      brNames.put(13, "changeMobile");
      brNames.put(14, "changePassword");
      brNames.put(15, "checkboxMessage");
      brNames.put(16, "checkboxmessage");
      brNames.put(17, "company");
      brNames.put(18, "data");
      brNames.put(19, "driverInfo");
      brNames.put(20, "driverInquiry");
      brNames.put(21, "emptypayment");
      brNames.put(22, "error");
      brNames.put(23, "errorCargoText");
      brNames.put(24, "errorFontIcon");
      brNames.put(25, "errorIcon");
      brNames.put(26, "errorMessage");
      brNames.put(27, "faq");
      brNames.put(28, "faqChild");
      brNames.put(29, "filter");
      brNames.put(30, "forcedcargcount");
      brNames.put(31, "handler");
      brNames.put(32, "hasAvtivity");
      brNames.put(33, "hasCargo");
      brNames.put(34, "hasFaq");
      brNames.put(35, "hasFeedBack");
      brNames.put(36, "hasLine");
      brNames.put(37, "hasLine2");
      brNames.put(38, "hasPermission");
      brNames.put(39, "hasPermissionLocation");
      brNames.put(40, "hasPermit");
      brNames.put(41, "hasReport");
      brNames.put(42, "hasTurn");
      brNames.put(43, "hasValidTurn");
      brNames.put(44, "hasvehicale");
      brNames.put(45, "icon");
      brNames.put(46, "imageType");
      brNames.put(47, "instruction");
      brNames.put(48, "invoice");
      brNames.put(49, "isActiveInCapp");
      brNames.put(50, "isChecked");
      brNames.put(51, "isExpanded");
      brNames.put(52, "isFromLogin");
      brNames.put(53, "isFromMobileVerification");
      brNames.put(54, "isTimeOver");
      brNames.put(55, "layoutcomplete");
      brNames.put(56, "link");
      brNames.put(57, "loadingPlace");
      brNames.put(58, "logins");
      brNames.put(59, "maxPrice");
      brNames.put(60, "maxWeight");
      brNames.put(61, "message");
      brNames.put(62, "messageGravityRight");
      brNames.put(63, "minPrice");
      brNames.put(64, "minWeight");
      brNames.put(65, "mobile");
      brNames.put(66, "mobileVerification");
      brNames.put(67, "model");
      brNames.put(68, "negative");
      brNames.put(69, "negativeButtonText");
      brNames.put(70, "newMenu");
      brNames.put(71, "news");
      brNames.put(72, "od");
      brNames.put(73, "packageDuration");
      brNames.put(74, "packageItem");
      brNames.put(75, "packageTitle");
      brNames.put(76, "packageType");
      brNames.put(77, "paymentReport");
      brNames.put(78, "permitReport");
      brNames.put(79, "position");
      brNames.put(80, "positive");
      brNames.put(81, "positiveButtonText");
      brNames.put(82, "returnCargoCount");
      brNames.put(83, "saloonCargo");
      brNames.put(84, "sessionActive");
      brNames.put(85, "signIn");
      brNames.put(86, "signUp");
      brNames.put(87, "sort");
      brNames.put(88, "terminal");
      brNames.put(89, "text");
      brNames.put(90, "time");
      brNames.put(91, "timer");
      brNames.put(92, "timer_refresh");
      brNames.put(93, "title");
      brNames.put(94, "trailerType");
      brNames.put(95, "turn");
      brNames.put(96, "turnReport");
      brNames.put(97, "user");
      brNames.put(98, "valid");
      brNames.put(99, "vehicle");
      brNames.put(100, "vehicleInfo");
      brNames.put(101, "obbeLia");
      brNames.put(102, "virtualPermit");
      brNames.put(103, "virtualPermitCargo");
      brNames.put(104, "withoutCargoIcon");
      brNames.put(105, "withoutCargoText");
      brNames.put(106, "withoutFaqText");
      brNames.put(107, "withoutFeedBackText");
      brNames.put(108, "withoutPermissionText");
      brNames.put(109, "withoutTurnText");
    }
  }

  /**
   * Holder class for the reverse of the getDataBinder lookup, tag string to layout resource id,
   * built on first call to getLayoutId.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(10);
    static {
      // Each tag here must be the same string getDataBinder compares against for that layout,
      // otherwise getLayoutId would return an id whose binding then throws on its own tag.
      layoutIdByTag.put("layout/btm_driver_inquiry_result_0", BrIds.btm_driver_inquiry_result);
      layoutIdByTag.put("layout/btm_get_lisence_number_0", BrIds.btm_get_lisence_number);
      layoutIdByTag.put("layout/btm_user_profile_0", BrIds.btm_user_profile);
      layoutIdByTag.put("layout/fr_change_mobile_number_0", BrIds.fr_change_mobile_number);
      layoutIdByTag.put("layout/fr_change_password_0", BrIds.fr_change_password);
      layoutIdByTag.put("layout/fr_driver_inquiry_0", BrIds.fr_driver_inquiry);
      layoutIdByTag.put("layout/fr_mobile_verification_0", BrIds.fr_mobile_verification);
      layoutIdByTag.put("layout/fr_recover_password_0", BrIds.fr_recover_password);
      layoutIdByTag.put("layout/fr_sign_in_0", BrIds.fr_sign_in);
      layoutIdByTag.put("layout/fr_sign_up_0", BrIds.fr_sign_up);
    }
  }
}
