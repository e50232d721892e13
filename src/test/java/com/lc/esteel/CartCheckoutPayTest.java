/*
 * Drives the cart tab of NavigationActivity and the order confirmation, address, invoice and
 * payment screens under Robolectric, on a 1600dp-tall screen, against the back end reached through
 * the inherited server field. Tests log in by writing user id 1 into the preferences, may adjust
 * the store's cart or orders first, then tap views found by id through click and all, wait for the
 * expected text, and compare the screens with the orders, cart rows and invoices the store holds
 * afterwards. Screens a tap starts are followed with next, or built by hand from the for-result
 * intent and answered with receiveResult.
 */
package com.lc.esteel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.esteel.activity.AddressListActivity;
import com.lc.esteel.activity.FormDetailActivity;
import com.lc.esteel.activity.InvoiceActivity;
import com.lc.esteel.activity.MyOrderActivity;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.activity.OrderConfirmActivity;
import com.lc.esteel.activity.PayModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import esteel.server.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The cart tab, checkout, invoice and pay, through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CartCheckoutPayTest extends ServerTestBase {

	/** logged in as the demo user, on the 我的订单 tab with the cart loaded */
	private NavigationActivity cartTab() {
		BaseApplication.basePreferences.setUserID("1");
		final NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		nav.findViewById(R.id.my_order_fragment).performClick();
		// The settle label appears once the cart is shown, with the number of checked rows in
		// brackets.
		waitForText(nav, "结算(");
		settle(); // the tab loads the cart twice (created, resumed): a late answer would drop a check
		return nav;
	}

	/** a second dealer's row in the cart: 鞍钢 Φ12 from 厦门鑫达钢材, count 1 */
	private void addDealer2Row() {
		Map<String, Object> row = new HashMap<String, Object>();
		// Must run before cartTab, because the tab reads the cart when it loads; zs is the count
		// the row shows.
		row.put("id", "3"); row.put("userid", "1"); row.put("goods", "1012"); row.put("zs", "1"); row.put("bz", ""); row.put("address", "1");
		server.store().cart.add(row);
	}

	/** cart → first group checked → 结算 → the confirm screen with its figures */
	private OrderConfirmActivity confirm() {
		final NavigationActivity nav = cartTab();
		// Checks the first dealer group and taps settle; the confirm screen starts asynchronously,
		// hence the wait for any started activity.
		click(nav, R.id.choose_relativelayout, 0);
		click(nav, R.id.sure, 0);
		waitFor("the confirm screen", new Condition() {
			public boolean holds() { return shadowOf(nav).peekNextStartedActivity() != null; }
		});
		OrderConfirmActivity c = next(nav, OrderConfirmActivity.class);
		waitForText(c, "钢币");
		return c;
	}

	private static List<View> all(View root, int id) {
		List<View> r = new ArrayList<View>();
		// Collects the views with the id depth-first in tree order and skips whole subtrees that
		// are not VISIBLE, so an index counts only views on show: in the cart test index 1 of
		// R.id.del is the second visible delete button, that of cart row id 2.
		if (root.getVisibility() != View.VISIBLE) return r;
		if (root.getId() == id) r.add(root);
		if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) r.addAll(all(((ViewGroup) root).getChildAt(i), id));
		return r;
	}

	/** a user's tap: the views' debounced listeners take one tap per frame */
	private static void click(Activity a, int id, int index) {
		// Fails with IndexOutOfBoundsException when fewer visible views carry the id.
		click(all(a.getWindow().getDecorView(), id).get(index));
	}

	/** the screen's total (1 decimal) is the order's amount as the server computed it */
	private static void assertTotal(Activity c, Map<String, Object> order) {
		// Drops the leading currency sign before parsing. The 0.0501 tolerance lets a figure shown
		// to one decimal differ from the server's by half a tenth: a server 8327.25 shown as
		// 8327.3 differs by 0.05 and passes, the extra 0.0001 absorbing floating-point error.
		assertEquals(Double.parseDouble((String) order.get("pricez")), Double.parseDouble(text(c, R.id.totle_price).substring(1)), 0.0501);
	}

	private Map<String, Object> lastOrder() {
		List<Map<String, Object>> l = server.store().orders;
		// Takes the list's last element as the order the test just made; an empty list throws.
		return l.get(l.size() - 1);
	}

	private static Intent startedForResult(Activity a, Class<?> type) {
		// Pops the next for-result start of a and checks its target; the intent is then used to
		// build that screen and to hand its result back.
		Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(type.getName(), i.getComponent().getClassName());
		return i;
	}

	@Test
	public void cartShowsDealerGroupsChangesCountsDeletesRowsAndOpensDetails() {
		addDealer2Row();
		final NavigationActivity nav = cartTab();
		String s = screenText(nav);
		// Group 1: the first row shows 4100 × 2 = 8200, and the group total 8305.0 adds the second
		// row's 105; group 2 totals 4100.0 for one row at 4100, and settle counts 0 with nothing
		// checked.
		assertTrue(s, s.contains("厦门恒通钢贸\n1\n鞍钢\nΦ12\n2.47\n￥4100\n-\n2\n+\n￥8200\n删除\n2\n晋亿\n"));
		assertTrue(s, s.contains("￥105\n删除\n8305.0\n详细信息\n厦门鑫达钢材\n1\n鞍钢\n"));
		assertTrue(s, s.contains("￥4100\n删除\n4100.0\n详细信息\n全选\n结算(0)"));

		// Plus on the first row sends the new count: 2 becomes 3, the row shows 4100 × 3 = 12300,
		// and the store's row 1 holds 3.
		click(nav, R.id.plus, 0);
		waitForText(nav, "-\n3\n+\n￥12300\n删除");
		assertEquals("3", zs("1"));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

		// The second visible delete button is that of cart row id 2; once it is gone the group
		// total falls to the 12300.0 of row 1 alone.
		click(nav, R.id.del, 1);
		waitFor("the row gone", new Condition() {
			public boolean holds() { return !screenText(nav).contains("晋亿") && screenText(nav).contains("12300.0"); }
		});
		assertNull(Store.find(server.store().cart, "id", "2"));

		// The second details button opens the second dealer's group only, without the first
		// dealer's data.
		click(nav, R.id.detail_info_button, 1);
		final FormDetailActivity detail = next(nav, FormDetailActivity.class);
		waitForText(detail, "厦门鑫达钢材");
		assertFalse(screenText(detail).contains("厦门恒通钢贸"));
	}

	private String zs(String id) {
		return (String) Store.find(server.store().cart, "id", id).get("zs");
	}

	@Test
	public void minusStopsAtOne() {
		// Row 1 starts at count 1: minus must send nothing and plus raises it to 2, so exactly one
		// toast is shown.
		Store.find(server.store().cart, "id", "1").put("zs", "1");
		final NavigationActivity nav = cartTab();
		click(nav, R.id.minus, 0);
		click(nav, R.id.plus, 0);
		waitForText(nav, "￥8200\n删除");
		assertEquals("2", zs("1"));
		assertEquals("only the + was sent", 1, ShadowToast.shownToastCount());
	}

	@Test
	public void deleteModeRemovesTheCheckedGroupsAfterConfirmingAndAnEmptyCartLeadsHome() {
		addDealer2Row();
		final NavigationActivity nav = cartTab();
		waitForText(nav, "厦门鑫达钢材");
		// right_container switches the bottom button to delete mode, visible in its label.
		click(nav, R.id.right_container, 0);
		assertEquals("删除", text(nav, R.id.sure));
		// With nothing checked, delete only tips and opens no confirm dialog.
		click(nav, R.id.sure, 0);
		assertEquals("请选择要删除的下单", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		// Both groups checked; the dialog must state how many items go before anything is removed.
		click(nav, R.id.choose_relativelayout, 0);
		click(nav, R.id.choose_relativelayout, 1);
		click(nav, R.id.sure, 0);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("确定将这3个宝贝给删除？", ((TextView) d.findViewById(R.id.content)).getText().toString());
		// Confirming removes every cart row of user 1, and the tab then shows its empty view.
		click(d.findViewById(R.id.btn_sure));
		waitFor("the empty view", new Condition() {
			public boolean holds() { return nav.findViewById(R.id.is_empty).getVisibility() == View.VISIBLE; }
		});
		assertTrue(Store.all(server.store().cart, "userid", "1").isEmpty());

		// The empty view's back button leads to the home page.
		click(nav, R.id.empty_back, 0);
		waitForText(nav, "货品质量好");
	}

	@Test
	public void checkoutMakesAnUnpaidOrderAndOpensPayment() {
		OrderConfirmActivity c = confirm();
		String s = screenText(c);
		// The address block comes first, then the first dealer group with both rows and its group
		// total 8305, as in the cart test.
		assertTrue(s, s.startsWith("返回\n确认订单\n姓名：张三\n电话：13800000000\n地址：福建省厦门市思明区湖滨北路1号\n厦门恒通钢贸\n"));
		assertTrue(s, s.contains("鞍钢") && s.contains("晋亿") && s.contains("￥8305\n"));
		// The delivery fee is shown with the route distance it is based on.
		assertTrue(s, s.contains("￥22.2\n(总里程1.1公里)\n"));
		// Submitting makes the order and moves on to the pay screen; the confirm screen finishing
		// marks that step.
		click(c, R.id.sure, 0);
		waitFor("the pay screen", new Condition() {
			public boolean holds() { return c.isFinishing(); }
		});
		Map<String, Object> o = lastOrder();
		// The new order is unpaid and uses home delivery, the mode in effect since none was
		// chosen.
		assertEquals("未付款", o.get("zhuangtai"));
		assertEquals("送货上门", o.get("ps"));
		assertTotal(c, o);
		// Ordering removed the checked rows, and the cart held only this group, so it is empty.
		assertTrue(Store.all(server.store().cart, "userid", "1").isEmpty());
		PayModeActivity pay = next(c, PayModeActivity.class);
		// The pay screen shows the order's stored pricez string verbatim as the amount due.
		waitForText(pay, "应付金额：\n￥" + o.get("pricez"));
	}

	@Test
	public void checkoutNeedsACheckedGroup() {
		NavigationActivity nav = cartTab();
		// Settle with no group checked only tips and starts nothing.
		click(nav, R.id.sure, 0);
		waitFor("the tip", new Condition() {
			public boolean holds() { return ShadowToast.getTextOfLatestToast() != null; }
		});
		assertEquals("请选择要结算的下单", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(nav).getNextStartedActivity());
	}

	@Test
	public void chosenAddressAndPickupGoIntoTheFiguresAndTheOrder() {
		final OrderConfirmActivity c = confirm();
		// Fee and distance before the change, kept to compare with those after the new address.
		String yf = text(c, R.id.yf_textview), jl = text(c, R.id.jl_textview);
		click(c, R.id.choose_address, 0);
		Intent req = startedForResult(c, AddressListActivity.class);
		final AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, req).setup().get();
		waitForText(list, "仙岳路88号");
		// Picks the second address in the list; its result is handed back to the confirm screen by
		// hand.
		click(list, R.id.choose, 1);
		shadowOf(c).receiveResult(req, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		// Distance and fee are recomputed for the new address; the wait is on the distance text
		// changing.
		waitFor("the new distance", new Condition() {
			public boolean holds() { return !text(c, R.id.jl_textview).equals(jl); }
		});
		assertTrue(screenText(c).contains("地址：福建省厦门市湖里区仙岳路88号"));
		assertFalse(yf.equals(text(c, R.id.yf_textview)));

		// Switches delivery to pickup in the dialog, option first and then confirm; pickup zeroes
		// the fee at once, and the order later stores address 2, pickup and a fee of 0.
		click(c, R.id.ps_linearlayout, 0);
		Dialog d = ShadowDialog.getLatestDialog();
		click(d.findViewById(R.id.zt_layout));
		click(d.findViewById(R.id.btn_pay));
		assertEquals("自提", text(c, R.id.ps_textview));
		assertEquals("(含运费￥0.00)", text(c, R.id.totle_yf));
		click(c, R.id.sure, 0);
		waitFor("the order", new Condition() {
			public boolean holds() { return c.isFinishing(); }
		});
		Map<String, Object> o = lastOrder();
		assertEquals("2", o.get("address"));
		assertEquals("自提", o.get("ps"));
		assertEquals("0", o.get("lc_price"));
		assertTotal(c, o);
	}

	@Test
	public void companyInvoiceIsSavedAndTaxesTheTotal() {
		final OrderConfirmActivity c = confirm();
		// The total before any invoice, compared with the total after the company invoice is
		// chosen.
		String untaxed = text(c, R.id.totle_price);
		click(c, R.id.sl_linearlayout, 0);
		Intent req = startedForResult(c, InvoiceActivity.class);
		final InvoiceActivity inv = Robolectric.buildActivity(InvoiceActivity.class, req).setup().get();
		// The invoice screen fills from the user's saved invoice data; the wait is until the
		// company name is in.
		waitFor("the saved invoice data", new Condition() {
			public boolean holds() { return text(inv, R.id.com_name).equals("厦门某某建设有限公司"); }
		});
		// Chooses the company kind and changes only the bank field.
		click(inv, R.id.com_linearlayout, 0);
		((EditText) inv.findViewById(R.id.com_bank_name)).setText("工商银行厦门分行");
		click(inv, R.id.sure_button, 0);
		waitFor("the invoice saved", new Condition() {
			public boolean holds() { return inv.isFinishing(); }
		});
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		// Saving updates the store's first invoice record before the screen closes.
		assertEquals("工商银行厦门分行", server.store().invoices.get(0).get("lc_fp_khh"));
		shadowOf(c).receiveResult(req, shadowOf(inv).getResultCode(), shadowOf(inv).getResultIntent());
		// The returned kind shows on the confirm screen and changes the total.
		assertEquals("企业专用发票", text(c, R.id.sl_textview));
		assertFalse(untaxed.equals(text(c, R.id.totle_price)));
		click(c, R.id.sure, 0);
		waitFor("the order", new Condition() {
			public boolean holds() { return c.isFinishing(); }
		});
		Map<String, Object> o = lastOrder();
		// The order carries invoice type 1 with the new bank and an empty name field.
		assertEquals("1", o.get("lc_fp_type"));
		assertEquals("工商银行厦门分行", o.get("lc_fp_khh"));
		assertEquals("", o.get("lc_fp_name"));
		assertTotal(c, o);
	}

	@Test
	public void invoiceChecksTheFieldsOfTheChosenKind() {
		BaseApplication.basePreferences.setUserID("1");
		final InvoiceActivity inv = Robolectric.buildActivity(InvoiceActivity.class,
				new Intent().putExtra("type", "不开发票")).setup().get();
		// Waits until the saved data is in before clearing two fields, the company taxpayer id and
		// the personal phone.
		waitFor("the saved invoice data", new Condition() {
			public boolean holds() { return text(inv, R.id.per_tel).length() > 0; }
		});
		((EditText) inv.findViewById(R.id.com_id)).setText("");
		((EditText) inv.findViewById(R.id.per_tel)).setText("");
		// Each kind checks only its own fields: the company kind asks for the cleared taxpayer id,
		// the personal kind for the cleared phone.
		click(inv, R.id.com_linearlayout, 0);
		click(inv, R.id.sure_button, 0);
		assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast());
		click(inv, R.id.per_linearlayout, 0);
		click(inv, R.id.sure_button, 0);
		assertEquals("请填写电话", ShadowToast.getTextOfLatestToast());
		// Exactly these two tips, so neither click saved anything and the screen stays open.
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(inv.isFinishing());

		// The no-invoice kind needs no fields and returns its kind as the result's type extra.
		click(inv, R.id.no_linearlayout, 0);
		click(inv, R.id.sure_button, 0);
		waitFor("no invoice saved", new Condition() {
			public boolean holds() { return inv.isFinishing(); }
		});
		assertEquals("不开发票", shadowOf(inv).getResultIntent().getStringExtra("type"));
	}

	@Test
	public void payShowsTheAmountAndTheStandInLeavesTheOrderUnpaid() {
		BaseApplication.basePreferences.setUserID("1");
		final MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("zt", "0")).setup().get();
		// The order list opened with zt 0 shows order 201801070007, whose pay button opens the pay
		// screen.
		waitForText(orders, "201801070007");
		click(orders, R.id.order_pay_button, 0);
		final PayModeActivity pay = next(orders, PayModeActivity.class);
		final Map<String, Object> o = server.store().order("201801070007");
		waitForText(pay, "￥" + o.get("pricez"));
		// Bank card payment does not complete: the screen stays open and the stored order is still
		// unpaid.
		click(pay, R.id.bank_layout, 0);
		click(pay, R.id.sure, 0);
		waitFor("the answer", new Condition() {
			public boolean holds() { return ShadowToast.getTextOfLatestToast() != null; }
		});
		assertEquals("银行卡支付未完成", ShadowToast.getTextOfLatestToast());
		assertFalse(pay.isFinishing());
		assertEquals("未付款", o.get("zhuangtai"));
	}

	@Test
	public void payScreenShowsTheTipsForAnOrderPaidMeanwhile() {
		BaseApplication.basePreferences.setUserID("1");
		// The order's status is changed in the store before the pay screen opens, so the screen
		// sees the changed status.
		server.store().order("201801010001").put("zhuangtai", "待发货");
		// Opened with an empty number and the order number in number1; the screen answers with the
		// tip that no payment is needed.
		Robolectric.buildActivity(PayModeActivity.class,
				new Intent().putExtra("number", "").putExtra("number1", "201801010001")).setup();
		waitFor("the tips", new Condition() {
			public boolean holds() { return ShadowToast.getTextOfLatestToast() != null; }
		});
		assertEquals("该订单无需付款", ShadowToast.getTextOfLatestToast());
	}
}
