package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/*
 * Stand-in for AppCompat's action menu presenter state (ActionMenuPresenter is package-private):
 * its menu, its callback, the id of its open sub-menu, its menu view, its overflow popup and its
 * posted open runnable; lets Dispatcher kind 4 and TaskRunnable6 kind 1 compile; nothing of the
 * app runs it.
 */
public final class b {
    public MenuBuilder c;
    public MenuPresenter.Callback e;
    public int y;
    public Object h;
    public Object t;
    public Object v;
}
