package unnamed;

/**
 * The type that WidgetUtils.charToByte reads; nothing calls charToByte. Imported into WidgetUtils by
 * its own name.
 */
public final class WidgetUtilsTypes {
    private WidgetUtilsTypes() {
    }

    /** A table from characters below 126 to bytes; its contents show nowhere, so it holds none. */
    public static final class zw {
        public static byte[] b;

        private zw() {
        }
    }
}
