/*
 * Builds Typeface objects from three sources: resource font entries, font URIs read through a
 * ContentResolver, and a single font resource. The two multi-font paths share one pattern. Each
 * builds one Font per entry and skips any entry whose loading throws IOException, then gathers the
 * rest into one FontFamily. findBestFont then picks the face closest to the requested style, and
 * the family is wrapped in a CustomFallbackBuilder typeface carrying that face's style. All three
 * paths return null instead of throwing when no font loads or any other exception occurs.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class FontTypefaceFactory extends WidgetCalendarUtils {
    /**
     * Maps style bit 1 to weight 700 (otherwise 400) and bit 2 to italic slant (otherwise
     * upright), then keeps the font with the lowest styleDistance. The strict less-than means the
     * earliest font wins a tie. Example: style 3 asks for 700 italic. A 400 italic face scores 3
     * and a 700 upright face scores 2, so the 700 upright face is chosen.
     */
    public static Font findBestFont(FontFamily fontFamily, int style) {
        FontStyle targetStyle = new FontStyle(
            (style & 1) != 0 ? 700 : 400,
            (style & 2) != 0 ? 1 : 0
        );
        Font best = fontFamily.getFont(0);
        int bestDist = styleDistance(targetStyle, best.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font font = fontFamily.getFont(i);
            int dist = styleDistance(targetStyle, font.getStyle());
            if (dist < bestDist) {
                bestDist = dist;
                best = font;
            }
        }
        return best;
    }

    /**
     * A slant mismatch costs 2, and each whole 100 of weight difference costs 1. Integer division
     * drops the remainder, so 700 against 650 costs 0 and 700 against 550 costs 1.
     */
    public static int styleDistance(FontStyle a, FontStyle b) {
        int slantPenalty = (a.getSlant() != b.getSlant()) ? 2 : 0;
        return slantPenalty + (Math.abs(a.getWeight() - b.getWeight()) / 100);
    }

    /**
     * Builds each font from its resource id with the entry's weight, italic flag, collection index
     * and variation settings. The first font that loads seeds the FontFamily.Builder, since that
     * builder is constructed from a font; later fonts are added to it. The method returns null
     * when no entry loads.
     */
    @Override
    public Typeface createFromFontInfo(Context context, ResourceFontFamily resourceFontFamily, Resources resources, int defaultStyle) {
        try {
            FontFamily.Builder builder = null;
            for (ResourceFontEntry file : resourceFontFamily.entries) {
                try {
                    Font font = new Font.Builder(resources, file.resourceId)
                        .setWeight(file.weight)
                        .setSlant(file.italic ? 1 : 0)
                        .setTtcIndex(file.ttcIndex)
                        .setFontVariationSettings(file.variationSettings)
                        .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }

            if (builder == null) {
                return null;
            }

            FontFamily fontFamily = builder.build();
            Font bestFont = findBestFont(fontFamily, defaultStyle);
            return new Typeface.CustomFallbackBuilder(fontFamily)
                .setStyle(bestFont.getStyle())
                .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens each font URI read-only. Try-with-resources closes the descriptor at the end of each
     * iteration, and a null descriptor or an IOException skips only that entry. The family is then
     * built and styled exactly as in createFromFontInfo.
     */
    @Override
    public Typeface createFromFontFamilies(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] entries, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (androidx.core.provider.FontsContractCompat.FontInfo entry : entries) {
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(entry.getUri(), "r", null)) {
                    if (pfd == null) continue;
                    Font font = new Font.Builder(pfd)
                        .setWeight(entry.getWeight())
                        .setSlant(entry.isItalic() ? 1 : 0)
                        .setTtcIndex(entry.getTtcIndex())
                        .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }

            if (builder == null) {
                return null;
            }

            FontFamily fontFamily = builder.build();
            Font bestFont = findBestFont(fontFamily, style);
            return new Typeface.CustomFallbackBuilder(fontFamily)
                .setStyle(bestFont.getStyle())
                .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Wraps one font resource in a single-font family and keeps that font's own style, so no style
     * matching takes place.
     */
    @Override
    public Typeface createFromResourcesFamilyXml(Context context, Resources resources, int resourceId, String packageName) {
        try {
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily fontFamily = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamily)
                .setStyle(font.getStyle())
                .build();
        } catch (Exception e) {
            return null;
        }
    }
}
