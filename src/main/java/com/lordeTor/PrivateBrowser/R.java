package com.lordeTor.PrivateBrowser;

public final class R {
  public static final class attr {
    public static final int adSize = 0x7f010000;
    public static final int adSizes = 0x7f010001;
    public static final int adUnitId = 0x7f010002;
    public static final int buttonBarButtonStyle = 0x7f010004;
    public static final int buttonBarStyle = 0x7f010003;
    public static final int buttonSize = 0x7f010008;
    public static final int circleCrop = 0x7f010007;
    public static final int colorScheme = 0x7f010009;
    public static final int imageAspectRatio = 0x7f010006;
    public static final int imageAspectRatioAdjust = 0x7f010005;
    public static final int scopeUris = 0x7f01000a;
  }
  public static final class array {
    public static final int user_agent_names = 0x7f070000;
    public static final int user_agent_values = 0x7f070001;
  }
  public static final class color {
    public static final int black_overlay = 0x7f080000;
    public static final int common_google_signin_btn_text_dark = 0x7f080009;
    public static final int common_google_signin_btn_text_dark_default = 0x7f080001;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f080002;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080003;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f080004;
    public static final int common_google_signin_btn_text_light = 0x7f08000a;
    public static final int common_google_signin_btn_text_light_default = 0x7f080005;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f080006;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080007;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f080008;
  }
  public static final class drawable {
    public static final int action_search = 0x7f020000;
    public static final int cancel = 0x7f020001;
    public static final int common_full_open_on_phone = 0x7f020002;
    public static final int common_google_signin_btn_icon_dark = 0x7f020003;
    public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020004;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f020005;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f020006;
    public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020007;
    public static final int common_google_signin_btn_icon_light = 0x7f020008;
    public static final int common_google_signin_btn_icon_light_disabled = 0x7f020009;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f02000a;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f02000b;
    public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000c;
    public static final int common_google_signin_btn_text_dark = 0x7f02000d;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000e;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f02000f;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f020010;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f020011;
    public static final int common_google_signin_btn_text_light = 0x7f020012;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f020013;
    public static final int common_google_signin_btn_text_light_focused = 0x7f020014;
    public static final int common_google_signin_btn_text_light_normal = 0x7f020015;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f020016;
    public static final int common_ic_googleplayservices = 0x7f020017;
    public static final int ic_launcher = 0x7f020018;
    public static final int icon = 0x7f020019;
    public static final int navigation_cancel = 0x7f02001a;
    public static final int private_browser = 0x7f02001b;
    public static final int search = 0x7f02001c;
  }
  public static final class id {
    public static final int UrlControls = 0x7f0a000d;
    public static final int UrlEntry = 0x7f0a000a;
    public static final int adjust_height = 0x7f0a0000;
    public static final int adjust_width = 0x7f0a0001;
    public static final int auto = 0x7f0a0006;
    public static final int dark = 0x7f0a0007;
    public static final int editText_url = 0x7f0a0017;
    public static final int goUrl = 0x7f0a000b;
    public static final int gridview = 0x7f0a0009;
    public static final int icon_only = 0x7f0a0003;
    public static final int imageButton_cancel = 0x7f0a000e;
    public static final int imageButton_plus = 0x7f0a0010;
    public static final int imageButton_pref = 0x7f0a000f;
    public static final int imageButton_tab = 0x7f0a0011;
    public static final int imageView_next = 0x7f0a0016;
    public static final int imageView_prev = 0x7f0a0015;
    public static final int imageView_refresh = 0x7f0a0018;
    public static final int imageView_settings = 0x7f0a0019;
    public static final int light = 0x7f0a0008;
    public static final int loading_progressBar = 0x7f0a000c;
    public static final int none = 0x7f0a0002;
    public static final int standard = 0x7f0a0004;
    public static final int tab_cancel = 0x7f0a0014;
    public static final int tab_image = 0x7f0a0013;
    public static final int webview = 0x7f0a0012;
    public static final int wide = 0x7f0a0005;
  }
  public static final class integer {
    public static final int google_play_services_version = 0x7f090000;
  }
  public static final class layout {
    public static final int lasttabslayout = 0x7f030000;
    public static final int main = 0x7f030001;
    public static final int tabview = 0x7f030002;
    public static final int titlebar = 0x7f030003;
  }
  public static final class string {
    public static final int accept = 0x7f050014;
    public static final int app_name = 0x7f050015;
    public static final int common_google_play_services_enable_button = 0x7f050000;
    public static final int common_google_play_services_enable_text = 0x7f050001;
    public static final int common_google_play_services_enable_title = 0x7f050002;
    public static final int common_google_play_services_install_button = 0x7f050003;
    public static final int common_google_play_services_install_text_phone = 0x7f050004;
    public static final int common_google_play_services_install_text_tablet = 0x7f050005;
    public static final int common_google_play_services_install_title = 0x7f050006;
    public static final int common_google_play_services_notification_ticker = 0x7f050007;
    public static final int common_google_play_services_unknown_issue = 0x7f050008;
    public static final int common_google_play_services_unsupported_text = 0x7f050009;
    public static final int common_google_play_services_unsupported_title = 0x7f05000a;
    public static final int common_google_play_services_update_button = 0x7f05000b;
    public static final int common_google_play_services_update_text = 0x7f05000c;
    public static final int common_google_play_services_update_title = 0x7f05000d;
    public static final int common_google_play_services_updating_text = 0x7f05000e;
    public static final int common_google_play_services_updating_title = 0x7f05000f;
    public static final int common_google_play_services_wear_update_text = 0x7f050010;
    public static final int common_open_on_phone = 0x7f050011;
    public static final int common_signin_button_text = 0x7f050012;
    public static final int common_signin_button_text_long = 0x7f050013;
    public static final int create_calendar_message = 0x7f050016;
    public static final int create_calendar_title = 0x7f050017;
    public static final int debug_menu_ad_information = 0x7f050018;
    public static final int debug_menu_creative_preview = 0x7f050019;
    public static final int debug_menu_title = 0x7f05001a;
    public static final int debug_menu_troubleshooting = 0x7f05001b;
    public static final int decline = 0x7f05001c;
    public static final int default_web_client_id = 0x7f05001d;
    public static final int dummy_button = 0x7f05001e;
    public static final int dummy_content = 0x7f05001f;
    public static final int exit = 0x7f050020;
    public static final int firebase_database_url = 0x7f050021;
    public static final int gcm_defaultSenderId = 0x7f050022;
    public static final int google_api_key = 0x7f050023;
    public static final int google_app_id = 0x7f050024;
    public static final int google_crash_reporting_api_key = 0x7f050025;
    public static final int google_storage_bucket = 0x7f050026;
    public static final int https_ = 0x7f050027;
    public static final int imagebuton = 0x7f050028;
    public static final int md_IconClose = 0x7f050029;
    public static final int md_IconPlus = 0x7f05002a;
    public static final int md_IconPref = 0x7f05002b;
    public static final int md_IconTab = 0x7f05002c;
    public static final int pref_user_agent = 0x7f05002d;
    public static final int store_picture_message = 0x7f05002e;
    public static final int store_picture_title = 0x7f05002f;
    public static final int title_activity_fullscreen = 0x7f050030;
    public static final int title_activity_pref = 0x7f050031;
    public static final int title_activity_tab = 0x7f050032;
  }
  public static final class style {
    public static final int AppBaseTheme = 0x7f060001;
    /**
         Application theme.
     */
    public static final int AppTheme = 0x7f060004;
    public static final int ButtonBar = 0x7f060005;
    public static final int ButtonBarButton = 0x7f060006;
    public static final int FullScreenNoTitle = 0x7f060007;
    public static final int FullscreenActionBarStyle = 0x7f060002;
    public static final int FullscreenTheme = 0x7f060003;
    public static final int LoginFormContainer = 0x7f060000;
    public static final int Theme_IAPTheme = 0x7f060008;
  }
  public static final class xml {
    public static final int prefrence = 0x7f040000;
  }
  public static final class styleable {
    /** Attributes that can be used with a AdsAttrs.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #AdsAttrs_adSize com.lordeTor.PrivateBrowser:adSize}</code></td><td></td></tr>
       <tr><td><code>{@link #AdsAttrs_adSizes com.lordeTor.PrivateBrowser:adSizes}</code></td><td></td></tr>
       <tr><td><code>{@link #AdsAttrs_adUnitId com.lordeTor.PrivateBrowser:adUnitId}</code></td><td></td></tr>
       </table>
       @see #AdsAttrs_adSize
       @see #AdsAttrs_adSizes
       @see #AdsAttrs_adUnitId
     */
    public static final int[] AdsAttrs = {
      0x7f010000, 0x7f010001, 0x7f010002
    };
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#adSize}
      attribute's value can be found in the {@link #AdsAttrs} array.


      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:adSize
    */
    public static final int AdsAttrs_adSize = 0;
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#adSizes}
      attribute's value can be found in the {@link #AdsAttrs} array.


      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:adSizes
    */
    public static final int AdsAttrs_adSizes = 1;
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#adUnitId}
      attribute's value can be found in the {@link #AdsAttrs} array.


      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:adUnitId
    */
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] ButtonBarContainerTheme = {
      0x7f010003, 0x7f010004
    };
    public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#buttonBarStyle}
      attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:buttonBarStyle
    */
    public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    public static final int[] LoadingImageView = {
      0x7f010005, 0x7f010006, 0x7f010007
    };
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#circleCrop}
      attribute's value can be found in the {@link #LoadingImageView} array.


      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:circleCrop
    */
    public static final int LoadingImageView_circleCrop = 2;
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#imageAspectRatio}
      attribute's value can be found in the {@link #LoadingImageView} array.
      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:imageAspectRatio
    */
    public static final int LoadingImageView_imageAspectRatio = 1;
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#imageAspectRatioAdjust}
      attribute's value can be found in the {@link #LoadingImageView} array.
      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:imageAspectRatioAdjust
    */
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /**
     * Attributes that can be used with a SignInButton.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #SignInButton_buttonSize com.lordeTor.PrivateBrowser:buttonSize}</code></td><td></td></tr>
       <tr><td><code>{@link #SignInButton_colorScheme com.lordeTor.PrivateBrowser:colorScheme}</code></td><td></td></tr>
       <tr><td><code>{@link #SignInButton_scopeUris com.lordeTor.PrivateBrowser:scopeUris}</code></td><td></td></tr>
       </table>
       @see #SignInButton_buttonSize
       @see #SignInButton_colorScheme
       @see #SignInButton_scopeUris
     */
    public static final int[] SignInButton = {
      0x7f010008, 0x7f010009, 0x7f01000a
    };
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#buttonSize}
      attribute's value can be found in the {@link #SignInButton} array.
      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:buttonSize
    */
    public static final int SignInButton_buttonSize = 0;
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#colorScheme}
      attribute's value can be found in the {@link #SignInButton} array.
      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:colorScheme
    */
    public static final int SignInButton_colorScheme = 1;
    /**
      <p>This symbol is the offset where the {@link com.lordeTor.PrivateBrowser.R.attr#scopeUris}
      attribute's value can be found in the {@link #SignInButton} array.


      <p>
      @attr description
      @attr ref com.lordeTor.PrivateBrowser:scopeUris
    */
    public static final int SignInButton_scopeUris = 2;
  };
}
