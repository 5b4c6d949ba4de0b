/*
 * Every node stores the root it reaches through its parent, so all role checks and queues go
 * through that one root. exec queues document tasks that ControlSurfaceRoot.flush runs.
 * runAtEndOfEvent queues work for the end of the current event. queueCallback sends results to the
 * control surface. The check helpers return a boolean so they can sit inside assert statements,
 * which run them only when assertions are enabled.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Assertions;

/**
 * A node of the control surface object tree. One thread plays two roles, the document and the
 * control surface; the root of the tree keeps which role is running and the queues between them.
 */
public abstract class ControlSurfaceObject {

	protected ControlSurfaceObject(ControlSurfaceObject parent) {
		// A null parent throws NullPointerException naming the parameter, before getRoot() is
		// reached.
		notNull(parent, "parent");
		mRoot = parent.getRoot();
	}

	/**
	 * Only the root is made without a parent.
	 */
	ControlSurfaceObject() {
		// The cast throws ClassCastException for any class that is not a ControlSurfaceRoot.
		mRoot = (ControlSurfaceRoot) this;
	}

	public ControlSurfaceRoot getRoot() {
		return mRoot;
	}

	protected static boolean check(boolean condition) {
		return Assertions.check(condition);
	}

	protected static boolean verify(boolean condition) {
		return Assertions.check(condition);
	}

	protected static boolean checkInvariant(boolean condition) {
		return Assertions.checkInvariant(condition);
	}

	public boolean isDocumentThread() {
		return mRoot.mRole == ControlSurfaceRoot.Role.DOCUMENT;
	}

	public boolean isControlSurfaceThread() {
		return mRoot.mRole == ControlSurfaceRoot.Role.CONTROL_SURFACE;
	}

	/**
	 * True in a document event once the driver has been initialized.
	 */
	public boolean isActiveOnDocumentThread() {
		return isDocumentThread() && mRoot.isActive();
	}

	/**
	 * Queues a callback from the document to the control surface. Callbacks run in the order they
	 * were queued, whatever object they belong to.
	 */
	protected void queueCallback(Object owner, Runnable callback) {
		assert check(owner != null);
		mRoot.mCallbacks.add(callback);
	}

	/**
	 * Runs the task in the document role once the current document event has done its work.
	 */
	protected void runAtEndOfEvent(Runnable task) {
		assert check(isDocumentThread());
		mRoot.mEndOfEventTasks.add(task);
	}

	/**
	 * Queues a task to run as a document event, for example a change the control surface asks for.
	 */
	protected void exec(Runnable task) {
		// No role is asserted, so either side may queue. Each task runs later as its own document
		// event during flush, never inside the caller.
		mRoot.mDocumentTasks.add(task);
	}

	/**
	 * Observers and interest can only be added while the driver is being initialized.
	 */
	protected void checkIsInitializingDriver() {
		if (!mRoot.mIsInitializing) {
			throw new IllegalStateException("Only allowed while the driver is being initialized");
		}
	}

	protected static void notNull(Object value, String name) {
		if (value == null) {
			throw new NullPointerException(name + " must not be null");
		}
	}

	/**
	 * Refuses a member that the driver's API version does not have yet.
	 */
	protected void newSince(int apiVersion) {
		// Example: a root at version 3 refuses newSince(4) and accepts newSince(3).
		if (mRoot.getApiVersion() < apiVersion) {
			throw new IllegalStateException("Needs API version " + apiVersion + " or later");
		}
	}

	/**
	 * A member that exists since one API version and is deprecated from another: one warning each
	 * time a driver of the deprecating version or later uses it.
	 */
	protected void deprecated(int sinceApiVersion, int deprecatedInApiVersion, String hint) {
		// Example with since 2 and deprecated in 5: version 1 throws, version 4 passes quietly,
		// and version 6 adds the hint on every call.
		newSince(sinceApiVersion);
		if (mRoot.getApiVersion() >= deprecatedInApiVersion) {
			mRoot.mWarnings.add(hint);
		}
	}

	private final ControlSurfaceRoot mRoot;
}
