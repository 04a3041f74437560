/*
 * Function1 callback bound to an IconEditFragment, where kind picks the action: kind 0 shows a new
 * item list and any other kind applies a rename. Both branches return Unit.
 */
package unnamed;

import android.content.Context;

import com.iconlib.edit.studio.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback implements Function1 {
	public final int kind;
	public final IconEditFragment owner;

	public FragmentCallback(IconEditFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object arg0) {
		int kind = this.kind;
		Unit kt = Unit.INSTANCE;
		IconEditFragment owner = this.owner;
		int defaultValue;
		Context requireContext;
		switch (kind) {
		case 0:
			// The adapter gets a new list of decorationItems followed by the incoming items, e.g.
			// two decorations plus three items submits five entries; it.getClass() throws
			// NullPointerException on a null list first.
			List<?> it = (List<?>) arg0;
			Objects.toString(it);
			IconListAdapter decorationAdapter = owner.decorationAdapter;
			if (decorationAdapter != null) {
				ArrayList decorationItems = owner.decorationItems;
				it.getClass();
				decorationAdapter.submitList(CollectionsKt.plus(decorationItems, (Iterable) it));
			} else {
				// throwUninitialized throws; throw null only ends this branch for the compiler.
				BindingErrors.throwUninitialized("decorationAdapter");
				throw null;
			}
			return kt;
		default:
			// Renames the current item, then refreshes icons through the fragment's context and
			// redraws the whole list adapter; a null result throws NullPointerException at
			// getClass().
			RenameResult renameResult = (RenameResult) arg0;
			renameResult.getClass();
			owner.currentItem().setName(renameResult.name);
			defaultValue = MainActivity.DEFAULT_MODE;
			requireContext = owner.requireContext();
			requireContext.getClass();
			FileUriUtils.refreshIcons(requireContext);
			owner.getListAdapter().notifyDataSetChanged();
			return kt;
		}
	}
}
