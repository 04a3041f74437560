package unnamed;

import java.io.File;

/** A file as a document of the icon studio's pack list (the "Default" pack is one). */
public final class IconPackSource extends DocFile {
    public final File file;

    public IconPackSource(File file) {
        super(file);
        this.file = file;
    }

    @Override
    public String getName() {
        return this.file.getName();
    }

    @Override
    public DocFile[] listFiles() {
        File[] files = this.file.listFiles();
        if (files == null) {
            return null;
        }
        DocFile[] docs = new DocFile[files.length];
        for (int i = 0; i < files.length; i++) {
            docs[i] = new IconPackSource(files[i]);
        }
        return docs;
    }
}
