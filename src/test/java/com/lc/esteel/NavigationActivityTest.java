/*
 * Drives the main tab screen under Robolectric against the test server, waiting through waitFor
 * because answers arrive on a worker thread. It checks that the start tab lists brands and that
 * the home tab shows the 厦门市 page with its banner. It checks that 消息 sends a logged-out user to
 * login, and that a recreate while on 首页 brings back the start tab only.
 */
package com.lc.esteel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.esteel.activity.LoginActivity;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.view.IndexBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest extends ServerTestBase {

	@Test
	public void startsOnClassifyThenHomeForStoredCityAndGatesMessagesBehindLogin() {
		ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class).setup();
		final NavigationActivity activity = controller.get();
		waitFor("brands of 钢材", new Condition() {
			public boolean holds() { return screenText(activity).contains("鞍钢"); }
		});
		// screenText puts each shown text on its own line, so this checks the five tab labels in
		// bar order.
		assertTrue(screenText(activity).contains("首页\n分类\n消息\n下单\n我的"));

		activity.findViewById(R.id.home_fragment).performClick();
		waitFor("the home page", new Condition() {
			public boolean holds() { return screenText(activity).contains("货品质量好"); }
		});
		String home = screenText(activity);
		assertTrue(home, home.startsWith("厦门市\n首页"));
		assertTrue(home, home.contains("武钢") && home.contains("晋亿"));
		// 价格实惠 appears only on the 福州市 page, so its absence shows that home loaded only 厦门市's
		// data.
		assertTrue("福州市's evaluation is not shown", !home.contains("价格实惠"));
		IndexBannerView banner = (IndexBannerView) activity.findViewById(R.id.index_banner);
		assertEquals("two pages and the dot row", 3, banner.getChildCount());

		activity.findViewById(R.id.exchange_fragment).performClick();
		// No user is logged in, so tapping 消息 starts LoginActivity for a result instead of showing
		// that tab.
		Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

		// turned while on 首页: the tabs come back, and the start tab shows alone
		final NavigationActivity turned = controller.recreate().get();
		waitForText(turned, "鞍钢");
		String shown = screenText(turned);
		// indexOf equal to lastIndexOf means 鞍钢 appears once, so there is one start tab and no
		// home page.
		assertTrue(shown, !shown.contains("货品质量好") && shown.indexOf("鞍钢") == shown.lastIndexOf("鞍钢"));
	}
}
