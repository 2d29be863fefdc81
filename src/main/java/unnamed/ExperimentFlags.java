/*
 * Defines three string settings under fixed keys, each defaulting to an empty string and all
 * backed by the FlagStore that ServerTokenHolder.flagsConfig.payload holds when this class
 * initializes.
 */
package unnamed;

public final class ExperimentFlags {
    public static final StringSetting firstFlag;
    public static final StringSetting secondFlag;
    public static final StringSetting thirdFlag;
    static {
        FlagStore payload = (FlagStore) ServerTokenHolder.flagsConfig.payload;
        StringSetting flag1 = new StringSetting("45761323", payload, "");
        StringSetting flag2 = new StringSetting("45762029", payload, "");
        StringSetting flag3 = new StringSetting("45762030", payload, "");
        firstFlag = flag1;
        secondFlag = flag2;
        thirdFlag = flag3;
    }
}
