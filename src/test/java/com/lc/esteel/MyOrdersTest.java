/*
 * Walks user 1 through the order screens under Robolectric: the order lists reached from the 我的
 * tab, then the details, refund and evaluation screens. It checks the buttons shown for each order
 * state and the server store after each action. myTab and orders set the fields nav, ordersScreen,
 * orders and list, and the later helpers read them, so a test calls orders before card, leaveList
 * or backToList. A screen opened from the list is entered after leaveList and left with
 * backToList, whose resume is expected to reload the list. Pictures go through the image picker:
 * openPicker builds it and stores it in picker, and answer must follow to pass the album's or
 * camera's reply through it back to the evaluation.
 */
package com.lc.esteel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.esteel.activity.EvaluateActivity;
import com.lc.esteel.activity.MyEvaluateActivity;
import com.lc.esteel.activity.MyOrderActivity;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.activity.OrderDetailsActivity;
import com.lc.esteel.activity.RefundActivity;
import com.lc.esteel.activity.RefundDetailsActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** My orders, order details, delete / confirm receipt, refund, evaluate, my evaluations. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends ServerTestBase {
	/**
	 * Holds the image files that album writes; JUnit deletes the folder after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Set by myTab and kept, so a test can click the 我的 tab's links again after the order screens.
	 */
	private NavigationActivity nav;
	/**
	 * Kept so that leaveList and backToList can drive the list screen's lifecycle.
	 */
	private ActivityController<MyOrderActivity> ordersScreen;
	private MyOrderActivity orders;
	private RecyclerView list;

	@Before
	public void logIn() {
		BaseApplication.basePreferences.setUserID("1");
		// Each test starts logged in as user 1, with ordersPaid applied before anything is built.
		ordersPaid();
	}

	private void myTab() {
		nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
		nav.findViewById(R.id.my_fragment).performClick();
		// The user's name appears only once the tab has loaded its data, so links are clicked
		// after that.
		waitFor("the 我的 tab", () -> screenText(nav).contains("张三"));
	}

	/** 我的 tab, then one of its order links; waits for count cards. */
	private void orders(int link, int count) {
		myTab();
		nav.findViewById(link).performClick();
		Intent intent = shadowOf(nav).getNextStartedActivity();
		// Each order link opens MyOrderActivity, and the intent's extras decide which orders it
		// lists, so the screen is built from that very intent.
		assertEquals(MyOrderActivity.class.getName(), intent.getComponent().getClassName());
		ordersScreen = Robolectric.buildActivity(MyOrderActivity.class, intent).setup();
		orders = ordersScreen.get();
		list = orders.findViewById(R.id.my_order);
		// Waiting for the card count lets the list load and also checks the link's filter; for
		// example, the refund counter gives 2 cards.
		waitFor(count + " cards", () -> list.getAdapter().getItemCount() == count);
	}

	/** Row i of a list, scrolled into view. */
	private static View row(RecyclerView list, int i) {
		// Only laid-out rows have a view holder. The row is scrolled to and the looper idled
		// first, otherwise findViewHolderForAdapterPosition would return null for a row off
		// screen.
		list.scrollToPosition(i);
		shadowOf(getMainLooper()).idle();
		return list.findViewHolderForAdapterPosition(i).itemView;
	}

	private View card(String number) {
		// Each position is tried in turn and the first row whose text contains the number wins. A
		// number on no card throws, so a wrong number fails at once rather than later.
		for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (screenText(row(list, i)).contains(number)) return row(list, i);
		throw new AssertionError("no card " + number);
	}

	/** Texts of the shown buttons under v. */
	private static String buttons(View v) {
		// A hidden view hides all of its buttons. Each shown Button adds its text and a space, so
		// a card with two buttons gives "订单详情 确认收货 " and a card with none gives "".
		if (v.getVisibility() != View.VISIBLE) return "";
		if (v instanceof Button) return ((Button) v).getText() + " ";
		String r = "";
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) r += buttons(((ViewGroup) v).getChildAt(i));
		return r;
	}

	private static <T extends Activity> T loaded(T activity, String what) {
		// The activity is returned only once its text contains what, so callers can go on with a
		// loaded screen.
		waitFor(what, () -> screenText(activity).contains(what));
		return activity;
	}

	private static OrderDetailsActivity details(String number) {
		// The details screen shows 实付款 once its data has arrived, so that text marks the load.
		return loaded(Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("number", number)).setup().get(), "实付款");
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private void leaveList() {
		// Pausing and stopping mirrors the list being covered by the screen it opened.
		ordersScreen.pause().stop();
	}

	private void backToList(int count) {
		// Restart and resume bring the list back. The count expected afterwards shows it reloaded;
		// for example, 1 card falls to 0 once the order moves to another state.
		ordersScreen.restart().resume();
		waitFor(count + " cards after return", () -> list.getAdapter().getItemCount() == count);
	}

	@Test
	public void ordersOpenFromTheCountersAndTabsWithEachStatesButtons() {
		// The refund counter opens two cards: the one with a refund shows only 退款详情, and the other
		// shows no buttons.
		orders(R.id.quit, 2);
		assertEquals("退款详情 ", buttons(card("201801050005")));
		assertEquals("", buttons(card("201801060006")));
		orders.findViewById(R.id.all_textview).performClick();
		waitFor("all orders", () -> list.getAdapter().getItemCount() == 7);
		// These are the expected buttons by list position over all 7 orders; the unpaid order
		// comes last, at row 6.
		String[] expected = {"", "", "退款详情 ", "评价 ", "订单详情 确认收货 ", "订单详情 ", "删除订单 付款 "};
		for (int i = 0; i < 7; i++) assertEquals(screenText(row(list, i)), expected[i], buttons(row(list, i)));
		String unpaid = screenText(row(list, 6));
		assertTrue(unpaid, unpaid.startsWith("订单编号：201801010001\n未付款\n下单时间：2018-01-01 10:00:00\n"));
		// The total includes the freight shown in brackets after it.
		assertTrue(unpaid, unpaid.contains("共2件商品\n￥8140.2\n(含运费￥22.2)"));
	}

	@Test
	public void cardOpensTheOrderDetails() {
		orders(R.id.stay_send, 1);
		// Clicking the card body, not a button, opens the details.
		card("201801020002").findViewById(R.id.test_linearlayout).performClick();
		OrderDetailsActivity details = loaded(next(orders, OrderDetailsActivity.class), "实付款");
		String text = screenText(details);
		assertTrue(text, text.contains("待发货\n订单编号：201801020002"));
		assertTrue(text, text.contains("配送方式：自提\n商家地址：福建省厦门市思明区湖滨南路100号\n每月一号优惠：-￥0\n获得钢币：40钢币\n实付款：￥4050\n"));
		assertTrue(text, text.contains("付款时间：2018-01-02 10:05:00"));
		// An order that is paid but not yet sent offers only a refund.
		assertEquals("申请退款 ", buttons(details.getWindow().getDecorView()));
	}

	@Test
	public void detailsShowFreightForDeliveryAndTheButtonsOfTheirState() {
		OrderDetailsActivity unpaid = details("201801010001");
		// A delivery order shows the freight with its distance and the first-of-month discount. It
		// shows no shop address, unlike the pickup order in the test above.
		assertTrue(screenText(unpaid).contains("配送方式：送货上门\n运费：￥22.2(总里程1.1公里)\n每月一号优惠：-￥82\n"));
		assertFalse(screenText(unpaid).contains("商家地址"));
		assertEquals("删除订单 付款 ", buttons(unpaid.getWindow().getDecorView()));
		assertEquals("申请退款 确认收货 ", buttons(details("201801030003").getWindow().getDecorView()));
		// An order awaiting evaluation shows no buttons in its details.
		assertEquals("", buttons(details("201801040004").getWindow().getDecorView()));
	}

	@Test
	public void unpaidOrderIsDeletedAndReceiptConfirmedFromTheList() {
		orders(R.id.order, 7);
		card("201801010001").findViewById(R.id.order_del_button).performClick();
		// Deleting the unpaid card takes the list from 7 to 6 and removes the order from the
		// store.
		waitFor("the deleted card to go", () -> list.getAdapter().getItemCount() == 6);
		assertEquals("删除成功", toast());
		assertNull(server.store().order("201801010001"));
		card("201801030003").findViewById(R.id.order_confirm_button).performClick();
		// Confirming receipt takes the list to 5 and moves the order to 待评价 in the store.
		waitFor("the confirmed card to go", () -> list.getAdapter().getItemCount() == 5);
		assertEquals("确认收货成功", toast());
		assertEquals("待评价", server.store().order("201801030003").get("zhuangtai"));
	}

	@Test
	public void confirmAndDeleteInTheDetailsCloseThemAndTheListReloads() {
		orders(R.id.stay_get, 1);
		card("201801030003").findViewById(R.id.order_details_button).performClick();
		// The list is left before the details are built, so that backToList can play out the
		// return.
		leaveList();
		OrderDetailsActivity details = loaded(next(orders, OrderDetailsActivity.class), "确认收货");
		details.findViewById(R.id.order_confirm_button).performClick();
		waitFor("the details to close", details::isFinishing);
		assertEquals("确认收货成功", toast());
		// The confirmed order leaves the 待收货 tab, so 1 card becomes 0.
		backToList(0);

		orders.findViewById(R.id.pay_textview).performClick();
		// The 待付款 tab holds only the unpaid order.
		waitFor("the unpaid order", () -> list.getAdapter().getItemCount() == 1);
		card("201801010001").findViewById(R.id.test_linearlayout).performClick();
		leaveList();
		OrderDetailsActivity unpaid = loaded(next(orders, OrderDetailsActivity.class), "删除订单");
		unpaid.findViewById(R.id.order_del_button).performClick();
		waitFor("the details to close", unpaid::isFinishing);
		assertEquals("删除成功", toast());
		backToList(0);
		assertNull(server.store().order("201801010001"));
	}

	@Test
	public void refundFromTheDetailsThenItsRefundDetails() {
		orders(R.id.stay_get, 1);
		card("201801030003").findViewById(R.id.order_details_button).performClick();
		leaveList();
		OrderDetailsActivity details = loaded(next(orders, OrderDetailsActivity.class), "申请退款");
		details.findViewById(R.id.order_refund_button).performClick();
		ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
		// Android treats only a non-negative request code as a start that expects a result, which
		// the details screen acts on below.
		assertTrue("started for a result", started.requestCode >= 0);
		RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, started.intent).setup().get();
		assertTrue(screenText(refund).contains("订单编号：201801030003"));
		refund.findViewById(R.id.reason_layout).performClick();
		// The reasons come up in a dialog; checking check_4 and pressing btn_pay fills the reason
		// field on the refund screen.
		Dialog reasons = ShadowDialog.getLatestDialog();
		reasons.findViewById(R.id.check_4_layout).performClick();
		reasons.findViewById(R.id.btn_pay).performClick();
		assertEquals("未按约定时间发货", ((TextView) refund.findViewById(R.id.reason_textview)).getText().toString());
		refund.findViewById(R.id.sure).performClick();
		waitFor("the refund to be sent", refund::isFinishing);
		assertEquals("退款申请已提交", toast());
		// The refund screen's result is passed back to the details, which are expected to close on
		// it.
		shadowOf(details).receiveResult(started.intent, shadowOf(refund).getResultCode(), shadowOf(refund).getResultIntent());
		assertTrue("the details close", details.isFinishing());
		backToList(0);

		orders.findViewById(R.id.refund_textview).performClick();
		// The refund tab now holds the two earlier refunds plus this one: 2 + 1 = 3 cards.
		waitFor("the refund tab", () -> list.getAdapter().getItemCount() == 3);
		card("201801030003").findViewById(R.id.refund_detail_button).performClick();
		String text = screenText(loaded(next(orders, RefundDetailsActivity.class), "退款编号"));
		// The refund details read from the top of the screen down, so the whole text is checked at
		// both ends.
		assertTrue(text, text.startsWith("返回\n申请退款\n待退款\n"));
		assertTrue(text, text.contains("￥4450.94\n微信\n订单编号：201801030003"));
		assertTrue(text, text.contains("退款原因：未按约定时间发货\n退款金额：￥4450.94\n申请时间："));
		assertTrue(text, text.endsWith("退款编号：TK201801030003\n"));
	}

	@Test
	public void refundNeedsAReasonKeepsTheChosenOneAndStaysWhenRefused() {
		// The refund screen is built directly from an intent that carries the order number,
		// without going through the list.
		RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, new Intent().putExtra("number", "201801020002")).setup().get();
		// Submitting with no reason chosen is refused with a toast before anything is sent.
		refund.findViewById(R.id.sure).performClick();
		assertEquals("请选择退款原因", toast());
		refund.findViewById(R.id.reason_layout).performClick();
		Dialog reasons = ShadowDialog.getLatestDialog();
		reasons.findViewById(R.id.check_5_layout).performClick();
		reasons.findViewById(R.id.btn_pay).performClick();
		// Reopening the dialog shows it keeps the reason chosen: check_5 is on and check_1 is off.
		refund.findViewById(R.id.reason_layout).performClick();
		Dialog again = ShadowDialog.getLatestDialog();
		assertEquals(R.mipmap.check_on_message, shadowOf(((ImageView) again.findViewById(R.id.check_5)).getDrawable()).getCreatedFromResId());
		assertEquals(R.mipmap.check_off_message, shadowOf(((ImageView) again.findViewById(R.id.check_1)).getDrawable()).getCreatedFromResId());
		again.findViewById(R.id.btn_pay).performClick();
		// The order's state is changed on the server behind the app's back. The submit that
		// follows is refused, and the screen stays open.
		server.store().order("201801020002").put("zhuangtai", "待评价");
		refund.findViewById(R.id.sure).performClick();
		waitFor("the refusal", () -> "该订单不能退款".equals(toast()));
		assertFalse(refund.isFinishing());
	}

	/**
	 * Shared by openPicker and answer: answer works on whichever picker openPicker built last.
	 */
	private ImageGridActivity picker;

	/** 添加图片 (the last row), then 拍照 or 从相册选择: the picker opens; returns what it asks the system for. */
	private Intent openPicker(EvaluateActivity evaluate, int choice) {
		RecyclerView pictures = evaluate.findViewById(R.id.good_evaluate_phones);
		// The last row is the add button; the counts below show this, as three pictures plus it
		// give 4 rows.
		row(pictures, pictures.getAdapter().getItemCount() - 1).performClick();
		ShadowDialog.getLatestDialog().findViewById(choice).performClick();
		// The evaluation starts ImageGridActivity for a result. The picker built from that intent
		// in turn asks the system for the album or the camera, and that request is what is
		// returned.
		Intent intent = shadowOf(evaluate).getNextStartedActivityForResult().intent;
		assertEquals(ImageGridActivity.class.getName(), intent.getComponent().getClassName());
		picker = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
		return shadowOf(picker).getNextStartedActivityForResult().intent;
	}

	/** The album's or camera's answer to the picker, then the picker's result back to the evaluation. */
	private void answer(EvaluateActivity evaluate, Intent asked, int resultCode, Intent data) {
		// First the picker gets the system's reply and must finish. Its own result then goes back
		// to the evaluation, with the picker's starting intent as the request.
		shadowOf(picker).receiveResult(asked, resultCode, data);
		assertTrue("the picker closes", picker.isFinishing());
		shadowOf(evaluate).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	/** The album's answer: n image files of the test's own, several as ClipData, one as the data. */
	private Intent album(int n) throws Exception {
		Intent data = new Intent();
		for (int i = 0; i < n; i++) {
			File f = folder.newFile();
			Files.write(f.toPath(), ("picture " + i).getBytes("UTF-8"));
			// A single file goes in the data URI. With two or more, the first file creates the
			// ClipData and each later file is appended to it.
			if (n == 1) data.setData(Uri.fromFile(f));
			else if (i == 0) data.setClipData(ClipData.newRawUri("pictures", Uri.fromFile(f)));
			else data.getClipData().addItem(new ClipData.Item(Uri.fromFile(f)));
		}
		return data;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void evaluateWithStarsTextAndPicturesThenItShowsInMyEvaluationsAndAtHome() throws Exception {
		orders(R.id.stay_comment, 1);
		card("201801040004").findViewById(R.id.order_evaluate_button).performClick();
		EvaluateActivity evaluate = loaded(next(orders, EvaluateActivity.class), "201801040004");
		((ViewGroup) evaluate.findViewById(R.id.good_evaluate_start)).getChildAt(3).performClick();
		((EditText) evaluate.findViewById(R.id.evaluate_edittext)).setText("板材平整，发货快");
		Intent asked = openPicker(evaluate, R.id.choose_album);
		assertEquals("image/*", asked.getType());
		assertTrue(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
		// Two album files followed by one camera shot give three pictures.
		answer(evaluate, asked, Activity.RESULT_OK, album(2));
		asked = openPicker(evaluate, R.id.take_photo);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
		// The camera's reply carries no data; the photo is read from the output URI the picker
		// named, so the bytes are written there before answering.
		OutputStream photo = picker.getContentResolver().openOutputStream((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		photo.write("the camera's photo".getBytes("UTF-8"));
		photo.close();
		answer(evaluate, asked, Activity.RESULT_OK, null);
		RecyclerView pictures = evaluate.findViewById(R.id.good_evaluate_phones);
		assertEquals("three pictures and the add button", 4, pictures.getAdapter().getItemCount());
		evaluate.findViewById(R.id.sure_button).performClick();
		waitFor("the evaluation to be sent", evaluate::isFinishing);
		assertEquals("评价成功", toast());
		assertEquals("已评价", server.store().order("201801040004").get("zhuangtai"));
		// The last evaluation in the store is the one just sent.
		Map<String, Object> e = server.store().evaluations.get(server.store().evaluations.size() - 1);
		assertEquals("4", e.get("lc_xj"));
		List<String> pics = (List<String>) e.get("pics");
		assertEquals(3, pics.size());
		// Uploads keep the pick order: index 1 is the second album file and index 2 is the camera
		// photo.
		assertEquals("picture 1", new String(server.store().uploads.get(pics.get(1)), "UTF-8"));
		assertEquals("the camera's photo", new String(server.store().uploads.get(pics.get(2)), "UTF-8"));

		// nav is still the activity built by orders(), so its 我的 tab is still showing and its
		// links can be clicked.
		nav.findViewById(R.id.my_comment).performClick();
		MyEvaluateActivity mine = loaded(next(nav, MyEvaluateActivity.class), "板材平整，发货快");
		RecyclerView grid = (RecyclerView) row((RecyclerView) mine.findViewById(R.id.evaluate_list), 0).findViewById(R.id.pic);
		assertEquals(3, grid.getAdapter().getItemCount());
		nav.findViewById(R.id.home_fragment).performClick();
		// The home tab lists the evaluation as the user's name followed by its text.
		waitFor("the evaluation on the home tab", () -> screenText(nav).contains("张三:\n板材平整，发货快"));
	}

	@Test
	public void evaluationNeedsTextTakesNinePicturesAtMostAndScoresFiveByDefault() throws Exception {
		EvaluateActivity evaluate = loaded(Robolectric.buildActivity(EvaluateActivity.class, new Intent().putExtra("number", "201801040004")).setup().get(), "201801040004");
		EditText text = evaluate.findViewById(R.id.evaluate_edittext);
		// Empty text gives one toast; text of spaces alone gives a different one.
		evaluate.findViewById(R.id.sure_button).performClick();
		assertEquals("请填写您的点评", toast());
		text.setText("   ");
		evaluate.findViewById(R.id.sure_button).performClick();
		assertEquals("请输入评价内容", toast());
		RecyclerView pictures = evaluate.findViewById(R.id.good_evaluate_phones);
		// A cancelled camera adds nothing, leaving only the add button.
		answer(evaluate, openPicker(evaluate, R.id.take_photo), Activity.RESULT_CANCELED, null);
		assertEquals("cancelled: the add button alone", 1, pictures.getAdapter().getItemCount());
		answer(evaluate, openPicker(evaluate, R.id.choose_album), Activity.RESULT_OK, album(1));
		// With one picture already there, the picker takes 9 - 1 = 8 of the 10 album files. At
		// nine pictures the add button goes, so the adapter holds 9 rows.
		answer(evaluate, openPicker(evaluate, R.id.choose_album), Activity.RESULT_OK, album(10));
		assertEquals("9 less the one there", 8, ((List<?>) shadowOf(picker).getResultIntent().getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)).size());
		assertEquals("no add button beside nine pictures", 9, pictures.getAdapter().getItemCount());
		// No star is clicked in this test, so the score sent is the default of 5.
		text.setText("好");
		evaluate.findViewById(R.id.sure_button).performClick();
		waitFor("the evaluation to be sent", evaluate::isFinishing);
		Map<String, Object> e = server.store().evaluations.get(server.store().evaluations.size() - 1);
		assertEquals("好", e.get("lc_content"));
		assertEquals("5", e.get("lc_xj"));
		assertEquals(9, ((List<?>) e.get("pics")).size());
	}

	@Test
	public void myEvaluationsShowDateStarsAndPictures() {
		// The first stored evaluation is set to 4 stars before the screen loads it.
		server.store().evaluations.get(0).put("lc_xj", "4");
		myTab();
		nav.findViewById(R.id.my_comment).performClick();
		MyEvaluateActivity mine = loaded(next(nav, MyEvaluateActivity.class), "货品质量好");
		View row = row((RecyclerView) mine.findViewById(R.id.evaluate_list), 0);
		assertEquals("张三\n2018-01-08\n货品质量好，送货及时。\n", screenText(row));
		ViewGroup stars = row.findViewById(R.id.evaluate_star);
		// For a score of 4, stars 0 to 3 show star_1 and star 4 shows star_0.
		for (int i = 0; i < 5; i++)
			assertEquals("star " + i, i < 4 ? R.mipmap.star_1 : R.mipmap.star_0, shadowOf(((ImageView) stars.getChildAt(i)).getDrawable()).getCreatedFromResId());
		assertEquals(1, ((RecyclerView) row.findViewById(R.id.pic)).getAdapter().getItemCount());
	}
}
