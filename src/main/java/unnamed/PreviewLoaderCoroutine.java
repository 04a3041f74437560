/*
 * Starts a new thread each time it is invoked and returns Unit at once, so the caller never waits
 * for the download. The worker fetches the zip bytes, writes every file entry under the widget's
 * folder, and then requires layer_cfg.json there. The only results are the two layerState values,
 * ready or failed. Any exception from the fetch, the unpacking or the final check ends in the
 * failed state, carrying its message.
 */
package unnamed;

import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.welrovan.theme.widget.model.WidgetEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ByteArrayInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function2;

/**
 * Loads a store widget's layers for the preview (kind 6): its download (a zip) is unpacked into
 * the widget's folder on a worker; the view model turns ready when layer_cfg.json is there, or
 * failed with the error's message.
 */
public final class PreviewLoaderCoroutine implements Function2<Object, Object, Object> {
    public final WidgetPreviewViewModel model;
    public final WidgetEntry entry;
    public final int kind;

    public PreviewLoaderCoroutine(WidgetPreviewViewModel model, WidgetEntry entry, Object continuation, int kind) {
        this.model = model;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        new Thread(this::load, "widget-preview-loader").start();
        return kotlin.Unit.INSTANCE;
    }

    private void load() {
        try {
            File dir = PrefUtils.Companion.getWidgetDir(this.model.context, this.entry.getWidgetType(), this.entry.getWidgetName());
            byte[] zip = Request.fetch(this.entry.getDownloadUrl());
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                // Each getNextEntry moves the stream to the next entry, and transferTo below
                // copies only that entry's bytes.
                for (ZipEntry item; (item = in.getNextEntry()) != null; ) {
                    File out = new File(dir, item.getName());
                    if (item.isDirectory()) {
                        continue;
                    }
                    // An entry whose canonical path is not inside the folder aborts the whole
                    // load, and files already written stay on disk.
                    if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        throw new java.io.IOException("entry outside widget folder: " + item.getName());
                    }
                    // Parent folders are made for each file, because directory entries are skipped
                    // and may be absent.
                    out.getParentFile().mkdirs();
                    try (FileOutputStream file = new FileOutputStream(out)) {
                        in.transferTo(file);
                    }
                }
            }
            // The check is made on disk, so a file left in the folder by an earlier unpack also
            // counts.
            if (!new File(dir, "layer_cfg.json").exists()) {
                throw new java.io.IOException("no layer_cfg.json in " + this.entry.getDownloadUrl());
            }
            this.model.layerState.setValue(ReadyLayerState.INSTANCE);
        } catch (Exception e) {
            // A null message becomes the text "null".
            this.model.layerState.setValue(new FailedLayerState(String.valueOf(e.getMessage())));
        }
    }
}
