/*
 * Stores two strings; the third constructor argument is only parsed as an integer, and a parse
 * failure is printed and ignored.
 */
package unnamed;

public final class IdPair {
    public final String first;
    public final String second;

    public IdPair(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        try {
            Integer.parseInt(str3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
