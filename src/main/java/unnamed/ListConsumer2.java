/*
 * Consumer whose behaviour is chosen by kind. Kind 1 restores a SectionController from a stored
 * Bundle. Every other kind except 0 builds an IconDecOption from a NodeBean, sets its prime tag
 * and appends it to a presenter's option list. Kind 0 always throws.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.wallpaper.widget.BottomActionBar;
import com.lib.request.NodeBean;

import java.util.function.Consumer;

public final class ListConsumer2 implements Consumer {
    public ListConsumer2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * The BottomActionBar argument is not stored; this constructor gives kind 0 with the context
     * as target.
     */
    public ListConsumer2(BottomActionBar bottomActionBar, Context context) {
        this.kind = 0;
        this.target = context;
    }

    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                // Kind 0 never completes: a null argument throws NullPointerException through
                // throw null, and anything else throws ClassCastException.
                if (obj == null) {
                    int i = BottomActionBar.DEFAULT_VALUE;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 1: {
                Bundle bundle = (Bundle) target;
                SectionController sectionController = (SectionController) obj;
                sectionController.restoreState(bundle);
                return;
            }
            default: {
                IconDecoratorPresenter iconDecoratorPresenter = (IconDecoratorPresenter) target;
                NodeBean nodeBean = (NodeBean) obj;
                IconMarkBean iconMarkBean = (IconMarkBean) nodeBean.getResources();
                // The preview URL is copied onto the resource bean before the option wraps it.
                iconMarkBean.previewUrl = nodeBean.getPreview();
                IconDecOption iconDecOption = new IconDecOption(nodeBean.getName(), iconMarkBean);
                iconDecOption.setPrimeTag(true);
                iconDecoratorPresenter.options.add(iconDecOption);
                return;
            }
        }
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
