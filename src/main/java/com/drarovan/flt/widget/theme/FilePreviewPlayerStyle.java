/*
 * Describes the two toggle button style settings of a FilePreviewPlayer and routes reads, writes
 * and listener calls for them by numeric id. A single shared INSTANCE owns lazily created
 * SettingDefinition objects. Their ids, 9466 and 9467, are the same constants that the switch
 * statements test, and every other id is passed to the ParameterContext superclass. The generic
 * methods that take a Target cast it to FilePreviewPlayer and forward to the typed overloads.
 * createInstance builds a fresh FilePreviewPlayer.
 */
package com.drarovan.flt.widget.theme;

import java.util.List;

import unnamed.ParamScope;
import unnamed.ParameterContext;
import unnamed.SettingDefinition;
import unnamed.ToggleButtonStyle;
import unnamed.StyleConverters;
import unnamed.ChangeListener;
import unnamed.Assertions;

public class FilePreviewPlayerStyle extends ParameterContext
{
    public static final FilePreviewPlayerStyle INSTANCE = new FilePreviewPlayerStyle();

    private FilePreviewPlayerStyle()
    {
        // The constructor is private, so INSTANCE is the only object of this class.
        super("file_preview_player_style", 3252);
    }

    @Override
    public void populate()
    {
        // Takes the full defaults list from the settings and hands it to the overload below.
        populate(settings().getDefaults().getAll());
    }

    @Override
    protected void populate(final List defaults)
    {
        // Superclass settings are populated first, then the preview style, then the play-in-tempo
        // style.
        super.populate(defaults);
        populate(previewButtonStyleSetting(), defaults);
        populate(playInTempoButtonStyleSetting(), defaults);
    }

    @Override
    public void reset()
    {
            super.reset();
    }

    @Override
    public Class targetClass()
    {
        return FilePreviewPlayer.class;
    }

    protected FilePreviewPlayer createValue()
    {
        return new FilePreviewPlayer();
    }

    @Override
    public boolean supportsDefault()
    {
        return false;
    }

    public SettingDefinition previewButtonStyleSetting()
    {
        // Created on the first call and cached in a static field, so every later call returns the
        // same definition. Its id 9466 must match the case labels in the switch methods below.
        if (previewButtonStyleSetting == null)
        {
            previewButtonStyleSetting = new SettingDefinition("preview_button_style", 9466, INSTANCE, StyleConverters.DEFAULT, ParamScope.SHARED, "preview_button_style", false, 394);
        }
        assert Assertions.check(previewButtonStyleSetting != null);
        return previewButtonStyleSetting;
    }

    /**
     * Static initializers run in text order, so this null assignment runs after INSTANCE is built.
     * A definition created during that construction would be dropped and rebuilt on the next call.
     */
    private static SettingDefinition previewButtonStyleSetting = null;

    public SettingDefinition playInTempoButtonStyleSetting()
    {
        if (playInTempoButtonStyleSetting == null)
        {
            // Same lazy pattern as the preview setting, with id 9467 for the play-in-tempo style.
            playInTempoButtonStyleSetting = new SettingDefinition("play_in_tempo_button_style", 9467, INSTANCE, StyleConverters.DEFAULT, ParamScope.SHARED, "play_in_tempo_button_style", false, 394);
        }
        assert Assertions.check(playInTempoButtonStyleSetting != null);
        return playInTempoButtonStyleSetting;
    }

    private static SettingDefinition playInTempoButtonStyleSetting = null;

