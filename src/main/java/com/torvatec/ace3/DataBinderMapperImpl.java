/*
 * Maps this app's 82 layout resources to their data binding classes, in both directions. A layout
 * resource id is first turned into a small local number from 1 to 82 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks that the root
 * view's tag equals the one string expected for that layout, and constructs the matching binding
 * class with the given component and view. getLayoutId works the other way, from a tag string to
 * the resource id, through the HashMap in InnerLayoutIdLookup, while convertBrIdToString reads the
 * one-entry table in InnerBrLookup. All state lives in static tables that are filled once by
 * static initializers and only read afterwards, so the methods can be called in any order.
 * collectDependencies supplies the one other mapper, from the androidx base adapters library.
 */
package com.torvatec.ace3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.databinding.AceActivityMainBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentBleConnectionBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentBleConnectionFailBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentBottomSheetDialogBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentBrandSelectBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentConnectedBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamEtcBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamInfoBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingCameraBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingDetailBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingDisplayBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingGuideBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingRecordBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingSystemBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingSystemDatetimeBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingVolumeBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentDisconnectedBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentFeedbackBottomSheetDialogBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentFirmwareUpgradeBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentGpsInfoBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentInitLanguageBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentInitRegionBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentLaunchBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentLiveViewBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentLoadingBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMainBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMessageDialogBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMessageDialogStackBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreAppInfoBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreAppLanguageBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreBrandSelectBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreCustomerSupportBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreDataSecurityBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreDevicePermissionBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreEmailInquiryBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreFaqBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreImprintBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreManualViewerBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreOpenSourceLicensesBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMorePrivatePolicyBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreTermOfUsePolicyBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreTermsOfUseBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentMoreUserManualBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentNavHostDeviceBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentNavHostMoreBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentNavHostRecodingsBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentNavHostSettingsBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentNpsBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentParkingImageBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentParkingImageExpandBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentPermissionBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentRegistGuidelineBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentVideoListBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentVideoPlayerBindingImpl;
import com.torvatec.ace3.databinding.AceFragmentWifiConnectionBindingImpl;
import com.torvatec.ace3.databinding.AceItemAppInfoBindingImpl;
import com.torvatec.ace3.databinding.AceItemChecklistBindingImpl;
import com.torvatec.ace3.databinding.AceItemFaqCategoryBindingImpl;
import com.torvatec.ace3.databinding.AceItemFaqlistBindingImpl;
import com.torvatec.ace3.databinding.AceItemMenulistBindingImpl;
import com.torvatec.ace3.databinding.AceItemPermissionlistBindingImpl;
import com.torvatec.ace3.databinding.AceItemRadiolistBindingImpl;
import com.torvatec.ace3.databinding.AceItemRateBindingImpl;
import com.torvatec.ace3.databinding.AceItemSeekbarlistBindingImpl;
import com.torvatec.ace3.databinding.AceItemSettingGuideBindingImpl;
import com.torvatec.ace3.databinding.AceItemSimplelistBindingImpl;
import com.torvatec.ace3.databinding.AceItemSwitchlistBindingImpl;
import com.torvatec.ace3.databinding.AceItemTwoLineRadiolistBindingImpl;
import com.torvatec.ace3.databinding.AcePairedDashcamItemBindingImpl;
import com.torvatec.ace3.databinding.AceVideoDownloadContentsBindingImpl;
import com.torvatec.ace3.databinding.AceVideoDownloadHeaderBindingImpl;
import com.torvatec.ace3.databinding.AceVideoFilterContentsBindingImpl;
import com.torvatec.ace3.databinding.AceVideoFilterHeaderBindingImpl;
import com.torvatec.ace3.databinding.AceVideoListContentsBindingImpl;
import com.torvatec.ace3.databinding.AceVideoListHeaderBindingImpl;
import com.torvatec.ace3.databinding.AceVideoListMoreBindingImpl;
import com.torvatec.ace3.databinding.AceViewConnectionErrorAndroidAutoBindingImpl;
import com.torvatec.ace3.databinding.AceViewConnectionErrorBtWifiBindingImpl;
import com.torvatec.ace3.databinding.AceViewGuideTitleBindingImpl;
import com.torvatec.ace3.databinding.AceViewSimpleTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables. Creating several
 * instances costs only the objects themselves, and the tables are built once per class
 * initialization rather than once per instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and leave 0 unused. SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads a result of 0 as a layout this mapper does not handle. A
   * layout given the number 0 would therefore always be treated as unknown and would fall through
   * to return null.
   */
  private static final int LAYOUT_ACEACTIVITYMAIN = 1;

  /**
   * Each constant must be positive and unique, and must be used by exactly one put call in the
   * static block and one case label in the switch. The value is stored nowhere else, so
   * renumbering changes no behavior as long as both uses keep the same name.
   */
  private static final int LAYOUT_ACEFRAGMENTBLECONNECTION = 2;

  private static final int LAYOUT_ACEFRAGMENTBLECONNECTIONFAIL = 3;

  private static final int LAYOUT_ACEFRAGMENTBOTTOMSHEETDIALOG = 4;

  private static final int LAYOUT_ACEFRAGMENTBRANDSELECT = 5;

  private static final int LAYOUT_ACEFRAGMENTCONNECTED = 6;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMETC = 7;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMINFO = 8;

  /**
   * Numbers 9 through 17 cover the dashcam setting layouts. The numbering follows the sort order
   * of the layout names, so ace_fragment_dashcam_setting gets 9 and each name that extends it
   * comes after. A switch on int constants picks its case by value, so this order has no effect on
   * which binding is built.
   */
  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTING = 9;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTINGCAMERA = 10;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTINGDETAIL = 11;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTINGDISPLAY = 12;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTINGGUIDE = 13;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTINGRECORD = 14;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTINGSYSTEM = 15;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTINGSYSTEMDATETIME = 16;

  private static final int LAYOUT_ACEFRAGMENTDASHCAMSETTINGVOLUME = 17;

  private static final int LAYOUT_ACEFRAGMENTDISCONNECTED = 18;

  private static final int LAYOUT_ACEFRAGMENTFEEDBACKBOTTOMSHEETDIALOG = 19;

  private static final int LAYOUT_ACEFRAGMENTFIRMWAREUPGRADE = 20;

  private static final int LAYOUT_ACEFRAGMENTGPSINFO = 21;

  private static final int LAYOUT_ACEFRAGMENTINITLANGUAGE = 22;

  private static final int LAYOUT_ACEFRAGMENTINITREGION = 23;

  private static final int LAYOUT_ACEFRAGMENTLAUNCH = 24;

  private static final int LAYOUT_ACEFRAGMENTLIVEVIEW = 25;

  private static final int LAYOUT_ACEFRAGMENTLOADING = 26;

  private static final int LAYOUT_ACEFRAGMENTMAIN = 27;

  private static final int LAYOUT_ACEFRAGMENTMESSAGEDIALOG = 28;

  private static final int LAYOUT_ACEFRAGMENTMESSAGEDIALOGSTACK = 29;

  /**
   * ace_fragment_more sorts before every ace_fragment_more_ name, so it takes 30 and the fifteen
   * longer more-screen names follow as 31 through 45.
   */
  private static final int LAYOUT_ACEFRAGMENTMORE = 30;

  private static final int LAYOUT_ACEFRAGMENTMOREAPPINFO = 31;

  private static final int LAYOUT_ACEFRAGMENTMOREAPPLANGUAGE = 32;

  private static final int LAYOUT_ACEFRAGMENTMOREBRANDSELECT = 33;

  private static final int LAYOUT_ACEFRAGMENTMORECUSTOMERSUPPORT = 34;

  private static final int LAYOUT_ACEFRAGMENTMOREDATASECURITY = 35;

  private static final int LAYOUT_ACEFRAGMENTMOREDEVICEPERMISSION = 36;

  private static final int LAYOUT_ACEFRAGMENTMOREEMAILINQUIRY = 37;

  private static final int LAYOUT_ACEFRAGMENTMOREFAQ = 38;

  private static final int LAYOUT_ACEFRAGMENTMOREIMPRINT = 39;

  private static final int LAYOUT_ACEFRAGMENTMOREMANUALVIEWER = 40;

  private static final int LAYOUT_ACEFRAGMENTMOREOPENSOURCELICENSES = 41;

  private static final int LAYOUT_ACEFRAGMENTMOREPRIVATEPOLICY = 42;

  /**
   * term_of_use_policy takes 43 and terms_of_use takes 44 because '_' sorts before 's'. The two
   * names differ only slightly, but each has its own constant, put call, case and tag, so they
   * never share a binding class.
   */
  private static final int LAYOUT_ACEFRAGMENTMORETERMOFUSEPOLICY = 43;

  private static final int LAYOUT_ACEFRAGMENTMORETERMSOFUSE = 44;

  private static final int LAYOUT_ACEFRAGMENTMOREUSERMANUAL = 45;

  private static final int LAYOUT_ACEFRAGMENTNAVHOSTDEVICE = 46;

  private static final int LAYOUT_ACEFRAGMENTNAVHOSTMORE = 47;

  private static final int LAYOUT_ACEFRAGMENTNAVHOSTRECODINGS = 48;

  private static final int LAYOUT_ACEFRAGMENTNAVHOSTSETTINGS = 49;

  private static final int LAYOUT_ACEFRAGMENTNPS = 50;

  private static final int LAYOUT_ACEFRAGMENTPARKINGIMAGE = 51;

  private static final int LAYOUT_ACEFRAGMENTPARKINGIMAGEEXPAND = 52;

  private static final int LAYOUT_ACEFRAGMENTPERMISSION = 53;

  private static final int LAYOUT_ACEFRAGMENTREGISTGUIDELINE = 54;

  private static final int LAYOUT_ACEFRAGMENTVIDEOLIST = 55;

  private static final int LAYOUT_ACEFRAGMENTVIDEOPLAYER = 56;

  private static final int LAYOUT_ACEFRAGMENTWIFICONNECTION = 57;

  /**
   * From 58 the numbers move to the ace_item_ layouts, which run through 70. These item layouts
   * use the same single-view lookup and exact tag check as the screen layouts above; list items
   * have no separate path.
   */
  private static final int LAYOUT_ACEITEMAPPINFO = 58;

  private static final int LAYOUT_ACEITEMCHECKLIST = 59;

  private static final int LAYOUT_ACEITEMFAQCATEGORY = 60;

  private static final int LAYOUT_ACEITEMFAQLIST = 61;

  private static final int LAYOUT_ACEITEMMENULIST = 62;

  private static final int LAYOUT_ACEITEMPERMISSIONLIST = 63;

  private static final int LAYOUT_ACEITEMRADIOLIST = 64;

  private static final int LAYOUT_ACEITEMRATE = 65;

  private static final int LAYOUT_ACEITEMSEEKBARLIST = 66;

  private static final int LAYOUT_ACEITEMSETTINGGUIDE = 67;

  private static final int LAYOUT_ACEITEMSIMPLELIST = 68;

  private static final int LAYOUT_ACEITEMSWITCHLIST = 69;

  private static final int LAYOUT_ACEITEMTWOLINERADIOLIST = 70;

  private static final int LAYOUT_ACEPAIREDDASHCAMITEM = 71;

  /**
   * Numbers 72 through 78 cover the seven ace_video_ layouts. Download and filter each have a
   * contents and a header layout, and list has contents, header and more.
   */
  private static final int LAYOUT_ACEVIDEODOWNLOADCONTENTS = 72;

  private static final int LAYOUT_ACEVIDEODOWNLOADHEADER = 73;

  private static final int LAYOUT_ACEVIDEOFILTERCONTENTS = 74;

  private static final int LAYOUT_ACEVIDEOFILTERHEADER = 75;

  private static final int LAYOUT_ACEVIDEOLISTCONTENTS = 76;

  private static final int LAYOUT_ACEVIDEOLISTHEADER = 77;

  private static final int LAYOUT_ACEVIDEOLISTMORE = 78;

  /**
   * The last four numbers, 79 through 82, cover the ace_view_ layouts. They come after the video
   * entries because ace_video_ sorts before ace_view_, 'd' preceding 'w'.
   */
  private static final int LAYOUT_ACEVIEWCONNECTIONERRORANDROIDAUTO = 79;

  private static final int LAYOUT_ACEVIEWCONNECTIONERRORBTWIFI = 80;

  private static final int LAYOUT_ACEVIEWGUIDETITLE = 81;

  /**
   * 82 is the highest local number and also the entry count passed as the initial capacity to both
   * lookup tables. Adding a layout needs a new constant 83, a new put below, a new case in
   * getDataBinder and a new entry in InnerLayoutIdLookup. The capacities are only starting sizes,
   * so leaving them at 82 makes the tables grow rather than fail.
   */
  private static final int LAYOUT_ACEVIEWSIMPLETITLE = 82;

  /**
   * Translates an R.layout resource id, whose values are spread over a wide int range, into the
   * dense local number that the switch uses. SparseIntArray keeps its keys sorted and finds them
   * by binary search, so a lookup among 82 keys takes at most 7 comparisons. It also stores
   * primitive ints without boxing them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once when the class is initialized, before any of its methods can execute, so
    // getDataBinder never sees a partly filled table. The order of the puts does not matter
    // because SparseIntArray sorts by key on insert, and a second put with the same resource id
    // would replace the first mapping. Example: R.layout.ace_activity_main maps to 1, so
    // getDataBinder enters case 1 and expects the tag layout/ace_activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_activity_main, LAYOUT_ACEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_ble_connection, LAYOUT_ACEFRAGMENTBLECONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_ble_connection_fail, LAYOUT_ACEFRAGMENTBLECONNECTIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_bottom_sheet_dialog, LAYOUT_ACEFRAGMENTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_brand_select, LAYOUT_ACEFRAGMENTBRANDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_connected, LAYOUT_ACEFRAGMENTCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_etc, LAYOUT_ACEFRAGMENTDASHCAMETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_info, LAYOUT_ACEFRAGMENTDASHCAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting, LAYOUT_ACEFRAGMENTDASHCAMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting_camera, LAYOUT_ACEFRAGMENTDASHCAMSETTINGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting_detail, LAYOUT_ACEFRAGMENTDASHCAMSETTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting_display, LAYOUT_ACEFRAGMENTDASHCAMSETTINGDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting_guide, LAYOUT_ACEFRAGMENTDASHCAMSETTINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting_record, LAYOUT_ACEFRAGMENTDASHCAMSETTINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting_system, LAYOUT_ACEFRAGMENTDASHCAMSETTINGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting_system_datetime, LAYOUT_ACEFRAGMENTDASHCAMSETTINGSYSTEMDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_dashcam_setting_volume, LAYOUT_ACEFRAGMENTDASHCAMSETTINGVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_disconnected, LAYOUT_ACEFRAGMENTDISCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_feedback_bottom_sheet_dialog, LAYOUT_ACEFRAGMENTFEEDBACKBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_firmware_upgrade, LAYOUT_ACEFRAGMENTFIRMWAREUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_gps_info, LAYOUT_ACEFRAGMENTGPSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_init_language, LAYOUT_ACEFRAGMENTINITLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_init_region, LAYOUT_ACEFRAGMENTINITREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_launch, LAYOUT_ACEFRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_live_view, LAYOUT_ACEFRAGMENTLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_loading, LAYOUT_ACEFRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_main, LAYOUT_ACEFRAGMENTMAIN);
    // ace_fragment_message_dialog and ace_fragment_message_dialog_stack are separate resources
    // with separate local numbers, 28 and 29. One name being a prefix of the other has no effect,
    // because this table and the tag check both match whole values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_message_dialog, LAYOUT_ACEFRAGMENTMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_message_dialog_stack, LAYOUT_ACEFRAGMENTMESSAGEDIALOGSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more, LAYOUT_ACEFRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_app_info, LAYOUT_ACEFRAGMENTMOREAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_app_language, LAYOUT_ACEFRAGMENTMOREAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_brand_select, LAYOUT_ACEFRAGMENTMOREBRANDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_customer_support, LAYOUT_ACEFRAGMENTMORECUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_data_security, LAYOUT_ACEFRAGMENTMOREDATASECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_device_permission, LAYOUT_ACEFRAGMENTMOREDEVICEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_email_inquiry, LAYOUT_ACEFRAGMENTMOREEMAILINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_faq, LAYOUT_ACEFRAGMENTMOREFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_imprint, LAYOUT_ACEFRAGMENTMOREIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_manual_viewer, LAYOUT_ACEFRAGMENTMOREMANUALVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_open_source_licenses, LAYOUT_ACEFRAGMENTMOREOPENSOURCELICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_private_policy, LAYOUT_ACEFRAGMENTMOREPRIVATEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_term_of_use_policy, LAYOUT_ACEFRAGMENTMORETERMOFUSEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_terms_of_use, LAYOUT_ACEFRAGMENTMORETERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_more_user_manual, LAYOUT_ACEFRAGMENTMOREUSERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_nav_host_device, LAYOUT_ACEFRAGMENTNAVHOSTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_nav_host_more, LAYOUT_ACEFRAGMENTNAVHOSTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_nav_host_recodings, LAYOUT_ACEFRAGMENTNAVHOSTRECODINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_nav_host_settings, LAYOUT_ACEFRAGMENTNAVHOSTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_nps, LAYOUT_ACEFRAGMENTNPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_parking_image, LAYOUT_ACEFRAGMENTPARKINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_parking_image_expand, LAYOUT_ACEFRAGMENTPARKINGIMAGEEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_permission, LAYOUT_ACEFRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_regist_guideline, LAYOUT_ACEFRAGMENTREGISTGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_video_list, LAYOUT_ACEFRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_video_player, LAYOUT_ACEFRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment_wifi_connection, LAYOUT_ACEFRAGMENTWIFICONNECTION);
    // The item layouts start here at 58. Like every entry, the value on the right must be one of
    // the case labels in getDataBinder. Otherwise a hit here would pass the positive check and
    // then fall out of the switch to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_app_info, LAYOUT_ACEITEMAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_checklist, LAYOUT_ACEITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_faq_category, LAYOUT_ACEITEMFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_faqlist, LAYOUT_ACEITEMFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_menulist, LAYOUT_ACEITEMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_permissionlist, LAYOUT_ACEITEMPERMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_radiolist, LAYOUT_ACEITEMRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_rate, LAYOUT_ACEITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_seekbarlist, LAYOUT_ACEITEMSEEKBARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_setting_guide, LAYOUT_ACEITEMSETTINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_simplelist, LAYOUT_ACEITEMSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_switchlist, LAYOUT_ACEITEMSWITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_item_two_line_radiolist, LAYOUT_ACEITEMTWOLINERADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_paired_dashcam_item, LAYOUT_ACEPAIREDDASHCAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_video_download_contents, LAYOUT_ACEVIDEODOWNLOADCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_video_download_header, LAYOUT_ACEVIDEODOWNLOADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_video_filter_contents, LAYOUT_ACEVIDEOFILTERCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_video_filter_header, LAYOUT_ACEVIDEOFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_video_list_contents, LAYOUT_ACEVIDEOLISTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_video_list_header, LAYOUT_ACEVIDEOLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_video_list_more, LAYOUT_ACEVIDEOLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_view_connection_error_android_auto, LAYOUT_ACEVIEWCONNECTIONERRORANDROIDAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_view_connection_error_bt_wifi, LAYOUT_ACEVIEWCONNECTIONERRORBTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_view_guide_title, LAYOUT_ACEVIEWGUIDETITLE);
    // Last of the 82 puts. The count matches the constants 1 through 82, so every local number has
    // exactly one resource id mapped to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_view_simple_title, LAYOUT_ACEVIEWSIMPLETITLE);
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to a local number,
   * and unknown ids return null without touching the view, so a null view is accepted only for
   * them. For a known id, the root tag must be present and must equal the expected string for that
   * layout; otherwise an exception is thrown. Example: R.layout.ace_item_rate gives 65, case 65
   * compares the tag with layout/ace_item_rate_0, and on a match a new AceItemRateBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any id that was not put in the
    // static block yields 0 here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table lies between 1 and 82, so this test is true exactly for the
    // 82 resource ids put in the static block.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the comparison and the error message. It is typed
      // as Object because View.getTag can return any object.
      final Object tag = view.getTag();
      // A missing tag fails here with the same message for every layout, before any
      // layout-specific check runs, so this error does not say which layout was expected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 82 local numbers has a case, and each case either returns a new binding or
      // throws. Once the positive check has passed, the method therefore never reaches the return
      // null at the end. There is no default branch, so a number without a case would fall through
      // to that null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACEACTIVITYMAIN: {
          // Putting the string literal on the left keeps this call working for any tag object. A
          // tag that is not a String, or a String that differs in any character including case, is
          // simply not equal and leads to the exception below.
          if ("layout/ace_activity_main_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached here, so two
            // calls for the same view yield two distinct instances.
            return new AceActivityMainBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation,
          // which uses the tag's toString. A tag meant for another layout, such as
          // layout/ace_fragment_main_0, therefore appears in full in the error.
          throw new IllegalArgumentException("The tag for ace_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTBLECONNECTION: {
          if ("layout/ace_fragment_ble_connection_0".equals(tag)) {
            return new AceFragmentBleConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_ble_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTBLECONNECTIONFAIL: {
          if ("layout/ace_fragment_ble_connection_fail_0".equals(tag)) {
            return new AceFragmentBleConnectionFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_ble_connection_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTBOTTOMSHEETDIALOG: {
          if ("layout/ace_fragment_bottom_sheet_dialog_0".equals(tag)) {
            return new AceFragmentBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTBRANDSELECT: {
          if ("layout/ace_fragment_brand_select_0".equals(tag)) {
            return new AceFragmentBrandSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_brand_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTCONNECTED: {
          if ("layout/ace_fragment_connected_0".equals(tag)) {
            return new AceFragmentConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMETC: {
          if ("layout/ace_fragment_dashcam_etc_0".equals(tag)) {
            return new AceFragmentDashcamEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMINFO: {
          if ("layout/ace_fragment_dashcam_info_0".equals(tag)) {
            return new AceFragmentDashcamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTING: {
          if ("layout/ace_fragment_dashcam_setting_0".equals(tag)) {
            return new AceFragmentDashcamSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTINGCAMERA: {
          if ("layout/ace_fragment_dashcam_setting_camera_0".equals(tag)) {
            return new AceFragmentDashcamSettingCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTINGDETAIL: {
          if ("layout/ace_fragment_dashcam_setting_detail_0".equals(tag)) {
            return new AceFragmentDashcamSettingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTINGDISPLAY: {
          if ("layout/ace_fragment_dashcam_setting_display_0".equals(tag)) {
            return new AceFragmentDashcamSettingDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTINGGUIDE: {
          if ("layout/ace_fragment_dashcam_setting_guide_0".equals(tag)) {
            return new AceFragmentDashcamSettingGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTINGRECORD: {
          if ("layout/ace_fragment_dashcam_setting_record_0".equals(tag)) {
            return new AceFragmentDashcamSettingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTINGSYSTEM: {
          if ("layout/ace_fragment_dashcam_setting_system_0".equals(tag)) {
            return new AceFragmentDashcamSettingSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting_system is invalid. Received: " + tag);
        }
        // Only the full datetime tag matches here. The shorter
        // layout/ace_fragment_dashcam_setting_system_0 belongs to case 15 and would throw in this
        // case, because the comparison is exact.
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTINGSYSTEMDATETIME: {
          if ("layout/ace_fragment_dashcam_setting_system_datetime_0".equals(tag)) {
            return new AceFragmentDashcamSettingSystemDatetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting_system_datetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDASHCAMSETTINGVOLUME: {
          if ("layout/ace_fragment_dashcam_setting_volume_0".equals(tag)) {
            return new AceFragmentDashcamSettingVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_dashcam_setting_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTDISCONNECTED: {
          if ("layout/ace_fragment_disconnected_0".equals(tag)) {
            return new AceFragmentDisconnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_disconnected is invalid. Received: " + tag);
        }
        // Same pattern as every case: one exact tag, one binding class, and an
        // IllegalArgumentException naming ace_fragment_feedback_bottom_sheet_dialog for any other
        // non-null tag.
        case  LAYOUT_ACEFRAGMENTFEEDBACKBOTTOMSHEETDIALOG: {
          if ("layout/ace_fragment_feedback_bottom_sheet_dialog_0".equals(tag)) {
            return new AceFragmentFeedbackBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_feedback_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTFIRMWAREUPGRADE: {
          if ("layout/ace_fragment_firmware_upgrade_0".equals(tag)) {
            return new AceFragmentFirmwareUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_firmware_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTGPSINFO: {
          if ("layout/ace_fragment_gps_info_0".equals(tag)) {
            return new AceFragmentGpsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_gps_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTINITLANGUAGE: {
          if ("layout/ace_fragment_init_language_0".equals(tag)) {
            return new AceFragmentInitLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_init_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTINITREGION: {
          if ("layout/ace_fragment_init_region_0".equals(tag)) {
            return new AceFragmentInitRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_init_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTLAUNCH: {
          if ("layout/ace_fragment_launch_0".equals(tag)) {
            return new AceFragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTLIVEVIEW: {
          if ("layout/ace_fragment_live_view_0".equals(tag)) {
            return new AceFragmentLiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_live_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTLOADING: {
          if ("layout/ace_fragment_loading_0".equals(tag)) {
            return new AceFragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMAIN: {
          if ("layout/ace_fragment_main_0".equals(tag)) {
            return new AceFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMESSAGEDIALOG: {
          if ("layout/ace_fragment_message_dialog_0".equals(tag)) {
            return new AceFragmentMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_message_dialog is invalid. Received: " + tag);
        }
        // Passing a view tagged for ace_fragment_message_dialog together with the
        // message_dialog_stack resource id lands here and throws. The check compares the whole tag
        // with layout/ace_fragment_message_dialog_stack_0 rather than testing a prefix.
        case  LAYOUT_ACEFRAGMENTMESSAGEDIALOGSTACK: {
          if ("layout/ace_fragment_message_dialog_stack_0".equals(tag)) {
            return new AceFragmentMessageDialogStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_message_dialog_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMORE: {
          if ("layout/ace_fragment_more_0".equals(tag)) {
            return new AceFragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREAPPINFO: {
          if ("layout/ace_fragment_more_app_info_0".equals(tag)) {
            return new AceFragmentMoreAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREAPPLANGUAGE: {
          if ("layout/ace_fragment_more_app_language_0".equals(tag)) {
            return new AceFragmentMoreAppLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_app_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREBRANDSELECT: {
          if ("layout/ace_fragment_more_brand_select_0".equals(tag)) {
            return new AceFragmentMoreBrandSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_brand_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMORECUSTOMERSUPPORT: {
          if ("layout/ace_fragment_more_customer_support_0".equals(tag)) {
            return new AceFragmentMoreCustomerSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_customer_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREDATASECURITY: {
          if ("layout/ace_fragment_more_data_security_0".equals(tag)) {
            return new AceFragmentMoreDataSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_data_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREDEVICEPERMISSION: {
          if ("layout/ace_fragment_more_device_permission_0".equals(tag)) {
            return new AceFragmentMoreDevicePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_device_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREEMAILINQUIRY: {
          if ("layout/ace_fragment_more_email_inquiry_0".equals(tag)) {
            return new AceFragmentMoreEmailInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_email_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREFAQ: {
          if ("layout/ace_fragment_more_faq_0".equals(tag)) {
            return new AceFragmentMoreFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREIMPRINT: {
          if ("layout/ace_fragment_more_imprint_0".equals(tag)) {
            return new AceFragmentMoreImprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_imprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREMANUALVIEWER: {
          if ("layout/ace_fragment_more_manual_viewer_0".equals(tag)) {
            return new AceFragmentMoreManualViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_manual_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREOPENSOURCELICENSES: {
          if ("layout/ace_fragment_more_open_source_licenses_0".equals(tag)) {
            return new AceFragmentMoreOpenSourceLicensesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_open_source_licenses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREPRIVATEPOLICY: {
          if ("layout/ace_fragment_more_private_policy_0".equals(tag)) {
            return new AceFragmentMorePrivatePolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_private_policy is invalid. Received: " + tag);
        }
        // This case and the next differ only in term_of_use_policy versus terms_of_use. A view
        // inflated from one layout but passed with the other's resource id fails the exact tag
        // test and throws, rather than building the wrong binding.
        case  LAYOUT_ACEFRAGMENTMORETERMOFUSEPOLICY: {
          if ("layout/ace_fragment_more_term_of_use_policy_0".equals(tag)) {
            return new AceFragmentMoreTermOfUsePolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_term_of_use_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMORETERMSOFUSE: {
          if ("layout/ace_fragment_more_terms_of_use_0".equals(tag)) {
            return new AceFragmentMoreTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTMOREUSERMANUAL: {
          if ("layout/ace_fragment_more_user_manual_0".equals(tag)) {
            return new AceFragmentMoreUserManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_more_user_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTNAVHOSTDEVICE: {
          if ("layout/ace_fragment_nav_host_device_0".equals(tag)) {
            return new AceFragmentNavHostDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_nav_host_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTNAVHOSTMORE: {
          if ("layout/ace_fragment_nav_host_more_0".equals(tag)) {
            return new AceFragmentNavHostMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_nav_host_more is invalid. Received: " + tag);
        }
        // The resource name, the expected tag and the binding class here all spell the layout name
        // the same way. Changing the name in only one of them makes this comparison fail for every
        // view of that layout.
        case  LAYOUT_ACEFRAGMENTNAVHOSTRECODINGS: {
          if ("layout/ace_fragment_nav_host_recodings_0".equals(tag)) {
            return new AceFragmentNavHostRecodingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_nav_host_recodings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTNAVHOSTSETTINGS: {
          if ("layout/ace_fragment_nav_host_settings_0".equals(tag)) {
            return new AceFragmentNavHostSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_nav_host_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTNPS: {
          if ("layout/ace_fragment_nps_0".equals(tag)) {
            return new AceFragmentNpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_nps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTPARKINGIMAGE: {
          if ("layout/ace_fragment_parking_image_0".equals(tag)) {
            return new AceFragmentParkingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_parking_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTPARKINGIMAGEEXPAND: {
          if ("layout/ace_fragment_parking_image_expand_0".equals(tag)) {
            return new AceFragmentParkingImageExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_parking_image_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTPERMISSION: {
          if ("layout/ace_fragment_permission_0".equals(tag)) {
            return new AceFragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTREGISTGUIDELINE: {
          if ("layout/ace_fragment_regist_guideline_0".equals(tag)) {
            return new AceFragmentRegistGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_regist_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTVIDEOLIST: {
          if ("layout/ace_fragment_video_list_0".equals(tag)) {
            return new AceFragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTVIDEOPLAYER: {
          if ("layout/ace_fragment_video_player_0".equals(tag)) {
            return new AceFragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENTWIFICONNECTION: {
          if ("layout/ace_fragment_wifi_connection_0".equals(tag)) {
            return new AceFragmentWifiConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment_wifi_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMAPPINFO: {
          if ("layout/ace_item_app_info_0".equals(tag)) {
            return new AceItemAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMCHECKLIST: {
          if ("layout/ace_item_checklist_0".equals(tag)) {
            return new AceItemChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMFAQCATEGORY: {
          if ("layout/ace_item_faq_category_0".equals(tag)) {
            return new AceItemFaqCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_faq_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMFAQLIST: {
          if ("layout/ace_item_faqlist_0".equals(tag)) {
            return new AceItemFaqlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_faqlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMMENULIST: {
          if ("layout/ace_item_menulist_0".equals(tag)) {
            return new AceItemMenulistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_menulist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMPERMISSIONLIST: {
          if ("layout/ace_item_permissionlist_0".equals(tag)) {
            return new AceItemPermissionlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_permissionlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMRADIOLIST: {
          if ("layout/ace_item_radiolist_0".equals(tag)) {
            return new AceItemRadiolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_radiolist is invalid. Received: " + tag);
        }
        // Round-trip example: getLayoutId("layout/ace_item_rate_0") returns
        // R.layout.ace_item_rate, which the lookup table maps to 65. Passing that id back here
        // with the same view reaches this case, and the same string matches. The two methods agree
        // only while both tables list identical tag strings.
        case  LAYOUT_ACEITEMRATE: {
          if ("layout/ace_item_rate_0".equals(tag)) {
            return new AceItemRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMSEEKBARLIST: {
          if ("layout/ace_item_seekbarlist_0".equals(tag)) {
            return new AceItemSeekbarlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_seekbarlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMSETTINGGUIDE: {
          if ("layout/ace_item_setting_guide_0".equals(tag)) {
            return new AceItemSettingGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_setting_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMSIMPLELIST: {
          if ("layout/ace_item_simplelist_0".equals(tag)) {
            return new AceItemSimplelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_simplelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMSWITCHLIST: {
          if ("layout/ace_item_switchlist_0".equals(tag)) {
            return new AceItemSwitchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_switchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEITEMTWOLINERADIOLIST: {
          if ("layout/ace_item_two_line_radiolist_0".equals(tag)) {
            return new AceItemTwoLineRadiolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_item_two_line_radiolist is invalid. Received: " + tag);
        }
        // The paired-item layout sits at 71, between the item and video groups, because ace_paired
        // sorts after ace_item and before ace_video. The case order follows that numbering.
        case  LAYOUT_ACEPAIREDDASHCAMITEM: {
          if ("layout/ace_paired_dashcam_item_0".equals(tag)) {
            return new AcePairedDashcamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_paired_dashcam_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIDEODOWNLOADCONTENTS: {
          if ("layout/ace_video_download_contents_0".equals(tag)) {
            return new AceVideoDownloadContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_video_download_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIDEODOWNLOADHEADER: {
          if ("layout/ace_video_download_header_0".equals(tag)) {
            return new AceVideoDownloadHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_video_download_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIDEOFILTERCONTENTS: {
          if ("layout/ace_video_filter_contents_0".equals(tag)) {
            return new AceVideoFilterContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_video_filter_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIDEOFILTERHEADER: {
          if ("layout/ace_video_filter_header_0".equals(tag)) {
            return new AceVideoFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_video_filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIDEOLISTCONTENTS: {
          if ("layout/ace_video_list_contents_0".equals(tag)) {
            return new AceVideoListContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_video_list_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIDEOLISTHEADER: {
          if ("layout/ace_video_list_header_0".equals(tag)) {
            return new AceVideoListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_video_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIDEOLISTMORE: {
          if ("layout/ace_video_list_more_0".equals(tag)) {
            return new AceVideoListMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_video_list_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIEWCONNECTIONERRORANDROIDAUTO: {
          if ("layout/ace_view_connection_error_android_auto_0".equals(tag)) {
            return new AceViewConnectionErrorAndroidAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_view_connection_error_android_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIEWCONNECTIONERRORBTWIFI: {
          if ("layout/ace_view_connection_error_bt_wifi_0".equals(tag)) {
            return new AceViewConnectionErrorBtWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_view_connection_error_bt_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEVIEWGUIDETITLE: {
          if ("layout/ace_view_guide_title_0".equals(tag)) {
            return new AceViewGuideTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_view_guide_title is invalid. Received: " + tag);
        }
        // Last case, local number 82. Together with the 81 cases above, it covers every value the
        // lookup table can return.
        case  LAYOUT_ACEVIEWSIMPLETITLE: {
          if ("layout/ace_view_simple_title_0".equals(tag)) {
            return new AceViewSimpleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_view_simple_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource id is not one of the 82 put in
    // the static block. Returning null signals that this mapper has no binding for that id,
    // without inspecting the view.
    return null;
  }

  /**
   * Multi-root variant, which never builds a binding. After the guards below, every path ends in
   * return null or an exception, so for these 82 layouts only the single-view getDataBinder
   * produces binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first element's tag is checked, and only for a known layout. An untagged first view
    // of an unknown layout, or untagged later elements, pass without error. A null first element
    // for a known layout throws NullPointerException from the getTag call.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Tagged views of a known layout also end here, so callers get null for every array that does
    // not cause an exception.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, with 0 meaning unknown.
   * Example: "layout/ace_fragment_gps_info_0" returns R.layout.ace_fragment_gps_info, while
   * "layout/ace_fragment_gps_info_1" or any string not in the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null argument does not trigger building
    // the InnerLayoutIdLookup table.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, which fills the
    // 82-entry map. The JVM completes class initialization before any thread can read the field,
    // so the unsynchronized HashMap is fully built when first read, and nothing in this class
    // writes to it afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer. The explicit check is needed because unboxing null to
    // int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding property id in InnerBrLookup. Only id 0 is present, so 0 returns "_all",
   * and any other id, such as 5, returns null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, sized for its single entry, so a caller can modify the list
   * without affecting later calls. The entry is also a new mapper instance each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because, inside this class, the simple name
    // DataBinderMapperImpl refers to this class itself; without it, the list would hold another
    // instance of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the property-name table. Because it is a separate class, its static block
   * runs only when convertBrIdToString first reads sKeys, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key; every other id is absent and reads back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map. Like InnerBrLookup, its 82 puts run on the first
   * getLayoutId call with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 82 up to a 128-slot table, whose resize threshold at the
     * default 0.75 load factor is 96, so the 82 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Keys are the same literal tag strings that the switch in getDataBinder compares against,
      // and values are the same R.layout ids as in INTERNAL_LAYOUT_ID_LOOKUP. Changing a tag in
      // only one place makes getLayoutId return 0 for it, or makes getDataBinder throw for it.
      sKeys.put("layout/ace_activity_main_0", R.layout.ace_activity_main);
      sKeys.put("layout/ace_fragment_ble_connection_0", R.layout.ace_fragment_ble_connection);
      sKeys.put("layout/ace_fragment_ble_connection_fail_0", R.layout.ace_fragment_ble_connection_fail);
      sKeys.put("layout/ace_fragment_bottom_sheet_dialog_0", R.layout.ace_fragment_bottom_sheet_dialog);
      sKeys.put("layout/ace_fragment_brand_select_0", R.layout.ace_fragment_brand_select);
      sKeys.put("layout/ace_fragment_connected_0", R.layout.ace_fragment_connected);
      sKeys.put("layout/ace_fragment_dashcam_etc_0", R.layout.ace_fragment_dashcam_etc);
      sKeys.put("layout/ace_fragment_dashcam_info_0", R.layout.ace_fragment_dashcam_info);
      sKeys.put("layout/ace_fragment_dashcam_setting_0", R.layout.ace_fragment_dashcam_setting);
      sKeys.put("layout/ace_fragment_dashcam_setting_camera_0", R.layout.ace_fragment_dashcam_setting_camera);
      sKeys.put("layout/ace_fragment_dashcam_setting_detail_0", R.layout.ace_fragment_dashcam_setting_detail);
      sKeys.put("layout/ace_fragment_dashcam_setting_display_0", R.layout.ace_fragment_dashcam_setting_display);
      sKeys.put("layout/ace_fragment_dashcam_setting_guide_0", R.layout.ace_fragment_dashcam_setting_guide);
      sKeys.put("layout/ace_fragment_dashcam_setting_record_0", R.layout.ace_fragment_dashcam_setting_record);
      sKeys.put("layout/ace_fragment_dashcam_setting_system_0", R.layout.ace_fragment_dashcam_setting_system);
      sKeys.put("layout/ace_fragment_dashcam_setting_system_datetime_0", R.layout.ace_fragment_dashcam_setting_system_datetime);
      sKeys.put("layout/ace_fragment_dashcam_setting_volume_0", R.layout.ace_fragment_dashcam_setting_volume);
      sKeys.put("layout/ace_fragment_disconnected_0", R.layout.ace_fragment_disconnected);
      sKeys.put("layout/ace_fragment_feedback_bottom_sheet_dialog_0", R.layout.ace_fragment_feedback_bottom_sheet_dialog);
      sKeys.put("layout/ace_fragment_firmware_upgrade_0", R.layout.ace_fragment_firmware_upgrade);
      sKeys.put("layout/ace_fragment_gps_info_0", R.layout.ace_fragment_gps_info);
      sKeys.put("layout/ace_fragment_init_language_0", R.layout.ace_fragment_init_language);
      sKeys.put("layout/ace_fragment_init_region_0", R.layout.ace_fragment_init_region);
      sKeys.put("layout/ace_fragment_launch_0", R.layout.ace_fragment_launch);
      sKeys.put("layout/ace_fragment_live_view_0", R.layout.ace_fragment_live_view);
      sKeys.put("layout/ace_fragment_loading_0", R.layout.ace_fragment_loading);
      sKeys.put("layout/ace_fragment_main_0", R.layout.ace_fragment_main);
      sKeys.put("layout/ace_fragment_message_dialog_0", R.layout.ace_fragment_message_dialog);
      sKeys.put("layout/ace_fragment_message_dialog_stack_0", R.layout.ace_fragment_message_dialog_stack);
      // layout/ace_fragment_more_0 and the longer ace_fragment_more_ tags are separate keys.
      // HashMap matches whole strings, so no tag resolves to a layout whose name merely starts the
      // same way.
      sKeys.put("layout/ace_fragment_more_0", R.layout.ace_fragment_more);
      sKeys.put("layout/ace_fragment_more_app_info_0", R.layout.ace_fragment_more_app_info);
      sKeys.put("layout/ace_fragment_more_app_language_0", R.layout.ace_fragment_more_app_language);
      sKeys.put("layout/ace_fragment_more_brand_select_0", R.layout.ace_fragment_more_brand_select);
      sKeys.put("layout/ace_fragment_more_customer_support_0", R.layout.ace_fragment_more_customer_support);
      sKeys.put("layout/ace_fragment_more_data_security_0", R.layout.ace_fragment_more_data_security);
      sKeys.put("layout/ace_fragment_more_device_permission_0", R.layout.ace_fragment_more_device_permission);
      sKeys.put("layout/ace_fragment_more_email_inquiry_0", R.layout.ace_fragment_more_email_inquiry);
      sKeys.put("layout/ace_fragment_more_faq_0", R.layout.ace_fragment_more_faq);
      sKeys.put("layout/ace_fragment_more_imprint_0", R.layout.ace_fragment_more_imprint);
      sKeys.put("layout/ace_fragment_more_manual_viewer_0", R.layout.ace_fragment_more_manual_viewer);
      sKeys.put("layout/ace_fragment_more_open_source_licenses_0", R.layout.ace_fragment_more_open_source_licenses);
      sKeys.put("layout/ace_fragment_more_private_policy_0", R.layout.ace_fragment_more_private_policy);
      sKeys.put("layout/ace_fragment_more_term_of_use_policy_0", R.layout.ace_fragment_more_term_of_use_policy);
      sKeys.put("layout/ace_fragment_more_terms_of_use_0", R.layout.ace_fragment_more_terms_of_use);
      sKeys.put("layout/ace_fragment_more_user_manual_0", R.layout.ace_fragment_more_user_manual);
      sKeys.put("layout/ace_fragment_nav_host_device_0", R.layout.ace_fragment_nav_host_device);
      sKeys.put("layout/ace_fragment_nav_host_more_0", R.layout.ace_fragment_nav_host_more);
      sKeys.put("layout/ace_fragment_nav_host_recodings_0", R.layout.ace_fragment_nav_host_recodings);
      sKeys.put("layout/ace_fragment_nav_host_settings_0", R.layout.ace_fragment_nav_host_settings);
      sKeys.put("layout/ace_fragment_nps_0", R.layout.ace_fragment_nps);
      sKeys.put("layout/ace_fragment_parking_image_0", R.layout.ace_fragment_parking_image);
      sKeys.put("layout/ace_fragment_parking_image_expand_0", R.layout.ace_fragment_parking_image_expand);
      sKeys.put("layout/ace_fragment_permission_0", R.layout.ace_fragment_permission);
      sKeys.put("layout/ace_fragment_regist_guideline_0", R.layout.ace_fragment_regist_guideline);
      sKeys.put("layout/ace_fragment_video_list_0", R.layout.ace_fragment_video_list);
      sKeys.put("layout/ace_fragment_video_player_0", R.layout.ace_fragment_video_player);
      sKeys.put("layout/ace_fragment_wifi_connection_0", R.layout.ace_fragment_wifi_connection);
      sKeys.put("layout/ace_item_app_info_0", R.layout.ace_item_app_info);
      sKeys.put("layout/ace_item_checklist_0", R.layout.ace_item_checklist);
      sKeys.put("layout/ace_item_faq_category_0", R.layout.ace_item_faq_category);
      sKeys.put("layout/ace_item_faqlist_0", R.layout.ace_item_faqlist);
      sKeys.put("layout/ace_item_menulist_0", R.layout.ace_item_menulist);
      sKeys.put("layout/ace_item_permissionlist_0", R.layout.ace_item_permissionlist);
      sKeys.put("layout/ace_item_radiolist_0", R.layout.ace_item_radiolist);
      sKeys.put("layout/ace_item_rate_0", R.layout.ace_item_rate);
      sKeys.put("layout/ace_item_seekbarlist_0", R.layout.ace_item_seekbarlist);
      sKeys.put("layout/ace_item_setting_guide_0", R.layout.ace_item_setting_guide);
      sKeys.put("layout/ace_item_simplelist_0", R.layout.ace_item_simplelist);
      sKeys.put("layout/ace_item_switchlist_0", R.layout.ace_item_switchlist);
      sKeys.put("layout/ace_item_two_line_radiolist_0", R.layout.ace_item_two_line_radiolist);
      sKeys.put("layout/ace_paired_dashcam_item_0", R.layout.ace_paired_dashcam_item);
      sKeys.put("layout/ace_video_download_contents_0", R.layout.ace_video_download_contents);
      sKeys.put("layout/ace_video_download_header_0", R.layout.ace_video_download_header);
      sKeys.put("layout/ace_video_filter_contents_0", R.layout.ace_video_filter_contents);
      sKeys.put("layout/ace_video_filter_header_0", R.layout.ace_video_filter_header);
      sKeys.put("layout/ace_video_list_contents_0", R.layout.ace_video_list_contents);
      sKeys.put("layout/ace_video_list_header_0", R.layout.ace_video_list_header);
      sKeys.put("layout/ace_video_list_more_0", R.layout.ace_video_list_more);
      sKeys.put("layout/ace_view_connection_error_android_auto_0", R.layout.ace_view_connection_error_android_auto);
      sKeys.put("layout/ace_view_connection_error_bt_wifi_0", R.layout.ace_view_connection_error_bt_wifi);
      sKeys.put("layout/ace_view_guide_title_0", R.layout.ace_view_guide_title);
      // Last of the 82 entries. HashMap.put replaces an existing value, so a repeated key would
      // silently override the earlier entry; each tag string must therefore appear only once.
      sKeys.put("layout/ace_view_simple_title_0", R.layout.ace_view_simple_title);
    }
  }
}
