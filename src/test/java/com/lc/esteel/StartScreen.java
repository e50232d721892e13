package com.lc.esteel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (run only by name, not part of the suite): launches the manifest's
 * MAIN/LAUNCHER activity against the back-end replacement and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen extends ServerTestBase {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
		final Activity activity = Robolectric.buildActivity(type, main).setup().get();
		waitFor("the first screen", new Condition() {
			public boolean holds() { return screenText(activity).contains("鞍钢"); }
		});
		System.out.println("=== " + info.activityInfo.name + " ===\n" + screenText(activity));
	}
}
