/*
 * Holds the two toggle button styles of a file preview player, each with its own listener list.
 * setX casts the given source to ToggleButtonStyle, stores it, and fires a ThemeEvent carrying the
 * new and old style only when the object changed by identity. assignX, and direct writes to the
 * package-private fields, skip both the cast and the event.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.core.ThemeEvent;

import unnamed.ButtonStyleSource;
import unnamed.ChangeListener;
import unnamed.ListenerList;
import unnamed.ToggleButtonStyle;

/**
 * A file preview player's two button styles. The set methods tell the style's listeners of a
 * change, with the setting as the event key; the assign methods only store.
 */
public class FilePreviewPlayer extends ChangeContext implements Target
{
    public ToggleButtonStyle getPreviewButtonStyle()
    {
        return previewButtonStyle;
    }

    public void setPreviewButtonStyle(final ButtonStyleSource style)
    {
        final ToggleButtonStyle old = previewButtonStyle;
        // A non-null source that is not a ToggleButtonStyle throws ClassCastException here, before
        // anything is stored.
        previewButtonStyle = (ToggleButtonStyle) style;
        // Setting the same object again fires nothing, while an equal but different object still
        // fires.
        if (old != previewButtonStyle)
        {
            previewListeners.fireValueChanged(new ThemeEvent(this, FilePreviewPlayerStyle.INSTANCE.previewButtonStyleSetting()), previewButtonStyle, old);
        }
    }

    public void assignPreviewButtonStyle(final ToggleButtonStyle style)
    {
        // Listeners are not told, so callers that need them notified must use
        // setPreviewButtonStyle.
        previewButtonStyle = style;
    }

    public void addPreviewListener(final ChangeListener listener)
    {
        previewListeners.addListener(listener);
    }

    public void removePreviewListener(final ChangeListener listener)
    {
        previewListeners.removeListener(listener);
    }

    public ToggleButtonStyle getPlayInTempoButtonStyle()
    {
        return playInTempoButtonStyle;
    }

    public void setPlayInTempoButtonStyle(final ButtonStyleSource style)
    {
        final ToggleButtonStyle old = playInTempoButtonStyle;
        playInTempoButtonStyle = (ToggleButtonStyle) style;
        if (old != playInTempoButtonStyle)
        {
            playInTempoListeners.fireValueChanged(new ThemeEvent(this, FilePreviewPlayerStyle.INSTANCE.playInTempoButtonStyleSetting()), playInTempoButtonStyle, old);
        }
    }

    public void assignPlayInTempoButtonStyle(final ToggleButtonStyle style)
    {
        playInTempoButtonStyle = style;
    }

    public void addPlayInTempoListener(final ChangeListener listener)
    {
        playInTempoListeners.addListener(listener);
    }

    public void removePlayInTempoListener(final ChangeListener listener)
    {
        playInTempoListeners.removeListener(listener);
    }

    /**
     * Package-private, so code in this package can write it without firing previewListeners.
     */
    ToggleButtonStyle previewButtonStyle;

    ToggleButtonStyle playInTempoButtonStyle;

    private final ListenerList previewListeners = new ListenerList();

    private final ListenerList playInTempoListeners = new ListenerList();
}