    protected void writeContext(final FilePreviewPlayer target, final int id, final com.drarovan.ramona.core.ChangeContext context)
    {
        // These checks run only when assertions are enabled.
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9466:
                // Stores straight into the field, unlike setContext, which goes through the
                // target's setter.
                target.previewButtonStyle = (ToggleButtonStyle) context;
                break;
            case 9467:
                target.playInTempoButtonStyle = (ToggleButtonStyle) context;
                break;
            default:
                super.writeContext(target, id, context);
                break;
        }
    }

    public com.drarovan.ramona.core.ChangeContext readContext(final FilePreviewPlayer target, final int id)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9466:
                // Returns the current value from the target's getter. Ids not owned here are
                // answered by the superclass.
                return target.getPreviewButtonStyle();
            case 9467:
                return target.getPlayInTempoButtonStyle();
            default:
                return super.readContext(target, id);
        }
    }

    public void setContext(final FilePreviewPlayer target, final int id, final com.drarovan.ramona.core.ChangeContext context)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9466:
                // The context must be a ToggleButtonStyle, or the cast throws ClassCastException.
                target.setPreviewButtonStyle((ToggleButtonStyle) context);
                break;
            case 9467:
                target.setPlayInTempoButtonStyle((ToggleButtonStyle) context);
                break;
            default:
                super.setContext(target, id, context);
                break;
        }
    }

    public void assignContext(final FilePreviewPlayer target, final int id, final com.drarovan.ramona.core.ChangeContext context)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9466:
                // assignContext takes the ToggleButtonStyle itself.
                target.assignPreviewButtonStyle((ToggleButtonStyle) context);
                break;
            case 9467:
                // The play-in-tempo id follows the same assign route as the preview id.
                target.assignPlayInTempoButtonStyle((ToggleButtonStyle) context);
                break;
            default:
                super.assignContext(target, id, context);
                break;
        }
    }

    protected void addContextListener(final FilePreviewPlayer target, final int id, final ChangeListener listener)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9466:
                // Each id maps to its own add and remove pair on the target, so a listener is
                // removed through the same id it was added with.
                target.addPreviewListener(listener);
                break;
            case 9467:
                target.addPlayInTempoListener(listener);
                break;
            default:
                super.addContextListener(target, id, listener);
                break;
        }
    }

    protected void removeContextListener(final FilePreviewPlayer target, final int id, final ChangeListener listener)
    {
        assert Assertions.check(target != null);
        assert Assertions.check(id != 0);
        switch (id)
        {
            case 9466:
                target.removePreviewListener(listener);
                break;
            case 9467:
                target.removePlayInTempoListener(listener);
                break;
            default:
                super.removeContextListener(target, id, listener);
                break;
        }
    }

    // Generic entry points, forwarded to the typed variants above.

    @Override
    protected void removeContextListener(final com.drarovan.ramona.core.Target target, final int id, final ChangeListener listener)
    {
        // The cast makes the call resolve to the typed overload rather than to this method again.
        // A target of any other class throws ClassCastException.
        removeContextListener((FilePreviewPlayer) target, id, listener);
    }

    @Override
    protected void addContextListener(final com.drarovan.ramona.core.Target target, final int id, final ChangeListener listener)
    {
        addContextListener((FilePreviewPlayer) target, id, listener);
    }

    @Override
    public void assignContext(final com.drarovan.ramona.core.Target target, final int id, final com.drarovan.ramona.core.ChangeContext value)
    {
        assignContext((FilePreviewPlayer) target, id, value);
    }

    @Override
    public void setContext(final com.drarovan.ramona.core.Target target, final int id, final com.drarovan.ramona.core.ChangeContext value)
    {
        setContext((FilePreviewPlayer) target, id, value);
    }

    @Override
    protected void writeContext(final com.drarovan.ramona.core.Target target, final int id, final com.drarovan.ramona.core.ChangeContext context)
    {
        writeContext((FilePreviewPlayer) target, id, context);
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext readContext(final com.drarovan.ramona.core.Target target, final int id)
    {
        return readContext((FilePreviewPlayer) target, id);
    }

    @Override
    protected com.drarovan.ramona.core.ChangeContext createInstance()
    {
        // Each call builds a new FilePreviewPlayer through createValue.
        return createValue();
    }
}
