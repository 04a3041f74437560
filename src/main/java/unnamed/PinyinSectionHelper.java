package unnamed;

import android.text.TextUtils;

/**
 * The ruler section of an app label: the first letter of its pinyin (Latin labels give their own
 * first letter), lower case; labels that start with no letter fall in "#".
 */
public final class PinyinSectionHelper {
    private static PinyinSectionHelper sInstance;

    public static synchronized PinyinSectionHelper getInstance() {
        if (sInstance == null) {
            sInstance = new PinyinSectionHelper();
        }
        return sInstance;
    }

    public String getSection(String label) {
        if (TextUtils.isEmpty(label)) {
            return "";
        }
        String pinyin = PinyinHelper.getInstance().getPinyin(label.trim());
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char first = Character.toLowerCase(pinyin.charAt(0));
        return first >= 'a' && first <= 'z' ? String.valueOf(first) : "#";
    }
}
