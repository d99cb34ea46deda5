/*
 * Receives the object that AccontProfile holds under its js key and maps each key named in
 * @SerializedName onto a public field, with no methods or checks. The Java type of each field
 * decides what Gson will accept. String fields take text and also numbers or booleans as text.
 * Integer, Float and Boolean fields abort the whole parse on an incompatible value, and Object
 * fields take any JSON shape. AccontProfileUpdated is the one nested model class. Keys absent from
 * the JSON leave their fields null, and JSON keys with no matching field are dropped.
 */
package com.lornerex.playes.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccontProfileJs {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("ip")
    @Expose
    public String ip;
    /**
     * Because status is an Integer, a JSON 1 and a quoted "1" both become 1, while a non-numeric
     * string such as "abc" throws JsonSyntaxException and the whole profile fails to parse.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    /**
     * Boolean keys accept JSON true or false and also quoted text, which Gson runs through
     * Boolean.parseBoolean, so the string "yes" silently becomes false; a JSON number such as 1
     * fails the parse.
     */
    @SerializedName("is_moderator")
    @Expose
    public Boolean isModerator;
    /**
     * Object fields accept any JSON shape. A number becomes a Double (7 reads as 7.0), text
     * becomes a String, an object becomes a map and an array becomes a list, so check the runtime
     * type before casting.
     */
    @SerializedName("reseller_id")
    @Expose
    public Object resellerId;
    @SerializedName("keep_alive")
    @Expose
    public Object keepAlive;
    @SerializedName("last_active")
    @Expose
    public Object lastActive;
    @SerializedName("last_start")
    @Expose
    public Object lastStart;
    /**
     * lastWatchdog is a String while the fields just above are Object, so a JSON object under this
     * key aborts the parse instead of being kept.
     */
    @SerializedName("last_watchdog")
    @Expose
    public String lastWatchdog;
    @SerializedName("version")
    @Expose
    public String version;
    @SerializedName("image_version")
    @Expose
    public String imageVersion;
    @SerializedName("mac")
    @Expose
    public String mac;
    @SerializedName("login")
    @Expose
    public String login;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("fname")
    @Expose
    public String fname;
    @SerializedName("sname")
    @Expose
    public String sname;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Of the now_playing keys only nowPlayingType is a String. A nowPlayingLinkId sent as 12 is
     * read as the Double 12.0 and needs ((Number) nowPlayingLinkId).intValue() to become an int.
     */
    @SerializedName("now_playing_content")
    @Expose
    public Object nowPlayingContent;
    @SerializedName("now_playing_type")
    @Expose
    public String nowPlayingType;
    @SerializedName("now_playing_link_id")
    @Expose
    public Object nowPlayingLinkId;
    @SerializedName("now_playing_streamer_id")
    @Expose
    public Object nowPlayingStreamerId;
    @SerializedName("now_playing_start")
    @Expose
    public Object nowPlayingStart;
    /**
     * Many keys from here on are typed String, so a JSON number or boolean arrives as its text (0
     * as "0", true as "true"), and tests must compare strings, e.g. "0".equals(plasmaSaving).
     */
    @SerializedName("plasma_saving")
    @Expose
    public String plasmaSaving;
    @SerializedName("plasma_saving_timeout")
    @Expose
    public String plasmaSavingTimeout;
    @SerializedName("ls")
    @Expose
    public Object ls;
    /**
     * playbackLimit and the other Integer fields stay null when the key is missing or JSON null,
     * and any int comparison that unboxes them then throws NullPointerException.
     */
    @SerializedName("playback_limit")
    @Expose
    public Integer playbackLimit;
    /**
     * These two sizes are text, so using them as numbers needs Integer.parseInt or similar, which
     * throws NumberFormatException on empty or non-numeric text.
     */
    @SerializedName("playback_buffer_bytes")
    @Expose
    public String playbackBufferBytes;
    @SerializedName("playback_buffer_size")
    @Expose
    public String playbackBufferSize;
    @SerializedName("watchdog_timeout")
    @Expose
    public Integer watchdogTimeout;
    @SerializedName("timeslot")
    @Expose
    public Integer timeslot;
    /**
     * timeslotRatio is a Float, so a decimal such as 0.1 is stored as the nearest float, about
     * 0.10000000149.
     */
    @SerializedName("timeslot_ratio")
    @Expose
    public Float timeslotRatio;
    @SerializedName("stb_type")
    @Expose
    public String stbType;
    @SerializedName("hw_version")
    @Expose
    public String hwVersion;
    @SerializedName("hw_version_2")
    @Expose
    public String hwVersion2;
    @SerializedName("locale")
    @Expose
    public String locale;
    /**
     * timezoneDiff is an Integer, so a fractional JSON value such as 5.5 cannot be read into it
     * and aborts the parse.
     */
    @SerializedName("timezone_diff")
    @Expose
    public Integer timezoneDiff;
    @SerializedName("stb_lang")
    @Expose
    public String stbLang;
    @SerializedName("display_menu_after_loading")
    @Expose
    public String displayMenuAfterLoading;
    @SerializedName("video_out")
    @Expose
    public String videoOut;
    @SerializedName("hdmi_event_reaction")
    @Expose
    public String hdmiEventReaction;
    @SerializedName("tv_quality_filter")
    @Expose
    public String tvQualityFilter;
    @SerializedName("tv_channel_default_aspect")
    @Expose
    public String tvChannelDefaultAspect;
    @SerializedName("show_after_loading")
    @Expose
    public String showAfterLoading;
    @SerializedName("show_tv_only_hd_filter_option")
    @Expose
    public String showTvOnlyHdFilterOption;
    @SerializedName("hide_tv_genres_in_fullscreen")
    @Expose
    public Object hideTvGenresInFullscreen;
    /**
     * These Boolean fields can hold three states after parsing: true, false, or null for an absent
     * key. Boolean.TRUE.equals(showTvChannelLogo) treats null as false without unboxing.
     */
    @SerializedName("show_tv_channel_logo")
    @Expose
    public Boolean showTvChannelLogo;
    @SerializedName("show_channel_logo_in_preview")
    @Expose
    public Boolean showChannelLogoInPreview;
    @SerializedName("show_purchased_filter")
    @Expose
    public String showPurchasedFilter;
    @SerializedName("tv_archive_continued")
    @Expose
    public String tvArchiveContinued;
    /**
     * enableBufferingIndication is an Integer while enableConnectionProblemIndication below is a
     * Boolean, so one is tested against a number and the other against true.
     */
    @SerializedName("enable_buffering_indication")
    @Expose
    public Integer enableBufferingIndication;
    @SerializedName("enable_connection_problem_indication")
    @Expose
    public Boolean enableConnectionProblemIndication;
    @SerializedName("enable_arrow_keys_setpos")
    @Expose
    public String enableArrowKeysSetpos;
    @SerializedName("subtitle_color")
    @Expose
    public String subtitleColor;
    @SerializedName("subtitle_size")
    @Expose
    public String subtitleSize;
    @SerializedName("aspect")
    @Expose
    public String aspect;
    @SerializedName("audio_out")
    @Expose
    public String audioOut;
    /**
     * Gson writes these two fields, like every field here, back out when the object is serialized;
     * fields that are null are left out unless the Gson uses serializeNulls.
     */
    @SerializedName("parent_password")
    @Expose
    public String parentPassword;
    @SerializedName("settings_password")
    @Expose
    public String settingsPassword;
    @SerializedName("update_url")
    @Expose
    public String updateUrl;
    /**
     * updated is the one field typed as a model class. A JSON object is mapped into
     * AccontProfileUpdated, while any other shape, such as a string, aborts the whole parse.
     */
    @SerializedName("updated")
    @Expose
    public AccontProfileUpdated updated;
    /**
     * As a String, a JSON 10.10 keeps its exact text "10.10" with no float rounding, but
     * arithmetic needs parsing first, e.g. new BigDecimal(accountBalance).
     */
    @SerializedName("account_balance")
    @Expose
    public String accountBalance;
    @SerializedName("last_itv_id")
    @Expose
    public String lastItvId;
    @SerializedName("ts_enabled")
    @Expose
    public String tsEnabled;
    @SerializedName("ts_enable_icon")
    @Expose
    public String tsEnableIcon;
    @SerializedName("ts_path")
    @Expose
    public Object tsPath;
    @SerializedName("ts_max_length")
    @Expose
    public String tsMaxLength;
    @SerializedName("ts_buffer_use")
    @Expose
    public String tsBufferUse;
    @SerializedName("ts_action_on_exit")
    @Expose
    public String tsActionOnExit;
    @SerializedName("ts_delay")
    @Expose
    public String tsDelay;
    @SerializedName("main_notify")
    @Expose
    public String mainNotify;
    /**
     * tariffExpiredDate is Object while expireBillingDate is String, so only the latter can be
     * read as text directly; the former may be a String, a Double, a map or null.
     */
    @SerializedName("tariff_expired_date")
    @Expose
    public Object tariffExpiredDate;
    @SerializedName("expire_billing_date")
    @Expose
    public String expireBillingDate;
    @SerializedName("last_change_status")
    @Expose
    public Object lastChangeStatus;
    @SerializedName("country")
    @Expose
    public Object country;
    @SerializedName("fav_itv_on")
    @Expose
    public String favItvOn;
    @SerializedName("created")
    @Expose
    public String created;
    @SerializedName("stb_ntp_server")
    @Expose
    public String stbNtpServer;
    @SerializedName("tariff_id_instead_expired")
    @Expose
    public Object tariffIdInsteadExpired;
    /**
     * lang is Object while locale, stbLang and defaultLocale are Strings, so only the String ones
     * can be used as text without checking their runtime type first.
     */
    @SerializedName("lang")
    @Expose
    public Object lang;
    @SerializedName("contrast")
    @Expose
    public String contrast;
    @SerializedName("bright")
    @Expose
    public String bright;
    @SerializedName("saturation")
    @Expose
    public String saturation;
    @SerializedName("video_clock")
    @Expose
    public String videoClock;
    @SerializedName("volume")
    @Expose
    public String volume;
    @SerializedName("advert")
    @Expose
    public Object advert;
    @SerializedName("additional_services_on")
    @Expose
    public String additionalServicesOn;
    @SerializedName("show_version_in_main_menu")
    @Expose
    public String showVersionInMainMenu;
    @SerializedName("pri_audio_lang")
    @Expose
    public String priAudioLang;
    @SerializedName("sec_audio_lang")
    @Expose
    public String secAudioLang;
    @SerializedName("pri_subtitle_lang")
    @Expose
    public String priSubtitleLang;
    @SerializedName("sec_subtitle_lang")
    @Expose
    public String secSubtitleLang;
    @SerializedName("always_enabled_subtitles")
    @Expose
    public String alwaysEnabledSubtitles;
    @SerializedName("account_page_by_password")
    @Expose
    public String accountPageByPassword;
    @SerializedName("screensaver_delay")
    @Expose
    public String screensaverDelay;
    @SerializedName("enable_setting_access_by_pass")
    @Expose
    public String enableSettingAccessByPass;
    @SerializedName("comment")
    @Expose
    public Object comment;
    @SerializedName("tv_playback_retry_limit")
    @Expose
    public String tvPlaybackRetryLimit;
    @SerializedName("default_timezone")
    @Expose
    public String defaultTimezone;
    @SerializedName("default_locale")
    @Expose
    public String defaultLocale;
    @SerializedName("rtsp_type")
    @Expose
    public String rtspType;
    @SerializedName("rtsp_flags")
    @Expose
    public String rtspFlags;
    /**
     * casType and casHwDescrambling are Integers, while casParams, casWebParams and the list
     * casAdditionalParams take arbitrary JSON and follow the Object rules, with numbers read as
     * Double.
     */
    @SerializedName("cas_type")
    @Expose
    public Integer casType;
    @SerializedName("cas_ini_file")
    @Expose
    public String casIniFile;
    @SerializedName("cas_params")
    @Expose
    public Object casParams;
    @SerializedName("cas_web_params")
    @Expose
    public Object casWebParams;
    @SerializedName("tariff_plan_id")
    @Expose
    public String tariffPlanId;
    @SerializedName("blocked")
    @Expose
    public String blocked;
    @SerializedName("verified")
    @Expose
    public String verified;
    @SerializedName("client_type")
    @Expose
    public String clientType;
    /**
     * allowedStbTypes stays null when the key is missing, whereas an empty JSON array gives an
     * empty list. Each element must be a JSON string or number, and a nested object aborts the
     * parse.
     */
    @SerializedName("allowed_stb_types")
    @Expose
    public List<String> allowedStbTypes = null;
    @SerializedName("deny_720p_gmode_on_mag200")
    @Expose
    public String deny720pGmodeOnMag200;
    @SerializedName("play_in_preview_by_ok")
    @Expose
    public String playInPreviewByOk;
    @SerializedName("play_in_preview_only_by_ok")
    @Expose
    public String playInPreviewOnlyByOk;
    @SerializedName("enable_service_button")
    @Expose
    public String enableServiceButton;
    @SerializedName("num_banks")
    @Expose
    public String numBanks;
    @SerializedName("logarithm_volume_control")
    @Expose
    public String logarithmVolumeControl;
    @SerializedName("epg_data_block_period_for_stb")
    @Expose
    public String epgDataBlockPeriodForStb;
    @SerializedName("standby_led_level")
    @Expose
    public String standbyLedLevel;
    @SerializedName("standby_on_hdmi_off")
    @Expose
    public String standbyOnHdmiOff;
    @SerializedName("default_led_level")
    @Expose
    public String defaultLedLevel;
    @SerializedName("enable_stream_error_logging")
    @Expose
    public String enableStreamErrorLogging;
    @SerializedName("record_max_length")
    @Expose
    public String recordMaxLength;
    @SerializedName("max_local_recordings")
    @Expose
    public String maxLocalRecordings;
    @SerializedName("force_ch_link_check")
    @Expose
    public String forceChLinkCheck;
    @SerializedName("disable_youtube_for_mag200")
    @Expose
    public String disableYoutubeForMag200;
    /**
     * epgUpdateTimeRange is a Float although the nearby numeric-looking keys are Strings; a quoted
     * value such as "0.5" is still accepted and parsed to 0.5.
     */
    @SerializedName("epg_update_time_range")
    @Expose
    public Float epgUpdateTimeRange;
    @SerializedName("operator_id")
    @Expose
    public String operatorId;
    @SerializedName("openweathermap_city_id")
    @Expose
    public String openweathermapCityId;
    @SerializedName("city_id")
    @Expose
    public String cityId;
    @SerializedName("units")
    @Expose
    public String units;
    @SerializedName("fading_tv_retry_timeout")
    @Expose
    public String fadingTvRetryTimeout;
    /**
     * checkSslCertificate is an Integer, not a Boolean, so JSON 0 or 1 read normally but a JSON
     * true under this key aborts the parse.
     */
    @SerializedName("check_ssl_certificate")
    @Expose
    public Integer checkSslCertificate;
    @SerializedName("hls_fast_start")
    @Expose
    public String hlsFastStart;
    @SerializedName("demo_video_url")
    @Expose
    public String demoVideoUrl;
    @SerializedName("auth_access")
    @Expose
    public Boolean authAccess;
    @SerializedName("allowed_stb_types_for_local_recording")
    @Expose
    public List<String> allowedStbTypesForLocalRecording = null;
    @SerializedName("enable_stream_losses_logging")
    @Expose
    public String enableStreamLossesLogging;
    @SerializedName("allow_subscription_from_stb")
    @Expose
    public String allowSubscriptionFromStb;
    @SerializedName("theme")
    @Expose
    public String theme;
    @SerializedName("enable_tariff_plans")
    @Expose
    public String enableTariffPlans;
    @SerializedName("strict_stb_type_check")
    @Expose
    public String strictStbTypeCheck;
    @SerializedName("store_auth_data_on_stb")
    @Expose
    public Boolean storeAuthDataOnStb;
    @SerializedName("external_payment_page_url")
    @Expose
    public String externalPaymentPageUrl;
    @SerializedName("test_download_url")
    @Expose
    public String testDownloadUrl;
    @SerializedName("activation_code_auto_issue")
    @Expose
    public String activationCodeAutoIssue;
    @SerializedName("cas_hw_descrambling")
    @Expose
    public Integer casHwDescrambling;
    /**
     * Elements of storages follow the Object rules: a JSON object becomes a map keyed by String,
     * and a number element such as 3 becomes 3.0.
     */
    @SerializedName("storages")
    @Expose
    public List<Object> storages = null;
    @SerializedName("storage_name")
    @Expose
    public String storageName;
    @SerializedName("pass")
    @Expose
    public String pass;
    @SerializedName("just_started")
    @Expose
    public String justStarted;
    @SerializedName("time_last_play_tv")
    @Expose
    public Object timeLastPlayTv;
    @SerializedName("hd")
    @Expose
    public String hd;
    @SerializedName("hd_content")
    @Expose
    public String hdContent;
    @SerializedName("kinopoisk_rating")
    @Expose
    public String kinopoiskRating;
    @SerializedName("time_last_play_video")
    @Expose
    public Object timeLastPlayVideo;
    @SerializedName("invert_channel_switch_direction")
    @Expose
    public String invertChannelSwitchDirection;
    @SerializedName("overwrite_stb_ntp_server")
    @Expose
    public String overwriteStbNtpServer;
    @SerializedName("play_token")
    @Expose
    public String playToken;
    @SerializedName("tester")
    @Expose
    public Boolean tester;
    @SerializedName("web_proxy_host")
    @Expose
    public String webProxyHost;
    /**
     * webProxyPort is a String, so a JSON 8080 arrives as "8080" and must be parsed before it can
     * be used as a port number.
     */
    @SerializedName("web_proxy_port")
    @Expose
    public String webProxyPort;
    @SerializedName("web_proxy_user")
    @Expose
    public String webProxyUser;
    @SerializedName("web_proxy_pass")
    @Expose
    public String webProxyPass;
    @SerializedName("cas_additional_params")
    @Expose
    public List<Object> casAdditionalParams = null;
    /**
     * webProxyExcludeList is one String, not a list, so a JSON array under this key aborts the
     * parse, and splitting it into entries is left to the caller.
     */
    @SerializedName("web_proxy_exclude_list")
    @Expose
    public String webProxyExcludeList;

}
