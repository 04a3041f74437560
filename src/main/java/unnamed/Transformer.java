package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/** Glide's transition factory under the name its implementer here gives it (the data source by number, from 1). */
public interface Transformer extends TransitionFactory {
    Transition wrapAdapter(int dataSource, boolean isFirstResource);

    @Override
    default Transition build(DataSource dataSource, boolean isFirstResource) {
        return wrapAdapter(dataSource.ordinal() + 1, isFirstResource);
    }
}
