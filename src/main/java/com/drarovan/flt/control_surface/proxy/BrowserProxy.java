/*
 * Creates its session in the constructor as an anonymous subclass of DrarovanBrowsingSessionProxy.
 * It passes itself as both the parent node and the browser, together with both column counts.
 */
package com.drarovan.flt.control_surface.proxy;

/**
 * The browser: it owns one browsing session.
 */
public class BrowserProxy extends ControlSurfaceObject {

	public BrowserProxy(ControlSurfaceObject context, int columnCount, int resultColumnCount) {
		super(context);
		mSession = new DrarovanBrowsingSessionProxy(this, this, columnCount, resultColumnCount) {
		};
	}

	public DrarovanBrowsingSessionProxy getSession() {
		return mSession;
	}

	private final DrarovanBrowsingSessionProxy mSession;
}
