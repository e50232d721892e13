/*
 * Drives the steel-coin, coin-exchange, customer-service and account screens under Robolectric
 * against the test server set up by ServerTestBase. Each test checks what a screen shows and what
 * the server's store holds afterwards. Most tests start on the 我的 tab of NavigationActivity
 * through fromMyTab. Each next screen is then built from the intent the previous one started. When
 * a test leaves a screen and comes back to it, it keeps that screen's ActivityController and
 * drives pause, stop and resume itself. Results between screens are handed back with
 * receiveResult, as the system would on return.
 */
package com.lc.esteel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.lc.esteel.activity.AccountActivity;
import com.lc.esteel.activity.AddressListActivity;
import com.lc.esteel.activity.CoinRuleActivity;
import com.lc.esteel.activity.ExchangeAreaActivity;
import com.lc.esteel.activity.ExchangeRecordActivity;
import com.lc.esteel.activity.ExchangeShowActivity;
import com.lc.esteel.activity.MySteelCoinActivity;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.activity.ServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Steel coins, coin rules, exchange, customer service, account. */
@RunWith(RobolectricTestRunner.class)
public class CoinExchangeServiceTest extends ServerTestBase {

	/** Logged in as user 1, the 我的 tab shown; clicks one of its entries. */
	private <T extends Activity> T fromMyTab(int entry, Class<T> type) {
		return fromMyTab(entry, type, null);
	}

	/**
	 * With a controller array, the started screen is built here and its controller is put in slot
	 * 0, so the caller can later pause and resume it. With null, next() opens the screen instead.
	 * The user id is set before NavigationActivity is built, so the tab loads as user 1. Waiting
	 * for the user's name shows the tab has loaded before an entry is clicked.
	 */
	private <T extends Activity> T fromMyTab(int entry, Class<T> type, ActivityController<?>[] controller) {
		BaseApplication.basePreferences.setUserID("1");
		final NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		click(nav, R.id.my_fragment);
		waitFor("the 我的 page", new Condition() {
			public boolean holds() { return screenText(nav).contains("张三"); }
		});
		click(nav, entry);
		if (controller == null) return next(nav, type);
		controller[0] = Robolectric.buildActivity(type, shadowOf(nav).getNextStartedActivity()).setup();
		return type.cast(controller[0].get());
	}

	/** Clicks, then idles so that butterknife's click debouncer (static) is enabled again. */
	private static void click(Activity a, int id) {
		click(a.findViewById(id));
	}

	/** Clicks the view with the id in the row of the list. */
	private static void clickInRow(Activity a, int list, int row, int id) {
		((RecyclerView) a.findViewById(list)).getChildAt(row).findViewById(id).performClick();
		// Idling runs the work the click posted to the main looper before the test goes on, the
		// same way click does.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void coinBalanceAndHistory() {
		MySteelCoinActivity coins = fromMyTab(R.id.my_coin, MySteelCoinActivity.class);
		// The +79 entry is awaited first, so the history has loaded before the balance of 120 and
		// the +41 entry are checked.
		waitForText(coins, "+79");
		String text = screenText(coins);
		assertTrue(text, text.contains("120") && text.contains("订单201801070007") && text.contains("2018-01-07 12:00:00") && text.contains("+41"));
	}

