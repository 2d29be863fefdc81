/*
 * Delegating input stream over a FileInputStream that also keeps a File, which getFile hands back
 * unchanged.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileBackedStream extends DelegatingInputStream implements FileProvider2 {
    public final File file;

    public FileBackedStream(FileInputStream inputStream, File file) {
        super(inputStream);
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
