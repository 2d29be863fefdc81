/*
 * Holds one shared formatter that writes year, month and day without padding, each followed by its
 * Chinese unit character.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public abstract class ChineseDateFormats {
    public final static DateTimeFormatter chineseDateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日");
}
