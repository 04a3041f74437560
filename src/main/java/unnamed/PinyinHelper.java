package unnamed;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese characters in pinyin (pinyin4j), for searching and sorting app labels. Each
 * Chinese character becomes its first reading without tone, as a word of its own; other text is
 * kept as it is. For example, "微信" gives "wei xin" and "QQ音乐" gives "QQ yin yue".
 */
public final class PinyinHelper {
    private static PinyinHelper sInstance;

    private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

    private PinyinHelper() {
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized PinyinHelper getInstance() {
        if (sInstance == null) {
            sInstance = new PinyinHelper();
        }
        return sInstance;
    }

    public String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean lastWasPinyin = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] readings = null;
            if (c >= 0x4E00 && c <= 0x9FFF) {
                try {
                    readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    readings = null;
                }
            }
            if (readings != null && readings.length > 0) {
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ' ') {
                    sb.append(' ');
                }
                sb.append(readings[0]);
                lastWasPinyin = true;
            } else {
                if (lastWasPinyin && c != ' ') {
                    sb.append(' ');
                }
                sb.append(c);
                lastWasPinyin = false;
            }
        }
        return sb.toString();
    }

    /** The same spelling as {@link #toPinyin(String)}. */
    public String getPinyin(String text) {
        return toPinyin(text);
    }
}
