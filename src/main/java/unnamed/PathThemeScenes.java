package unnamed;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The path theme's scenes, one a process (BackgroundTask kind 10): the scenes to choose from and
 * the index of the one picked at random, -1 while none is.
 */
public final class PathThemeScenes {
    private static PathThemeScenes instance;
    public final MutableStateFlow entries = StateFlowKt.MutableStateFlow(new ArrayList());
    public final Random random = new Random();
    public final AtomicInteger selectedIndex = new AtomicInteger(-1);

    public static synchronized PathThemeScenes getInstance() {
        if (instance == null) {
            instance = new PathThemeScenes();
        }
        return instance;
    }
}
