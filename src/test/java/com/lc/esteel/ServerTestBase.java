package com.lc.esteel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import esteel.server.Server;

/** Starts the back-end replacement on a free loopback port for each test and points the app at it. */
public abstract class ServerTestBase {
	protected Server server;

	@Before
	public void startServer() {
		server = Server.start(0);
		System.setProperty("zcx.http.server", server.base());
	}

	@After
	public void stopServer() {
		// ButterKnife's click debouncing re-enables clicks from a task on the main looper, shared by the tests
		shadowOf(getMainLooper()).idle();
		server.stop();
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
