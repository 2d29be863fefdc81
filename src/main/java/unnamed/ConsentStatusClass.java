package unnamed;

/**
 * Where a consent purpose's setting came from (measurement SDK internals); code is the character
 * the consent settings string writes for it.
 */
public enum ConsentStatusClass {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    ConsentStatusClass(char code) {
        this.code = code;
    }

    /** The status a settings string's character stands for; an unknown character reads as UNSET. */
    public static ConsentStatusClass fromCode(char code) {
        for (ConsentStatusClass status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNSET;
    }
}
