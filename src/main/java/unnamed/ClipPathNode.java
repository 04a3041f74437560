package unnamed;

/**
 * Node for an SVG {@code clipPath} element.
 */
public final class ClipPathNode extends SvgGroupElement implements SvgDefinitionElement
{
    
    /**
     * Tag name used when matching or writing this element.
     */
    @Override
    public final String getTagName() {
        return "clipPath";
    }
    
    public Boolean visible;
    
}
