/*
 * Shows a rounded dialog that lists icon packs: a built-in Default entry always comes first,
 * followed by the .zip files in an "iconpack" subfolder of a document tree whose URI is kept in
 * shared preferences. onCreateDialog only styles the window, while onCreateView builds the list,
 * checking the saved tree through the content resolver before reading it. If no folder is saved,
 * the folder can't be queried, or it has no iconpack subfolder, the list holds Default alone. Rows
 * pass picks to an ActionHandler of kind 5 that holds this fragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconStudioDialogFragment extends DialogFragment {
    public IconStudioBinding binding;
    public IconStudioListAdapter adapter;
    public ActionHandler actionHandler;
    /** Told the pack picked from the list (ActionHandler kind 5), before the dialog closes. */
    public Function1<DocFile, Unit> onItemSelectListener;

    public final String iconStudioPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "icon_studio").getAbsolutePath();

    /**
     * This is a relative File named Default, wrapped so it can sit in the list as a DocFile ahead
     * of any zip.
     */
    public final IconPackSource defaultSource = new IconPackSource(new File("Default"));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        MaterialShapeDrawable roundedDrawable = new MaterialShapeDrawable();
        // The corner radius is 24 dp converted to pixels and truncated: at density 2.75 this gives
        // (int) 66.0 = 66.
        CornerRadius radii = new CornerRadius((int) (24 * Resources.getSystem().getDisplayMetrics().density));
        roundedDrawable.setShapeAppearanceModel(roundedDrawable.getShapeAppearanceModel().withCornerSize(radii));
        Paint.Style style = Paint.Style.FILL;
        roundedDrawable.setPaintStyle(style);
        // The tint comes from a theme attribute resolved against the fragment's context, so it
        // follows the current theme.
        roundedDrawable.setTint(ThemeColors.resolveColor(requireContext(), 2130968951));
        Window window = dialog.getWindow();
        // The shaped drawable replaces the window background, which gives the dialog its rounded,
        // tinted look.
        window.setBackgroundDrawable(roundedDrawable);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IconStudioBinding iconStudioBinding = (IconStudioBinding) DataBindingUtil.inflate(inflater, 2131558846, container, false);
        this.binding = iconStudioBinding;
        // The adapter must exist before the recycler view receives it below, and its handler keeps
        // a reference to this fragment.
        this.adapter = new IconStudioListAdapter(new ActionHandler(5, this));
        IconStudioBinding iconStudioBinding2 = this.binding;
        // This guard covers an unset binding: throwUninitialized is expected to throw, and throw
        // null ends the branch in case it returns.
        if (iconStudioBinding2 == null) {
            BindingErrors.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = iconStudioBinding2.recyclerView;
        // The list is vertical (orientation 1) and not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        IconStudioBinding iconStudioBinding3 = this.binding;
        if (iconStudioBinding3 == null) {
            BindingErrors.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView2 = iconStudioBinding3.recyclerView;
        IconStudioListAdapter iconPackAdapter2 = this.adapter;
        if (iconPackAdapter2 == null) {
            BindingErrors.throwUninitialized("adapter");
            throw null;
        }
        recyclerView2.setAdapter(iconPackAdapter2);
        String iconPackPath = StringConcat.plus(this.iconStudioPath, "/iconpack/");
        new File(iconPackPath);
        Context context = requireContext();
        // An empty default means no folder was chosen, which leaves treeSource null and skips the
        // check below.
        String string = context.getSharedPreferences("app_prefs", 0).getString("icon_studio_dir_uri", "");
        DocumentTreeSource treeSource = null;
        if (string.length() > 0) {
            Uri uriParse = Uri.parse(string);
            // The stored tree URI is turned into the URI of the tree's root document, which is
            // what gets queried and listed.
            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uriParse, DocumentsContract.getTreeDocumentId(uriParse));
            treeSource = new DocumentTreeSource(context, documentUri);
        }
        // The chosen folder only counts if its document can still be queried
        boolean treeExists = false;
        if (treeSource != null) {
            Context treeContext = treeSource.context;
            Uri treeUri = treeSource.uri;
            ContentResolver contentResolver = treeContext.getContentResolver();
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(treeUri, new String[]{"document_id"}, null, null, null);
                // A null cursor makes getCount throw, and the catch turns that into false, as it
                // does for a lost permission or a missing folder.
                treeExists = cursor.getCount() > 0;
            } catch (Exception e) {
                e.toString();
                treeExists = false;
            } finally {
                // The cursor is closed whether the query succeeded or threw.
                CloseableKt.closeFinally(cursor, null);
            }
        }
        IconPackSource defaultSource = this.defaultSource;
        if (treeExists) {
            // Only the first child named exactly iconpack is used, and the loop leaves item null
            // when no child matches.
            DocFile[] files = treeSource.listFiles();
            int length = files.length;
            int index = 0;
            DocFile item;
            while (true) {
                if (index >= length) {
                    item = null;
                    break;
                }
                item = files[index];
                if ("iconpack".equals(item.getName())) {
                    break;
                }
                index++;
            }
            DocFile[] children;
            ArrayList<DocFile> list;
            // A missing subfolder and a null child listing both end with list set to null.
            if (item != null && (children = item.listFiles()) != null) {
                ArrayList<DocFile> zipFiles = new ArrayList<>();
                for (DocFile docFile : children) {
                    String name = docFile.getName();
                    // Each name is checked for a .zip ending: a folder holding a.zip, notes.txt
                    // and b.zip yields a.zip and b.zip, in listing order.
                    if (name != null && StringPrefixUtils.endsWith(name, ".zip", false)) {
                        zipFiles.add(docFile);
                    }
                }
                // The filtered zips are copied into a new list sized to their count.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zipFiles, 10));
                for (DocFile docFile : zipFiles) {
                    list.add(docFile);
                }
            } else {
                list = null;
            }
            IconStudioListAdapter iconPackAdapter3 = this.adapter;
            if (iconPackAdapter3 == null) {
                BindingErrors.throwUninitialized("adapter");
                throw null;
            }
            if (list != null) {
                // Default is placed first, giving [Default, a.zip, b.zip] for the example above;
                // an empty zip list still leaves Default.
                iconPackAdapter3.submitItems(CollectionUtils.plus(ListUtils.listOf(new DocFile[]{defaultSource}), list));
            } else {
                iconPackAdapter3.submitItems(ListUtils.listOf(new DocFile[]{defaultSource}));
            }
        } else {
            IconStudioListAdapter iconPackAdapter4 = this.adapter;
            if (iconPackAdapter4 == null) {
                BindingErrors.throwUninitialized("adapter");
                throw null;
            }
            // When the tree is missing or unreadable, only the Default entry is offered.
            iconPackAdapter4.submitItems(ListUtils.listOf(new DocFile[]{defaultSource}));
        }
        IconStudioBinding iconStudioBinding4 = this.binding;
        if (iconStudioBinding4 != null) {
            return iconStudioBinding4.getRoot();
        }
        BindingErrors.throwUninitialized("binding");
        throw null;
    }
}
