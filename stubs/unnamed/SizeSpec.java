package unnamed;

import android.view.ViewGroup;

/** Stand-in for Material's extended floating action button size (package-private, not exposed): lets MultiHolder's size case compile; nothing of the app runs it. */
public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getExtendedPadding();

    int getExtendedWidth();

    ViewGroup.LayoutParams createLayoutParams();
}
