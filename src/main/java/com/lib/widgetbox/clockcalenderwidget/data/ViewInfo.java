package com.lib.widgetbox.clockcalenderwidget.data;

import androidx.annotation.Keep;

/** One view of a free-style clock layer (the layer's "views" in layer_cfg.json). */
@Keep
public final class ViewInfo {
}
