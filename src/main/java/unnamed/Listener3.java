package unnamed;

import java.security.MessageDigest;

/** Adds a value to a cache key's digest after the key's own bytes. */
public interface Listener3 {
    void updateDigest(byte[] bytes, Object value, MessageDigest messageDigest);
}
