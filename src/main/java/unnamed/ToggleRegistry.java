/*
 * Keeps one style per name in a HashMap, so registering a second style with the same name replaces
 * the first; get returns null for an unknown name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Toggle button styles by name.
 */
public class ToggleRegistry
{
    public void register (final ToggleButtonStyle style)
    {
        styles.put (style.getName (), style);
    }
    
    public ToggleButtonStyle get (final String name)
    {
        return styles.get (name);
    }
    
    private final Map<String, ToggleButtonStyle> styles = new HashMap<> ();
}
