package unnamed;

/*
 * Stand-in for Compose's TextInputServiceAndroid.TextInputCommand (package-private, not exposed):
 * lets UiTaskRunnable case 16 compile; nothing of the app runs it.
 */
public enum InputCommand {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
