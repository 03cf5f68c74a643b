/*
 * When the application starts, runs GudaActivity.MiguInit and keeps whether it succeeded in the
 * static cmInit, which purchases check later.
 */
package com.ixdelin.GGBondrunning.egame;

import android.app.Application;

import com.example.demo_test.GudaActivity;

public class CmgameApplication extends Application {
	public static boolean cmInit = false;//移动计费初始化是否成功

	@Override
	public void onCreate() {
		super.onCreate();
		cmInit = GudaActivity.MiguInit(this);
	}
}
