package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Stand-in for Room's file lock (androidx.room's internal FileLock, not exposed): locks
 * "name.lck" beside the database; closing the channel in second releases it. Lets MultiHolder's
 * database opener compile; nothing of the app runs it.
 */
public final class DatabaseFileLock {
    public final String lockFilename;
    /** The open channel while locked, else null. */
    public Object second;

    public DatabaseFileLock(String name) {
        this.lockFilename = name + ".lck";
    }

    public void lockFile() throws IOException {
        File file = new File(this.lockFilename);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileChannel channel = new FileOutputStream(file).getChannel();
        try {
            channel.lock();
        } catch (IOException e) {
            channel.close();
            throw e;
        }
        this.second = channel;
    }
}
