/*
 * Names a scope for settings; SHARED is its only value.
 */
package unnamed;

/**
 * Whether a setting's value is shared between the objects of a descriptor.
 */
public enum ParamScope
{
   SHARED
}
