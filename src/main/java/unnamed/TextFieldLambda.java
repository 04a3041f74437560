/*
 * One-argument text-field callback whose behaviour depends on kind, all backed by a shared
 * LayoutResultRef. Kind 0 copies a new focus state onto the current focus node. Kind 1 commits
 * incoming text through the edit processor, or replaces the value outright when there is no input
 * session. Other kinds handle IME actions by performing the request's action and then moving focus
 * or invoking the IME handler.
 */
package unnamed;

import java.util.List;

public final class TextFieldLambda extends AbstractLambda implements GroupNode {
    public final int kind;
    public final LayoutResultRef state;

    public TextFieldLambda(LayoutResultRef layoutResultRef, int i) {
        super(1);
        this.kind = i;
        this.state = layoutResultRef;
    }

    /**
     * Fixes kind to 1, the text-input variant.
     */
    public TextFieldLambda(LayoutResultRef layoutResultRef, ScopeHolder scopeHolder) {
        super(1);
        this.kind = 1;
        this.state = layoutResultRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LayoutResultRef layoutResultRef = this.state;
        Unit result = Unit.INSTANCE;
        switch (i) {
            case 0:
                FocusState focusState = (FocusState) obj;
                FocusNode focusNode = layoutResultRef.getFocusNode();
                // Without a focus node, the new state is dropped.
                if (focusNode != null) {
                    focusNode.state = focusState;
                }
                return result;
            case 1:
                TextInput textInput = (TextInput) obj;
                InputSession inputSession = layoutResultRef.inputSession;
                ValueCallback valueCallback = layoutResultRef.onValueChange;
                if (inputSession != null) {
                    // DefaultOperation runs first, then a FilterOperation built from the input.
                    // The processor's result goes to both the session and onValueChange.
                    List list = MathUtils.listOf(new EditOperation[]{new DefaultOperation(), new FilterOperation(textInput, 1)});
                    TextValue applyOperations = layoutResultRef.editProcessor.applyOperations(list);
                    inputSession.apply(null, applyOperations);
                    valueCallback.invoke(applyOperations);
                } else {
                    result = null;
                }
                // result doubles as a flag that becomes null only when there is no session, which
                // selects the fallback. Kind 1 returns TRUE either way.
                if (result == null) {
                    String str = textInput.text;
                    int length = str.length();
                    // The range collapses at the text length, e.g. "abc" gives (3, 3).
                    valueCallback.invoke(new TextValue(4, ComposeRuntimeKt.textRange(length, length), str));
                }
                return Boolean.TRUE;
            default:
                int i2 = ((ImeActionValue) obj).action;
                HttpRequest httpRequest = layoutResultRef.request;
                // Action values 2 through 7 call performAction first. Values 0 and 1 skip it and
                // return Unit, and any other value logs a warning and returns null.
                if (i2 == 7) {
                    httpRequest.performAction();
                } else if (i2 == 2) {
                    httpRequest.performAction();
                } else if (i2 == 6) {
                    httpRequest.performAction();
                } else if (i2 == 5) {
                    httpRequest.performAction();
                } else if (i2 == 3) {
                    httpRequest.performAction();
                } else if (i2 == 4) {
                    httpRequest.performAction();
                } else if (i2 != 1 && i2 != 0) {
                    Logger.warn("invalid ImeAction");
                    return null;
                }
                // After the action, values 6 and 5 ask the focus manager to move with arguments 1
                // and 2, failing through BindingErrors.fail if it is missing. Value 7 invokes the
                // IME handler only if one is set.
                if (i2 == 6) {
                    FocusManagerRef focusManagerRef = (FocusManagerRef) httpRequest.focusManager;
                    if (focusManagerRef != null) {
                        ((androidx.compose.ui.focus.b) focusManagerRef).d(1);
                    } else {
                        BindingErrors.fail("focusManager");
                        throw null;
                    }
                } else if (i2 == 5) {
                    FocusManagerRef focusManagerRef2 = (FocusManagerRef) httpRequest.focusManager;
                    if (focusManagerRef2 != null) {
                        ((androidx.compose.ui.focus.b) focusManagerRef2).d(2);
                    } else {
                        BindingErrors.fail("focusManager");
                        throw null;
                    }
                } else if (i2 == 7) {
                    ActionHandler actionHandler = (ActionHandler) httpRequest.imeHandler;
                    if (actionHandler != null) {
                        ((Action) actionHandler).invoke();
                    }
                }
                return result;
        }
    }
}
