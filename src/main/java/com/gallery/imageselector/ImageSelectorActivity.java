package com.gallery.imageselector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.entry.Image;
import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.ActivityHandler;
import unnamed.ImageGridAdapter;
import unnamed.ImageLoadCallback;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable2;

/**
 * Lists the pictures of the media provider, newest first, in a grid; a tap picks a picture or lets
 * it go again, up to maxSelectCount ("extra_max_select", 1 unless given), and the count shows the
 * picked against the most. OK hands the picked pictures' content addresses back
 * ("is_select_images_uri", the extra the crop screens read).
 */
public class ImageSelectorActivity extends AppCompatActivity {
    /** The pictures picked, in the order picked. */
    public static ArrayList selectedImages = new ArrayList();
    /** The pictures listed. */
    public ArrayList imageList = new ArrayList();
    /** The picked pictures' paths, in the order of selectedImages. */
    public ArrayList selectedList = new ArrayList();
    /** The picked pictures' content addresses, in the same order: what OK hands back. */
    public ArrayList previewList = new ArrayList();
    /** A crop item a picked picture (its source; its output once cropped), in the same order. */
    public ArrayList cropItems = new ArrayList();
    public int maxSelectCount = 1;
    /** Whether the picked pictures' strip (MultiTypeAdapter kind 3) offers their option button. */
    public boolean optionEnabled;
    public ImageGridAdapter imageAdapter;
    public RecyclerView imageRecyclerView;
    public TextView selectedCountView;
    /** The hint over the grid while it shows; TaskRunnable5's default fades it out once. */
    public View hintView;
    public boolean hintShowing;
    public final Handler handler = new ActivityHandler(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.maxSelectCount = getIntent().getIntExtra("extra_max_select", this.maxSelectCount);
        selectedImages = new ArrayList();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        this.selectedCountView = new TextView(this);
        bar.addView(this.selectedCountView, new LinearLayout.LayoutParams(0, -2, 1f));
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(this::finishWithPicked);
        bar.addView(ok);
        root.addView(bar);
        this.imageRecyclerView = new RecyclerView(this);
        this.imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.imageAdapter = new ImageGridAdapter(this);
        this.imageRecyclerView.setAdapter(this.imageAdapter);
        root.addView(this.imageRecyclerView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        updateCount();
        // TaskRunnable2 kind 10 lists the pictures on a worker; UiTask kind 27 shows them.
        TaskExecutor.execute(new TaskRunnable2(10, this, new ImageLoadCallback(this)));
    }

    /** Picks the picture, or lets it go when it was picked; no more than maxSelectCount are picked. */
    public void toggle(Image image) {
        int index = selectedImages.indexOf(image);
        if (index >= 0) {
            selectedImages.remove(index);
            this.selectedList.remove(index);
            this.previewList.remove(index);
            this.cropItems.remove(index);
            this.imageAdapter.removeSelection(image);
        } else if (selectedImages.size() < this.maxSelectCount) {
            selectedImages.add(image);
            this.selectedList.add(image.path);
            this.previewList.add(image.uri);
            CropBitmapItem item = new CropBitmapItem();
            item.sourcePath = image.path;
            item.uri = image.uri;
            this.cropItems.add(item);
            this.imageAdapter.notifyItemChanged(this.imageList.indexOf(image));
        }
        updateCount();
    }

    private void updateCount() {
        this.selectedCountView.setText(getString(R.string.select_image_count, selectedImages.size(), this.maxSelectCount));
    }

    private void finishWithPicked(View view) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("is_select_images_uri", this.previewList));
        finish();
    }
}
