package com.welrovan.theme.font.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.model.creative.launcher.R;
import com.welrovan.theme.font.model.FontEntry;

import unnamed.ClickDispatcher2;
import unnamed.FontViewModel;
import unnamed.ObserverDispatcher;

/**
 * Previews one font (extra "extra_font_entry", a FontEntry as JSON): its name in its typeface. Its
 * apply button hands the font to the launcher's font applier through the view model
 * (ClickDispatcher2 kind 10), and the screen follows the posted outcome (ObserverDispatcher kind 0).
 */
public class FontPreviewActivity extends AppCompatActivity {
    public View applyButton;
    public FontViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_preview_activity);
        this.viewModel = new ViewModelProvider(this).get(FontViewModel.class);
        this.viewModel.entry = new Gson().fromJson(getIntent().getStringExtra("extra_font_entry"), FontEntry.class);
        TextView sample = findViewById(R.id.font_preview_text);
        sample.setText(this.viewModel.entry.getDisplayLabel());
        sample.setTypeface(this.viewModel.entry.resolveTypeface());
        this.applyButton = findViewById(R.id.font_preview_apply);
        this.applyButton.setOnClickListener(new ClickDispatcher2(10, this));
        this.viewModel.state.observe(this, new ObserverDispatcher(0, this));
    }
}
