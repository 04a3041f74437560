/*
 * Lists the media provider's videos by display name, newest first, once reading is allowed: if it
 * is already granted they are listed at once, otherwise the screen asks and lists them when the
 * answer grants it. The static videos list and the adapter's names are filled in step, so a row's
 * position is the index of its content address.
 */
package com.gallery.imageselector;

import android.Manifest;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the videos of the media provider, newest first, once they may be read (it asks first); a tap picks one and hands it (its content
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
        this.listView = new ListView(this);
        this.listView.setOnItemClickListener((parent, view, position, id) -> {
            // Clearing first leaves only the tapped video in the list handed on.
            this.selectedVideos.clear();
            this.selectedVideos.add(videos.get(position));
            onItemsSelected(this.selectedVideos);
        });
        setContentView(this.listView);
        // From API 33 media reads use a permission per media type, so videos need READ_MEDIA_VIDEO
        // there and READ_EXTERNAL_STORAGE below.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listVideos();
        } else {
            requestPermissions(new String[]{permission}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, or a denial leaves the list with no
        // adapter.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listVideos();
        }
    }

    /** Reads the videos of the media provider into the list. */
    private void listVideos() {
        ArrayList<String> names = new ArrayList<>();
        // A new list on each call, so listing again does not add duplicates and positions match
        // the new names.
        videos = new ArrayList();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(collection,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME}, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // query can return null, and then nothing is listed.
            while (cursor != null && cursor.moveToNext()) {
                // The address is the collection URI with the row's _ID appended; an _ID of 42
                // gives that URI followed by /42.
                videos.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                names.add(cursor.getString(1));
            }
        }
        this.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /** The videos picked, as content addresses. */
    public void onItemsSelected(ArrayList items) {
    }
}
