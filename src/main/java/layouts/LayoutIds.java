/*
 * Layout ids from app.R under camel-case names, so activity_splash becomes activitySplash. The
 * holder only copies ints, and inflating or binding still goes through the screens that take these
 * ids. A renamed layout file must be renamed here as well, because each field names its app.R
 * entry directly.
 */
package layouts;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int activityMain = app.R.layout.activity_main;
    /**
     * SplashActivity returns this id from getLayoutId.
     */
    public static final int activitySplash = app.R.layout.activity_splash;
    public static final int btmBankService = app.R.layout.btm_bank_service;
    public static final int btmChangeMobile = app.R.layout.btm_change_mobile;
    public static final int btmChangePassword = app.R.layout.btm_change_password;
    public static final int btmGetBillData = app.R.layout.btm_get_bill_data;
    public static final int btmInviteFriends = app.R.layout.btm_invite_friends;
    public static final int btmNotificationState = app.R.layout.btm_notification_state;
    public static final int contentMain = app.R.layout.content_main;
    /**
     * The alias keeps the resource's own spelling, pakeage, so that it still matches the layout
     * file.
     */
    public static final int dialogVehiclesPakeage = app.R.layout.dialog_vehicles_pakeage;
    /**
     * The one entry whose short name drops part of its resource name,
     * simple_spinner_dropdown_item.
     */
    public static final int dropdownItem = app.R.layout.simple_spinner_dropdown_item;
    public static final int frAboutUs = app.R.layout.fr_about_us;
    public static final int frFeedback = app.R.layout.fr_feedback;
    public static final int frFeedbackResponse = app.R.layout.fr_feedback_response;
    public static final int frNotifications = app.R.layout.fr_notifications;
    public static final int frSetting = app.R.layout.fr_setting;
    public static final int fragmentAdvertiseList = app.R.layout.fragment_advertise_list;
    public static final int fragmentInsurance = app.R.layout.fragment_insurance;
    public static final int fragmentInsuranceRequest = app.R.layout.fragment_insurance_request;
    public static final int fragmentInsuranceResponse = app.R.layout.fragment_insurance_response;
    public static final int fragmentMoreServices = app.R.layout.fragment_more_services;
    public static final int itemFeedbackChild = app.R.layout.item_feedback_child;
    public static final int liFeedback = app.R.layout.li_feedback;
    public static final int liMoreServices = app.R.layout.li_more_services;
    public static final int liNotification = app.R.layout.li_notification;
    public static final int liSetting = app.R.layout.li_setting;
    /**
     * Keeps the resource's spelling, vehicale, so that the alias and the file name match.
     */
    public static final int liVehicaleInsurance = app.R.layout.li_vehicale_insurance;
    public static final int listItemAdvertise = app.R.layout.list_item_advertise;
    /**
     * Also keeps the vehicale spelling of its layout file.
     */
    public static final int listItemVehicaleOilRequest = app.R.layout.list_item_vehicale_oil_request;
    public static final int materialDrawerItemPrimaryRtl = app.R.layout.material_drawer_item_primary_rtl;
}
