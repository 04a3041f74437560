package com.tortadex;

import org.json.JSONObject;

/** An effect whose settings come from its entry in the wallpaper's cfg.txt. */
public class BaseConfigItem extends LiveEffectItem {
    public BaseConfigItem() {
        super((String) null);
    }

    /** Reads the entry's effect class, which names the effect. */
    public void readConfig(JSONObject config) {
        this.name = config.optString("effectClass", this.name);
    }
}
