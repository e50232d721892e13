package com.lc.esteel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import butterknife.internal.DebouncingOnClickListener;
import esteel.server.Server;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/** Starts the back-end replacement on a free loopback port for each test and points the app at it. */
public abstract class ServerTestBase {
	protected Server server;

	@Before
	public void startServer() throws Exception {
		// ButterKnife takes one click until a task it posts to the clicked view has run; posted to a view
		// that is no longer attached, that task never runs, and the static switch would stay off
		Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
		enabled.setAccessible(true);
		enabled.setBoolean(null, true);
		// FileProvider keeps the folders it served first, and each test has folders of its own
		Field roots = FileProvider.class.getDeclaredField("sCache");
		roots.setAccessible(true);
		((Map<?, ?>) roots.get(null)).clear();
		server = Server.start(0);
		System.setProperty("zcx.http.server", server.base());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * The back end's orders all start unpaid and its payment stand-in pays none: the seed's orders as payments
	 * (way 1 支付宝, 2 微信, 3 银行卡, paid five minutes after ordering), deliveries, refunds and evaluations left them.
	 */
	protected void ordersPaid() {
		String[][] orders = {{"201801020002", "1", "待发货"}, {"201801030003", "2", "待收货"}, {"201801040004", "3", "待评价"},
				{"201801050005", "1", "待退款", "缺货"}, {"201801060006", "2", "已退款", "协商一致退款"},
				{"201801070007", "1", "已评价"}, {"201801080008", "1", "已评价"}};
		for (String[] x : orders) {
			Map<String, Object> o = server.store().order(x[0]);
			String day = ((String) o.get("lc_add_time")).substring(0, 11);
			o.put("lc_pay", x[1]);
			o.put("lc_add_times", day + "10:05:00");
			o.put("zhuangtai", x[2]);
			if (x.length > 3) {
				o.put("lc_tk", x[3]);
				o.put("lc_tk_numeber", "TK" + x[0]);
				o.put("lc_tk_price", o.get("pricez"));
				o.put("lc_tk_date", day + "18:00:00");
			}
		}
	}

	/** Runs the main looper until the condition holds (requests answer on a worker thread). */
	protected static void waitFor(String what, Condition condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(getMainLooper()).idle();
			if (condition.holds()) return;
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}

	protected interface Condition { boolean holds(); }

	protected static void waitForText(final Activity activity, final String text) {
		waitFor(text, new Condition() {
			public boolean holds() { return screenText(activity).contains(text); }
		});
	}

	/** Waits until no request of the app is on its way and every answer has been handled (screens that load twice). */
	protected static void settle() {
		final ThreadPoolExecutor requests;
		try {
			Field field = Class.forName("com.zcx.helper.http.Asy").getDeclaredField("EXECUTOR");
			field.setAccessible(true);
			requests = (ThreadPoolExecutor) field.get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		waitFor("the requests", new Condition() {
			public boolean holds() { return requests.getActiveCount() == 0; }
		});
		shadowOf(getMainLooper()).idle();
	}

	/** A user's tap, then what it posted (ButterKnife takes one click until its posted re-enable has run). */
	protected static void click(View view) {
		view.performClick();
		shadowOf(getMainLooper()).idle();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of every shown TextView under the view, one per line. */
	public static String screenText(View view) {
		StringBuilder b = new StringBuilder();
		collect(view, b);
		return b.toString();
	}

	private static void collect(View view, StringBuilder b) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			b.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), b);
		}
	}

	protected static String screenText(Activity activity) {
		return screenText(activity.getWindow().getDecorView());
	}

	/** The activity the last startActivity asked for, created and shown. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("no activity started", intent != null);
		assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
