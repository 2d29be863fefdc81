package unnamed;

import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Static helpers grouped under one name.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * The IV for a block cipher from the given text: its bytes, cut or zero-padded to the cipher's
     * block size (8 for DESede).
     */
    public static byte[] deriveIv(Cipher cipher, String iv) {
        return Arrays.copyOf(iv.getBytes(), cipher.getBlockSize());
    }
}
