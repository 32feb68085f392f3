/*
 * Maps Android layout resource ids and root-view tags to data-binding classes for 29 layouts, and
 * maps binding-property ids to names. getDataBinder reduces a layout id to a local index from 1 to
 * 29 through brToLayoutIds. It then checks the root view's tag against the one expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the other way,
 * from tag to layout id, through LayoutIdMap. collectDependencies lists eight further mappers, and
 * convertBrIdToString reads names from BrStrings; all tables are filled once in static
 * initializers and only read afterwards.
 */
package ir.valvilix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.ButtonsBindingImpl;
import app.databinding3.CardPairBinding;
import app.databinding3.ChangeMobileBinding;
import app.databinding3.CheckBoxListBinding;
import app.databinding3.FeedBackItemBinding;
import app.databinding3.FeedbackFormBindingImpl;
import app.databinding3.FeedbackListBinding;
import app.databinding3.FeedbackListFragmentBindingImpl;
import app.databinding3.FragmentAdvertiseListBinding;
import app.databinding3.FrNotificationsBinding;
import app.databinding3.InputFormBindingImpl;
import app.databinding3.InsuranceDetailsBindingImpl;
import app.databinding3.InsuranceItemBindingImpl;
import app.databinding3.ItemDetailBinding;
import app.databinding3.ListItemAdvertiseBinding;
import app.databinding3.LoadingItemBinding;
import app.databinding3.LottieLoadingBindingImpl;
import app.databinding3.MainDrawerBindingImpl;
import app.databinding3.MoreServicesItemBindingImpl;
import app.databinding3.NotifItemBindingImpl;
import app.databinding3.PageDetailBinding;
import app.databinding3.ProfileHeaderBinding;
import app.databinding3.ResponseItemBinding;
import app.databinding3.SettingsItemBindingImpl;
import app.databinding3.ShimmerListBindingImpl;
import app.databinding3.ShimmerListBinding3;
import app.databinding3.ShimmerListBindingImpl2;
import app.databinding3.ThreeInputBinding;
import app.databinding3.VehiclePackageBuyBindingImpl;

