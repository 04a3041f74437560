/*
 * Stores the spinner's picked name under the default preferences key "theme_test_theme_name",
 * whatever the kind; when nothing is selected, the stored name stays as it is.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Ref;

/** A picked entry of a spinner; kind 1 is the test build's theme folder, which is kept. */
public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    private final int kind;
    private final PageController owner;
    private final Ref.ObjectRef names;

    public SelectionListener(int kind, PageController owner, Ref.ObjectRef names) {
        this.kind = kind;
        this.owner = owner;
        this.names = names;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // names must hold an array in the same order as the spinner's entries, because the
        // position indexes it directly; toString of the entry is the name stored.
        String name = ((Object[]) this.names.element)[position].toString();
        PreferenceManager.getDefaultSharedPreferences(this.owner.requireContext()).edit()
                .putString("theme_test_theme_name", name).apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
