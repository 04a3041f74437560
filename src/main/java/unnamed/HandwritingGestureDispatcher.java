/*
 * Runs a handwriting gesture against the current text layout and reports an integer result, or
 * previews one, through a shared singleton.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {

    public static final HandwritingGestureDispatcher instance = new HandwritingGestureDispatcher();

    public final void dispatchGesture(TextLayoutResultHolder textLayoutResult, TextFieldValueHolder textFieldValue, HandwritingGesture gesture, EditCommandSink onEditCommand, Executor executor, IntConsumer intConsumer, LayoutCoordinatesHolder textLayoutCoordinates) {
        // 3 is reported when there is no layout result to act on; otherwise the handler's own
        // result is used.
        int n = 3;
        if (textLayoutResult != null) {
            n = HandwritingGestureHandler.INSTANCE.performGesture(textLayoutResult, gesture, textFieldValue, onEditCommand, textLayoutCoordinates);
        }
        // With no consumer the gesture still runs but its result is dropped; with an executor the
        // result goes through GestureResultTask on it, and otherwise it is delivered on the
        // calling thread.
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new GestureResultTask(intConsumer, n, 0));
            return;
        }
        intConsumer.accept(n);
    }

    public final boolean previewGesture(TextLayoutResultHolder textLayoutResult, TextFieldValueHolder textFieldValue, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        return textLayoutResult != null && HandwritingGestureHandler.INSTANCE.previewGesture(textLayoutResult, gesture, textFieldValue, cancellationSignal);
    }
}
