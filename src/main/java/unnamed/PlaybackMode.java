/*
 * Declares the two playback modes; CYCLE has ordinal 0 and ONCE ordinal 1.
 */
package unnamed;

/**
 * How a curve is played back: over and over, or once.
 */
public enum PlaybackMode
{
    CYCLE,
    ONCE
}
