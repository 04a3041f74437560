package com.android.customization.model.decorator;

import androidx.annotation.Keep;

/**
 * A decoration drawn on the icons: its title, the marks it draws, which of them (index), its
 * scale and offset, and whether it is a prime-only choice.
 */
@Keep
public class IconDecOption {
    public String decTitle = "";
    public IconMarkBean iconMarkBean;
    public int index;
    public float decScale = 1f;
    public float offsetX;
    public float offsetY;
    public boolean primeTag;

    public IconDecOption() {
    }

    public IconDecOption(String decTitle, IconMarkBean iconMarkBean) {
        this.decTitle = decTitle;
        this.iconMarkBean = iconMarkBean;
    }

    public void setPrimeTag(boolean primeTag) {
        this.primeTag = primeTag;
    }
}
