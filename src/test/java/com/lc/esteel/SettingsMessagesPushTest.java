/*
 * Tests the settings screen, the messages tab and the push receiver under Robolectric against the
 * test server. tab logs user 1 in and opens a tab on the navigation screen. settings goes on from
 * the 我的 tab, and each test then waits on texts, dialogs, toasts or loaded web pages. The push
 * tests send broadcasts straight to the application and inspect the activities it starts and the
 * log.
 */
package com.lc.esteel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.lc.esteel.activity.AboutEActivity;
import com.lc.esteel.activity.AboutUsActivity;
import com.lc.esteel.activity.BecomeDealerActivity;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Settings (phone, version, dealer/about pages, update check), the messages tab and the push receiver. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMessagesPushTest extends ServerTestBase {

	/**
	 * Stores user 1 before building the screen so that the tab loads that user's data. It waits
	 * until the given text shows.
	 */
	private NavigationActivity tab(int id, final String shows) {
		BaseApplication.basePreferences.setUserID("1");
		BaseApplication.basePreferences.setUserName("13800000000");
		final NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		nav.findViewById(id).performClick();
		waitFor(shows, new Condition() {
			public boolean holds() { return screenText(nav).contains(shows); }
		});
		return nav;
	}

	/** Clicks and runs what the click posted (ButterKnife re-enables its clicks through a post). */
	private static void click(Activity a, int id) {
		click(a.findViewById(id));
	}

	private SettingsActivity settings() {
		NavigationActivity nav = tab(R.id.my_fragment, "张三");
		click(nav, R.id.settings);
		return next(nav, SettingsActivity.class);
	}

	private static void webLoads(final Activity a, final String url) {
		waitFor(url, new Condition() {
			public boolean holds() { return url.equals(shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl()); }
		});
	}

	/**
	 * Waits for a dialog to show, then returns its shown texts one per line.
	 */
	private static String dialogText(String what) {
		waitFor(what, new Condition() {
			public boolean holds() { return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); }
		});
		return screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	private static void toast(final String text) {
		waitFor(text, new Condition() {
			public boolean holds() { return text.equals(ShadowToast.getTextOfLatestToast()); }
		});
	}

	/** A downward drag on the pull-to-refresh layout. */
	private static void pull(View v) {
		// All three events share one time, and the finger moves down from y 10 to 600, far enough
		// to start a refresh.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
	}

	@Test
	public void settingsShowPhoneAndVersionCode() {
		String s = screenText(settings());
		// The version row shows the app's version code, 1.
		assertTrue(s, s.contains("修改绑定手机号\n13800000000\n") && s.contains("当前版本\n1\n"));
	}

	@Test
	public void dealerAndAboutPagesLoadTheServersPages() {
		SettingsActivity s = settings();
		click(s, R.id.become_dealer);
		webLoads(next(s, BecomeDealerActivity.class), server.base() + "page/dealer.html");
		click(s, R.id.about_e);
		webLoads(next(s, AboutEActivity.class), server.base() + "page/about.html");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class);
		// About us is opened directly and loads the same page as about E.
		webLoads(Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get(), server.base() + "page/about.html");
	}

	@Test
	public void olderVersionOpensTheUpdateDialog() {
		click(settings(), R.id.version_layout);
		String d = dialogText("the update dialog");
		// The seed's version code is left unchanged, so the app offers an update with the notes
		// and the apk link from the server.
		assertTrue(d, d.contains("修复已知bug\n加强用户体验\n" + server.base() + "files/app.apk"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void latestVersionIsUpToDate() {
		((Map<String, Object>) server.store().seed.get("version")).put("code", "1");
		click(settings(), R.id.version_layout);
		toast("已是最新版本");
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void messagesRefreshSelectAllAndDelete() {
		final NavigationActivity nav = tab(R.id.exchange_fragment, "钢币到账");
		// A copy of the first message with a new id and title, put first so that the pull shows
		// it.
		Map<String, Object> m = new HashMap<String, Object>(server.store().messages.get(0));
		m.put("lc_id", "9");
		m.put("lc_title", "新消息");
		server.store().messages.add(0, m);
		pull(nav.findViewById(R.id.pull_refresh));
		waitFor("the pulled message", new Condition() {
			public boolean holds() { return screenText(nav).contains("新消息"); }
		});
		click(nav, R.id.right_container);
		click(nav, R.id.choose_all);
		click(nav, R.id.del);
		// Four is the three seeded messages plus the added one, all checked by select all.
		assertTrue(dialogText("the delete dialog").contains("确定删除这4条信息吗？"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
		toast("删除成功");
		waitFor("the emptied list", new Condition() {
			public boolean holds() { return !screenText(nav).contains("新消息"); }
		});
		// The server's list is emptied and the edit bar hides again after the delete.
		assertEquals(0, server.store().messages.size());
		assertEquals(View.GONE, nav.findViewById(R.id.edit_linearlayout).getVisibility());
	}

	@Test
	public void deletingWithNothingCheckedAsksForAChoice() {
		NavigationActivity nav = tab(R.id.exchange_fragment, "钢币到账");
		click(nav, R.id.right_container);
		click(nav, R.id.del);
		assertEquals("请选择要删除的信息", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		// With nothing checked, no message is sent to the server for deletion and three remain.
		assertEquals(3, server.store().messages.size());
	}

	@Test
	public void openedNotificationStartsTheMainScreen() {
		Application app = RuntimeEnvironment.getApplication();
		// Action, category and package are set so the app's own receiver takes the broadcast.
		app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.lc.esteel").setPackage("com.lc.esteel")
				.putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(NavigationActivity.class.getName(), i.getComponent().getClassName());
		// The flags must be exactly new task and clear top, and the notification id is passed on
		// to the main screen.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, i.getFlags());
		assertEquals(7, i.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0));
	}

	@Test
	public void otherPushActionsAreOnlyLogged() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").addCategory("com.lc.esteel").setPackage("com.lc.esteel")
				.putExtra("cn.jpush.android.REGISTRATION_ID", "r42"));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());
		boolean logged = false;
		// A registration starts no screen, and the id appears only in a log line under this tag.
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("JIGUANG-Example")) logged |= l.msg.contains("接收Registration Id : r42");
		assertTrue(logged);
	}
}
