package unnamed;

import com.model.creative.launcher.Hotseat;

/** Hands the dock to the desktop pet, which looks it up when it needs it. */
public interface HotseatProvider {
    Hotseat getHotseat();
}
