/*
 * Lets a proxy report the document its target belongs to. Subclasses say how to take it from a
 * target, and getDocument applies that to the current target on the document side only.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A proxy whose target belongs to a document.
 */
public abstract class ControlSurfaceDocumentObjectProxy<T> extends ControlSurfaceObjectProxy<T> {

	protected ControlSurfaceDocumentObjectProxy(ControlSurfaceObject parent) {
		super(parent);
	}

	protected abstract Document getDocumentFromTarget(T target);

	/**
	 * Document side: the current target's document, or null without a target.
	 */
	public Document getDocument() {
		assert check(isDocumentThread());
		T target = getTarget();
		return target == null ? null : getDocumentFromTarget(target);
	}
}
