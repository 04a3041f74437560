package com.iconlib.edit.studio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.iconlib.edit.studio.databinding.IconlibActivityHomeBinding;

/**
 * Start screen of the icon studio: a category list in its panel. Callers reach its views through
 * {@link #getBinding()}.
 */
public class HomeActivity extends AppCompatActivity {
    /** Category labels; no caller in this commit reads an entry. */
    public static final String[] LABELS = {};
    /** Option names; no caller in this commit reads an entry. */
    public static final String[] OPTIONS = {};

    private IconlibActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = IconlibActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
    }

    public final IconlibActivityHomeBinding getBinding() {
        return this.binding;
    }
}