	@Test
	public void coinRulesPage() {
		MySteelCoinActivity coins = fromMyTab(R.id.my_coin, MySteelCoinActivity.class);
		click(coins, R.id.rule_layout);
		final CoinRuleActivity rule = next(coins, CoinRuleActivity.class);
		final WebView web = (WebView) rule.findViewById(R.id.web);
		// The test waits until the WebView has loaded some URL before comparing it with the
		// server's base plus the page path.
		waitFor("the rule page", new Condition() {
			public boolean holds() { return shadowOf(web).getLastLoadedUrl() != null; }
		});
		assertEquals(server.base() + "page/coin_rule.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(screenText(rule).contains("钢币规则"));
	}

	@Test
	public void exchangeCoinsForGoodsToAnotherAddress() {
		// This one-slot array lets fromMyTab return the coin screen's controller beside the
		// activity.
		ActivityController<?>[] controller = new ActivityController<?>[1];
		final MySteelCoinActivity coins = fromMyTab(R.id.my_coin, MySteelCoinActivity.class, controller);
		waitForText(coins, "+79");
		// The coin screen is paused and stopped as if the exchange screens covered it, so resuming
		// it later plays out the return.
		controller[0].pause().stop();
		click(coins, R.id.area);
		ExchangeAreaActivity area = next(coins, ExchangeAreaActivity.class);
		waitForText(area, "卷尺");
		assertTrue(screenText(area).contains("安全帽\n50钢币"));
		// Row 0 of the exchange list is the 50-coin item checked just above.
		clickInRow(area, R.id.exchange_list, 0, R.id.item_exchange);
		ExchangeShowActivity show = next(area, ExchangeShowActivity.class);
		waitForText(show, "安全帽");
		assertTrue(screenText(show), screenText(show).contains("50钢币") && screenText(show).contains("地址：福建省厦门市思明区湖滨北路1号"));

		click(show, R.id.choose);
		// The address list is started for a result. Building it from that same intent and feeding
		// its result back by hand does what the system would do on return.
		Intent pick = shadowOf(show).getNextStartedActivityForResult().intent;
		AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
		waitForText(list, "仙岳路88号");
		// Row 1 is the second address, which the server then records under id 2.
		clickInRow(list, R.id.address_list, 1, R.id.choose);
		assertTrue(list.isFinishing());
		shadowOf(show).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		assertTrue(screenText(show).contains("仙岳路88号"));

		click(show, R.id.sure);
		waitFor("the exchange", new Condition() {
			public boolean holds() { return show.isFinishing(); }
		});
		assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
		// The balance falls from 120 to 70 by the item's 50 coins. The new record sits at index 1,
		// after the one the store already held.
		assertEquals("70", server.store().user("1").get("price"));
		assertEquals("2", server.store().exchangeRecords.get(1).get("address"));

		// Once driven back to resumed, the coin screen must come to show 70, so it is expected to
		// reload the balance on return.
		controller[0].restart().start().resume();
		waitFor("the new balance", new Condition() {
			public boolean holds() { return ((TextView) coins.findViewById(R.id.coin_num)).getText().toString().equals("70"); }
		});
		click(coins, R.id.record);
		ExchangeRecordActivity record = next(coins, ExchangeRecordActivity.class);
		waitForText(record, "兑换安全帽");
		assertTrue(screenText(record).contains("使用钢币50"));
	}

	@Test
	public void customerService() {
		ServiceActivity service = fromMyTab(R.id.contact, ServiceActivity.class);
		waitForText(service, "客服中心");
		assertTrue(screenText(service).contains("厦门市"));
		assertEquals(server.base() + "page/contact.html", shadowOf((WebView) service.findViewById(R.id.web)).getLastLoadedUrl());
		click(service, R.id.take_phone);
		Intent call = shadowOf(service).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0592-5550000", call.getDataString());
	}

	@Test
	public void accountOpensFromItsIntentAndItsButtonsDoNothing() {
		// The account screen is built from an empty intent, with no extras.
		AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
		assertTrue(screenText(account).contains("账户余额"));
		click(account, R.id.btn_recharge);
		click(account, R.id.btn_tixian);
		// Neither button starts another screen, and neither closes this one.
		assertNull(shadowOf(account).getNextStartedActivity());
		assertFalse(account.isFinishing());
	}

	@Test
	public void exchangeRefusedWhenCoinsTooFew() {
		BaseApplication.basePreferences.setUserID("1");
		// Item 3 costs 200 coins against the user's 120, so the server refuses it.
		final ExchangeShowActivity show = Robolectric.buildActivity(ExchangeShowActivity.class,
				new Intent().putExtra("id", "3")).setup().get();
		waitForText(show, "200钢币");
		click(show, R.id.sure);
		waitFor("the refusal", new Condition() {
			public boolean holds() { return "钢币不足".equals(ShadowToast.getTextOfLatestToast()); }
		});
		assertFalse(show.isFinishing());
		// A refused exchange leaves the balance at 120 and the record count at 1.
		assertEquals("120", server.store().user("1").get("price"));
		assertEquals(1, server.store().exchangeRecords.size());
	}
}
