/*
 * Wraps a platform View.AccessibilityDelegate and forwards each accessibility callback to it,
 * adding its own action handling in performAccessibilityAction. The wrapped delegate is fixed at
 * construction, and a bridge built around this instance is kept beside it. Node info arrives as
 * AccessibilityNodeInfoCompat and is unwrapped to its platform info before forwarding. A platform
 * node provider coming back is wrapped in a LegacyAdapter.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * Shared plain delegate used by the no-argument constructor, so a default instance forwards to
     * stock platform behaviour.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    
    /**
     * The wrapped delegate that every forwarding method calls; it is never reassigned.
     */
    public final View.AccessibilityDelegate dispatchPopulateAccessibilityEvent;
    
    /**
     * Bridge created around this instance in the constructor.
     */
    public final AccessibilityDelegateBridge getAccessibilityNodeProvider;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.dispatchPopulateAccessibilityEvent = accessibilityDelegate;
        this.getAccessibilityNodeProvider = new AccessibilityDelegateBridge(this);
    }
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        return this.dispatchPopulateAccessibilityEvent.dispatchPopulateAccessibilityEvent(view, event);
    }
    /**
     * Returns null when the wrapped delegate has no provider, so callers must handle a missing
     * provider.
     */
    public LegacyAdapter getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.dispatchPopulateAccessibilityEvent.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new LegacyAdapter(3, accessibilityNodeProvider);
        }
        return null;
    }
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        this.dispatchPopulateAccessibilityEvent.onInitializeAccessibilityEvent(view, event);
    }
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        this.dispatchPopulateAccessibilityEvent.onInitializeAccessibilityNodeInfo(view, info.info);
    }
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        this.dispatchPopulateAccessibilityEvent.onPopulateAccessibilityEvent(view, event);
    }
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        return this.dispatchPopulateAccessibilityEvent.onRequestSendAccessibilityEvent(viewGroup, view, event);
    }
    /**
     * Tries three sources in order and stops at the first that reports success: the view's tagged
     * action list, then the wrapped delegate, then a tagged clickable span.
     */
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        List<ActionEntry> list;
        CharSequence text;
        ActionEntry actionEntry;
        // The tag holds a list of action entries; a missing tag is treated as an empty list, so
        // the loop below simply ends.
        List<ActionEntry> list2 = (List) view.getTag(2131364347);
        if (list2 == null) {
            list = Collections.emptyList();
        }
        else
            list = list2;
        int index = 0;
        boolean performed = false;
        while (true) {
            if (index < list.size()) {
                actionEntry = list.get(index);
                if (actionEntry.getActionId() == i) {
                    Class checkType = actionEntry.argumentClass;
                    ViewCommand command = actionEntry.command;
                    if (command != null) {
                        // When an argument class is set, an instance is attempted; any exception
                        // from this is logged and the command still runs below without an
                        // argument.
                        if (checkType != null) {
                            try {
                                if (checkType.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null) == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            } catch (Exception e5) {
                                Log.e("A11yActionCompat", "Failed to execute command with argument class ViewCommandArgument: " + checkType.getName(), e5);
                            }
                        }
                        // The command's result becomes the outcome; an entry with no command
                        // leaves performed false, so the delegate gets a chance next.
                        performed = command.perform(view);
                    }
                    // Only the first entry with a matching action id is used
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        // The delegate fallback runs only when no tagged command succeeded.
        if (!performed) {
            performed = this.dispatchPopulateAccessibilityEvent.performAccessibilityAction(view, i, bundle);
        }

        // For this single action id, the bundle carries a span id that selects a weakly held
        // ClickableSpan from another view tag. A missing bundle, tag, entry or collected span
        // leaves the result false.
        if (!performed && i == 2131361821) {
            if (bundle != null) {
                int clickedId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
                SparseArray sparseArray = (SparseArray) view.getTag(2131364348);
                if (sparseArray != null) {
                    Reference weakReference = (WeakReference) sparseArray.get(clickedId);
                    if (weakReference != null) {
                        ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
                        if (clickableSpan == null) {
                            performed = false;
                        }
                        else {
                            // The span is clicked only if it still appears among the
                            // ClickableSpans of the node's current text, so a span whose text was
                            // replaced is ignored. Example: the text has two spans and the stored
                            // one is the second; the loop matches index 1, calls onClick and
                            // stops.
                            text = view.createAccessibilityNodeInfo().getText();
                            Spanned spanned = null;
                            if ((text instanceof Spanned)) {
                                spanned = (Spanned) text;
                            }
                            ClickableSpan[] clickableSpanArr = spanned != null ? (ClickableSpan[]) spanned.getSpans(0, text.length(), ClickableSpan.class) : null;
                            performed = false;
                            for (int i5 = 0; clickableSpanArr != null && i5 < clickableSpanArr.length; i5++) {
                                if (clickableSpan.equals(clickableSpanArr[i5])) {
                                    clickableSpan.onClick(view);
                                    performed = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return performed;
    }
    public void sendAccessibilityEvent(View view, int i) {
        this.dispatchPopulateAccessibilityEvent.sendAccessibilityEvent(view, i);
    }
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        this.dispatchPopulateAccessibilityEvent.sendAccessibilityEventUnchecked(view, event);
    }
}
