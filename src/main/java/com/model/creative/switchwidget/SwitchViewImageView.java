/*
 * Shows one switch as an image view and passes each click to the SwitchTemplate currently
 * attached, which toggles it; with no template a click does nothing.
 */
package com.model.creative.switchwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.SwitchTemplate;

public class SwitchViewImageView extends ImageView implements View.OnClickListener, View.OnLongClickListener {
    public SwitchTemplate template;
    
    public SwitchViewImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOnClickListener(this);
    }

    public SwitchViewImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnClickListener(this);
    }

    /**
     * The old template is detached before the new one is attached, so at most one template is
     * bound to this view; tmp must be non-null since attach is called on it directly.
     */
    public void setTemplate(SwitchTemplate tmp) {
        SwitchTemplate switchTemplate = this.template;
        if (switchTemplate != null) {
            switchTemplate.detach();
            this.template = null;
        }
        this.template = tmp;
        tmp.attach(this);
    }

    /** Detaches the template, so it no longer follows the phone (when the switch goes). */
    public void release() {
        if (this.template != null) {
            this.template.detach();
            this.template = null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SwitchTemplate switchTemplate = this.template;
        if (switchTemplate != null) {
            switchTemplate.toggle();
        }
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Returning true marks the long press as consumed.
        return true;
    }
}
