package unnamed;

import java.util.ArrayList;

/** The GL textures' pool: a released texture's id waits here to be deleted on the GL thread. */
public final class TextureManager {
    public final ArrayList<Integer> deletedIds = new ArrayList<>();
}
