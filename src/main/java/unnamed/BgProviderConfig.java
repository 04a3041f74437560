/*
 * kotlin.random.Random whose int and double draws are all delegated to the java.util.Random that a
 * subclass returns from getRandom.
 */
package unnamed;

import java.util.Random;

public abstract class BgProviderConfig extends kotlin.random.Random {
    public BgProviderConfig() {
        super();
    }

    @Override
    public final int nextBits(int i) {
        // Keeps the top i bits of a 32-bit draw. The mask -i >> 31 is all ones for positive i and
        // zero when i is 0, so nextBits(0) gives 0 instead of a full draw shifted by 32.
        return -i >> 31 & getRandom().nextInt() >>> (32 - i);
    }

    @Override
    public final double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int i) {
        return getRandom().nextInt(i);
    }

    public abstract Random getRandom();
}
