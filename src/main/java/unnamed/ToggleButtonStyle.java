/*
 * Pairs two button styles made from the same theme context under one name: the plain style uses
 * the name as given, and the toggled style uses the name with " / Toggled" appended. Instances
 * come only from create, because the constructor is private. The name and both styles are fixed
 * after that, while the icon can be replaced at any time through setIcon.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeContext;
import com.drarovan.ramona.core.ChangeContext;

/**
 * A named style for a toggle button: the style of the untoggled button, the style of the toggled
 * one, and an icon.
 */
public class ToggleButtonStyle extends ChangeContext implements ButtonStyleSource
{
    public static ToggleButtonStyle create (final String name, final ThemeContext context)
    {
        return new ToggleButtonStyle (name, ButtonStyle.create (name, context), ButtonStyle.create (name + " / Toggled", context));
    }
    
    private ToggleButtonStyle (final String name, final ButtonStyle button, final ButtonStyle toggled)
    {
        this.name = name;
        this.button = button;
        this.toggled = toggled;
    }
    
    public String getName ()
    {
        return name;
    }
    
    public ButtonStyle getButton ()
    {
        return button;
    }
    
    public ButtonStyle getToggled ()
    {
        return toggled;
    }
    
    public void setIcon (final Glyph icon)
    {
        this.icon = icon;
    }
    
    private final String name;
    
    private final ButtonStyle button;
    
    private final ButtonStyle toggled;
    
    private Glyph icon;
}
