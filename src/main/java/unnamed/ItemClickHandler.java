/*
 * Handles a list item click in one of four ways chosen by kind, and casts target to the object
 * that kind expects. Kind 0 picks an audio app and kind 1 forwards a spinner popup choice. Kind 2
 * submits a search suggestion, and any other value opens the local wallpaper picker or a wallpaper
 * preview.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.welrovan.theme.store.WallpaperLocalView;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.io.File;

import settings.AllSupportAudioAppActivity;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int pos, final long id) {
        switch (this.kind){
            case 0: {
                AllSupportAudioAppActivity musicList = (AllSupportAudioAppActivity) this.target;
                // Marks the row as selected and refreshes the list, then stores the app's name
                // under a key equal to the preferences file name.
                musicList.adapter.selectedPosition = pos;
                musicList.adapter.notifyDataSetChanged();
                final AudioAppInfo selectedApp = (AudioAppInfo) musicList.audioApps.get(pos);
                Context applicationContext = musicList.getApplicationContext();
                applicationContext.getSharedPreferences("control_center_music_player", 0).edit()
                        .putString("control_center_music_player", selectedApp.name).apply();
                return;
            }
            case 1:{
                final SpinnerPopup spinnerPopup = (SpinnerPopup) target;
                spinnerPopup.spinner.setSelection(pos);
                // The click is forwarded only when the spinner has a listener; the popup is
                // dismissed in either case.
                if (spinnerPopup.spinner.getOnItemClickListener() != null) {
                    spinnerPopup.spinner.performItemClick(view, pos, spinnerPopup.adapter.getItemId(pos));
                }
                spinnerPopup.dismiss();
                return;
            }
            case 2: {
                // the search view's suggestion click is private: its public query set from the suggestion
                SearchView searchView = (SearchView) target;
                android.database.Cursor cursor = searchView.getSuggestionsAdapter().getCursor();
                // A null cursor or an out-of-range position leaves the query unchanged; otherwise
                // the suggestion text becomes the query and, with true, is submitted.
                if (cursor != null && cursor.moveToPosition(pos)) {
                    searchView.setQuery(searchView.getSuggestionsAdapter().convertToString(cursor), true);
                }
                return;
            }
            default: {
                WallpaperLocalView localView = (WallpaperLocalView) this.target;
                final Activity localWallpaperActivity = localView.activity;
                // Id 0 launches a multi-select image picker, and other rows open the preview
                // screen; both use request code 1.
                if (id == 0L) {
                    // Devices whose Build.BRAND matches the checked string get a GET_CONTENT
                    // picker; others get OPEN_DOCUMENT limited to openable items.
                    if (TextUtils.equals("Xiaomi", Build.BRAND)) {
                        final Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        localWallpaperActivity.startActivityForResult(intent, 1);
                    } else {
                        final Intent openDocumentIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        openDocumentIntent.addCategory("android.intent.category.OPENABLE");
                        openDocumentIntent.setType("image/*");
                        openDocumentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        localWallpaperActivity.startActivityForResult(openDocumentIntent, 1);
                    }
                } else {
                    final Intent previewIntent = new Intent(localView.getContext(), WallpaperSetActivity.class);
                    // Paths are read at pos - 1, so row 1 opens the first path, which is passed as
                    // a file URI.
                    previewIntent.setData(Uri.fromFile(new File((String) localView.wallpaperPaths.get(pos - 1))));
                    localWallpaperActivity.startActivityForResult(previewIntent, 1);
                }
                return;
            }
        }
    }

}
