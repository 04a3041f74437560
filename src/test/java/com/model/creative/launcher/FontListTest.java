/*
 * Robolectric tests that check the launcher's font list and font applier, and check the typeface
 * of a home-screen label afterwards. Each test first puts a copy of a host TrueType font into the
 * external fonts folder. The first test drives the theme settings: it scans for fonts, opens the
 * font dialog, picks a row, then reads the saved setting and the label typeface on a freshly
 * started home. The second test builds font entries directly, resolves them, and applies one
 * through the shared static applier.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.setting.data.SettingData;
import com.welrovan.theme.font.model.FontEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import unnamed.AppUtils2;

/** The font list shows the system fonts and the user's; the one picked goes to the labels. */
@RunWith(RobolectricTestRunner.class)
public class FontListTest {

    @Test
    public void theListShowsSystemAndUserFontsAndThePickedOneIsKeptForTheLabels() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        userFont();
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        // Taking this started activity off the shadow's queue keeps it from being mistaken for a
        // later start.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "theme");
        PreferenceScreen theme = (PreferenceScreen) setting.findPreference("theme");
        DesktopSettingsTest.tapIn(theme, "pref_theme_scan_font");
        // The scan runs on a thread named font-scan. Waiting until no live thread has that name
        // keeps the dialog from opening before the user's file is listed.
        ColorIconEditTest.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "font-scan".equals(t.getName())));

        DesktopSettingsTest.tapIn(theme, "pref_theme_select_font");
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(rows.getAdapter().getItem(i));
        }
        // The four system families come first in this order, then the copied Handwriting.ttf,
        // listed as Handwriting.
        assertEquals(List.of("DEFAULT", "SANS_SERIF", "SERIF", "MONOSPACE", "Handwriting"), shown);
        // Row 2 is SERIF. performItemClick needs a row view, so one is built through the adapter,
        // and the position also serves as the id.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        // Runs the work the click posted to the main looper before the saved setting is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is saved as semicolon-separated fields: family, style and the source
        // "system", with the last fields empty.
        assertEquals("SERIF;NORMAL;system;;;", SettingData.getThemeSelectFont(setting));

        // A new home start reads the saved font, so this label must carry the serif typeface.
        TextView label = (TextView) QuickActionTest.icon(LauncherTest.startHome(), 0, 0, 0);
        assertEquals(Typeface.SERIF, label.getTypeface());
    }

    /**
     * The font module's entries (as the font preview applies them) go through the launcher's font
     * applier: the user's font file and a system family other than the four resolve, and the font
     * applied is kept for the labels.
     */
    @Test
    public void aFontEntryIsResolvedAndAppliedThroughTheLaunchersApplier() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        File file = userFont();
        Launcher launcher = LauncherTest.startHome();
        FontEntry entry = new FontEntry("Handwriting", "Handwriting", FontEntry.STYLE_NORMAL,
                launcher.getPackageName(), null, file.getPath(), null, null);
        // The shadow records a file typeface's family name as the file's name, so this proves the
        // entry loaded the copied file.
        assertEquals(file.getName(), shadowOf(entry.resolveTypeface()).getFontDescription().getFamilyName());
        // serif-monospace is none of the four Typeface constants. It still resolves, in bold, to a
        // non-null typeface.
        assertNotNull(new FontEntry("serif-monospace", "serif-monospace", FontEntry.STYLE_BOLD,
                FontEntry.PACKAGE_SYSTEM, null, null, null, null).resolveTypeface());

        // The entry's save string is what the applier takes, and true means it applied.
        assertTrue(AppUtils2.fontApplier.applyFont(entry.toSavePrefStr()));
        TextView label = (TextView) QuickActionTest.icon(LauncherTest.startHome(), 0, 0, 0);
        assertEquals(file.getName(), shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
    }

    /** The user puts a font file (a copy of one this machine has) in the fonts folder. */
    private static File userFont() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), UserFonts.FONT_DIR);
        dir.mkdirs();
        File file = new File(dir, "Handwriting.ttf");
        // Copies the first .ttf found under the host's /usr/share/fonts. get() throws when none is
        // found, and Files.copy throws if Handwriting.ttf already exists.
        try (Stream<Path> fonts = Files.walk(Paths.get("/usr/share/fonts"))) {
            Files.copy(fonts.filter(p -> p.toString().endsWith(".ttf")).findFirst().get(), file.toPath());
        }
        return file;
    }
}
