/*
 * Made only through create, which does not use the theme context and builds a style from the name
 * alone. The normal and pressed states are created with the style and are changed in place through
 * their getters.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeContext;

/**
 * A named button style with a normal and a pressed state, and the glyph the button shows.
 */
public class ButtonStyle
{
    public static ButtonStyle create (final String name, final ThemeContext context)
    {
        return new ButtonStyle (name);
    }
    
    private ButtonStyle (final String name)
    {
        this.name = name;
    }
    
    public String getName ()
    {
        return name;
    }
    
    public ButtonStateStyle normal ()
    {
        return normal;
    }
    
    public ButtonStateStyle pressed ()
    {
        return pressed;
    }
    
    public void setGlyph (final Glyph glyph)
    {
        this.glyph = glyph;
    }
    
    private final String name;
    
    /**
     * Final and never replaced, so callers holding a state see every later change to it.
     */
    private final ButtonStateStyle normal = new ButtonStateStyle ();
    
    private final ButtonStateStyle pressed = new ButtonStateStyle ();
    
    private Glyph glyph;
}
