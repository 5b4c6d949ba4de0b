/*
 * Maps a style's name to the style; registering a second style under the same name replaces the
 * first, and get returns null for unknown names.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Button styles by name.
 */
public class StyleRegistry
{
    public void register (final ButtonStyle style)
    {
        styles.put (style.getName (), style);
    }
    
    public ButtonStyle get (final String name)
    {
        return styles.get (name);
    }
    
    private final Map<String, ButtonStyle> styles = new HashMap<> ();
}
