/*
 * Maps this module's layout resource ids to generated view-binding classes, and answers the
 * reverse lookups from view tags to layout ids and from binding property ids to their names. A
 * static table first turns each layout resource id into a local number from 1 to 101.
 * getDataBinder looks that number up, checks that the root view carries a tag, and picks one of
 * two switch methods by splitting the numbers into groups of 50. Each switch case builds its
 * binding only when the tag equals that layout's expected "layout/<name>_0" string, and throws
 * otherwise. Two nested holder classes, filled once in static initializers, serve getLayoutId and
 * convertBrIdToString, and collectDependencies lists four other mappers.
 */
package ir.valvilix.icapp;

import app.databinding.BalanceBindingImpl;
import app.databinding.BlladingReportBinding2;
import app.databinding.BtmCargoDetailSaloonBinding;
import app.databinding.BtmCargoDetailVirtualPermitBinding;
import app.databinding.BtmCargoDetailVirtualSaloonBinding;
import app.databinding.BtmReportPermitDetailBinding;
import app.databinding.BtmSelectTerminalBinding;
import app.databinding.BtmSendReceiverDataBinding;
import app.databinding.CalculatorValueItemBinding;
import app.databinding.CargoFilterItemBinding;
import app.databinding.CargoItemBinding2;
import app.databinding.CargoItemBindingImpl;
import app.databinding.CargoNumberBinding;
import app.databinding.CargoSummaryBinding;
import app.databinding.CityFilterBinding;
import app.databinding.CompanyFilterBinding;
import app.databinding.CompanyInfoBinding;
import app.databinding.CompanyItemBinding;
import app.databinding.ContentSectionBinding;
import app.databinding.DeliveryReportBinding;
import app.databinding.DeliveryReportBinding3;
import app.databinding.DetailFormBinding;
import app.databinding.ExpandableListBindingImpl;
import app.databinding.FaqBindingImpl;
import app.databinding.FaqItemBinding;
import app.databinding.FilterCargoBinding2;
import app.databinding.FilterCargoItemBinding;
import app.databinding.FloatingMenuPageBinding;
import app.databinding.FrCompaniesBinding;
import databinding.FrEditFavoriteBinding;
import app.databinding.FrInsideTerminalServiceMenuBinding;
import app.databinding.FrMeldaLixBinding;
import app.databinding.FrReceiverCargoBinding;
import app.databinding.FrTurnStatusDriverBinding;
import app.databinding.FrVehiclesBinding;
import app.databinding.FrVirtualPermitBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.InstructionBinding2;
import app.databinding.InstructionBinding3;
import app.databinding.InstructionDetailBinding2;
import app.databinding.InstructionDetailBindingImpl;
import app.databinding.InstructionItemBinding;
import app.databinding.InstructionItemBinding2;
import app.databinding.ItemSortBinding;
import app.databinding.LiMeldaLixBinding;
import databinding.LiReportDeliveryBinding;
import app.databinding.LiReportDriverTypeBinding;
import app.databinding.LiSessionBinding;
import app.databinding.ListBinding;
import app.databinding.ListBindingImpl;
import app.databinding.ListPageBinding;
import app.databinding.ListStateBinding;
import app.databinding.LoadingPlaceBinding2;
import app.databinding.LoadingPlaceDetailBinding;
import app.databinding.LoadingPlaceLocationBinding;
import app.databinding.LoginsItemBinding;
import app.databinding.MenuNewsItemBinding;
import app.databinding.NegativeItemBinding;
import app.databinding.NewMenuItemBinding2;
import app.databinding.NewMenuItemBindingImpl;
import app.databinding.NewsDetailBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.PackageItemBindingImpl;
import app.databinding.PackageTypeFilterBindingImpl;
import app.databinding.PackageTypeItemBinding;
import app.databinding.PaymentReportBinding2;
import app.databinding.PermitInfoBinding;
import app.databinding.PermitListBinding;
import app.databinding.PermitReportBinding2;
import app.databinding.PickerButtonsBindingImpl;
import app.databinding.PlayerBindingImpl;
import app.databinding.PositiveOptionBindingImpl;
import app.databinding.RadioFilterBinding;
import app.databinding.RadioScrollBinding;
import app.databinding.RangeSeekBarBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerSectionBinding;
import app.databinding.SaloonDetailBinding;
import app.databinding.ScannerViewBindingImpl;
import app.databinding.ScrollRadioBinding;
import app.databinding.ScrollableNumberPickerBinding;
import app.databinding.SearchListBindingImpl;
import app.databinding.ServiceListBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShimmerListBinding4;
import app.databinding.ShimmerListBindingImpl;
import app.databinding.ShimmerListBindingImpl2;
import app.databinding.ShimmerListBindingImpl3;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.SignImageBindingImpl;
import app.databinding.StateItemBinding;
import app.databinding.SwitchSettingBinding;
import app.databinding.TerminalBinding;
import app.databinding.TerminalItemBinding2;
import app.databinding.TrailerTypeBinding2;
import app.databinding.TurnBinding;
import app.databinding.TurnReportItemBindingImpl;
import app.databinding.VehicleInfoBinding;
import app.databinding.ObbeLiaBinding;
import app.databinding.VehicleItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

