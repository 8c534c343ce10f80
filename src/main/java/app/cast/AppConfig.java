package app.cast;

/**
 * Global mutable ad and config settings shared across screens; each field has a paired Default
 * string.
 */
public class AppConfig {

    public static String adCounterDefault = "";
    /**
     * Shared tap counter for both dialog listeners; they reset it to 0 after reaching
     * adCounterMax.
     */
    public static int adCounter = 0;

    public static String optionCDefault = "";
    public static int optionC = 0;

    public static String adCounterMaxDefault = "";
    /**
     * With the default of 0, every tap on an A or F action hits the ad branch.
     */
    public static int adCounterMax = 0;

    public static String optionDDefault = "";
    public static int optionD = 0;

    public static String optionEDefault = "";
    public static String optionE = "";

    public static String optionFDefault = "";
    public static String optionF = "";

    public static String optionGDefault = "";
    public static String optionG = "";

    public static String optionHDefault = "";
    public static String optionH = "";

    public static String optionIDefault = "";
    public static String optionI = "";

    public static String optionJDefault = "";
    public static String optionJ = "";

    public static String optionKDefault = "";
    public static String optionK = "";

    public static String optionLDefault = "";
    public static String optionL = "";

    public static String optionMDefault = "";
    public static String optionM = "";

    public static String optionNDefault = "";
    public static String optionN = "";

    public static String optionODefault = "";
    public static String optionO = "";

    public static String optionPDefault = "";
    public static String optionP = "";

    public static String optionQDefault = "";
    public static String optionQ = "";

    public static String optionRDefault = "";
    public static String optionR = "";

    public static String actionDefault = "";
    /**
     * Chooses the ad branch in the dialog listeners: "A", "F", "Q", or anything else to just
     * dismiss. It must not be null.
     */
    public static String action = "";

    public static String optionTDefault = "";
    public static String optionT = "";

    public static String optionUDefault = "";
    public static String optionU = "";

    public static String optionVDefault = "";
    public static String optionV = "";

    public static String optionWDefault = "";
    public static String optionW = "";

    public static String optionXDefault = "";
    public static String optionX = "";

    public static String optionYDefault = "";
    public static String optionY = "";

    public static String optionZDefault = "";
    public static String optionZ = "";

    public static String settingADefault = "";
    public static String settingA = "";

    public static String settingBDefault = "";
    public static String settingB = "";

    public static String settingCDefault = "";
    public static String settingC = "";

    public static String settingDDefault = "";
    public static String settingD = "";

    public static String settingEDefault = "";
    public static String settingE = "";

    public static String settingFDefault = "";
    public static String settingF = "";

    public static String settingGDefault = "";
    public static String settingG = "";

    public static String settingHDefault = "";
    public static String settingH = "";

    public static String settingIDefault = "";
    public static String settingI = "";

    public static String settingJDefault = "";
    public static String settingJ = "";

    public static String settingKDefault = "";
    public static String settingK = "";

    public static String oneDefault = "";
    /**
     * The only numeric option that starts at 1 rather than 0.
     */
    public static int one = 1;

    public static String settingMDefault = "";
    public static String settingM = "";

    public static String settingNDefault = "";
    public static String settingN = "";

    public static String settingODefault = "";
    public static String settingO = "";

    public static String settingPDefault = "";
    public static String settingP = "";

    public static String settingQDefault = "";
    public static String settingQ = "";

    public static String settingRDefault = "";
    public static String settingR = "";

    public static String settingSDefault = "";
    public static String settingS = "";

    public static String settingTDefault = "";
    public static String settingT = "";

    public static String settingUDefault = "";
    public static String settingU = "";

    public static String settingVDefault = "";
    public static String settingV = "";

    public static String settingWDefault = "";
    public static String settingW = "";

    public static String settingXDefault = "";
    public static String settingX = "";

    public static String settingYDefault = "";
    public static String settingY = "";

    public static String settingZDefault = "";
    /**
     * Numeric setting that starts at 0, unlike the string settings around it.
     */
    public static int settingZ = 0;
}
