package ads_mobile_sdk;

/*
 * Stand-in for the mobile ads SDK's context of its dialogs, which is not part of this build: lets
 * MenuClickListener's case 7 and its default compile; nothing of the app runs it.
 */
public final class lw0 {
}
