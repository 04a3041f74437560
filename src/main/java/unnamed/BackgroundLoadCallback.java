package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cool.launcher.folder.FolderExpandBgBean;
import com.lib.request.Request;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Workspace;

import java.util.ArrayList;

/**
 * The answer to the request for the folder background pictures: the grid shows them and the
 * loading view goes; on a failure the user is told and the grid stays empty.
 */
public final class BackgroundLoadCallback implements Request.ListCallback<FolderExpandBgBean> {
    private final Workspace workspace;
    private final ArrayList<FolderExpandBgBean> items;
    private final View loadingView;
    private final RecyclerView recyclerView;

    public BackgroundLoadCallback(Workspace workspace, ArrayList<FolderExpandBgBean> items, View loadingView,
            RecyclerView recyclerView) {
        this.workspace = workspace;
        this.items = items;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResult(ArrayList<FolderExpandBgBean> list) {
        items.clear();
        items.addAll(list);
        loadingView.setVisibility(View.GONE);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(Throwable th) {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(workspace.getContext(), R.string.folder_bg_load_failed, Toast.LENGTH_SHORT).show();
    }
}
