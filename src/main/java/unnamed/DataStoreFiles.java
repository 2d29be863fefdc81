package unnamed;

import java.io.File;

/**
 * AppComponentProvider 2 and 3 (the session data store files): the file's parent directory is
 * created, so callers can open the file directly.
 */
public final class DataStoreFiles {
    private DataStoreFiles() {
    }

    public static void ensureParentDirectory(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
    }
}
