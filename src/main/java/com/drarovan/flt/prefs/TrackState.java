package com.drarovan.flt.prefs;

/**
 * The concrete track the program creates. Code in this package gives it its values through
 * initialize(...).
 */
public class TrackState extends AbstractTrack
{
}
