/*
 * A browser item used in filter columns; it declares no members of its own.
 */
package com.drarovan.extension.controller.api;

public interface BrowserFilterItem extends BrowserItem
{
}
