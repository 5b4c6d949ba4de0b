/*
 * Holds the current role and three queues: document tasks, end-of-event tasks and control surface
 * callbacks. Every entry point goes through run, which sets the role and resets it to NONE even
 * when the task throws. Observers can only be added during initDriver, which must come first.
 * Document events and control surface calls follow, with flush draining whatever they queued.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The root of the control surface object tree, as an extension host drives it: driver init in the
 * control surface role, document events, and flushes that run queued document tasks and control
 * surface callbacks until none are left. No threads: one thread switches roles.
 */
public class ControlSurfaceRoot extends ControlSurfaceObject {

	enum Role {
		NONE, DOCUMENT, CONTROL_SURFACE
	}

	public ControlSurfaceRoot(int apiVersion) {
		mApiVersion = apiVersion;
	}

	public int getApiVersion() {
		return mApiVersion;
	}

	public boolean isActive() {
		return mIsActive;
	}

	/**
	 * The hints of the deprecated members the driver used, in order.
	 */
	public List<String> getWarnings() {
		return mWarnings;
	}

	/**
	 * Runs the driver's init in the control surface role; observers can be added only here. The
	 * driver is active afterwards.
	 */
	public void initDriver(Runnable init) {
		if (mIsActive) {
			throw new IllegalStateException("The driver is already initialized");
		}
		mIsInitializing = true;
		try {
			// If init throws, the flag is still reset and mIsActive stays false, so initDriver can
			// be called again.
			run(Role.CONTROL_SURFACE, init);
		} finally {
			mIsInitializing = false;
		}
		mIsActive = true;
	}

	/**
	 * Runs one document event, then the tasks queued for its end, including those they queue.
	 */
	public void runDocumentEvent(Runnable event) {
		run(Role.DOCUMENT, () -> {
			event.run();
			while (!mEndOfEventTasks.isEmpty()) {
				mEndOfEventTasks.poll().run();
			}
		});
	}

	public void runOnControlSurface(Runnable task) {
		run(Role.CONTROL_SURFACE, task);
	}

	/**
	 * Runs each queued document task as a document event, then each queued callback on the control
	 * surface, until both queues are empty.
	 */
	public void flush() {
		// The outer loop repeats because callbacks may queue document tasks and document events
		// may queue callbacks. All pending document tasks run before any callback.
		while (!mDocumentTasks.isEmpty() || !mCallbacks.isEmpty()) {
			while (!mDocumentTasks.isEmpty()) {
				runDocumentEvent(mDocumentTasks.poll());
			}
			while (!mCallbacks.isEmpty()) {
				runOnControlSurface(mCallbacks.poll());
			}
		}
	}

	private void run(Role role, Runnable task) {
		// Roles never nest: starting an event or a control surface task from inside a running one
		// throws.
		if (mRole != Role.NONE) {
			throw new IllegalStateException("Already running in the " + mRole + " role");
		}
		mRole = role;
		try {
			task.run();
		} finally {
			mRole = Role.NONE;
		}
	}

	private final int mApiVersion;
	private boolean mIsActive;
	boolean mIsInitializing;
	Role mRole = Role.NONE;
	final ArrayDeque<Runnable> mDocumentTasks = new ArrayDeque<>();
	final ArrayDeque<Runnable> mEndOfEventTasks = new ArrayDeque<>();
	final ArrayDeque<Runnable> mCallbacks = new ArrayDeque<>();
	final List<String> mWarnings = new ArrayList<>();
}