/**
 * Instances hold no fields of their own, so every lookup goes through the static tables below and
 * any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids from layouts.LayoutIds and values are the local indices 1 to 29
   * that select a case in getDataBinder. Index 0 is never stored because SparseIntArray.get
   * returns 0 for a missing key, which the callers read as an unregistered layout. The capacity of
   * 29 is only a starting size.
   */
  private static final SparseIntArray brToLayoutIds = new SparseIntArray(29);

  static {
    // Each index here must match the case of the same number in getDataBinder and the tag string
    // checked in that case. Keys must be distinct, because a repeated key would overwrite the
    // earlier index and leave one case unreachable.
    brToLayoutIds.put(layouts.LayoutIds.activityMain, 1);
    brToLayoutIds.put(layouts.LayoutIds.activitySplash, 2);
    brToLayoutIds.put(layouts.LayoutIds.btmBankService, 3);
    brToLayoutIds.put(layouts.LayoutIds.btmChangeMobile, 4);
    brToLayoutIds.put(layouts.LayoutIds.btmChangePassword, 5);
    brToLayoutIds.put(layouts.LayoutIds.btmGetBillData, 6);
    brToLayoutIds.put(layouts.LayoutIds.btmInviteFriends, 7);
    brToLayoutIds.put(layouts.LayoutIds.btmNotificationState, 8);
    brToLayoutIds.put(layouts.LayoutIds.contentMain, 9);
    brToLayoutIds.put(layouts.LayoutIds.dialogVehiclesPakeage, 10);
    brToLayoutIds.put(layouts.LayoutIds.frAboutUs, 11);
    brToLayoutIds.put(layouts.LayoutIds.frFeedback, 12);
    brToLayoutIds.put(layouts.LayoutIds.frFeedbackResponse, 13);
    brToLayoutIds.put(layouts.LayoutIds.frNotifications, 14);
    brToLayoutIds.put(layouts.LayoutIds.frSetting, 15);
    brToLayoutIds.put(layouts.LayoutIds.fragmentAdvertiseList, 16);
    brToLayoutIds.put(layouts.LayoutIds.fragmentInsurance, 17);
    brToLayoutIds.put(layouts.LayoutIds.fragmentInsuranceRequest, 18);
    brToLayoutIds.put(layouts.LayoutIds.fragmentInsuranceResponse, 19);
    brToLayoutIds.put(layouts.LayoutIds.fragmentMoreServices, 20);
    brToLayoutIds.put(layouts.LayoutIds.itemFeedbackChild, 21);
    brToLayoutIds.put(layouts.LayoutIds.liFeedback, 22);
    brToLayoutIds.put(layouts.LayoutIds.liMoreServices, 23);
    brToLayoutIds.put(layouts.LayoutIds.liNotification, 24);
    brToLayoutIds.put(layouts.LayoutIds.liSetting, 25);
    brToLayoutIds.put(layouts.LayoutIds.liVehicaleInsurance, 26);
    brToLayoutIds.put(layouts.LayoutIds.listItemAdvertise, 27);
    brToLayoutIds.put(layouts.LayoutIds.listItemVehicaleOilRequest, 28);
    brToLayoutIds.put(layouts.LayoutIds.materialDrawerItemPrimaryRtl, 29);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below. Each call builds a new mutable list with
    // new mapper instances, and the list's order is the order of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    result.add(new ir.valvilix.adv.DataBinderMapperImpl());
    result.add(new ir.valvilix.data.DataBinderMapperImpl());
    result.add(new ir.valvilix.icapp.DataBinderMapperImpl());
    result.add(new ir.valvilix.payment.DataBinderMapperImpl());
    result.add(new ir.valvilix.resources.DataBinderMapperImpl());
    result.add(new ir.valvilix.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, passing layouts.LayoutIds.frFeedback
   * gives index 12, and case 12 requires the tag "layout/fr_feedback_0" before returning a new
   * FeedbackFormBindingImpl. A layout id absent from brToLayoutIds gives 0 and goes straight to
   * return null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = brToLayoutIds.get(layoutId);
    // Only positive values come from the table; 0 means the id was not registered here.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. A null tag gets its own RuntimeException
      // rather than the per-layout IllegalArgumentException used for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: it compares the tag with the single string expected for
      // that index and on a match constructs the binding from the same component and view.
      // Otherwise it throws IllegalArgumentException naming the layout and the tag received.
      // equals is called on the literal, so a tag that is not a String fails the match instead of
      // throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  1: {
          // The "_0" suffix is part of every expected tag in this table, so a tag with any other
          // suffix for the same layout name throws below.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainDrawerBindingImpl(component, view);
          }
          // Reaching this line means the layout id is registered but the view's tag names
          // something else; throwing surfaces that mismatch, where returning null would look like
          // an unknown layout.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LottieLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/btm_bank_service_0".equals(tag)) {
            return new CardPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_bank_service is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/btm_change_mobile_0".equals(tag)) {
            return new ChangeMobileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_change_mobile is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/btm_change_password_0".equals(tag)) {
            return new ThreeInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_change_password is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/btm_get_bill_data_0".equals(tag)) {
            return new InputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_get_bill_data is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/btm_invite_friends_0".equals(tag)) {
            return new PageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_invite_friends is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/btm_notification_state_0".equals(tag)) {
            return new CheckBoxListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_notification_state is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/content_main_0".equals(tag)) {
            return new LoadingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        // The tag keeps the exact spelling dialog_vehicles_pakeage. Renaming the layout means
        // changing this string, the brToLayoutIds key and the LayoutIdMap entry together.
        case  10: {
          if ("layout/dialog_vehicles_pakeage_0".equals(tag)) {
            return new ShimmerListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vehicles_pakeage is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fr_about_us_0".equals(tag)) {
            return new ButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_about_us is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fr_feedback_0".equals(tag)) {
            return new FeedbackFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_feedback is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fr_feedback_response_0".equals(tag)) {
            return new FeedbackListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_feedback_response is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fr_notifications_0".equals(tag)) {
            return new FrNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_notifications is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fr_setting_0".equals(tag)) {
            return new ShimmerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_setting is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_advertise_list_0".equals(tag)) {
            return new FragmentAdvertiseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advertise_list is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_insurance_0".equals(tag)) {
            return new FeedbackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_insurance_request_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_request is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_insurance_response_0".equals(tag)) {
            return new InsuranceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_response is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_more_services_0".equals(tag)) {
            return new ShimmerListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_services is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_feedback_child_0".equals(tag)) {
            return new FeedBackItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_child is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/li_feedback_0".equals(tag)) {
            return new ResponseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for li_feedback is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/li_more_services_0".equals(tag)) {
            return new MoreServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_more_services is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/li_notification_0".equals(tag)) {
            return new NotifItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_notification is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/li_setting_0".equals(tag)) {
            return new SettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_setting is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/li_vehicale_insurance_0".equals(tag)) {
            return new InsuranceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_vehicale_insurance is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/list_item_advertise_0".equals(tag)) {
            return new ListItemAdvertiseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_advertise is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/list_item_vehicale_oil_request_0".equals(tag)) {
            return new VehiclePackageBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vehicale_oil_request is invalid. Received: " + tag);
        }
        // Index 29 is the highest. Adding a layout means adding index 30 in brToLayoutIds, a case
        // 30 here and a tag entry in LayoutIdMap; the capacity hints of 29 need not change, since
        // both collections grow.
        case  29: {
          if ("layout/material_drawer_item_primary_rtl_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_drawer_item_primary_rtl is invalid. Received: " + tag);
        }
      }
    }
    // With indices 1 to 29 each covered by a case, this is reached only when layoutId is not in
    // brToLayoutIds.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. For example,
   * "layout/fr_feedback_0" gives layouts.LayoutIds.frFeedback, and passing that id to
   * getDataBinder gives index 12 again. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and simply miss, so this branch only returns early. It also
    // avoids touching LayoutIdMap, which keeps its table unbuilt.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutIdMap runs its static initializer, so the tag table is built on the
    // first non-null lookup.
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    // The null check must come before unboxing, because returning an absent Integer as int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for bindings that span several root views. No layout in brToLayoutIds has a multi-view
   * case, so every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return before any table lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same reduction as the single-view method: 0 for an unregistered id skips the tag check.
    int localizedLayoutId = brToLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A registered layout with an untagged first view
      // throws, while a tagged one still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class whose table is built when it is first touched, on the first non-null getLayoutId
   * call, not when DataBinderMapperImpl itself is loaded.
   */
  private static class LayoutIdMap {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are the layout ids
     * used as keys of brToLayoutIds. Both tables must list the same 29 layouts for the
     * tag-to-id-to-binding round trip to hold.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(29);

    static {
      layoutTags.put("layout/activity_main_0", layouts.LayoutIds.activityMain);
      layoutTags.put("layout/activity_splash_0", layouts.LayoutIds.activitySplash);
      layoutTags.put("layout/btm_bank_service_0", layouts.LayoutIds.btmBankService);
      layoutTags.put("layout/btm_change_mobile_0", layouts.LayoutIds.btmChangeMobile);
      layoutTags.put("layout/btm_change_password_0", layouts.LayoutIds.btmChangePassword);
      layoutTags.put("layout/btm_get_bill_data_0", layouts.LayoutIds.btmGetBillData);
      layoutTags.put("layout/btm_invite_friends_0", layouts.LayoutIds.btmInviteFriends);
      layoutTags.put("layout/btm_notification_state_0", layouts.LayoutIds.btmNotificationState);
      layoutTags.put("layout/content_main_0", layouts.LayoutIds.contentMain);
      layoutTags.put("layout/dialog_vehicles_pakeage_0", layouts.LayoutIds.dialogVehiclesPakeage);
      layoutTags.put("layout/fr_about_us_0", layouts.LayoutIds.frAboutUs);
      layoutTags.put("layout/fr_feedback_0", layouts.LayoutIds.frFeedback);
      layoutTags.put("layout/fr_feedback_response_0", layouts.LayoutIds.frFeedbackResponse);
      layoutTags.put("layout/fr_notifications_0", layouts.LayoutIds.frNotifications);
      layoutTags.put("layout/fr_setting_0", layouts.LayoutIds.frSetting);
      layoutTags.put("layout/fragment_advertise_list_0", layouts.LayoutIds.fragmentAdvertiseList);
      layoutTags.put("layout/fragment_insurance_0", layouts.LayoutIds.fragmentInsurance);
      layoutTags.put("layout/fragment_insurance_request_0", layouts.LayoutIds.fragmentInsuranceRequest);
      layoutTags.put("layout/fragment_insurance_response_0", layouts.LayoutIds.fragmentInsuranceResponse);
      layoutTags.put("layout/fragment_more_services_0", layouts.LayoutIds.fragmentMoreServices);
      layoutTags.put("layout/item_feedback_child_0", layouts.LayoutIds.itemFeedbackChild);
      layoutTags.put("layout/li_feedback_0", layouts.LayoutIds.liFeedback);
      layoutTags.put("layout/li_more_services_0", layouts.LayoutIds.liMoreServices);
      layoutTags.put("layout/li_notification_0", layouts.LayoutIds.liNotification);
      layoutTags.put("layout/li_setting_0", layouts.LayoutIds.liSetting);
      layoutTags.put("layout/li_vehicale_insurance_0", layouts.LayoutIds.liVehicaleInsurance);
      layoutTags.put("layout/list_item_advertise_0", layouts.LayoutIds.listItemAdvertise);
      layoutTags.put("layout/list_item_vehicale_oil_request_0", layouts.LayoutIds.listItemVehicaleOilRequest);
      // Last of the 29 tag entries; it pairs with index 29 in brToLayoutIds and case 29 in
      // getDataBinder.
      layoutTags.put("layout/material_drawer_item_primary_rtl_0", layouts.LayoutIds.materialDrawerItemPrimaryRtl);
    }
  }

  /**
   * Returns the property name for a binding-property id, for example 21 gives "data" and 0 gives
   * "_all". Ids outside 0 to 126 return null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrStrings.brNames.get(id);
    // No default is substituted, so callers receive null for unknown ids.
    return tmpVal;
  }

  /**
   * Holder class like LayoutIdMap; the names table is built on the first convertBrIdToString call.
   */
  private static class BrStrings {
    /**
     * 127 entries, one name for each id from 0 to 126. Names that differ only in letter case, such
     * as isExpanded and IsExpanded, are separate ids and must stay separate entries.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(127);

    static {
      brNames.put(1, "Advertise");
      brNames.put(2, "IsDeleteVisible");
      brNames.put(3, "IsExpanded");
      brNames.put(4, "IsImage");
      brNames.put(5, "IsRawLottie");
      brNames.put(6, "Isdownloaded");
      brNames.put(7, "PageFromState");
      brNames.put(8, "ReturnCargo");
      brNames.put(9, "Timer");
      // Id 0 is put after 9, but SparseArray keeps its keys sorted, so insertion order has no
      // effect on lookups.
      brNames.put(0, "_all");
      brNames.put(10, "actionMessage");
      brNames.put(11, "adadpter");
      brNames.put(12, "balanceReport");
      brNames.put(13, "calculatorValue");
      brNames.put(14, "cargosExist");
      brNames.put(15, "changeMobile");
      brNames.put(16, "changePassword");
      brNames.put(17, "changemobileinsideapp");
      brNames.put(18, "checkboxMessage");
      brNames.put(19, "checkboxmessage");
      brNames.put(20, "company");
      brNames.put(21, "data");
      brNames.put(22, "detail");
      brNames.put(23, "driverInfo");
      brNames.put(24, "driverInquiry");
      brNames.put(25, "emptypayment");
      brNames.put(26, "error");
      brNames.put(27, "errorCargoText");
      brNames.put(28, "errorFontIcon");
      brNames.put(29, "errorIcon");
      brNames.put(30, "errorMessage");
      brNames.put(31, "faq");
      brNames.put(32, "faqChild");
      brNames.put(33, "feedBackResponse");
      brNames.put(34, "feedback");
      brNames.put(35, "filter");
      brNames.put(36, "forcedcargcount");
      brNames.put(37, "handler");
      brNames.put(38, "hasAds");
      brNames.put(39, "hasAvtivity");
      brNames.put(40, "hasCargo");
      brNames.put(41, "hasFaq");
      brNames.put(42, "hasFeedBack");
      brNames.put(43, "hasLine");
      brNames.put(44, "hasLine2");
      brNames.put(45, "hasPermission");
      brNames.put(46, "hasPermissionLocation");
      brNames.put(47, "hasPermit");
      brNames.put(48, "hasReport");
      brNames.put(49, "hasTurn");
      brNames.put(50, "hasValidTurn");
      brNames.put(51, "hasVehicale");
      brNames.put(52, "hasvehicale");
      brNames.put(53, "icon");
      brNames.put(54, "imageType");
      brNames.put(55, "instruction");
      brNames.put(56, "inviteCode");
      brNames.put(57, "invoice");
      brNames.put(58, "isActiveInCapp");
      brNames.put(59, "isChecked");
      brNames.put(60, "isExpanded");
      brNames.put(61, "isFromLogin");
      brNames.put(62, "isFromMobileVerification");
      brNames.put(63, "isTimeOver");
      brNames.put(64, "isloading");
      brNames.put(65, "layoutcomplete");
      brNames.put(66, "link");
      brNames.put(67, "loadingPlace");
      brNames.put(68, "logins");
      brNames.put(69, "maxPrice");
      brNames.put(70, "maxWeight");
      brNames.put(71, "message");
      brNames.put(72, "messageGravityRight");
      brNames.put(73, "minPrice");
      brNames.put(74, "minWeight");
      brNames.put(75, "mobile");
      brNames.put(76, "mobileVerification");
      brNames.put(77, "model");
      brNames.put(78, "moreServices");
      brNames.put(79, "negative");
      brNames.put(80, "negativeButtonText");
      brNames.put(81, "newMenu");
      brNames.put(82, "news");
      brNames.put(83, "notfoundnotif");
      brNames.put(84, "notif");
      brNames.put(85, "od");
      brNames.put(86, "packageDuration");
      brNames.put(87, "packageItem");
      brNames.put(88, "packageTitle");
      brNames.put(89, "packageType");
      brNames.put(90, "paymentReport");
      brNames.put(91, "permitReport");
      brNames.put(92, "position");
      brNames.put(93, "positive");
      brNames.put(94, "positiveButtonText");
      brNames.put(95, "returnCargoCount");
      brNames.put(96, "saloonCargo");
      brNames.put(97, "sessionActive");
      brNames.put(98, "settingsData");
      brNames.put(99, "signIn");
      brNames.put(100, "signUp");
      brNames.put(101, "sort");
      brNames.put(102, "terminal");
      brNames.put(103, "text");
      brNames.put(104, "time");
      brNames.put(105, "timer");
      brNames.put(106, "timer_refresh");
      brNames.put(107, "title");
      brNames.put(108, "titleIcon");
      brNames.put(109, "titlee");
      brNames.put(110, "trailerType");
      brNames.put(111, "turn");
      brNames.put(112, "turnReport");
      brNames.put(113, "user");
      brNames.put(114, "valid");
      brNames.put(115, "vehicle");
      brNames.put(116, "vehicleInfo");
      brNames.put(117, "obbeLia");
      brNames.put(118, "virtualPermit");
      brNames.put(119, "virtualPermitCargo");
      brNames.put(120, "visibilityRefresh");
      brNames.put(121, "withoutCargoIcon");
      brNames.put(122, "withoutCargoText");
      brNames.put(123, "withoutFaqText");
      brNames.put(124, "withoutFeedBackText");
      brNames.put(125, "withoutPermissionText");
      // Highest id is 126; a new property id needs its own entry here or convertBrIdToString
      // returns null for it.
      brNames.put(126, "withoutTurnText");
    }
  }
}
