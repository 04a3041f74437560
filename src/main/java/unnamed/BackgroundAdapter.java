/*
 * Items are shown by position from the list passed in, each as an ImageView built in code rather
 * than inflated. A tap names a file by folder id and picture name and hands it to Request's
 * download. The callbacks post their work to the main looper, where the path is saved through
 * SettingData, the decoded picture goes to the expand layout and the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cool.launcher.folder.FolderExpandBgBean;
import com.lib.request.Request;
import com.model.creative.launcher.FolderExpandLayout;
import com.model.creative.launcher.FolderIcon;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

import java.io.File;
import java.util.ArrayList;

/**
 * The grid of background pictures for an expanded folder, each shown by its preview. A tap
 * fetches the picture into the app's files, keeps it as the folder's background and shows it on
 * the folder; the dialog then closes.
 */
public final class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {
    private final Context context;
    private final FolderIcon folderIcon;
    private final ArrayList<FolderExpandBgBean> items;
    private final Dialog dialog;

    public BackgroundAdapter(Context context, FolderIcon folderIcon, ArrayList<FolderExpandBgBean> items, Dialog dialog) {
        this.context = context;
        this.folderIcon = folderIcon;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView preview = new ImageView(context);
        // 96 dp in pixels: at a density of 2.0 each preview is 192 px tall.
        int height = (int) (96 * context.getResources().getDisplayMetrics().density);
        preview.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(preview);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FolderExpandBgBean bean = items.get(position);
        ImageView preview = (ImageView) holder.itemView;
        preview.setContentDescription(bean.getName());
        Request.Companion.loadPreview(context, preview, bean.getName(), bean.getPreview(), 0);
        // The listener is set again on each bind, so a recycled view picks the bean now at its
        // position.
        preview.setOnClickListener(v -> choose(bean));
    }

    private void choose(FolderExpandBgBean bean) {
        long folderId = folderIcon.getFolderInfo().id;
        // Pictures sit under files/folder_expand_bg: folder 12 with picture sky gives 12_sky.png,
        // so choosing the same picture again for that folder names the same file.
        File file = new File(new File(context.getFilesDir(), "folder_expand_bg"), folderId + "_" + bean.getName() + ".png");
        // Views and toasts must be touched on the main thread, so both callbacks post their UI
        // work through this handler.
        Handler main = new Handler(Looper.getMainLooper());
        Request.Companion.download(bean.getUrl(), file, new Request.DownloadCallback() {
            @Override
            public void onError() {
                // On failure only a toast shows; the dialog stays open so another picture can be
                // picked.
                main.post(() -> Toast.makeText(context, R.string.folder_bg_load_failed, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onProgress(long done, long total) {
            }

            @Override
            public void onSuc() {
                main.post(() -> {
                    // The long id is cast to int here; the path is saved even when the layout is
                    // missing or the file does not decode.
                    SettingData.setFolderExpandBgPicture(context, (int) folderId, file.getPath());
                    FolderExpandLayout expandLayout = folderIcon.getExpandLayout();
                    Bitmap picture = BitmapFactory.decodeFile(file.getPath());
                    // Either case leaves the shown background as it is, but the dialog still
                    // closes.
                    if (expandLayout != null && picture != null) {
                        expandLayout.setCustomBackground(picture);
                    }
                    dialog.dismiss();
                });
            }
        });
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
