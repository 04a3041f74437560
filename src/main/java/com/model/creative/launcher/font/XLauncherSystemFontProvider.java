/*
 * Gives the theme library the launcher's user fonts. ensureScanned suspends its caller until the
 * user font table has content. It returns true at once if the table already has a row; otherwise
 * it starts a package scan through UserFonts and resumes when a main-looper handler gets the
 * completion message. Cancelling the waiting coroutine stops that scan. systemFonts reads the font
 * list from UserFonts, converts each bean to a FontEntry and drops repeats that share a name and
 * style.
 */
package com.model.creative.launcher.font;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Message;

import com.welrovan.theme.font.SystemFontProvider;
import com.welrovan.theme.font.model.FontEntry;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.data.SelfFontBean;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.gmail.GmailContract$Labels;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import unnamed.UserFontsDbHelper;

/** X-Launcher implementation of [SystemFontProvider]. */
public final class XLauncherSystemFontProvider implements SystemFontProvider {

    private final Launcher context;

    public XLauncherSystemFontProvider(Launcher context) {
        this.context = context;
    }

    @Override
    public final Object ensureScanned(Continuation<? super Boolean> continuation) {
        boolean alreadyScanned;
        Launcher launcher = this.context;
        Cursor cursor = null;
        boolean hasRows = false;
        SQLiteDatabase database = null;
        try {
            database = new UserFontsDbHelper(launcher).getReadableDatabase();
            // The limit "1" fetches at most one id, because only whether any row exists matters
            // here.
            cursor = database.query("UserFontsTable", new String[]{"_id"}, null, null, null, null, null, "1");
            if (cursor != null && cursor.getCount() > 0) {
                hasRows = true;
            }
        } catch (SQLiteException e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
        alreadyScanned = hasRows;
        if (alreadyScanned) {
            return Boolean.TRUE;
        }
        // Mode 1 makes the continuation cancellable, and intercepting it makes the resume run on
        // the caller's dispatcher.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        UserFonts fonts = UserFonts.GetInstance();
        // Resume once the scan reports completion (arg1 == 3)
        fonts.ScanAvailablePkg(launcher, new Handler(launcher.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                // isActive turns false after cancellation or after the first resume, so later
                // completion messages are ignored and do not try a second resume.
                if (msg.arg1 == 3 && cancellable.isActive()) {
                    cancellable.resumeWith(Boolean.TRUE);
                }
            }
        });
        // Cancelling the suspended caller stops the scan that is in progress.
        cancellable.invokeOnCancellation(new Function1() {
            @Override
            public final Object invoke(Object cause) {
                fonts.StopScaning();
                return Unit.INSTANCE;
            }
        });
        // Gives COROUTINE_SUSPENDED while the scan is pending, or the Boolean directly if a resume
        // has already happened.
        return cancellable.getResult();
    }

    @Override
    public final List<FontEntry> systemFonts() {
        // Returned when the font list is empty or when any step throws.
        List emptyList = EmptyList.INSTANCE;
        try {
            UserFonts fonts = UserFonts.GetInstance();
            Launcher launcher = this.context;
            fonts.getClass();
            ArrayList fontArrayList = UserFonts.getFontArrayList(launcher);
            if (!fontArrayList.isEmpty()) {
                ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(fontArrayList, 10));
                Iterator it = fontArrayList.iterator();
                while (it.hasNext()) {
                    entries.add(GmailContract$Labels._access$toFontEntry((SelfFontBean) it.next()));
                }
                // The key is the (font name, style) pair, and the first entry for each pair keeps
                // its place. For example, two beans that both map to ("A", "bold") yield a single
                // entry.
                HashSet seen = new HashSet();
                ArrayList uniqueEntries = new ArrayList();
                for (Object entry : entries) {
                    if (seen.add(new Pair(((FontEntry) entry).getFontName(), ((FontEntry) entry).getStyle()))) {
                        uniqueEntries.add(entry);
                    }
                }
                entries.size();
                uniqueEntries.size();
                return uniqueEntries;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return emptyList;
    }
}
