/*
 * Widget element whose type string is always "switch".
 */
package unnamed;

public final class SwitchSeriesStyle extends WidgetElement {
    @Override
    public final String getType() {
        return "switch";
    }
}
