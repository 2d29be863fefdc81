/*
 * Sixteen fixed int constants published in one static array, attrs, in the order listed here.
 */
package unnamed;

public abstract class ThemeAttributes {

    public static final int[] attrs = {
            0x7f04014e, 0x7f04014f,
            0x7f040150, 0x7f040151,
            0x7f040152, 0x7f040153,
            0x7f040154, 0x7f040155,
            0x7f040156, 0x7f040157,
            0x7f040158, 0x7f040159,
            0x7f04015a, 0x7f04015b,
            0x7f04015c, 0x7f04015d
    };
}
