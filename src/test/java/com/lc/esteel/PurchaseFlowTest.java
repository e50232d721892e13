/*
 * Walks the buying path screen by screen under Robolectric against the test server, which answers
 * on a worker thread, so each step waits with waitFor. Nothing passes from one screen to the next
 * by itself. Each next screen is built from the intent its parent asked for, and each picker's
 * result is handed back to the parent by hand. Steel is priced by weight and per-ton price. Parts
 * are priced per unit from dj. The helpers at the end find views by text and fill the chooser's
 * spinner chain in order.
 */
package com.lc.esteel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.lc.esteel.activity.AddressCityActivity;
import com.lc.esteel.activity.AddressListActivity;
import com.lc.esteel.activity.CityActivity;
import com.lc.esteel.activity.CountyActivity;
import com.lc.esteel.activity.GoodsChooseActivity;
import com.lc.esteel.activity.GoodsDetailActivity;
import com.lc.esteel.activity.JxsListActivity;
import com.lc.esteel.activity.LoginActivity;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.activity.SalesContractActivity;
import com.lc.esteel.activity.SortsActivity;
import com.lc.esteel.activity.SortsMoreActivity;
import com.lc.esteel.fragment.ClassifyFragment;
import com.lc.esteel.fragment.HomeFragment;
import com.lc.esteel.fragment.MyOrderFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Home city, categories, the goods chooser, dealers, goods detail, contract, cart and buy now. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest extends ServerTestBase {

	/**
	 * Intent extra keys in the order the chooser's choices are made; STEEL and PART give the
	 * values at the same indexes.
	 */
	private static final String[] CHAIN = {"id", "sorts", "city", "county", "c_id", "cz", "ys", "gg", "bh", "sh", "qd"};
	/**
	 * The steel goods the detail screen's 1011 row belongs to: category 1, 鞍钢 in 厦门市-思明区, down to
	 * strength 400MPa.
	 */
	private static final String[] STEEL = {"1", "鞍钢", "厦门市", "思明区", "11", "HRB400", "本色", "Φ12", "GB1499.2", "吨", "400MPa"};
	/**
	 * Part values in CHAIN order. Category 3 makes priced pick 螺栓 as the type.
	 */
	private static final String[] PART = {"3", "晋亿", "厦门市", "思明区", "31", "碳钢", "镀锌", "M12*50", "8.8级", "盒", "100个/盒"};

	/**
	 * Home's city picker returns a city and its center, and the home tab then reloads for 福州市 and
	 * stores that city.
	 */
	@Test
	public void homeCityPickerStoresTheCityAndTheHomeTabReloadsForIt() {
		NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		click(nav.findViewById(R.id.home_fragment));
		final View home = fragment(nav, HomeFragment.class).getView();
		waitFor("home of 厦门市", () -> screenText(home).contains("货品质量好"));
		click(home.findViewById(R.id.city_textview));
		ShadowActivity.IntentForResult asked = shadowOf(nav).getNextStartedActivityForResult();
		// Only the low 16 bits are compared, because a request made from a fragment carries the
		// fragment's index in the upper bits.
		assertEquals(88, asked.requestCode & 0xffff);
		final AddressCityActivity picker = Robolectric.buildActivity(AddressCityActivity.class, asked.intent).setup().get();
		waitFor("provinces", () -> screenText(picker).contains("广东省"));
		tap(picker, "福建省");
		waitFor("cities of 福建省", () -> screenText(picker).contains("泉州市"));
		tap(picker, "福州市");
		assertEquals(88, shadowOf(picker).getResultCode());
		Intent result = shadowOf(picker).getResultIntent();
		assertEquals("119.2965,26.0745", result.getStringExtra("center"));
		// Robolectric does not pass the picker's result back on its own, so it is given to the
		// navigation activity here.
		shadowOf(nav).receiveResult(asked.intent, 88, result);
		waitFor("home of 福州市", () -> screenText(home).contains("价格实惠"));
		// The picked city is kept in the preferences, not only shown.
		assertEquals("福州市", BaseApplication.basePreferences.getUserCity());
		assertTrue(screenText(home).startsWith("福州市\n"));
	}

	/**
	 * The 配件 more link lists only that category's brands, and tapping a brand opens the chooser
	 * for it.
	 */
	@Test
	public void moreLinkListsTheCategoryAndOpensTheChooserForABrand() {
		NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		click(nav.findViewById(R.id.home_fragment));
		click(fragment(nav, HomeFragment.class).getView().findViewById(R.id.more_3));
		final SortsMoreActivity sorts = next(nav, SortsMoreActivity.class);
		waitFor("配件 brands", () -> screenText(sorts).contains("东明"));
		assertTrue(screenText(sorts).contains("配件列表") && !screenText(sorts).contains("鞍钢"));
		tap(sorts, "东明");
		GoodsChooseActivity chooser = next(sorts, GoodsChooseActivity.class);
		// The brand list closes itself once it has opened the chooser.
		assertTrue(sorts.isFinishing());
		assertEquals("3", chooser.getIntent().getStringExtra("id"));
		assertEquals("东明", text(chooser, R.id.sorts_textview));
	}

	@Test
	public void chooserNarrowsEachListByTheChoicesAboveUpToWeightAndPrice() {
		// Category 1 with no brand, so every choice starts empty.
		GoodsChooseActivity c = chooser("1", "");
		click(c.findViewById(R.id.sure_button));
		// Sure refuses while choices are missing, and the city picker refuses until a brand is
		// chosen.
		assertEquals("请选择完所有参数再点确定哦", ShadowToast.getTextOfLatestToast());
		click(c.findViewById(R.id.city_textview));
		assertEquals("请先选择品牌", ShadowToast.getTextOfLatestToast());
		click(c.findViewById(R.id.sorts_textview));
		final SortsActivity brands = forResult(c, SortsActivity.class);
		waitFor("brands", () -> screenText(brands).contains("沙钢"));
		tap(brands, "鞍钢");
		giveBack(c, brands);
		click(c.findViewById(R.id.city_textview));
		final CityActivity cities = forResult(c, CityActivity.class);
		waitFor("cities of 鞍钢", () -> screenText(cities).contains("福州市"));
		// Cities come filtered by the brand: 泉州市 is offered for no 鞍钢 goods.
		assertTrue(!screenText(cities).contains("泉州市"));
		tap(cities, "厦门市");
		// The city list opens the county picker itself. Results go back county to city, then city
		// to chooser.
		final CountyActivity counties = forResult(cities, CountyActivity.class);
		waitFor("counties", () -> screenText(counties).contains("湖里区"));
		tap(counties, "思明区");
		giveBack(cities, counties);
		giveBack(c, cities);
		assertEquals("厦门市-思明区", text(c, R.id.city_textview));
		// Each spinner starts with the 请选择 placeholder. It gets items only after the spinner above
		// it has a choice.
		assertEquals("请选择,螺纹钢,线材", waitItems(c, R.id.type_spinner));
		pick(c, R.id.type_spinner, "螺纹钢");
		assertEquals("请选择,HRB400,HRB500", waitItems(c, R.id.cz_spinner));
		pick(c, R.id.cz_spinner, "HRB400");
		assertEquals("请选择,本色,镀锌", waitItems(c, R.id.ys_spinner));
		pick(c, R.id.ys_spinner, "本色");
		assertEquals("请选择,Φ12,Φ16", waitItems(c, R.id.gg_spinner));
		pick(c, R.id.gg_spinner, "Φ12");
		assertEquals("请选择,GB1499.2,YB4171", waitItems(c, R.id.bh_spinner));
		pick(c, R.id.bh_spinner, "GB1499.2");
		assertEquals("请选择,400MPa,420MPa", waitItems(c, R.id.qd_spinner));
		// The unit is filled in once the standard is chosen and is never picked.
		assertEquals("吨", text(c, R.id.sh_spinner));
		pick(c, R.id.qd_spinner, "420MPa");
		// 420MPa costs 4150 per ton, where the detail tests' 400MPa costs 4100. The weight is read
		// from zz_textview.
		waitText(c, R.id.dj_textview, "4150");
		assertEquals("2.47", text(c, R.id.zz_textview));
		// Reset clears the four texts and drops every spinner's adapter, so the chain must start
		// again from the brand.
		click(c.findViewById(R.id.reset_button));
		assertEquals("", text(c, R.id.sorts_textview) + text(c, R.id.city_textview) + text(c, R.id.dj_textview) + text(c, R.id.zz_textview));
		assertTrue(((Spinner) c.findViewById(R.id.type_spinner)).getAdapter() == null);
		assertTrue(((Spinner) c.findViewById(R.id.qd_spinner)).getAdapter() == null);
	}

	/**
	 * A logged-in user with a default address gets the dealer list. Tapping a dealer passes its id
	 * and all goods extras to the detail screen.
	 */
	@Test
	public void sureOpensTheDealersOfTheChosenGoodsWithDistanceAndStock() {
		login();
		GoodsChooseActivity c = priced(STEEL);
		click(c.findViewById(R.id.sure_button));
		final JxsListActivity dealers = waitNext(c, JxsListActivity.class);
		waitFor("dealers", () -> screenText(dealers).contains("厦门鑫达钢材"));
		// The exact text checks the order: the 1.1km dealer comes before the 5.8km one.
		assertTrue(screenText(dealers), screenText(dealers).contains("厦门恒通钢贸\n距离：1.1km\n库存：120\n厦门鑫达钢材\n距离：5.8km\n库存：200"));
		tap(dealers, "厦门鑫达钢材");
		Intent detail = shadowOf(dealers).getNextStartedActivity();
		assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("2", detail.getStringExtra("jxs"));
		// Each chooser value reaches the detail intent under its CHAIN key.
		for (int i = 0; i < CHAIN.length; i++) assertEquals(STEEL[i], detail.getStringExtra(CHAIN[i]));
	}

	@Test
	public void goodsDetailShowsTheTableDistanceAndTotalAndOpensTheContract() {
		login();
		final GoodsDetailActivity d = detail(STEEL);
		// The twelve cells read column by column: brand, type, city, dealer, material, color, then
		// spec, unit, standard, weight, price per ton, strength.
		assertEquals("鞍钢|螺纹钢|厦门市|厦门恒通钢贸|HRB400|本色|Φ12|吨|GB1499.2|2.47|4100|400MPa", table(d));
		waitText(d, R.id.address_jl, "商家距您：1.10公里");
		((EditText) d.findViewById(R.id.number_edittext)).setText("3");
		// Total is quantity times unit price: 3 × 4100 = 12300.0. Plus raises it to 4, so 4 × 4100
		// = 16400.0.
		assertEquals("12300.0", text(d, R.id.price_textview));
		click(d.findViewById(R.id.plus_textview));
		assertEquals("16400.0", text(d, R.id.price_textview));
		// an emptied quantity: minus leaves it empty, plus starts it at 1
		((EditText) d.findViewById(R.id.number_edittext)).setText("");
		click(d.findViewById(R.id.minus_textview));
		click(d.findViewById(R.id.plus_textview));
		// An empty quantity stays empty on minus and becomes 1 on plus, so the total becomes 1 ×
		// 4100.
		assertEquals("1 4100.0", text(d, R.id.number_edittext) + " " + text(d, R.id.price_textview));
		click(d.findViewById(R.id.sales_contract));
		final SalesContractActivity contract = next(d, SalesContractActivity.class);
		final WebView web = (WebView) contract.findViewById(R.id.web);
		waitFor("the contract page", () -> shadowOf(web).getLastLoadedUrl() != null);
		assertEquals(server.base() + "page/contract.html", shadowOf(web).getLastLoadedUrl());
	}

	/**
	 * Add to cart checks in this order: contract signed, quantity entered, quantity not zero. Then
	 * it posts the row and closes the screen.
	 */
	@Test
	public void addToCartChecksContractAddressAndQuantityThenTheRowLandsInTheCart() {
		login();
		final GoodsDetailActivity d = detail(STEEL);
		waitText(d, R.id.address_jl, "商家距您：1.10公里");
		click(d.findViewById(R.id.order_add));
		assertEquals("请签署并同意销售合同", ShadowToast.getTextOfLatestToast());
		click(d.findViewById(R.id.check_textview));
		((EditText) d.findViewById(R.id.number_edittext)).setText("");
		click(d.findViewById(R.id.order_add));
		assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
		((EditText) d.findViewById(R.id.number_edittext)).setText("0");
		click(d.findViewById(R.id.order_add));
		assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
		((EditText) d.findViewById(R.id.number_edittext)).setText("4");
		((EditText) d.findViewById(R.id.mark_textview)).setText("上午送");
		click(d.findViewById(R.id.order_add));
		waitFor("the cart add", d::isFinishing);
		assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
		Map<String, Object> row = server.store().cart.get(server.store().cart.size() - 1);
		// The new cart row holds user 1, goods 1011, quantity 4, the note and address 1.
		assertEquals("1|1011|4|上午送|1", row.get("userid") + "|" + row.get("goods") + "|" + row.get("zs") + "|" + row.get("bz") + "|" + row.get("address"));
	}

	@Test
	public void buyNowAddsToTheCartAndSwitchesToTheOrderTab() {
		login();
		// The navigation screen must exist before buy now, so that the detail screen can switch
		// its tab to orders.
		final NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		final GoodsDetailActivity d = detail(STEEL);
		waitText(d, R.id.address_jl, "商家距您：1.10公里");
		// Here the contract is accepted through check_imageview, not check_textview.
		click(d.findViewById(R.id.check_imageview));
		click(d.findViewById(R.id.order_now));
		waitFor("the order tab", () -> fragment(nav, MyOrderFragment.class) != null && d.isFinishing()
				&& screenText(fragment(nav, MyOrderFragment.class).getView()).contains("厦门恒通钢贸"));
		// The order tab is shown and the classify tab hidden.
		assertTrue(!fragment(nav, MyOrderFragment.class).isHidden() && fragment(nav, ClassifyFragment.class).isHidden());
		Map<String, Object> row = server.store().cart.get(2);
		// The quantity was never changed, so buy now sends its default of 1.
		assertEquals("1011|1", row.get("goods") + "|" + row.get("zs"));
	}

	@Test
	public void partsArePricedByDjAndTheirDetailTakesTheUnitPriceFromZprices() {
		login();
		GoodsChooseActivity c = priced(PART);
		// Parts have no weight: the weight row is hidden, and dj holds the unit price of 35.
		assertEquals(View.INVISIBLE, c.findViewById(R.id.zz_linearlayout).getVisibility());
		assertEquals("35", text(c, R.id.dj_textview));
		click(c.findViewById(R.id.sure_button));
		JxsListActivity dealers = waitNext(c, JxsListActivity.class);
		assertEquals("100个/盒", dealers.getIntent().getStringExtra("qd"));
		GoodsDetailActivity d = detail(PART);
		// For a part the weight cell holds the unit price 35, strength moves up one cell, and the
		// last cell is empty.
		assertEquals("晋亿|螺栓|厦门市|厦门恒通钢贸|碳钢|镀锌|M12*50|盒|8.8级|35|100个/盒|", table(d));
		((EditText) d.findViewById(R.id.number_edittext)).setText("2");
		// 2 × 35 = 70.0.
		assertEquals("70.0", text(d, R.id.price_textview));
	}

	@Test
	public void withoutDefaultAddressTheAppAsksForOneAndTheDetailRefusesToOrder() {
		login();
		List<Map<String, Object>> all = server.store().addresses;
		// Removing from the end keeps the indexes still to be checked from shifting.
		for (int i = all.size() - 1; i >= 0; i--) if ("1".equals(all.get(i).get("userid"))) all.remove(i);
		GoodsChooseActivity c = priced(STEEL);
		click(c.findViewById(R.id.sure_button));
		AddressListActivity list = waitNext(c, AddressListActivity.class);
		// choose "0" opens the address list for managing addresses rather than for choosing one.
		assertEquals("0", list.getIntent().getStringExtra("choose"));
		assertEquals("请设置默认收货地址", ShadowToast.getTextOfLatestToast());
		final GoodsDetailActivity d = detail(STEEL);
		// Without an address the detail shows this prompt, and buy now stops at 请选择配送地址 even with
		// the contract accepted.
		waitText(d, R.id.address_name, "请选择收货地址");
		click(d.findViewById(R.id.check_textview));
		click(d.findViewById(R.id.order_now));
		assertEquals("请选择配送地址", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loggedOutSureAndDealerTapOpenLogin() {
		GoodsChooseActivity c = priced(STEEL);
		click(c.findViewById(R.id.sure_button));
		assertEquals(LoginActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		Intent in = new Intent();
		for (int i = 0; i < CHAIN.length; i++) in.putExtra(CHAIN[i], STEEL[i]);
		// Sure went to login instead, so the dealer list is built straight from the chain extras.
		final JxsListActivity dealers = Robolectric.buildActivity(JxsListActivity.class, in.setClass(c, JxsListActivity.class)).setup().get();
		waitFor("dealers", () -> screenText(dealers).contains("厦门恒通钢贸"));
		tap(dealers, "厦门恒通钢贸");
		assertEquals(LoginActivity.class.getName(), shadowOf(dealers).getNextStartedActivity().getComponent().getClassName());
		// A logged-out tap on a dealer opens login and leaves the list open.
		assertTrue(!dealers.isFinishing());
	}

	// ---- helpers ----

	private static void login() {
		// User 1 and their phone number, as the seeded server data knows them.
		BaseApplication.basePreferences.setUserID("1");
		BaseApplication.basePreferences.setUserName("13800000000");
	}

	/**
	 * Builds a chooser as the brand screens open it: category id plus brand, where an empty brand
	 * means none chosen.
	 */
	private static GoodsChooseActivity chooser(String id, String sorts) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), GoodsChooseActivity.class);
		return Robolectric.buildActivity(GoodsChooseActivity.class, in.putExtra("id", id).putExtra("sorts", sorts)).setup().get();
	}

	/** The chooser with every choice made; brand, city and county given as the pickers return them. */
	private static GoodsChooseActivity priced(String[] v) {
		GoodsChooseActivity c = chooser(v[0], v[1]);
		click(c.findViewById(R.id.city_textview));
		// Stands in for the city picker with result code 99 and the extras it returns, so the
		// chooser gets brand, city and county in one step.
		shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), 99, new Intent().putExtra("str", "修改成功").putExtra("id", v[0])
				.putExtra("sorts", v[1]).putExtra("city", v[2]).putExtra("county", v[3]));
		int[] spinners = {R.id.type_spinner, R.id.cz_spinner, R.id.ys_spinner, R.id.gg_spinner, R.id.bh_spinner};
		waitItems(c, R.id.type_spinner);
		// The type list differs by category, so category 3 picks 螺栓.
		pick(c, R.id.type_spinner, v[0].equals("3") ? "螺栓" : "螺纹钢");
		for (int i = 1; i < spinners.length; i++) {
			waitItems(c, spinners[i]);
			// i runs 1 to 4, so v[4 + i] is v[5] to v[8]: material, color, spec and standard.
			// v[9], the unit, is skipped because the app fills it.
			pick(c, spinners[i], v[4 + i]);
		}
		waitItems(c, R.id.qd_spinner);
		pick(c, R.id.qd_spinner, v[10]);
		// The price appears only after the last answer has been handled.
		waitFor("the price", () -> text(c, R.id.dj_textview).length() > 0);
		return c;
	}

	/** Goods detail as the dealer list opens it for dealer 1. */
	private static GoodsDetailActivity detail(String[] v) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
		for (int i = 0; i < CHAIN.length; i++) in.putExtra(CHAIN[i], v[i]);
		final GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class, in.putExtra("jxs", "1")).setup().get();
		// xuhao turns to 1 once the goods row has loaded.
		waitFor("the goods", () -> text(d, R.id.xuhao).equals("1"));
		return d;
	}

	/**
	 * Joins the twelve table cells with |, so an empty cell still keeps its place.
	 */
	private static String table(Activity a) {
		int[] ids = {R.id.content_1_1, R.id.content_2_1, R.id.content_3_1, R.id.content_4_1, R.id.content_5_1, R.id.content_6_1,
				R.id.content_1_2, R.id.content_2_2, R.id.content_3_2, R.id.content_4_2, R.id.content_5_2, R.id.content_6_2};
		StringBuilder b = new StringBuilder();
		for (int id : ids) b.append(b.length() == 0 ? "" : "|").append(text(a, id));
		return b.toString();
	}

	/**
	 * Returns null when no fragment of that type has been added yet.
	 */
	private static <T extends Fragment> T fragment(NavigationActivity nav, Class<T> type) {
		for (Fragment f : nav.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
		return null;
	}

	private static void waitText(final Activity a, final int id, final String want) {
		waitFor(want, () -> text(a, id).equals(want));
	}

	/** Clicks the row (or view) that shows the text: the first clickable view from the text up. */
	private static void tap(Activity a, String label) {
		View v = find(a.getWindow().getDecorView(), label);
		assertTrue("no " + label, v != null);
		while (!v.hasOnClickListeners()) v = (View) v.getParent();
		click(v);
	}

	/**
	 * Depth first: returns the first TextView whose whole text equals the label, or null.
	 */
	private static View find(View v, String label) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) return v;
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
			View hit = find(((ViewGroup) v).getChildAt(i), label);
			if (hit != null) return hit;
		}
		return null;
	}

	/**
	 * Each adapter is set only after the answer for the choice above arrives, so this waits for
	 * it. It returns the items joined by commas.
	 */
	private static String waitItems(final Activity a, final int spinner) {
		waitFor("items of " + a.getResources().getResourceEntryName(spinner), () -> ((Spinner) a.findViewById(spinner)).getAdapter() != null);
		SpinnerAdapter ad = ((Spinner) a.findViewById(spinner)).getAdapter();
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < ad.getCount(); i++) b.append(i == 0 ? "" : ",").append(ad.getItem(i));
		return b.toString();
	}

	/** setSelection(i, false): Robolectric's shadow of setSelection(i) calls the listener itself, on top of the real notification. */
	private static void pick(Activity a, int spinner, String item) {
		Spinner s = (Spinner) a.findViewById(spinner);
		for (int i = 0; i < s.getAdapter().getCount(); i++) if (item.equals(s.getAdapter().getItem(i))) s.setSelection(i, false);
		// Runs what the selection posted, so the next spinner's request has been sent before the
		// test goes on.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/**
	 * Uses peek, so the request stays queued for giveBack to take later with the child's result.
	 */
	private static <T extends Activity> T forResult(Activity from, Class<T> type) {
		Intent in = shadowOf(from).peekNextStartedActivityForResult().intent;
		assertEquals(type.getName(), in.getComponent().getClassName());
		return Robolectric.buildActivity(type, in).setup().get();
	}

	/** Hands the finished child's result to the activity that started it. */
	private static void giveBack(Activity parent, Activity child) {
		assertTrue(child.isFinishing());
		ShadowActivity.IntentForResult asked = shadowOf(parent).getNextStartedActivityForResult();
		shadowOf(parent).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/**
	 * Waits for the start, then next takes the intent off the queue and builds the screen.
	 */
	private static <T extends Activity> T waitNext(final Activity from, Class<T> type) {
		waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
		return next(from, type);
	}
}
