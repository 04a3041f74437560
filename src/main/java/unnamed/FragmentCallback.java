package unnamed;

import android.content.Context;

import com.iconlib.edit.studio.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FragmentCallback implements GroupNode {
	public final int kind;
	public final IconEditFragment owner;

	public FragmentCallback(IconEditFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object arg0) {
		int kind = this.kind;
		UnitValue kt = UnitValue.INSTANCE;
		IconEditFragment owner = this.owner;
		int defaultValue;
		Context requireContext;
		switch (kind) {
		case 0:
			List<?> it = (List<?>) arg0;
			Objects.toString(it);
			IconListAdapter decorationAdapter = owner.decorationAdapter;
			if (decorationAdapter != null) {
				ArrayList decorationItems = owner.decorationItems;
				it.getClass();
				decorationAdapter.submitList(CollectionUtils.concatenate(decorationItems, (Iterable) it));
			} else {
				// fail is expected to throw; throw null only ends this branch for the compiler.
				BindingErrors.fail("decorationAdapter");
				throw null;
			}
			return kt;
		default:
			RenameResult renameResult = (RenameResult) arg0;
			renameResult.getClass();
			owner.currentItem().setName(renameResult.name);
			defaultValue = MainActivity.DEFAULT_VALUE;
			requireContext = owner.requireContext();
			requireContext.getClass();
			FileUriUtils.onItemRenamed(requireContext);
			owner.getListAdapter().notifyDataSetChanged();
			return kt;
		}
	}
}
