package com.lc.esteel;

import com.facebook.soloader.SoLoader;

/**
 * Test Application (robolectric.properties): under Robolectric there is no native library dir,
 * so Fresco's SoLoader is put in test mode before BaseApplication.onCreate runs.
 */
public class TestApp extends BaseApplication {
	@Override
	public void onCreate() {
		SoLoader.setInTestMode();
		super.onCreate();
	}
}
