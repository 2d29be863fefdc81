package unnamed;

/**
 * What a font provider query gives: status 0 with the fonts found, or status 1 when the provider's
 * certificates match none of the requested sets.
 */
public final class FontFamilyResult {
    public final int statusCode;
    public final androidx.core.provider.FontsContractCompat.FontInfo[] fonts;

    public FontFamilyResult(int statusCode, androidx.core.provider.FontsContractCompat.FontInfo[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
