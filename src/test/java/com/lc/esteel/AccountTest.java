/*
 * Drives the account screens under Robolectric against the back end reached through the inherited
 * server field. It checks what the screens show and what the server store, the preferences and the
 * JPush alias hold afterwards. Screens are opened through open, which records each controller so
 * destroy can tear it down after the test; open(from, type) follows the intent a screen just
 * started, so extras pass along as in the app. Input goes in through type, and clicks through
 * answer, which returns the toast a click produces. Login is reached directly or through a
 * logged-out tab of NavigationActivity, whose result is fed back by hand with receiveResult.
 */
package com.lc.esteel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.provider.MediaStore;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lc.esteel.activity.ChangePhoneActivity;
import com.lc.esteel.activity.ForgetPassActivity;
import com.lc.esteel.activity.LoginActivity;
import com.lc.esteel.activity.NavigationActivity;
import com.lc.esteel.activity.RegStepOneActivity;
import com.lc.esteel.activity.RegStepTwoActivity;
import com.lc.esteel.activity.RegisterActivity;
import com.lc.esteel.activity.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Log in, register, forget password, change phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTestBase {
	/**
	 * Controllers of the activities open created during one test, in opening order; JUnit makes a
	 * new test instance per test, so the list starts empty each time.
	 */
	private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	/** destroys the screens so their code countdown timers stop */
	@After
	public void destroy() {
		// Runs the tasks still queued on the main looper first, while the screens are still
		// resumed.
		shadowOf(getMainLooper()).idle();
		// Takes each screen through pause, stop and destroy, the order the framework itself uses.
		for (ActivityController<?> c : opened) c.pause().stop().destroy();
	}

	/**
	 * setup() takes the activity through create, start and resume, so its views exist and take
	 * clicks when this returns.
	 */
	private <T extends Activity> T open(Class<T> type, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
		opened.add(c);
		return c.get();
	}

	/**
	 * Pops the next intent that from started, asserts it targets type, and opens type with that
	 * same intent so its extras arrive. Each call consumes one started intent, so calls must
	 * follow the starts in order.
	 */
	private <T extends Activity> T open(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	/**
	 * Sets the text directly instead of typing, so key listeners are bypassed.
	 */
	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/**
	 * Clicks the view and returns the toast it leads to, waiting for the back end if needed. Idles
	 * first: ButterKnife ignores @OnClick clicks until the previous one's posted re-enable has run.
	 */
	private static String answer(Activity a, int id) {
		shadowOf(getMainLooper()).idle();
		// The toast count is taken before the click and the wait is for it to grow, not for new
		// text, because the same tip can come twice in a row: in localChecks an empty phone and
		// then a 10-digit one both give the same wrong-phone tip from get_code.
		final int n = ShadowToast.shownToastCount();
		a.findViewById(id).performClick();
		waitFor("a toast", new Condition() {
			public boolean holds() { return ShadowToast.shownToastCount() > n; }
		});
		return ShadowToast.getTextOfLatestToast();
	}

	private static String userId() {
		// Holds an empty string whenever nobody is logged in, as the logout and refused-login
		// tests assert.
		return BaseApplication.basePreferences.getUserID();
	}

	private static void logIn(Activity login, String phone, String password, String tips) {
		type(login, R.id.phone, phone);
		type(login, R.id.password, password);
		// Each login outcome is told apart only by the toast the login button produces.
		assertEquals(tips, answer(login, R.id.login_btn));
	}

	/** asks for a code (countdown starts, phone locks) and types it */
	private void code(Activity a, int phoneId, String phone, int codeId) {
		type(a, phoneId, phone);
		// The countdown label is waited for separately, since it need not be showing yet when this
		// toast is.
		assertEquals("验证码已发送", answer(a, R.id.get_code));
		final TextView button = (TextView) a.findViewById(R.id.get_code);
		waitFor("the countdown", new Condition() {
			public boolean holds() { return button.getText().toString().endsWith("S后重发"); }
		});
		// While counting down, the code button must refuse clicks and the phone field must have no
		// key listener, so the number can no longer be edited.
		assertFalse(button.isClickable());
		assertNull(((TextView) a.findViewById(phoneId)).getKeyListener());
		// Types the code server.lastCode returns for this phone, so the later step passes the back
		// end's code check.
		type(a, codeId, server.lastCode(phone));
	}

	/**
	 * A logged-out tap on a tab starts LoginActivity for a result; the request code tells which
	 * tab asked, 103 for my_fragment and 102 for my_order_fragment in these tests. The intent is
	 * returned so the test can open the login screen with it and later hand the result back
	 * through receiveResult.
	 */
	private Intent gated(NavigationActivity nav, int tab, int requestCode) {
		nav.findViewById(tab).performClick();
		ShadowActivity.IntentForResult login = shadowOf(nav).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(requestCode, login.requestCode);
		return login.intent;
	}

	/** logged in as user 1: Navigation → 我的 → 设置 */
	private SettingsActivity settings(final NavigationActivity[] nav) {
		// Logs in by writing the user id and the JPush alias directly, skipping the login screen;
		// the logout and change-phone tests then check that both get cleared.
		BaseApplication.basePreferences.setUserID("1");
		JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 1, "1");
		// The NavigationActivity is also put in nav[0], so callers can inspect what it shows or
		// starts after the settings screen closes.
		final NavigationActivity n = nav[0] = open(NavigationActivity.class, null);
		n.findViewById(R.id.my_fragment).performClick();
		waitFor("my page", new Condition() {
			public boolean holds() { return screenText(n).contains("张三"); }
		});
		n.findViewById(R.id.settings).performClick();
		SettingsActivity s = open(n, SettingsActivity.class);
		// The settings screen shows the logged-in user's phone.
		assertTrue(screenText(s).contains("13800000000"));
		return s;
	}

	@Test
	public void logInFromMyTabStoresUserSetsAliasAndReopensTheTab() {
		final NavigationActivity nav = open(NavigationActivity.class, null);
		Intent intent = gated(nav, R.id.my_fragment, 103);
		LoginActivity login = open(LoginActivity.class, intent);
		// The phone is padded with spaces, yet the stored user name is the bare number, so the
		// login screen trims the phone before use.
		logIn(login, " 13800000000 ", "123456", "登录成功");
		assertTrue(login.isFinishing());
		assertEquals("1", userId());
		assertEquals("13800000000", BaseApplication.basePreferences.getUserName());
		assertEquals("1", JPushInterface.getAlias(login));
		// 99 is the result code the login screen sets on success; feeding it to NavigationActivity
		// under the intent from gated makes the my page load and show the user's name.
		assertEquals(99, shadowOf(login).getResultCode());
		shadowOf(nav).receiveResult(intent, 99, shadowOf(login).getResultIntent());
		waitFor("my page", new Condition() {
			public boolean holds() { return screenText(nav).contains("张三"); }
		});
	}

	@Test
	public void logInNeedsBothFieldsAndTheRightPassword() {
		LoginActivity login = open(LoginActivity.class, null);
		// Checks run in field order: the empty phone is reported first, then the empty password,
		// and only then does the back end answer, refusing the wrong password.
		assertEquals("请输入手机号", answer(login, R.id.login_btn));
		type(login, R.id.phone, "13800000000");
		assertEquals("请输入密码", answer(login, R.id.login_btn));
		logIn(login, "13800000000", "654321", "账号或密码错误");
		// A refused login keeps the screen open and stores no user id.
		assertFalse(login.isFinishing());
		assertEquals("", userId());
	}

	/**
	 * Needs FileImageDecoder because the avatar step shows its picture through the file path that
	 * shadow adds.
	 */
	@Test
	@Config(shadows = FileImageDecoder.class)
	public void registerThroughBothStepsThenLogInShowsTheNicknameOnMyTab() {
		NavigationActivity nav = open(NavigationActivity.class, null);
		Intent asked = gated(nav, R.id.my_fragment, 103);
		LoginActivity login = open(LoginActivity.class, asked);
		// The whole path starts from the gated tab: login, register, profile step, then back to
		// the still-open login screen.
		login.findViewById(R.id.register).performClick();
		RegisterActivity reg = open(login, RegisterActivity.class);
		code(reg, R.id.reg_phone, "13700000001", R.id.reg_code);
		type(reg, R.id.reg_pass, "abc123");
		type(reg, R.id.reg_passcheck, "abc123");
		// Registering finishes the register screen and starts the profile step, passing the phone
		// as title and both password fields as password and passwords, as the next assertion
		// checks.
		assertEquals("注册成功", answer(reg, R.id.next_btn));
		assertTrue(reg.isFinishing());
		RegStepOneActivity one = open(reg, RegStepOneActivity.class);
		Intent sent = one.getIntent();
		assertEquals("13700000001/abc123/abc123", sent.getStringExtra("title") + "/" + sent.getStringExtra("password") + "/"
				+ sent.getStringExtra("passwords"));
		fill(one);
		// Picks the female option, which the server record must then hold as its sex field.
		click(one.findViewById(R.id.woman));
		assertEquals("提交成功", answer(one, R.id.button));
		assertTrue(one.isFinishing());
		Map<String, Object> u = server.store().userByPhone("13700000001");
		assertEquals("女/13700000003/厦门市思明区", u.get("sex") + "/" + u.get("tel") + "/" + u.get("dz"));
		// The user's picture reference must name a file the server received as an upload.
		assertTrue(server.store().uploads.containsKey(u.get("picurl")));
		// login is still the screen opened from the tab, so logging in here and feeding its result
		// to NavigationActivity under the intent asked completes the original gated request.
		logIn(login, "13700000001", "abc123", "登录成功");
		shadowOf(nav).receiveResult(asked, 99, shadowOf(login).getResultIntent());
		waitForText(nav, "王五");
	}

	/** the local checks RegisterActivity and ForgetPassActivity share, in their order */
	private void localChecks(Activity a) {
		// Walks the checks one field at a time in the order both screens apply them, ending with
		// every field valid, so the caller's next click on next_btn reaches the back end with
		// phone 13900000000, code 123456 and password 123456. get_code and next_btn word the
		// wrong-phone tip differently, and both wordings are compared exactly.
		assertEquals("请输入正确的手机号码", answer(a, R.id.get_code));
		type(a, R.id.reg_phone, "1370000000");
		assertEquals("请输入正确的手机号码", answer(a, R.id.get_code));
		assertEquals("请输入正确的手机号", answer(a, R.id.next_btn));
		// An 11-digit number is still refused when it does not have the mobile form: 10700000001
		// fails, 13900000000 passes.
		type(a, R.id.reg_phone, "10700000001");
		assertEquals("请输入正确的手机号", answer(a, R.id.next_btn));
		// None of the refused get_code clicks may have produced a code on the server.
		assertTrue(server.store().codes.isEmpty());
		type(a, R.id.reg_phone, "13900000000");
		assertEquals("请输入验证码", answer(a, R.id.next_btn));
		type(a, R.id.reg_code, "123456");
		assertEquals("请输入密码", answer(a, R.id.next_btn));
		type(a, R.id.reg_pass, "12345");
		assertEquals("密码不能少于6位", answer(a, R.id.next_btn));
		type(a, R.id.reg_pass, "123456");
		assertEquals("请再次输入密码", answer(a, R.id.next_btn));
		type(a, R.id.reg_passcheck, "123457");
		assertEquals("两次输入密码不一致", answer(a, R.id.next_btn));
		type(a, R.id.reg_passcheck, "123456");
	}

	@Test
	public void registerChecksFieldsAndTheBackEndRefusesATakenPhone() {
		RegisterActivity reg = open(RegisterActivity.class, null);
		localChecks(reg);
		// With all local checks passed, the back end refuses 13900000000 as already registered;
		// the screen stays and the store still has its 2 users.
		assertEquals("该手机号已注册", answer(reg, R.id.next_btn));
		assertFalse(reg.isFinishing());
		assertEquals(2, server.store().users.size());
	}

	/** Robolectric's ImageDecoder shadow lacks the SDK 31+ file entry ImageView.setImageURI(file:) goes through */
	@Implements(ImageDecoder.class)
	public static class FileImageDecoder extends ShadowImageDecoder {
		/**
		 * Wraps the file descriptor in a FileInputStream and hands it to the shadow's input-stream
		 * decoder with a fresh 8192-byte buffer, so file images decode the way streams do.
		 */
		@Implementation
		protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
			return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], src);
		}
	}

	private static Intent profileStep(String phone, String password) {
		// The same password goes under both password keys, matching what the register screen
		// sends.
		return new Intent().putExtra("title", phone).putExtra("password", password).putExtra("passwords", password);
	}

	/** takes a camera picture as the avatar */
	private static void avatar(RegStepOneActivity one) {
		// Opens the avatar menu and chooses the camera; the capture intent is checked and answered
		// with RESULT_OK and an 8x6 bitmap in the data extra, so no real camera is involved.
		click(one.findViewById(R.id.set_avatar));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.take_photo));
		ShadowActivity.IntentForResult camera = shadowOf(one).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		shadowOf(one).receiveResult(camera.intent, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)));
	}

	private static void fill(RegStepOneActivity one) {
		// A complete valid profile; the sex option is left as it is.
		avatar(one);
		type(one, R.id.real_name, "王五");
		type(one, R.id.telephone, "13700000003");
		type(one, R.id.address, "厦门市思明区");
	}

	@Test
	@Config(shadows = FileImageDecoder.class)
	public void profileStepChecksFieldsAndTheBackEndRefusesAnUnknownPhoneOrAWrongPassword() {
		RegStepTwoActivity two = open(RegStepTwoActivity.class, null);
		// The second registration step shows its complete button when opened without extras.
		assertTrue(two.findViewById(R.id.complete_btn).isShown());
		RegStepOneActivity one = open(RegStepOneActivity.class, profileStep("13700000002", "abc123"));
		// The profile step checks avatar, nickname, contact phone and address in that order; each
		// tip appears only once the earlier fields are valid.
		assertEquals("请设置头像", answer(one, R.id.button));
		avatar(one);
		assertEquals("请输入昵称", answer(one, R.id.button));
		type(one, R.id.real_name, "王五");
		// A fixed-line number is refused as contact phone, while a mobile number passes.
		type(one, R.id.telephone, "05921234567");
		assertEquals("请输入正确的手机号", answer(one, R.id.button));
		type(one, R.id.telephone, "13700000003");
		assertEquals("请输入现居住地", answer(one, R.id.button));
		type(one, R.id.address, "厦门市思明区");
		// With all fields valid the back end answers: 13700000002 has no account, so the profile
		// is refused and the screen stays.
		assertEquals("该手机号未注册", answer(one, R.id.button));
		assertFalse(one.isFinishing());
		one = open(RegStepOneActivity.class, profileStep("13800000000", "abc123"));
		fill(one);
		// A registered phone with a wrong password is refused as well.
		assertEquals("密码错误", answer(one, R.id.button));
		assertFalse(one.isFinishing());
		// Neither refusal changed the store: still 2 users and the existing user's name as before.
		assertEquals(2, server.store().users.size());
		assertEquals("张三", server.store().userByPhone("13800000000").get("name"));
	}

	@Test
	public void forgetPasswordSetsANewOne() {
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.find_pass).performClick();
		ForgetPassActivity forget = open(login, ForgetPassActivity.class);
		code(forget, R.id.reg_phone, "13800000000", R.id.reg_code);
		type(forget, R.id.reg_pass, "newpass");
		type(forget, R.id.reg_passcheck, "newpass");
		assertEquals("密码修改成功", answer(forget, R.id.next_btn));
		assertTrue(forget.isFinishing());
		// The old password no longer works and the new one does, on the same login screen.
		logIn(login, "13800000000", "123456", "账号或密码错误");
		logIn(login, "13800000000", "newpass", "登录成功");
	}

	@Test
	public void forgetPasswordChecksFieldsAndTheCode() {
		ForgetPassActivity forget = open(ForgetPassActivity.class, null);
		localChecks(forget);
		// All local checks pass, but 123456 was never issued as a code, so the back end refuses it
		// and the account's password stays 123456.
		assertEquals("验证码错误", answer(forget, R.id.next_btn));
		assertFalse(forget.isFinishing());
		assertEquals("123456", server.store().userByPhone("13900000000").get("password"));
	}

	@Test
	public void changePhoneLogsOutAndTheNewPhoneLogsIn() {
		NavigationActivity[] nav = new NavigationActivity[1];
		SettingsActivity settings = settings(nav);
		settings.findViewById(R.id.modi_phone).performClick();
		ChangePhoneActivity change = open(settings, ChangePhoneActivity.class);
		code(change, R.id.tel, "13700000004", R.id.code);
		assertEquals("手机号修改成功", answer(change, R.id.sure));
		assertTrue(change.isFinishing());
		// Success logs the user out: the user id is cleared and the JPush alias removed.
		assertEquals("", userId());
		assertNull(JPushInterface.getAlias(change));
		// NavigationActivity has started the login screen for a result; the test opens it with
		// that intent.
		LoginActivity login = open(LoginActivity.class, shadowOf(nav[0]).getNextStartedActivityForResult().intent);
		// The old phone no longer logs in; the new one logs in as the same user 1 with the
		// unchanged password.
		logIn(login, "13800000000", "123456", "账号或密码错误");
		logIn(login, "13700000004", "123456", "登录成功");
		assertEquals("1", userId());
	}

	@Test
	public void changePhoneChecksFieldsAndTheCode() {
		// The id makes the screen act as logged in, and it must survive the refused change.
		BaseApplication.basePreferences.setUserID("1");
		ChangePhoneActivity change = open(ChangePhoneActivity.class, null);
		assertEquals("请输入正确的手机号", answer(change, R.id.sure));
		type(change, R.id.tel, "1370000000");
		assertEquals("请输入正确的手机号码", answer(change, R.id.get_code));
		assertTrue(server.store().codes.isEmpty());
		// sure gives the code tip although get_code refused the same 10-digit phone, so the two
		// buttons do not check the phone alike.
		assertEquals("请输入验证码", answer(change, R.id.sure));
		type(change, R.id.tel, "13700000005");
		type(change, R.id.code, "000000");
		// 000000 was never issued for 13700000005, so the back end refuses it.
		assertEquals("验证码错误", answer(change, R.id.sure));
		assertFalse(change.isFinishing());
		assertEquals("1", userId());
	}

	@Test
	public void logOutShowsHomeAndGatesTabsAgain() {
		NavigationActivity[] nav = new NavigationActivity[1];
		SettingsActivity settings = settings(nav);
		// Quitting finishes settings and clears the user id, the user name and the JPush alias.
		settings.findViewById(R.id.quit).performClick();
		assertTrue(settings.isFinishing());
		assertEquals("", userId());
		assertEquals("", BaseApplication.basePreferences.getUserName());
		assertNull(JPushInterface.getAlias(settings));
		final NavigationActivity n = nav[0];
		waitFor("the home page", new Condition() {
			public boolean holds() { return screenText(n).contains("货品质量好"); }
		});
		// After logout the order tab asks for login again, with request code 102.
		gated(n, R.id.my_order_fragment, 102);
	}
}
