/*
 * Declares a modulation source's mapping state: whether a mapping is in progress and whether the
 * source is mapped, each readable or observable. It has a toggle for the mapping state, and the
 * source's name, observed with a length limit and a text for the unassigned case.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A source of modulation, such as an LFO, as the control surface sees it.
 */
public interface ModulationSource
{
   BooleanValue isMapping();

   void addIsMappingObserver(BooleanValueChangedCallback callback);

   BooleanValue isMapped();

   void addIsMappedObserver(BooleanValueChangedCallback callback);

   void toggleIsMapping();

   StringValue name();

   void addNameObserver(int maxLen,
                        String textWhenUnassigned,
                        StringValueChangedCallback callback);
}
