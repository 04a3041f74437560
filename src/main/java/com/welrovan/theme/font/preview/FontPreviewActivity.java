package com.welrovan.theme.font.preview;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.FontViewModel;

/**
 * Previews one font; its apply button hands the font to the launcher's font applier through the
 * view model, and the screen follows the posted outcome.
 */
public class FontPreviewActivity extends AppCompatActivity {
    public View applyButton;
    public FontViewModel viewModel;
}
