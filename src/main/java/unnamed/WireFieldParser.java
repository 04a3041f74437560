/*
 * Parses one field of no known schema, using the tag read from input.b, and stores it in data, an
 * ug3, under the tag rebuilt from the field number and wire type. Scalar and length-delimited
 * values are stored as read. A start-group builds a child ug3 by calling itself for each nested
 * field until the matching end-group tag, with nesting depth kept below 100. A true return lets
 * the caller keep reading; false ends the enclosing group or marks a failure.
 */
package unnamed;

import java.io.IOException;

public abstract class WireFieldParser {

    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 4 end group, 5 fixed32.
    public static boolean parseUnknownField(int depth, ads_mobile_sdk.tu input, Object data) throws IOException {
        int tag = input.b;
        // E.g. tag 29 gives field 3 and wire type 5, and the fixed32 value is stored again under 5
        // | 3 << 3 = 29.
        int field = tag >>> 3;
        int wire = tag & 7;

        switch (wire) {
            case 5:
                input.b(5);
                int value32 = input.a.g();
                ((ads_mobile_sdk.ug3) data).a(5 | field << 3, Integer.valueOf(value32));
                return true;
            case 1:
                input.b(1);
                long value64 = input.a.h();
                ((ads_mobile_sdk.ug3) data).a(1 | field << 3, Long.valueOf(value64));
                return true;
            case 3:
                ads_mobile_sdk.ug3 child = ads_mobile_sdk.ug3.b();
                // For field 2 the expected end tag is 2 << 3 | 4 = 20.
                int endTag = field << 3 | 4;
                int nextDepth = depth + 1;
                if (nextDepth >= 100) {
                    KeyErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                int nextTag;
                // The loop ends when input.a() returns Integer.MAX_VALUE or a nested call returns
                // false, as an end-group below depth 0 does; input.b must then hold endTag.
                do {
                    int pos = input.a();
                    if (pos == Integer.MAX_VALUE) {
                        break;
                    }
                    nextTag = nextDepth;
                } while (parseUnknownField(nextTag, input, child));
                if (endTag != input.b) {
                    KeyErrors.fail("Protocol message end-group tag did not match expected tag.");
                    return false;
                }
                if (child.e) {
                    child.e = false;
                }
                ((ads_mobile_sdk.ug3) data).a(field << 3 | 3, child);
                return true;
            case 4:
                // At depth 0 an end-group has no open group to close, so it fails; deeper,
                // returning false just ends the caller's loop.
                if (depth != 0) return false;
                KeyErrors.fail("Protocol message end-group tag did not match expected tag.");
                return false;
            default:
                // Wire types 6 and 7 are not defined.
                BindingLog.invalidWireType();
                return false;
            case 0:
                input.b(0);
                long varint = input.a.k();
                ((ads_mobile_sdk.ug3) data).a(field << 3, Long.valueOf(varint));
                return true;
            case 2:
                input.b(2);
                ads_mobile_sdk.oq bytes = input.a.d();
                ((ads_mobile_sdk.ug3) data).a(field << 3 | 2, bytes);
                return true;
        }
    }

    public abstract ads_mobile_sdk.ug3 newFieldSet(Object extensions);
}
