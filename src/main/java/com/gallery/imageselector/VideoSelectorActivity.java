package com.gallery.imageselector;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the videos of the media provider, newest first; a tap picks one and hands it (its content
 * address) to onItemsSelected.
 */
public class VideoSelectorActivity extends AppCompatActivity {
    /** The videos listed, as content addresses. */
    public static ArrayList videos = new ArrayList();
    public ArrayList selectedVideos = new ArrayList();
    public int maxSelectCount = 1;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> names = new ArrayList<>();
        videos = new ArrayList();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(collection,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME}, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                videos.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                names.add(cursor.getString(1));
            }
        }
        this.listView = new ListView(this);
        this.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        this.listView.setOnItemClickListener((parent, view, position, id) -> {
            this.selectedVideos.clear();
            this.selectedVideos.add(videos.get(position));
            onItemsSelected(this.selectedVideos);
        });
        setContentView(this.listView);
    }

    /** The videos picked, as content addresses. */
    public void onItemsSelected(ArrayList items) {
    }
}
