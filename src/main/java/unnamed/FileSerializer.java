/*
 * Contract for producing an object and reading it from or writing it to file streams.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public interface FileSerializer {
    Object create();

    Object read(FileInputStream fileInputStream);

    void write(Object data, FileOutputStream stream) throws IOException;
}
