/*
 * Holds process-wide ad and app settings as mutable static fields that other classes read and
 * overwrite; the dialog click listeners in this package read action, adCounter and adCounterMax
 * from here. Most settings come in pairs: a field named with Default sits beside the live field,
 * and the Default is a String even where the live value is an int. No field is synchronized, so
 * access relies on callers staying on one thread, as click listeners on the UI thread do.
 */
package app.cast;

/**
 * No instance state; every member is static, so one set of values is shared by the whole process
 * and lasts until it is overwritten or the process ends.
 */
public class AppConfig {

    public static String adCounterDefault = "";
    /**
     * The start and skip dialog listeners increment this on each click when action is A or F, and
     * reset it to 0 once it equals adCounterMax and an ad path runs. With adCounterMax 2 the
     * clicks go 0 to 1, then 1 to 2, then the third click matches and shows an ad, so an ad comes
     * every adCounterMax + 1 clicks; with both at 0, every click matches.
     */
    public static int adCounter = 0;

    public static String nativeAdCounterDefault = "";
    public static int nativeAdCounter = 0;

    public static String adCounterMaxDefault = "";
    /**
     * Compared with adCounter using ==, so any change to it should keep adCounter at or below it;
     * if adCounter were already past it, the equality would not hold again and no ad would be
     * triggered.
     */
    public static int adCounterMax = 0;

    public static String nativeAdIntervalDefault = "";
    /**
     * Starts at 0 like the other int counters; its Default partner holds text, so moving a value
     * between the two needs a conversion.
     */
    public static int nativeAdInterval = 0;

    public static String flowEnabledDefault = "";
    /**
     * The flag pairs from here on are Strings, not booleans, so their meaning depends on the exact
     * text that callers compare them with.
     */
    public static String flowEnabled = "";

    public static String privacyEnabledDefault = "";
    public static String privacyEnabled = "";

    public static String permissionEnabledDefault = "";
    public static String permissionEnabled = "";

    public static String showSkipScreenDefault = "";
    public static String showSkipScreen = "";

    public static String showStartScreenDefault = "";
    public static String showStartScreen = "";

    public static String showMainStartScreenDefault = "";
    public static String showMainStartScreen = "";

    public static String vipFlagDefault = "";
    public static String vipFlag = "";

    public static String vipFirstFlagDefault = "";
    public static String vipFirstFlag = "";

    public static String showExitDialogDefault = "";
    public static String showExitDialog = "";

    public static String exitScreenFlagDefault = "";
    public static String exitScreenFlag = "";

    public static String thankYouScreenEnabledDefault = "";
    public static String thankYouScreenEnabled = "";

    public static String backFlowEnabledDefault = "";
    public static String backFlowEnabled = "";

    public static String customTabUrlDefault = "";
    public static String customTabUrl = "";

    public static String appNameDefault = "";
    public static String appName = "";

    public static String actionDefault = "";
    /**
     * Chooses the branch in SkipScreenDialogClickListener and StartScreenDialogClickListener: A
     * and F run the counter-driven interstitial paths, Q calls an AdDialogs intro dialog, and any
     * other value just dismisses the dialog. It must never be null, since both listeners call
     * requireNonNull on it before the switch.
     */
    public static String action = "";

    public static String privacyUrlDefault = "";
    public static String privacyUrl = "";

    public static String moreUrlDefault = "";
    public static String moreUrl = "";

    public static String appOpenAdUnitIdDefault = "";
    public static String appOpenAdUnitId = "";

    public static String adxInterstitialIdPrimaryDefault = "";
    /**
     * Primary and secondary interstitial id pairs; the start listener uses the primary ad objects
     * and the skip listener the secondary ones, both held by InterstitialAdManager rather than
     * read from here.
     */
    public static String adxInterstitialIdPrimary = "";

    public static String adxInterstitialIdSecondaryDefault = "";
    public static String adxInterstitialIdSecondary = "";

    public static String fbInterstitialIdPrimaryDefault = "";
    public static String fbInterstitialIdPrimary = "";

    public static String fbInterstitialIdSecondaryDefault = "";
    public static String fbInterstitialIdSecondary = "";

    public static String nativeAdUnitOneDefault = "";
    public static String nativeAdUnitOne = "";

    public static String nativeAdUnitTwoDefault = "";
    public static String nativeAdUnitTwo = "";

    public static String nativeAdUnitThreeDefault = "";
    public static String nativeAdUnitThree = "";

    public static String exitDialogAdTypeDefault = "";
    public static String exitDialogAdType = "";

    public static String mainClickAdTypeDefault = "";
    public static String mainClickAdType = "";

    public static String startAdTypeDefault = "";
    public static String startAdType = "";

    public static String startScreenAdTypeDefault = "";
    public static String startScreenAdType = "";

    public static String startButtonAdTypeDefault = "";
    public static String startButtonAdType = "";

    public static String skipScreenNativeAdTypeDefault = "";
    public static String skipScreenNativeAdType = "";

    public static String skipButtonAdTypeDefault = "";
    public static String skipButtonAdType = "";

    public static String optionAdTypeDefault = "";
    public static String optionAdType = "";

