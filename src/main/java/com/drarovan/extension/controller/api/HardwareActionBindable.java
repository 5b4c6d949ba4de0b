/*
 * Something a hardware control can trigger by calling invoke().
 */
package com.drarovan.extension.controller.api;

/**
 * An action a hardware control can be bound to.
 */
public interface HardwareActionBindable
{
   void invoke();
}
