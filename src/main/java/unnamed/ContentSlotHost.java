/*
 * Keeps an ordered list of content entries and replays them during composition. addContentEntry
 * appends one wrapped entry to a host, and renderContents calls each stored entry in insertion
 * order inside one restartable group, which is skipped when neither argument changed.
 */
package unnamed;

public final class ContentSlotHost {
    public final ContentList contents = new ContentList();

    /**
     * Each call appends one entry to the given host, and renderContents later invokes the entries
     * in the order they were added.
     */
    public static void addContentEntry(ContentSlotHost host, ContentEntryType content, boolean flag, EntryCallback callback) {

        ContentList list = host.contents;

        ContentEntry entry = new ContentEntry(content, flag, callback);
        list.add(new SlotLambda(entry, true, 262103052));
    }


    public final void renderContents(ContentSlot contentSlot, ComposerHandle composer, int i) {

        ComposerState state = (ComposerState) composer;

        state.startGroup(1320309496);

        // 2 marks contentSlot unchanged and 4 changed, 16 marks this host unchanged and 32
        // changed, and i is OR-ed in from the caller. With both unchanged and i = 0, flags is 18,
        // which passes the mask test below; a changed contentSlot gives 20, which masks to 16.
        int flags = (state.hasChanged(contentSlot) ? 4 : 2) | i | (state.hasChanged(this) ? 32 : 16);

        // skip the group when no argument changed
        if ((flags & 0x13) == 18 && state.canSkip()) {
            state.skipGroup();
        } else {
            var contentList = contents;
            // Entries receive only bits 2, 4 and 8 of flags (mask 0xe), the contentSlot markers,
            // and each stored entry must be a ModifierLambda for the cast to succeed.
            for (int index = 0, size = contentList.size(); index < size; ++index) {

                ((ModifierLambda) contentList.get(index)).invoke(contentSlot, state, flags & 0xe);
            }
        }
        RestartScope scope = state.endGroup();
        if (scope != null) {
            // The saved block reruns with the caller's original i, not with the computed flags.
            scope.block =  new RecomposeBlock( this,  contentSlot,  i);
        }
    }


}