    public static String adPreloadModeDefault = "";
    /**
     * The only int field initialised to a non-zero value, 1, so code that reads it before any
     * assignment sees 1 rather than 0.
     */
    public static int adPreloadMode = 1;

    public static String progressAdTypeDefault = "";
    public static String progressAdType = "";

    public static String screenOptAdTypeDefault = "";
    public static String screenOptAdType = "";

    public static String screenCastAdTypeDefault = "";
    public static String screenCastAdType = "";

    public static String screenGuideAdTypeDefault = "";
    public static String screenGuideAdType = "";

    public static String saveRemoteAdTypeDefault = "";
    public static String saveRemoteAdType = "";

    public static String remoteOptAdTypeDefault = "";
    public static String remoteOptAdType = "";

    public static String remoteAdTypeDefault = "";
    public static String remoteAdType = "";

    public static String itemAdTypeDefault = "";
    public static String itemAdType = "";

    public static String screenAdTypeDefault = "";
    public static String screenAdType = "";

    public static String tvModelAdTypeDefault = "";
    public static String tvModelAdType = "";

    public static String videoScreenAdTypeDefault = "";
    public static String videoScreenAdType = "";

    public static String videoGuideActionDefault = "";
    public static String videoGuideAction = "";

    public static String yearSelectActionDefault = "";
    public static String yearSelectAction = "";

    public static String foregroundAdIntervalDefault = "";
    public static int foregroundAdInterval = 0;

    /**
     * Fields from here down have no Default partner; their starting value comes only from the
     * initializer.
     */
    public static String adType = "";
    public static String mainStartAdType = "";
    public static String imageFolderAction = "";
    public static String tvModelAction = "";
    public static String tvModelAdKind = "";
    public static String videoScreenAction = "";
    public static String screenAdKind = "";
    public static String guideAdKind = "";
    public static String yearAdKind = "";
    public static String folderAdType = "";
    public static String folderAdKind = "";
    public static String listAdKind = "";
    public static String gateType = "";
    public static String optAdType = "";
    public static String screenCastAction = "";
    public static String saveAdType = "";
    public static String frameAdType = "";
    public static String nativeAdType = "";
    public static String interstitialAdType = "";

    /**
     * Link and image URL strings are kept as raw text; nothing here parses or checks them, so
     * callers that build a Uri from them must handle malformed values.
     */
    public static String adLinkUrl = "";
    public static String adUrl = "";
    public static String adClickUrl = "";
    public static String dialogLinkUrl = "";
    public static String promoLinkUrl = "";
    public static String qurekaClickUrl = "";
    public static String qurekaLink = "";
    public static String qurekaLinkUrl = "";
    public static String gateUrl = "";

    public static String interstitialUnitOne = "";
    public static String interstitialUnitTwo = "";

    public static String exitDialogQurekaImageUrl = "";
    public static String mainImageUrl = "";
    public static String startScreenAdImageUrl = "";
    public static String skipScreenQurekaImageUrl = "";
    public static String optionImageUrl = "";
    public static String optionImageUrl2 = "";
    public static String progressImageUrl = "";
    public static String qurekaImageUrl = "";
    public static String qurekaOptImageUrl = "";
    public static String saveRemotePromoImageUrl = "";
    public static String screenCastPromoImageUrl = "";
    public static String screenGuidePromoImageUrl = "";
    public static String screenGuideSecondPromoImageUrl = "";
    public static String screenOptPromoImageUrl = "";
    public static String guideAdImage = "";
    public static String listAdImage = "";
    public static String screenAdImage = "";
    public static String yearAdImage = "";
    public static String introImageUrl = "";
    public static String introTwoImageUrl = "";
    public static String introThreeImageUrl = "";
    public static String introFourImageUrl = "";
    public static String introFiveImageUrl = "";
    public static String introSixImageUrl = "";
    public static String imageUrl1 = "";
    public static String imageUrl2 = "";
    public static String imageUrl3 = "";
    public static String imageUrl4 = "";
    public static String imageUrl5 = "";
    public static String imageUrl6 = "";
    public static String imageUrl7 = "";
    public static String imageUrl8 = "";
    public static String imageUrl9 = "";
    public static String imageUrl10 = "";
    public static String imageUrl11 = "";
    public static String imageUrl12 = "";
    public static String imageUrl13 = "";
    public static String imageUrl14 = "";
    public static String imageUrl15 = "";

    /**
     * MyApplication.initVpnSdk uses its own fallbacks while either of these is null.
     */
    public static String defaultHost;
    public static String defaultCarrierId;

    /**
     * Plain int counters and limits that all start at 0 and, being static, keep their counts
     * across activities for the life of the process.
     */
    public static int clickCount = 0;
    public static int clickInterval = 0;
    public static int currentAdCount = 0;
    public static int adCountLimit = 0;
    public static int cardAdCounter = 0;
    public static int cardAdCounterMax = 0;
    public static int adSlot = 0;
    public static int adSlotLimit = 0;
    public static int adCurrentCount = 0;
    public static int adInterval = 0;
    public static int exitAdCounter = 0;
    public static int exitAdCounterMax = 0;
    public static int interstitialAdCounter = 0;
    public static int interstitialAdInterval = 0;
    public static int interstitialCounter = 0;
    public static int interstitialInterval = 0;
}