/**
 * All lookup data lives in static tables that are filled only in static initializers and never
 * written again in this class, so every instance shares the same tables. The class declares no
 * instance fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is a layout resource id and the value is the local number used as a case label in the
   * switch methods. SparseIntArray.get returns 0 for an absent key, so local numbers start at 1
   * and getDataBinder treats 0 as "not a layout of this mapper". The constructor argument is only
   * an initial capacity, and the 101st put makes the array grow.
   */
  private static final SparseIntArray layoutIdByResId = new SparseIntArray(100);
  static {
    // Local numbers 1 to 100 follow the order of the layout names. Each number must equal a case
    // label in one of the switch methods, and the tag checked in that case must belong to the same
    // layout. If one side is renumbered without the other, a view is handed to the wrong binding
    // or fails the tag check. If two constants shared a resource id, the later put would overwrite
    // the earlier one.
    layoutIdByResId.put(LayoutIds.btm_bllading_report, 1);
    layoutIdByResId.put(LayoutIds.btm_calculator, 2);
    layoutIdByResId.put(LayoutIds.btm_cargo_detail_saloon, 3);
    // The constant name ends in an underscore, so its tag gains a second underscore before the
    // suffix, "layout/btm_cargo_detail_virtual_permit__0". That string appears the same way in
    // case 4 and in the tag table.
    layoutIdByResId.put(LayoutIds.btm_cargo_detail_virtual_permit_, 4);
    layoutIdByResId.put(LayoutIds.btm_cargo_detail_virtual_saloon, 5);
    layoutIdByResId.put(LayoutIds.btm_cargo_search, 6);
    layoutIdByResId.put(LayoutIds.btm_cargo_sort, 7);
    layoutIdByResId.put(LayoutIds.btm_change_timer, 8);
    layoutIdByResId.put(LayoutIds.btm_detail_delivery_report, 9);
    layoutIdByResId.put(LayoutIds.btm_edit_priority_vs, 10);
    layoutIdByResId.put(LayoutIds.btm_edit_vehicle, 11);
    layoutIdByResId.put(LayoutIds.btm_instruction_video, 12);
    layoutIdByResId.put(LayoutIds.btm_loading_place_option_menu, 13);
    layoutIdByResId.put(LayoutIds.btm_news_detail, 14);
    layoutIdByResId.put(LayoutIds.btm_report_permit_detail, 15);
    layoutIdByResId.put(LayoutIds.btm_select_terminal, 16);
    layoutIdByResId.put(LayoutIds.btm_send_receiver_data, 17);
    layoutIdByResId.put(LayoutIds.btm_turn_info, 18);
    layoutIdByResId.put(LayoutIds.btm_vehicle_inquiry, 19);
    layoutIdByResId.put(LayoutIds.dialog_full_size_video, 20);
    layoutIdByResId.put(LayoutIds.dialog_getnational_code_qr, 21);
    layoutIdByResId.put(LayoutIds.dialog_select_terminal, 22);
    layoutIdByResId.put(LayoutIds.dl_reciver_sign, 23);
    layoutIdByResId.put(LayoutIds.dl_trailer_type, 24);
    layoutIdByResId.put(LayoutIds.fr_activity_report, 25);
    layoutIdByResId.put(LayoutIds.fr_balance_reports, 26);
    layoutIdByResId.put(LayoutIds.fr_cargoes_saloon, 27);
    layoutIdByResId.put(LayoutIds.fr_cargoes_virtual_permit, 28);
    layoutIdByResId.put(LayoutIds.fr_cargoes_virtual_saloon, 29);
    layoutIdByResId.put(LayoutIds.fr_companies, 30);
    layoutIdByResId.put(LayoutIds.fr_deliver_cargo, 31);
    layoutIdByResId.put(LayoutIds.fr_edit_favorite, 32);
    layoutIdByResId.put(LayoutIds.fr_faq, 33);
    layoutIdByResId.put(LayoutIds.fr_filter_cargo, 34);
    layoutIdByResId.put(LayoutIds.fr_inquiry_vehicle_result, 35);
    layoutIdByResId.put(LayoutIds.fr_inside_terminal_service_menu, 36);
    layoutIdByResId.put(LayoutIds.fr_instruction, 37);
    layoutIdByResId.put(LayoutIds.fr_loading_places, 38);
    layoutIdByResId.put(LayoutIds.fr_news, 39);
    layoutIdByResId.put(LayoutIds.fr_news_main_menu, 40);
    layoutIdByResId.put(LayoutIds.fr_permit_reports, 41);
    layoutIdByResId.put(LayoutIds.fr_rating_company, 42);
    layoutIdByResId.put(LayoutIds.fr_receiver_cargo, 43);
    layoutIdByResId.put(LayoutIds.fr_report_driver_type, 44);
    layoutIdByResId.put(LayoutIds.fr_reports_payment, 45);
    layoutIdByResId.put(LayoutIds.fr_reports_turn, 46);
    layoutIdByResId.put(LayoutIds.fr_set_report_loading_place_location, 47);
    layoutIdByResId.put(LayoutIds.fr_terminal_info, 48);
    layoutIdByResId.put(LayoutIds.fr_turn_status_driver, 49);
    layoutIdByResId.put(LayoutIds.fr_vehicles, 50);
    layoutIdByResId.put(LayoutIds.fr_virtual_permit, 51);
    layoutIdByResId.put(LayoutIds.fragment_delivery_report, 52);
    layoutIdByResId.put(LayoutIds.fragment_instruction_file_detail, 53);
    layoutIdByResId.put(LayoutIds.fragment_instruction_picture_detail, 54);
    layoutIdByResId.put(LayoutIds.fragment_instruction_text_detail, 55);
    layoutIdByResId.put(LayoutIds.fragment_instruction_voice_detail, 56);
    layoutIdByResId.put(LayoutIds.fragment_package_types, 57);
    layoutIdByResId.put(LayoutIds.fragment_reports_menu, 58);
    layoutIdByResId.put(LayoutIds.item_faq, 59);
    layoutIdByResId.put(LayoutIds.item_faq_child, 60);
    layoutIdByResId.put(LayoutIds.item_faq_nested, 61);
    layoutIdByResId.put(LayoutIds.item_package, 62);
    layoutIdByResId.put(LayoutIds.item_ratecompany_positive, 63);
    layoutIdByResId.put(LayoutIds.item_sort, 64);
    layoutIdByResId.put(LayoutIds.li_calculator, 65);
    layoutIdByResId.put(LayoutIds.li_cargo_number, 66);
    layoutIdByResId.put(LayoutIds.li_cargo_saloon, 67);
    layoutIdByResId.put(LayoutIds.li_cargo_virtual_permit, 68);
    layoutIdByResId.put(LayoutIds.li_cargo_virtual_saloon, 69);
    layoutIdByResId.put(LayoutIds.li_companies, 70);
    layoutIdByResId.put(LayoutIds.li_company_child, 71);
    layoutIdByResId.put(LayoutIds.li_filter_cargo_type, 72);
    layoutIdByResId.put(LayoutIds.li_filter_city, 73);
    layoutIdByResId.put(LayoutIds.li_filter_company, 74);
    layoutIdByResId.put(LayoutIds.li_filter_package_type, 75);
    layoutIdByResId.put(LayoutIds.li_filter_state, 76);
    layoutIdByResId.put(LayoutIds.li_loading_places, 77);
    layoutIdByResId.put(LayoutIds.li_loading_places_child, 78);
    layoutIdByResId.put(LayoutIds.li_logins, 79);
    layoutIdByResId.put(LayoutIds.li_menu, 80);
    layoutIdByResId.put(LayoutIds.li_news, 81);
    layoutIdByResId.put(LayoutIds.li_package_type, 82);
    layoutIdByResId.put(LayoutIds.li_rate_company_negative, 83);
    layoutIdByResId.put(LayoutIds.li_report_delivery, 84);
    layoutIdByResId.put(LayoutIds.li_report_driver_type, 85);
    layoutIdByResId.put(LayoutIds.li_report_payment, 86);
    layoutIdByResId.put(LayoutIds.li_report_permit, 87);
    layoutIdByResId.put(LayoutIds.li_report_turn, 88);
    layoutIdByResId.put(LayoutIds.li_saloon, 89);
    layoutIdByResId.put(LayoutIds.li_session, 90);
    layoutIdByResId.put(LayoutIds.li_state, 91);
    layoutIdByResId.put(LayoutIds.li_terminal, 92);
    layoutIdByResId.put(LayoutIds.li_vehicle, 93);
    layoutIdByResId.put(LayoutIds.list_item_advertise_company, 94);
    layoutIdByResId.put(LayoutIds.list_item_horizontal, 95);
    layoutIdByResId.put(LayoutIds.list_item_instruction, 96);
    layoutIdByResId.put(LayoutIds.list_item_news_menu, 97);
    layoutIdByResId.put(LayoutIds.list_item_trailer_type, 98);
    layoutIdByResId.put(LayoutIds.package_container, 99);
    // Number 100 is the last in the second group of 50, because (100 - 1) / 50 = 1.
    layoutIdByResId.put(LayoutIds.sh_sc, 100);
    // This key comes from ids.LayoutIds rather than the res.LayoutIds import used above. Its
    // number 101 gives group (101 - 1) / 50 = 2, which getDataBinder sends to the second switch
    // method; that method has a case 101 for it.
    layoutIdByResId.put(ids.LayoutIds.CARGO_LIST, 101);
  }

  /**
   * Builds bindings for local numbers 1 to 50. getDataBinder has already rejected a null tag, so
   * each case only compares the tag with one string. The comparison calls equals on the string
   * literal, so a tag of any other type, even a non-String, fails the comparison and reaches the
   * throw instead of causing a ClassCastException.
   */
  private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on the local number, not on the resource id. Every case either returns or
    // throws, so no case falls through into the next one.
    switch (localizedLayoutId) {
      // Cases 1 to 19 cover the layouts whose names start with btm_. The expected tag is "layout/"
      // plus the layout name plus "_0", and only that exact "_0" form is accepted, so any other
      // suffix fails the check.
      case 1: {
        if ("layout/btm_bllading_report_0".equals(tag)) {
          return new BlladingReportBinding2(bindingComponent, view);
        }
        // The message names the layout that was expected and appends the received tag through
        // string concatenation. A view whose tag came from a different layout can therefore be
        // identified from the exception text alone.
        throw new IllegalArgumentException("The tag for btm_bllading_report is invalid. Received: " + tag);
      }
      // The binding classes do not follow the layout names here: btm_calculator is built as
      // ShimmerListBindingImpl. Use the case bodies, not the class names, to find which binding a
      // layout gets.
      case 2: {
        if ("layout/btm_calculator_0".equals(tag)) {
          return new ShimmerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_calculator is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/btm_cargo_detail_saloon_0".equals(tag)) {
          return new BtmCargoDetailSaloonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_cargo_detail_saloon is invalid. Received: " + tag);
      }
      case 4: {
        // The double underscore comes from the trailing underscore in the layout's name. It must
        // match the string used for this layout at the same place in the tag table.
        if ("layout/btm_cargo_detail_virtual_permit__0".equals(tag)) {
          return new BtmCargoDetailVirtualPermitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_cargo_detail_virtual_permit_ is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/btm_cargo_detail_virtual_saloon_0".equals(tag)) {
          return new BtmCargoDetailVirtualSaloonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_cargo_detail_virtual_saloon is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/btm_cargo_search_0".equals(tag)) {
          return new PermitListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_cargo_search is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/btm_cargo_sort_0".equals(tag)) {
          return new RadioFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_cargo_sort is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/btm_change_timer_0".equals(tag)) {
          return new RangeSeekBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_change_timer is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/btm_detail_delivery_report_0".equals(tag)) {
          return new DeliveryReportBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_detail_delivery_report is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/btm_edit_priority_vs_0".equals(tag)) {
          return new PickerButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_edit_priority_vs is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/btm_edit_vehicle_0".equals(tag)) {
          return new SwitchSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_edit_vehicle is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/btm_instruction_video_0".equals(tag)) {
          return new InstructionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_instruction_video is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/btm_loading_place_option_menu_0".equals(tag)) {
          return new LoadingPlaceLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_loading_place_option_menu is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/btm_news_detail_0".equals(tag)) {
          return new NewsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_news_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/btm_report_permit_detail_0".equals(tag)) {
          return new BtmReportPermitDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_report_permit_detail is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/btm_select_terminal_0".equals(tag)) {
          return new BtmSelectTerminalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_select_terminal is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/btm_send_receiver_data_0".equals(tag)) {
          return new BtmSendReceiverDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_send_receiver_data is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/btm_turn_info_0".equals(tag)) {
          return new TurnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_turn_info is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/btm_vehicle_inquiry_0".equals(tag)) {
          // ObbeLiaBinding is the binding built for the btm_vehicle_inquiry layout. Case 19 is the
          // last of the btm_ layouts.
          return new ObbeLiaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for btm_vehicle_inquiry is invalid. Received: " + tag);
      }
      // Cases 20 to 24 cover the layouts whose names start with dialog_ and dl_. The tag rule is
      // the same as in the cases above.
      case 20: {
        if ("layout/dialog_full_size_video_0".equals(tag)) {
          return new PlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_size_video is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/dialog_getnational_code_qr_0".equals(tag)) {
          return new ScannerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_getnational_code_qr is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/dialog_select_terminal_0".equals(tag)) {
          return new RadioScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_terminal is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/dl_reciver_sign_0".equals(tag)) {
          return new SignImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dl_reciver_sign is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/dl_trailer_type_0".equals(tag)) {
          return new SearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dl_trailer_type is invalid. Received: " + tag);
      }
      // Cases 25 to 51 cover the layouts whose names start with fr_. This run spans both switch
      // methods: number 50 closes this method and number 51 opens the next one.
      case 25: {
        if ("layout/fr_activity_report_0".equals(tag)) {
          return new RecyclerSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_activity_report is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fr_balance_reports_0".equals(tag)) {
          return new BalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_balance_reports is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fr_cargoes_saloon_0".equals(tag)) {
          return new ScrollableNumberPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_cargoes_saloon is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fr_cargoes_virtual_permit_0".equals(tag)) {
          return new FloatingMenuPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_cargoes_virtual_permit is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fr_cargoes_virtual_saloon_0".equals(tag)) {
          return new SaloonDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_cargoes_virtual_saloon is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fr_companies_0".equals(tag)) {
          return new FrCompaniesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_companies is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fr_deliver_cargo_0".equals(tag)) {
          return new PermitInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_deliver_cargo is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fr_edit_favorite_0".equals(tag)) {
          // FrEditFavoriteBinding is imported from the databinding package, not from
          // app.databinding like the other classes. The constructor is called with the same two
          // arguments.
          return new FrEditFavoriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_edit_favorite is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fr_faq_0".equals(tag)) {
          return new ExpandableListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_faq is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fr_filter_cargo_0".equals(tag)) {
          return new FilterCargoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_filter_cargo is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fr_inquiry_vehicle_result_0".equals(tag)) {
          return new VehicleInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_inquiry_vehicle_result is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fr_inside_terminal_service_menu_0".equals(tag)) {
          return new FrInsideTerminalServiceMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_inside_terminal_service_menu is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fr_instruction_0".equals(tag)) {
          return new ShimmerListBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_instruction is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fr_loading_places_0".equals(tag)) {
          // The fr_loading_places layout is built as FrMeldaLixBinding. The similarly named
          // li_loading_places layout, number 77 in the second method, is built as
          // LiMeldaLixBinding.
          return new FrMeldaLixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_loading_places is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fr_news_0".equals(tag)) {
          return new ListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_news is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fr_news_main_menu_0".equals(tag)) {
          return new ServiceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_news_main_menu is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fr_permit_reports_0".equals(tag)) {
          return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_permit_reports is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fr_rating_company_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_rating_company is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fr_receiver_cargo_0".equals(tag)) {
          return new FrReceiverCargoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_receiver_cargo is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fr_report_driver_type_0".equals(tag)) {
          return new ListStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_report_driver_type is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fr_reports_payment_0".equals(tag)) {
          return new ShimmerLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_reports_payment is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fr_reports_turn_0".equals(tag)) {
          return new ShimmerListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_reports_turn is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fr_set_report_loading_place_location_0".equals(tag)) {
          return new LoadingPlaceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_set_report_loading_place_location is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fr_terminal_info_0".equals(tag)) {
          return new TerminalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_terminal_info is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fr_turn_status_driver_0".equals(tag)) {
          return new FrTurnStatusDriverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_turn_status_driver is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method, because (50 - 1) / 50 = 0 and 51 starts group
      // 1.
      case 50: {
        if ("layout/fr_vehicles_0".equals(tag)) {
          return new FrVehiclesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_vehicles is invalid. Received: " + tag);
      }
    }
    // Only reached when the number is outside 1 to 50. getDataBinder calls this method only for
    // group 0, which holds exactly the numbers 1 to 50, so its calls never reach this line.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 101. getDataBinder sends both group 1 (51 to 100) and
   * group 2 (101 to 150) here, and only 101 exists in group 2. The tag handling matches the first
   * method: tags are compared through the string literal, and a mismatch throws with the received
   * tag.
   */
  private final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Number 51 is the first case of group 1, because (51 - 1) / 50 = 1. It is the last of the
      // fr_ layouts.
      case 51: {
        if ("layout/fr_virtual_permit_0".equals(tag)) {
          return new FrVirtualPermitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fr_virtual_permit is invalid. Received: " + tag);
      }
      // Cases 52 to 58 cover the layouts whose names start with fragment_.
      case 52: {
        if ("layout/fragment_delivery_report_0".equals(tag)) {
          // This class is named by its full package path rather than through an import, unlike
          // most classes in this method.
          return new app.databinding.ShimmerListBindingImpl4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_report is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_instruction_file_detail_0".equals(tag)) {
          return new InstructionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction_file_detail is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_instruction_picture_detail_0".equals(tag)) {
          return new InstructionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction_picture_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_instruction_text_detail_0".equals(tag)) {
          return new InstructionBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction_text_detail is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_instruction_voice_detail_0".equals(tag)) {
          return new InstructionDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction_voice_detail is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_package_types_0".equals(tag)) {
          return new ShimmerListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_types is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_reports_menu_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports_menu is invalid. Received: " + tag);
      }
      // Cases 59 to 64 cover the layouts whose names start with item_.
      case 59: {
        if ("layout/item_faq_0".equals(tag)) {
          return new FaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_faq_child_0".equals(tag)) {
          return new FaqItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_child is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_faq_nested_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_nested is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_package_0".equals(tag)) {
          return new PackageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_ratecompany_positive_0".equals(tag)) {
          return new PositiveOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ratecompany_positive is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ItemSortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      // Cases 65 to 93 cover the layouts whose names start with li_, the longest run in the table.
      case 65: {
        if ("layout/li_calculator_0".equals(tag)) {
          return new CalculatorValueItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_calculator is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/li_cargo_number_0".equals(tag)) {
          return new CargoNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_cargo_number is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/li_cargo_saloon_0".equals(tag)) {
          return new CargoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_cargo_saloon is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/li_cargo_virtual_permit_0".equals(tag)) {
          return new CargoSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_cargo_virtual_permit is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/li_cargo_virtual_saloon_0".equals(tag)) {
          return new CargoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_cargo_virtual_saloon is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/li_companies_0".equals(tag)) {
          return new CompanyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_companies is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/li_company_child_0".equals(tag)) {
          return new CompanyInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_company_child is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/li_filter_cargo_type_0".equals(tag)) {
          return new CargoFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_filter_cargo_type is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/li_filter_city_0".equals(tag)) {
          return new CityFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_filter_city is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/li_filter_company_0".equals(tag)) {
          return new CompanyFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_filter_company is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/li_filter_package_type_0".equals(tag)) {
          return new PackageTypeFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_filter_package_type is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/li_filter_state_0".equals(tag)) {
          return new FilterCargoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_filter_state is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/li_loading_places_0".equals(tag)) {
          return new LiMeldaLixBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_loading_places is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/li_loading_places_child_0".equals(tag)) {
          return new LoadingPlaceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_loading_places_child is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/li_logins_0".equals(tag)) {
          return new LoginsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_logins is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/li_menu_0".equals(tag)) {
          return new NewMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_menu is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/li_news_0".equals(tag)) {
          return new NewsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_news is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/li_package_type_0".equals(tag)) {
          return new PackageTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_package_type is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/li_rate_company_negative_0".equals(tag)) {
          return new NegativeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_rate_company_negative is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/li_report_delivery_0".equals(tag)) {
          return new DeliveryReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_report_delivery is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/li_report_driver_type_0".equals(tag)) {
          return new LiReportDriverTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_report_driver_type is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/li_report_payment_0".equals(tag)) {
          return new PaymentReportBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_report_payment is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/li_report_permit_0".equals(tag)) {
          return new PermitReportBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_report_permit is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/li_report_turn_0".equals(tag)) {
          return new TurnReportItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_report_turn is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/li_saloon_0".equals(tag)) {
          return new ContentSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_saloon is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/li_session_0".equals(tag)) {
          return new LiSessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_session is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/li_state_0".equals(tag)) {
          return new StateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_state is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/li_terminal_0".equals(tag)) {
          return new TerminalItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_terminal is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/li_vehicle_0".equals(tag)) {
          return new VehicleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for li_vehicle is invalid. Received: " + tag);
      }
      // Cases 94 to 98 cover the layouts whose names start with list_item_. Cases 99 and 100
      // follow for the two remaining names.
      case 94: {
        if ("layout/list_item_advertise_company_0".equals(tag)) {
          return new DetailFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_advertise_company is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/list_item_horizontal_0".equals(tag)) {
          return new NewMenuItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_horizontal is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/list_item_instruction_0".equals(tag)) {
          return new InstructionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_instruction is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/list_item_news_menu_0".equals(tag)) {
          return new MenuNewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_menu is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/list_item_trailer_type_0".equals(tag)) {
          return new TrailerTypeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trailer_type is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/package_container_0".equals(tag)) {
          return new ScrollRadioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for package_container is invalid. Received: " + tag);
      }
      // Number 100 is the last entry of group 1.
      case 100: {
        if ("layout/sh_sc_0".equals(tag)) {
          return new ImageFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sh_sc is invalid. Received: " + tag);
      }
      // Number 101 is the only entry in group 2. Its resource id comes from ids.LayoutIds, and its
      // tag "layout/cargo_list_0" must match the key stored for that id in the tag table. The
      // binding class is named by its full package path.
      case 101: {
        if ("layout/cargo_list_0".equals(tag)) {
          return new app.databinding.FabMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cargo_list is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers outside 51 to 101. The table in this class gives no such number to
    // groups 1 or 2.
    return null;
  }

  /**
   * Returns a new list of four mapper instances on each call, so a caller can change the list
   * without affecting this class. This class keeps no reference to the list or its entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Entries are added in a fixed order: the androidx base-adapters mapper first, then the data,
    // payment and resources module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.valvilix.data.DataBinderMapperImpl());
    result.add(new ir.valvilix.payment.DataBinderMapperImpl());
    result.add(new ir.valvilix.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding property id back into its name using the BrNames table. Ids with no entry,
   * such as negative values or values above 97, return null because SparseArray.get yields null
   * for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 0 gives "_all", 89 gives "obbeLia" and 98 gives null. The first call also
    // triggers the one-time static initialization of BrNames.
    String tmpVal = BrNames.brNameById.get(localId);
    return tmpVal;
  }

  /**
   * Main entry point for a single root view. The resource id becomes a local number, the root view
   * must carry a tag, and the number picks the switch method that compares the tag and builds the
   * binding. A layout that is not in the table returns null. A null tag throws RuntimeException,
   * and a tag from the wrong layout throws IllegalArgumentException inside the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a resource id that is not in the table, SparseIntArray.get returns 0, which the next
    // check treats as not handled.
    int localizedLayoutId = layoutIdByResId.get(layoutId);
    // Only numbers 1 to 101 are stored, so a positive value always selects one of the cases below.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and passed down, so the switch cases never read it
      // again.
      final Object tag = view.getTag();
      // This check runs before any case compares the tag. The switch methods therefore never see a
      // null tag, and the missing-tag failure gets its own exception type and message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division splits the numbers into groups: (n - 1) / 50 gives 0 for n = 1 and n =
      // 50, gives 1 for n = 51 and n = 100, and gives 2 for n = 101. Subtracting 1 first keeps 50
      // and 100 in the lower group.
      switch(groupIndex) {
        case 0: {
          return createBindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Groups 1 and 2 share the second method. Group 2 holds only number 101, which that method
        // handles as its own case.
        case 1:
        case 2: {
          return createBindingForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table. No stored number yields a group above 2,
    // so the switch above never falls through to here.
    return null;
  }

  /**
   * Reverse lookup from a view tag such as "layout/li_menu_0" to the layout resource id. It
   * returns 0 both for a null tag and for a tag that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null tag is handled before the map lookup, so a null never reaches the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary turns that into 0 before unboxing,
    // which avoids a NullPointerException.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant of getDataBinder that takes several root views. It checks the resource id against the
   * same table and reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view method. It yields 0 for layouts that are not
    // in the table.
    int localizedLayoutId = layoutIdByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and a null tag there throws the same RuntimeException as the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout table in its own nested class. Java initializes a nested class on the
   * first access to its static field, so the map is built the first time getLayoutId looks up a
   * non-null tag.
   */
  private static class LayoutTagIds {
    /**
     * Keys are the "layout/<name>_0" tag strings and values are layout resource ids. Every key
     * must be spelled the same as the string compared in the matching switch case. The 100 is only
     * an initial capacity, and the map grows to hold all 101 entries.
     */
    final static  HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(100);

    static {
      // Round trip for one layout: "layout/btm_calculator_0" maps here to
      // LayoutIds.btm_calculator. layoutIdByResId then turns that id into 2, and case 2 accepts
      // the same tag string.
      tagToLayoutId.put("layout/btm_bllading_report_0", LayoutIds.btm_bllading_report);
      tagToLayoutId.put("layout/btm_calculator_0", LayoutIds.btm_calculator);
      tagToLayoutId.put("layout/btm_cargo_detail_saloon_0", LayoutIds.btm_cargo_detail_saloon);
      // The key keeps the double underscore that comes from the layout name ending in an
      // underscore, matching the string in case 4.
      tagToLayoutId.put("layout/btm_cargo_detail_virtual_permit__0", LayoutIds.btm_cargo_detail_virtual_permit_);
      tagToLayoutId.put("layout/btm_cargo_detail_virtual_saloon_0", LayoutIds.btm_cargo_detail_virtual_saloon);
      tagToLayoutId.put("layout/btm_cargo_search_0", LayoutIds.btm_cargo_search);
      tagToLayoutId.put("layout/btm_cargo_sort_0", LayoutIds.btm_cargo_sort);
      tagToLayoutId.put("layout/btm_change_timer_0", LayoutIds.btm_change_timer);
      tagToLayoutId.put("layout/btm_detail_delivery_report_0", LayoutIds.btm_detail_delivery_report);
      tagToLayoutId.put("layout/btm_edit_priority_vs_0", LayoutIds.btm_edit_priority_vs);
      tagToLayoutId.put("layout/btm_edit_vehicle_0", LayoutIds.btm_edit_vehicle);
      tagToLayoutId.put("layout/btm_instruction_video_0", LayoutIds.btm_instruction_video);
      tagToLayoutId.put("layout/btm_loading_place_option_menu_0", LayoutIds.btm_loading_place_option_menu);
      tagToLayoutId.put("layout/btm_news_detail_0", LayoutIds.btm_news_detail);
      tagToLayoutId.put("layout/btm_report_permit_detail_0", LayoutIds.btm_report_permit_detail);
      tagToLayoutId.put("layout/btm_select_terminal_0", LayoutIds.btm_select_terminal);
      tagToLayoutId.put("layout/btm_send_receiver_data_0", LayoutIds.btm_send_receiver_data);
      tagToLayoutId.put("layout/btm_turn_info_0", LayoutIds.btm_turn_info);
      tagToLayoutId.put("layout/btm_vehicle_inquiry_0", LayoutIds.btm_vehicle_inquiry);
      tagToLayoutId.put("layout/dialog_full_size_video_0", LayoutIds.dialog_full_size_video);
      tagToLayoutId.put("layout/dialog_getnational_code_qr_0", LayoutIds.dialog_getnational_code_qr);
      tagToLayoutId.put("layout/dialog_select_terminal_0", LayoutIds.dialog_select_terminal);
      tagToLayoutId.put("layout/dl_reciver_sign_0", LayoutIds.dl_reciver_sign);
      tagToLayoutId.put("layout/dl_trailer_type_0", LayoutIds.dl_trailer_type);
      tagToLayoutId.put("layout/fr_activity_report_0", LayoutIds.fr_activity_report);
      tagToLayoutId.put("layout/fr_balance_reports_0", LayoutIds.fr_balance_reports);
      tagToLayoutId.put("layout/fr_cargoes_saloon_0", LayoutIds.fr_cargoes_saloon);
      tagToLayoutId.put("layout/fr_cargoes_virtual_permit_0", LayoutIds.fr_cargoes_virtual_permit);
      tagToLayoutId.put("layout/fr_cargoes_virtual_saloon_0", LayoutIds.fr_cargoes_virtual_saloon);
      tagToLayoutId.put("layout/fr_companies_0", LayoutIds.fr_companies);
      tagToLayoutId.put("layout/fr_deliver_cargo_0", LayoutIds.fr_deliver_cargo);
      tagToLayoutId.put("layout/fr_edit_favorite_0", LayoutIds.fr_edit_favorite);
      tagToLayoutId.put("layout/fr_faq_0", LayoutIds.fr_faq);
      tagToLayoutId.put("layout/fr_filter_cargo_0", LayoutIds.fr_filter_cargo);
      tagToLayoutId.put("layout/fr_inquiry_vehicle_result_0", LayoutIds.fr_inquiry_vehicle_result);
      tagToLayoutId.put("layout/fr_inside_terminal_service_menu_0", LayoutIds.fr_inside_terminal_service_menu);
      tagToLayoutId.put("layout/fr_instruction_0", LayoutIds.fr_instruction);
      tagToLayoutId.put("layout/fr_loading_places_0", LayoutIds.fr_loading_places);
      tagToLayoutId.put("layout/fr_news_0", LayoutIds.fr_news);
      tagToLayoutId.put("layout/fr_news_main_menu_0", LayoutIds.fr_news_main_menu);
      tagToLayoutId.put("layout/fr_permit_reports_0", LayoutIds.fr_permit_reports);
      tagToLayoutId.put("layout/fr_rating_company_0", LayoutIds.fr_rating_company);
      tagToLayoutId.put("layout/fr_receiver_cargo_0", LayoutIds.fr_receiver_cargo);
      tagToLayoutId.put("layout/fr_report_driver_type_0", LayoutIds.fr_report_driver_type);
      tagToLayoutId.put("layout/fr_reports_payment_0", LayoutIds.fr_reports_payment);
      tagToLayoutId.put("layout/fr_reports_turn_0", LayoutIds.fr_reports_turn);
      tagToLayoutId.put("layout/fr_set_report_loading_place_location_0", LayoutIds.fr_set_report_loading_place_location);
      tagToLayoutId.put("layout/fr_terminal_info_0", LayoutIds.fr_terminal_info);
      tagToLayoutId.put("layout/fr_turn_status_driver_0", LayoutIds.fr_turn_status_driver);
      tagToLayoutId.put("layout/fr_vehicles_0", LayoutIds.fr_vehicles);
      tagToLayoutId.put("layout/fr_virtual_permit_0", LayoutIds.fr_virtual_permit);
      tagToLayoutId.put("layout/fragment_delivery_report_0", LayoutIds.fragment_delivery_report);
      tagToLayoutId.put("layout/fragment_instruction_file_detail_0", LayoutIds.fragment_instruction_file_detail);
      tagToLayoutId.put("layout/fragment_instruction_picture_detail_0", LayoutIds.fragment_instruction_picture_detail);
      tagToLayoutId.put("layout/fragment_instruction_text_detail_0", LayoutIds.fragment_instruction_text_detail);
      tagToLayoutId.put("layout/fragment_instruction_voice_detail_0", LayoutIds.fragment_instruction_voice_detail);
      tagToLayoutId.put("layout/fragment_package_types_0", LayoutIds.fragment_package_types);
      tagToLayoutId.put("layout/fragment_reports_menu_0", LayoutIds.fragment_reports_menu);
      tagToLayoutId.put("layout/item_faq_0", LayoutIds.item_faq);
      tagToLayoutId.put("layout/item_faq_child_0", LayoutIds.item_faq_child);
      tagToLayoutId.put("layout/item_faq_nested_0", LayoutIds.item_faq_nested);
      tagToLayoutId.put("layout/item_package_0", LayoutIds.item_package);
      tagToLayoutId.put("layout/item_ratecompany_positive_0", LayoutIds.item_ratecompany_positive);
      tagToLayoutId.put("layout/item_sort_0", LayoutIds.item_sort);
      tagToLayoutId.put("layout/li_calculator_0", LayoutIds.li_calculator);
      tagToLayoutId.put("layout/li_cargo_number_0", LayoutIds.li_cargo_number);
      tagToLayoutId.put("layout/li_cargo_saloon_0", LayoutIds.li_cargo_saloon);
      tagToLayoutId.put("layout/li_cargo_virtual_permit_0", LayoutIds.li_cargo_virtual_permit);
      tagToLayoutId.put("layout/li_cargo_virtual_saloon_0", LayoutIds.li_cargo_virtual_saloon);
      tagToLayoutId.put("layout/li_companies_0", LayoutIds.li_companies);
      tagToLayoutId.put("layout/li_company_child_0", LayoutIds.li_company_child);
      tagToLayoutId.put("layout/li_filter_cargo_type_0", LayoutIds.li_filter_cargo_type);
      tagToLayoutId.put("layout/li_filter_city_0", LayoutIds.li_filter_city);
      tagToLayoutId.put("layout/li_filter_company_0", LayoutIds.li_filter_company);
      tagToLayoutId.put("layout/li_filter_package_type_0", LayoutIds.li_filter_package_type);
      tagToLayoutId.put("layout/li_filter_state_0", LayoutIds.li_filter_state);
      tagToLayoutId.put("layout/li_loading_places_0", LayoutIds.li_loading_places);
      tagToLayoutId.put("layout/li_loading_places_child_0", LayoutIds.li_loading_places_child);
      tagToLayoutId.put("layout/li_logins_0", LayoutIds.li_logins);
      tagToLayoutId.put("layout/li_menu_0", LayoutIds.li_menu);
      tagToLayoutId.put("layout/li_news_0", LayoutIds.li_news);
      tagToLayoutId.put("layout/li_package_type_0", LayoutIds.li_package_type);
      tagToLayoutId.put("layout/li_rate_company_negative_0", LayoutIds.li_rate_company_negative);
      tagToLayoutId.put("layout/li_report_delivery_0", LayoutIds.li_report_delivery);
      tagToLayoutId.put("layout/li_report_driver_type_0", LayoutIds.li_report_driver_type);
      tagToLayoutId.put("layout/li_report_payment_0", LayoutIds.li_report_payment);
      tagToLayoutId.put("layout/li_report_permit_0", LayoutIds.li_report_permit);
      tagToLayoutId.put("layout/li_report_turn_0", LayoutIds.li_report_turn);
      tagToLayoutId.put("layout/li_saloon_0", LayoutIds.li_saloon);
      tagToLayoutId.put("layout/li_session_0", LayoutIds.li_session);
      tagToLayoutId.put("layout/li_state_0", LayoutIds.li_state);
      tagToLayoutId.put("layout/li_terminal_0", LayoutIds.li_terminal);
      tagToLayoutId.put("layout/li_vehicle_0", LayoutIds.li_vehicle);
      tagToLayoutId.put("layout/list_item_advertise_company_0", LayoutIds.list_item_advertise_company);
      tagToLayoutId.put("layout/list_item_horizontal_0", LayoutIds.list_item_horizontal);
      tagToLayoutId.put("layout/list_item_instruction_0", LayoutIds.list_item_instruction);
      tagToLayoutId.put("layout/list_item_news_menu_0", LayoutIds.list_item_news_menu);
      tagToLayoutId.put("layout/list_item_trailer_type_0", LayoutIds.list_item_trailer_type);
      tagToLayoutId.put("layout/package_container_0", LayoutIds.package_container);
      tagToLayoutId.put("layout/sh_sc_0", LayoutIds.sh_sc);
      // This is the one entry whose resource id comes from ids.LayoutIds. It pairs with local
      // number 101 and with case 101 in the second switch method.
      tagToLayoutId.put("layout/cargo_list_0", ids.LayoutIds.CARGO_LIST);
    }
  }

  /**
   * Holds the property-id-to-name table in its own nested class. The table is built on the first
   * call to convertBrIdToString, not when the outer class loads.
   */
  private static class BrNames {
    /**
     * The initial capacity of 98 equals the number of entries, ids 0 through 97.
     */
    final static  SparseArray<String> brNameById = new SparseArray<String>(98);

    static {
      // Ids 1 to 7 are put before id 0. SparseArray keeps its keys sorted whatever order they are
      // inserted in, so this order does not change lookups.
      brNameById.put(1, "Advertise");
      brNameById.put(2, "IsDeleteVisible");
      // Names are case-sensitive, so pairs that differ only in case are separate entries with
      // separate ids. Examples are "IsExpanded" (3) and "isExpanded" (46), "Timer" (7) and "timer"
      // (80), and "checkboxMessage" (12) and "checkboxmessage" (13).
      brNameById.put(3, "IsExpanded");
      brNameById.put(4, "IsImage");
      brNameById.put(5, "IsRawLottie");
      brNameById.put(6, "ReturnCargo");
      brNameById.put(7, "Timer");
      // Id 0 is the only id below 1 and maps to "_all".
      brNameById.put(0, "_all");
      brNameById.put(8, "actionMessage");
      brNameById.put(9, "balanceReport");
      brNameById.put(10, "calculatorValue");
      brNameById.put(11, "cargosExist");
      brNameById.put(12, "checkboxMessage");
      brNameById.put(13, "checkboxmessage");
      brNameById.put(14, "company");
      brNameById.put(15, "data");
      brNameById.put(16, "emptypayment");
      brNameById.put(17, "error");
      brNameById.put(18, "errorCargoText");
      brNameById.put(19, "errorFontIcon");
      brNameById.put(20, "errorIcon");
      brNameById.put(21, "errorMessage");
      brNameById.put(22, "faq");
      brNameById.put(23, "faqChild");
      brNameById.put(24, "filter");
      brNameById.put(25, "forcedcargcount");
      brNameById.put(26, "handler");
      brNameById.put(27, "hasAvtivity");
      brNameById.put(28, "hasCargo");
      brNameById.put(29, "hasFaq");
      brNameById.put(30, "hasFeedBack");
      brNameById.put(31, "hasLine");
      brNameById.put(32, "hasLine2");
      brNameById.put(33, "hasPermission");
      brNameById.put(34, "hasPermissionLocation");
      brNameById.put(35, "hasPermit");
      brNameById.put(36, "hasReport");
      brNameById.put(37, "hasTurn");
      brNameById.put(38, "hasValidTurn");
      brNameById.put(39, "hasvehicale");
      brNameById.put(40, "icon");
      brNameById.put(41, "imageType");
      brNameById.put(42, "instruction");
      brNameById.put(43, "invoice");
      brNameById.put(44, "isActiveInCapp");
      brNameById.put(45, "isChecked");
      brNameById.put(46, "isExpanded");
      brNameById.put(47, "isFromLogin");
      brNameById.put(48, "layoutcomplete");
      brNameById.put(49, "link");
      brNameById.put(50, "loadingPlace");
      brNameById.put(51, "logins");
      brNameById.put(52, "maxPrice");
      brNameById.put(53, "maxWeight");
      brNameById.put(54, "message");
      brNameById.put(55, "messageGravityRight");
      brNameById.put(56, "minPrice");
      brNameById.put(57, "minWeight");
      brNameById.put(58, "model");
      brNameById.put(59, "negative");
      brNameById.put(60, "negativeButtonText");
      brNameById.put(61, "newMenu");
      brNameById.put(62, "news");
      brNameById.put(63, "od");
      brNameById.put(64, "packageDuration");
      brNameById.put(65, "packageItem");
      brNameById.put(66, "packageTitle");
      brNameById.put(67, "packageType");
      brNameById.put(68, "paymentReport");
      brNameById.put(69, "permitReport");
      brNameById.put(70, "position");
      brNameById.put(71, "positive");
      brNameById.put(72, "positiveButtonText");
      brNameById.put(73, "returnCargoCount");
      brNameById.put(74, "saloonCargo");
      brNameById.put(75, "sessionActive");
      brNameById.put(76, "sort");
      brNameById.put(77, "terminal");
      brNameById.put(78, "text");
      brNameById.put(79, "time");
      brNameById.put(80, "timer");
      brNameById.put(81, "timer_refresh");
      brNameById.put(82, "title");
      brNameById.put(83, "trailerType");
      brNameById.put(84, "turn");
      brNameById.put(85, "turnReport");
      brNameById.put(86, "valid");
      brNameById.put(87, "vehicle");
      brNameById.put(88, "vehicleInfo");
      brNameById.put(89, "obbeLia");
      brNameById.put(90, "virtualPermit");
      brNameById.put(91, "virtualPermitCargo");
      brNameById.put(92, "withoutCargoIcon");
      brNameById.put(93, "withoutCargoText");
      brNameById.put(94, "withoutFaqText");
      brNameById.put(95, "withoutFeedBackText");
      brNameById.put(96, "withoutPermissionText");
      // Id 97 is the highest key. Any id above it returns null from convertBrIdToString.
      brNameById.put(97, "withoutTurnText");
    }
  }
}
