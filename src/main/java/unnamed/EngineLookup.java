package unnamed;

import com.bumptech.glide.request.transition.Transition;

/** Gives Glide the transition for a resource loaded from a data source (its ordinal), first or not. */
public interface EngineLookup {
    Transition getProvider(int dataSource, boolean isFirstResource);
}
