/*
 * Stand-in for the cocos2d-x Java library (org.cocos2dx.lib), which no registry serves. The engine
 * and its GL thread are not rebuilt: the activity shows the view that onCreateView() gives, and
 * runOnGLThread runs the task at once.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	/**
	 * Runs on the caller's thread; cocos2d-x queues it for the GL thread.
	 */
	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
