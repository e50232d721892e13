/*
 * Checks the 我的 tab of NavigationActivity, the profile screens and the address screens for user 1
 * under Robolectric, against the test server's store. Each test builds its screens from the
 * intents the app starts and passes results back with receiveResult, as the system would on
 * return. The tall screen set in @Config matters to row, which searches only the list children
 * that are laid out. The address test runs one long path: add through the map picker, edit, make
 * default, delete, then pick. Each step reads the list as the step before left it.
 */
package com.lc.esteel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.esteel.activity.AMapActivity;
import com.lc.esteel.activity.AddAddressActivity;
import com.lc.esteel.activity.AddressListActivity;
import com.lc.esteel.activity.ChangeAddressActivity;
import com.lc.esteel.activity.MyDataActivity;
import com.lc.esteel.activity.MyDataEditActivity;
import com.lc.esteel.activity.MyEvaluateActivity;
import com.lc.esteel.activity.MyOrderActivity;
import com.lc.esteel.activity.MySteelCoinActivity;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.activity.ServiceActivity;
import com.lc.esteel.activity.SettingsActivity;
import com.lc.esteel.activity.UserMessageActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** 我的 tab, my data and the address screens; a tall screen so that every address row is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyTabTest extends ServerTestBase {

	@Before
	public void logIn() {
		BaseApplication.basePreferences.setUserID("1");
	}

	@Test
	public void myTabShowsSummaryAndEachLinkOpensItsScreen() {
		ordersPaid();
		final NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		click(nav.findViewById(R.id.my_fragment));
		waitFor("the summary", () -> screenText(nav).contains("120个"));
		assertTrue(screenText(nav), screenText(nav).contains("张三\n120个\n全部订单\n待付款\n1\n待发货\n1\n待收货\n1\n待评价\n1\n退款\n2"));
		// links, screens and extras run in parallel: entry i gives the link clicked, the class it
		// must start and the extra it must carry.
		int[] links = {R.id.address, R.id.order, R.id.stay_pay, R.id.stay_send, R.id.stay_get, R.id.stay_comment, R.id.quit,
				R.id.my_data, R.id.settings, R.id.my_comment, R.id.my_coin, R.id.contact};
		Class<?>[] screens = {AddressListActivity.class, MyOrderActivity.class, MyOrderActivity.class, MyOrderActivity.class, MyOrderActivity.class,
				MyOrderActivity.class, MyOrderActivity.class, MyDataActivity.class, SettingsActivity.class, MyEvaluateActivity.class,
				MySteelCoinActivity.class, ServiceActivity.class};
		// Each extra is written key=value. An empty string means no extra is checked, and "zt="
		// checks that the all-orders link sends an empty zt.
		String[] extras = {"choose=0", "zt=", "zt=0", "zt=1", "zt=2", "zt=3", "zt=4", "", "tel=13800000000", "", "", ""};
		for (int i = 0; i < links.length; i++) {
			click(nav.findViewById(links[i]));
			Intent started = shadowOf(nav).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			if (!extras[i].isEmpty()) {
				// The limit -1 keeps the trailing empty value, so "zt=" splits into "zt" and "". A
				// plain split would drop the empty value, and kv[1] would throw.
				String[] kv = extras[i].split("=", -1);
				assertEquals(kv[1], started.getStringExtra(kv[0]));
			}
		}
	}

	@Test
	public void editedDataAndAvatarShowOnReturnAndInUserMessage() throws Exception {
		final MyDataActivity data = Robolectric.buildActivity(MyDataActivity.class).setup().get();
		waitFor("my data", () -> screenText(data).contains("湖滨北路1号"));
		click(data.findViewById(R.id.right_container));
		IntentForResult editing = shadowOf(data).getNextStartedActivityForResult();
		// The editor is started for a result with request code 100.
		assertEquals(100, editing.requestCode);
		final MyDataEditActivity edit = Robolectric.buildActivity(MyDataEditActivity.class, editing.intent).setup().get();
		waitFor("the form filled", () -> text(edit, R.id.nick_name).equals("张三"));
		((TextView) edit.findViewById(R.id.nick_name)).setText(" 王五 ");
		((TextView) edit.findViewById(R.id.address)).setText("鹭江道8号");
		click(edit.findViewById(R.id.user_avatar_linearlayout));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_album));
		IntentForResult album = shadowOf(edit).getNextStartedActivityForResult();
		// A three-byte file in the cache dir serves as the album's pick and is handed back as the
		// data URI.
		File photo = new File(edit.getCacheDir(), "picked.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		out.write(new byte[]{1, 2, 3});
		out.close();
		shadowOf(edit).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		click(edit.findViewById(R.id.right_container));
		waitFor("the save", () -> edit.isFinishing());
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// The editor's result is passed to MyDataActivity as on return, and after that the screen
		// shows the saved values.
		shadowOf(data).receiveResult(editing.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
		waitFor("the saved values", () -> screenText(data).contains("王五\n男\n13800000000\n鹭江道8号"));
		String avatar = (String) server.store().user("1").get("picurl");
		// The uploaded avatar is stored under the key that was saved as the user's picurl, and it
		// is not empty.
		assertTrue(avatar, server.store().uploads.get(avatar).length > 0);

		final UserMessageActivity message = Robolectric.buildActivity(UserMessageActivity.class,
				new Intent(data, UserMessageActivity.class)).setup().get();
		// UserMessageActivity shows the address with the province, city and district in front of
		// the edited street.
		waitFor("user message", () -> screenText(message).contains("王五\n男\n13800000000\n福建省厦门市思明区鹭江道8号"));
	}

	@Test
	public void addressesAreListedAddedEditedMadeDefaultDeletedAndPicked() {
		NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		click(nav.findViewById(R.id.my_fragment));
		click(nav.findViewById(R.id.address));
		ActivityController<AddressListActivity> listing = Robolectric.buildActivity(AddressListActivity.class,
				shadowOf(nav).getNextStartedActivity()).setup();
		final AddressListActivity list = listing.get();
		waitFor("the list", () -> screenText(list).contains("地址：福建省厦门市思明区湖滨北路1号\n默认地址\n编辑\n删除\n姓名：张三"));

		click(list.findViewById(R.id.add_address));
		final AddAddressActivity add = next(list, AddAddressActivity.class);
		((TextView) add.findViewById(R.id.name_edittext)).setText("王五");
		((TextView) add.findViewById(R.id.tel_edittext)).setText("13700000000");
		click(add.findViewById(R.id.map_linearlayout));
		// The map screen is started for a result with request code 100, the same code the profile
		// editor uses.
		IntentForResult mapping = shadowOf(add).getNextStartedActivityForResult();
		assertEquals(100, mapping.requestCode);
		final AMapActivity map = Robolectric.buildActivity(AMapActivity.class, mapping.intent).setup().get();
		// Each area list loads only after the level above it is picked, so each place is waited
		// for before its row is clicked.
		for (String place : new String[]{"福建省", "厦门市", "湖里区"}) {
			waitFor(place, () -> row(map, place) != null);
			click(row(map, place).findViewById(R.id.area_text));
		}
		((TextView) map.findViewById(R.id.snippet_edittext)).setText("仙岳路1号");
		click(map.findViewById(R.id.sure));
		waitFor("the picked place", () -> map.isFinishing());
		shadowOf(add).receiveResult(mapping.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
		// The picked levels come back joined with 、, and the typed street fills the detail field.
		assertEquals("福建省、厦门市、湖里区", text(add, R.id.map_textview));
		assertEquals("仙岳路1号", text(add, R.id.detail_edittext));
		click(add.findViewById(R.id.sure));
		waitFor("the address added", () -> add.isFinishing());
		// The list shows the new address while it is still resumed, before any reload.
		waitFor("the list told of the new address", () -> row(list, "王五") != null);
		// Index 3 of the store's addresses is taken as the address just added.
		Map<String, Object> added = server.store().addresses.get(3);
		// the county centre 118.1460,24.5123 (GCJ-02) as the map service converts it to BD-09
		String[] jwd = ((String) added.get("jwd")).split(",");
		assertEquals(118.152589, Double.parseDouble(jwd[0]), 1e-6);
		assertEquals(24.517967, Double.parseDouble(jwd[1]), 1e-6);
		// A full stop and restart then checks that the new address also comes back when the list
		// reloads.
		listing.pause().stop().restart().start().resume();
		waitFor("the new address", () -> row(list, "王五") != null);

		click(row(list, "王五").findViewById(R.id.edit_address));
		final ChangeAddressActivity change = next(list, ChangeAddressActivity.class);
		// The edit form joins the three levels with no separator.
		waitFor("the form filled", () -> text(change, R.id.map_textview).equals("福建省厦门市湖里区"));
		((TextView) change.findViewById(R.id.detail_edittext)).setText("仙岳路2号");
		click(change.findViewById(R.id.sure));
		waitFor("the edit", () -> change.isFinishing());
		waitFor("the list told of the edit", () -> screenText(list).contains("地址：福建省厦门市湖里区仙岳路2号"));
		listing.pause().stop().restart().start().resume();
		waitFor("the edited address", () -> screenText(list).contains("地址：福建省厦门市湖里区仙岳路2号"));

		click(row(list, "王五").findViewById(R.id.set_status));
		// Made the default, the address becomes the first one listed, straight after the 选择地址
		// heading.
		waitFor("the new default first", () -> screenText(list).contains("选择地址\n姓名：王五"));
		int defaults = 0;
		// Exactly one of user 1's addresses carries zt "1" after the change.
		for (Map<String, Object> a : server.store().addresses) if ("1".equals(a.get("userid")) && "1".equals(a.get("zt"))) defaults++;
		assertEquals(1, defaults);

		click(row(list, "王五").findViewById(R.id.del_address));
		waitFor("the address gone", () -> !screenText(list).contains("王五"));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

		final AddressListActivity picker = Robolectric.buildActivity(AddressListActivity.class,
				new Intent(list, AddressListActivity.class).putExtra("choose", "1")).setup().get();
		waitFor("the picker", () -> row(picker, "仙岳路88号") != null);
		click(row(picker, "仙岳路88号").findViewById(R.id.choose));
		assertEquals(200, shadowOf(picker).getResultCode());
		Intent picked = shadowOf(picker).getResultIntent();
		assertEquals("2 张三 13800000000 福建省厦门市湖里区仙岳路88号", picked.getStringExtra("lc_id") + " " + picked.getStringExtra("name")
				+ " " + picked.getStringExtra("tel") + " " + picked.getStringExtra("dz"));
	}

	@Test
	public void addressFormsReportTheFirstMissingField() {
		// toasts and fields pair by index, in the order the form checks them.
		String[] toasts = {"请输入收货人姓名", "请输入手机号", "请选择省市区", "请输入详细地址"};
		int[] fields = {R.id.name_edittext, R.id.tel_edittext, R.id.map_textview, R.id.detail_edittext};
		AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
		// Each click reports the first empty field; that field is then filled, so the next click
		// reaches the following check. "福建省" serves for the area text as well.
		for (int i = 0; i < 4; i++) {
			click(add.findViewById(R.id.sure));
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			if (i < 3) ((TextView) add.findViewById(fields[i])).setText("福建省");
		}
		// Built with no intent, the map screen refuses to finish while no area is picked.
		AMapActivity map = Robolectric.buildActivity(AMapActivity.class).setup().get();
		click(map.findViewById(R.id.sure));
		assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
		assertTrue(!map.isFinishing());

		final ChangeAddressActivity change = Robolectric.buildActivity(ChangeAddressActivity.class,
				new Intent().putExtra("lc_id", "2")).setup().get();
		waitFor("the form filled", () -> text(change, R.id.detail_edittext).equals("仙岳路88号"));
		// Clearing from the last field back makes each cleared field the earliest empty one.
		// Clearing the detail gives its toast; clearing the area text next gives the area toast,
		// even though the detail is still empty.
		for (int i = 3; i >= 0; i--) {
			((TextView) change.findViewById(fields[i])).setText("");
			click(change.findViewById(R.id.sure));
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	/** the shown list row whose text contains what, or null */
	private static View row(Activity a, String what) {
		// The address list and the three area lists are all searched. findViewById returns null
		// for ids absent from this activity, and those lists are skipped.
		for (int id : new int[]{R.id.address_list, R.id.province_list, R.id.city_list, R.id.county_list}) {
			RecyclerView rv = (RecyclerView) a.findViewById(id);
			// Only children, the laid-out rows, are searched, so a row off screen is not found.
			for (int i = 0; rv != null && i < rv.getChildCount(); i++) if (screenText(rv.getChildAt(i)).contains(what)) return rv.getChildAt(i);
		}
		return null;
	}
}
