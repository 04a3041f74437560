package com.model.creative.launcher.setting.fragment;

import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashSet;

/** The Gmail unread count's settings: the accounts whose unread mail the badge counts. */
public class GmailUnreadPreFragment extends Fragment {
    /** The preference holding the chosen accounts. */
    public static final String KEY_ACCOUNTS = "pref_more_unread_gmail_accounts";

    /** Keeps the accounts chosen in the accounts dialog (MenuClickListener kind 3). */
    public static void onAccountsSelected(GmailUnreadPreFragment fragment, String[] accounts) {
        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                .putStringSet(KEY_ACCOUNTS, new HashSet<>(Arrays.asList(accounts))).apply();
    }
}
