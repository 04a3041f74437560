/*
 * Accessibility delegate serving three hosts chosen by kind: 0 a dismissable dialog, 1 a
 * bottom-sheet drag handle, 2 a DrawerLayout. Each override switches on kind, runs the behaviour
 * for that host, and otherwise defers to the superclass. Kind 0 exposes and performs a dismiss
 * action when the dialog allows it. Kind 1 reacts to click events on the handle. Kind 2 reports
 * the drawer's class name, removes focus and two actions from its node, and handles
 * window-state-change event population itself.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import java.util.WeakHashMap;

/**
 * Generic constructor; kind must match the host's real type, since later methods cast host
 * according to kind.
 */
public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat { public DrawerAccessibilityDelegate(KeyEvent.Callback host, int kind) {
    super();
        this.kind = kind;
        this.host = host;
    }

    /**
     * Fixes kind at 2 for a DrawerLayout host; the Rect it creates is not kept.
     */
    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        super();
        this.kind = 2;
        this.host = drawerLayout;
        new Rect();
    }
    public final int kind;
    public final KeyEvent.Callback host;

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 2: {
                boolean result;
                // For window-state-change events (type 32) the method returns true without passing
                // the event on; every other event type goes to the wrapped delegate.
                if (event.getEventType() == 32) {
                    event.getText();
                    DrawerLayout drawerLayout = (DrawerLayout) this.host;
                    View openDrawer = drawerLayout.e();
                    if (openDrawer != null) {
                        int absGrav = drawerLayout.g(openDrawer);
                        WeakHashMap weakHashMap = ViewCompat.a;
                        Gravity.getAbsoluteGravity(absGrav, drawerLayout.getLayoutDirection());
                    }
                    result = true;
                } else {
                    result = this.a.dispatchPopulateAccessibilityEvent(host, event);
                }
                return result;
            }
            default: {
                return super.dispatchPopulateAccessibilityEvent(host, event);
            }
        }
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 2: {
                super.c(host, event);
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                break;
            }
            default: {
                super.c(host, event);
                break;
            }
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        View.AccessibilityDelegate delegate = this.a;
        switch (this.kind) {
            case 0: {
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // Action 1048576 is the standard dismiss action; it is added, and the node marked
                // dismissable, only while the dialog's dismissable flag is set.
                if (((TouchDismissDialog) this.host).dismissable) {
                    info.addAction(1048576);
                    nodeInfo.setDismissable(true);
                } else {
                    nodeInfo.setDismissable(false);
                }
                break;
            }
            case 2: {
                int[] iArr = DrawerLayout.C;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                // After the wrapped delegate fills the node, the drawer is reported as neither
                // focusable nor focused, and the two actions held in ActionEntry are removed.
                nodeInfo.setFocusable(false);
                nodeInfo.setFocused(false);
                nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) ActionEntry.first.action);
                nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) ActionEntry.second.action);
                break;
            }
            default: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                break;
            }
        }
    }

    @Override
    public void e(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 1: {
                super.e(host, event);
                // Event type 1 is a view click; for the drag handle it calls the handle's c method
                // after the superclass has seen the event.
                if (event.getEventType() == 1) {
                    BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.host;
                    int i = BottomSheetDragHandleView.j;
                    handleView.c();
                }
                break;
            }
            default: {
                super.e(host, event);
                break;
            }
        }
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        switch (this.kind) {
            case 2: {
                int[] iArr = DrawerLayout.C;
                return this.a.onRequestSendAccessibilityEvent(host, child, event);
            }
            default: {
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.kind) {
            case 0: {
                // The dismiss action cancels the dialog only while it is dismissable; otherwise,
                // and for every other action, the superclass decides.
                if (action == 1048576) {
                    TouchDismissDialog dialog = (TouchDismissDialog) this.host;
                    if (dialog.dismissable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            }
            default: {
                return super.performAccessibilityAction(host, action, args);
            }
        }
    }
}
