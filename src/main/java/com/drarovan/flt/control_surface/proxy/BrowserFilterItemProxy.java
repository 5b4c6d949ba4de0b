/*
 * A browser item proxy for filter columns; it adds only the filter-item type.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserFilterItem;

public class BrowserFilterItemProxy extends BrowserItemProxy implements BrowserFilterItem {

	public BrowserFilterItemProxy(BrowserFilterColumnProxy column) {
		super(column);
	}
}
