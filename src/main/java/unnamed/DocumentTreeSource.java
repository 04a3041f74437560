/*
 * Wraps a document-tree Uri as a DocFile whose name and children come from content-resolver
 * queries. listFiles wraps each child id in a new instance with the same Context and tree.
 * Equality and hashing come from the Uri, passed as content.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** A document of a folder the user chose (a document tree), as the icon studio's pack list reads it. */
public final class DocumentTreeSource extends DocFile {
    public final Context context;
    public final Uri uri;

    public DocumentTreeSource(Context context, Uri uri) {
        super(uri);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public String getName() {
        // try-with-resources closes the cursor. A null cursor, an empty result or a
        // RuntimeException from the provider all give null.
        try (Cursor cursor = this.context.getContentResolver().query(this.uri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public DocFile[] listFiles() {
        // Each child Uri is built inside the same tree from the document id the query returns.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri, DocumentsContract.getDocumentId(this.uri));
        ArrayList<DocFile> docs = new ArrayList<>();
        try (Cursor cursor = this.context.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                docs.add(new DocumentTreeSource(this.context, DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0))));
            }
        } catch (RuntimeException e) {
            // A failed query gives null, as for a non-folder, rather than a partial array; an
            // empty folder gives an empty array.
            return null;
        }
        return docs.toArray(new DocFile[0]);
    }
}
