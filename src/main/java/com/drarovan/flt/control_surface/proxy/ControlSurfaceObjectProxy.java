/*
 * Holds the current target and whether the proxy is connected to it, and calls the subclass
 * connect and disconnect hooks from setTarget. The lazily made exists value mirrors whether a
 * target is set. connectObservers and disconnectObservers keep a list used to assert that each
 * source is connected at most once at a time.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A control surface object that mirrors one document object, its target. The target is set on the
 * document side; the proxy connects to it while shouldConnect() says so.
 */
public abstract class ControlSurfaceObjectProxy<T> extends ControlSurfaceObject {

	protected ControlSurfaceObjectProxy(ControlSurfaceObject parent) {
		super(parent);
	}

	/**
	 * The class every target of this proxy is an instance of.
	 */
	public abstract Class getTargetType();

	protected abstract void connectToTarget(T target);

	protected abstract void disconnectFromTarget(T target);

	public T getTarget() {
		return mTarget;
	}

	/**
	 * Document side. Disconnects from the old target, then connects to the new one if it should.
	 * Setting the same target again does nothing.
	 */
	public void setTarget(T target) {
		assert check(isDocumentThread());
		assert check(target == null || getTargetType().isInstance(target));
		if (target == mTarget) {
			return;
		}
		// The old target is disconnected before mTarget changes, so the hook still receives it.
		// The flag is cleared first, so a throwing hook does not leave it set.
		if (mIsConnected) {
			mIsConnected = false;
			disconnectFromTarget(mTarget);
		}
		mTarget = target;
		// When shouldConnect() is false, the target is still stored and exists turns true, but the
		// proxy stays unconnected, so the next change skips the disconnect.
		if (target != null && shouldConnect()) {
			connectToTarget(target);
			mIsConnected = true;
		}
		if (mExists != null) {
			mExists.setBoolValue(target != null);
		}
		targetChanged();
	}

	public void clearTarget() {
		setTarget(null);
	}

	/**
	 * Called on the document side after each change of target.
	 */
	protected void targetChanged() {
	}

	protected boolean shouldConnect() {
		return true;
	}

	/**
	 * Whether the proxy has a target. Made on the control surface side when first asked for.
	 */
	public BooleanValue exists() {
		if (mExists == null) {
			assert check(isControlSurfaceThread());
			// The initial value is read from mTarget now; later changes arrive through
			// setBoolValue in setTarget.
			mExists = new ComputedBooleanValue(this, mTarget != null);
		}
		return mExists;
	}

	/**
	 * Notes that the observers of a document object are connected; disconnectObservers(source) must
	 * follow before the same source is connected again.
	 */
	protected void connectObservers(Object source) {
		assert check(isDocumentThread());
		assert check(!mObserverSources.contains(source));
		mObserverSources.add(source);
	}

	protected void disconnectObservers(Object source) {
		assert check(isDocumentThread());
		boolean wasConnected = mObserverSources.remove(source);
		assert check(wasConnected);
	}

	private T mTarget;
	private boolean mIsConnected;
	private ComputedBooleanValue mExists;
	private final List<Object> mObserverSources = new ArrayList<>(2);
}
