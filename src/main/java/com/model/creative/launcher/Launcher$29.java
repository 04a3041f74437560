/*
 * Serves two dialog buttons, chosen by action. Action 0 treats target as the Launcher, runs its
 * confirm step and closes the folder; any other value treats target as an EditItemInfo and
 * discards its edited icon and its editor. Each branch then dismisses the dialog.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

final class Launcher$29 implements DialogInterface.OnClickListener
{
    public final int action;
    final Object target;

    public Launcher$29(int i, Object obj)
    {
        action = i;
        target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The target must have the type its action expects, or the cast throws ClassCastException.
        switch (action) {

            case 0: {
                Launcher launcher = (Launcher) target;
                Launcher.accessOnDialogConfirm(launcher);
                launcher.closeFolder$2();
                dialoginterface.dismiss();
            }
            break;

            default:
                EditItemInfo edititeminfo = (EditItemInfo) target;
                if (EditItemInfo.getEditedIcon(edititeminfo) != null)
                {
                    EditItemInfo.clearEditedIcon(edititeminfo);
                }
                EditItemInfo.setEditedIcon(edititeminfo, null);
                EditItemInfo.setIconChanged(edititeminfo, false);
                EditItemInfo.getIconEditor(edititeminfo).destoryIconEditor();
                dialoginterface.dismiss();
                break;
        }
    }
}
