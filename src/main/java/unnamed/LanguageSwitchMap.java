package unnamed;

/**
 * Maps each LanguageOption ordinal to the settings language label's case (ProfileUiUpdater 4):
 * 1 English, 2 Chinese, 3 follow system. An ordinal that is never filled stays 0, which matches no
 * case.
 */
public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$unnamed$zd;

    static {
        int[] map = new int[LanguageOption.values().length];
        map[LanguageOption.ENGLISH.ordinal()] = 1;
        map[LanguageOption.CHINESE.ordinal()] = 2;
        map[LanguageOption.FOLLOW_SYSTEM.ordinal()] = 3;
        $SwitchMap$unnamed$zd = map;
    }
}
