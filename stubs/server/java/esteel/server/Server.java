// Test stand-in for the app's own back end (the real one is not available): a small in-memory HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver), seeded from esteel-seed.json; also stands in for the two map-service paths.
package esteel.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
public class Server {

	private static final String[] CHAIN = {"id", "sorts", "city", "county", "c_id", "cz", "ys", "gg", "bh", "sh", "qd"};
	private static final String[] FP = {"gsmc", "number", "dh", "dz", "khh", "yhzh", "name", "tel"};
	private static final String[] STATES = {"未付款", "待发货", "待收货", "待评价", "待退款,已退款"};

	private static final Gson GSON = new Gson();

	private final HttpServer http;
	private final Store store = new Store();
	private final Random random = new Random();

	private Server(HttpServer http) {
		this.http = http;
		for (Map<String, Object> o : store.orders) finish(o);
	}

	public static Server start(int port) {
		try {
			HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			final Server s = new Server(h);
			h.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange ex) throws IOException {
					s.serve(ex);
				}
			});
			h.start();
			return s;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) {
		Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println(s.base());
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String base() {
		return "http://127.0.0.1:" + port() + "/";
	}

	public void stop() {
		http.stop(0);
	}

	public Store store() {
		return store;
	}

	public String lastCode(String phone) {
		synchronized (store) {
			return store.codes.get(phone);
		}
	}

	// ---- transport ----

	/** request parameters; absent, "" and "null" all read as "" */
	static class P extends HashMap<String, String> {
		String g(String k) {
			String v = get(k);
			return v == null || v.equals("null") ? "" : v;
		}
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().substring(1);
		byte[] out;
		String type = "application/json; charset=utf-8";
		try {
			if (path.startsWith("img/")) {
				out = png(path);
				type = "image/png";
			} else if (path.startsWith("up/") && store.uploads.containsKey(path)) {
				out = store.uploads.get(path);
				type = path.endsWith(".png") ? "image/png" : "image/jpeg";
			} else if (path.startsWith("page/")) {
				Map<String, Object> pg = (Map<String, Object>) ((Map<String, Object>) store.seed.get("pages")).get(path.substring(5).replace(".html", ""));
				String t = pg == null ? "" : (String) pg.get("title"), b = pg == null ? "" : (String) pg.get("body");
				out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t + "</h3><p>" + b + "</p></body></html>").getBytes("UTF-8");
				type = "text/html; charset=utf-8";
			} else if (path.startsWith("files/")) {
				out = "placeholder package".getBytes("UTF-8");
				type = "application/octet-stream";
			} else {
				Object r;
				synchronized (store) {
					P p = params(ex);
					r = api(path.endsWith("/") ? path.substring(0, path.length() - 1) : path, p);
				}
				out = GSON.toJson(r == null ? fail("未知接口") : r).getBytes("UTF-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
			out = GSON.toJson(fail("服务器错误")).getBytes("UTF-8");
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	private P params(HttpExchange ex) throws IOException {
		P p = new P();
		form(ex.getRequestURI().getRawQuery(), p);
		byte[] body = Store.read(ex.getRequestBody());
		String ct = ex.getRequestHeaders().getFirst("Content-Type");
		ct = ct == null ? "" : ct;
		if (ct.startsWith("multipart/form-data")) {
			Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
			if (m.find()) multipart(body, m.group(1), p);
		} else if (body.length > 0) form(new String(body, "UTF-8"), p);
		return p;
	}

	private static void form(String s, P p) throws UnsupportedEncodingException {
		if (s == null || s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i < 0) p.put(URLDecoder.decode(kv, "UTF-8"), "");
			else p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
	}

	/** multipart/form-data: text parts become params, file parts are kept as uploads and the param is their path */
	private void multipart(byte[] b, String boundary, P p) throws IOException {
		byte[] d = ("--" + boundary).getBytes("ISO-8859-1");
		int at = indexOf(b, d, 0);
		while (at >= 0) {
			int start = at + d.length;
			int next = indexOf(b, d, start);
			int h = indexOf(b, "\r\n\r\n".getBytes("ISO-8859-1"), start);
			if (next < 0 || h < 0 || h > next) break;
			String head = new String(b, start, h - start, "UTF-8");
			String name = attr(head, "name"), file = attr(head, "filename");
			int cs = h + 4, ce = Math.max(cs, next - 2);
			if (name != null && file == null) p.put(name, new String(b, cs, ce - cs, "UTF-8"));
			else if (name != null && ce > cs) {
				String path = "up/" + (++store.seq) + (file.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
				store.uploads.put(path, Arrays.copyOfRange(b, cs, ce));
				p.put(name, path);
			}
			at = next;
		}
	}

	private static String attr(String head, String key) {
		Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] b, byte[] n, int from) {
		outer:
		for (int i = from; i <= b.length - n.length; i++) {
			for (int j = 0; j < n.length; j++) if (b[i + j] != n[j]) continue outer;
			return i;
		}
		return -1;
	}

	/** plain solid-colour placeholder image */
	private static byte[] png(String name) throws IOException {
		BufferedImage im = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
		Graphics g = im.getGraphics();
		g.setColor(new Color(name.hashCode() & 0xffffff));
		g.fillRect(0, 0, 32, 32);
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		ImageIO.write(im, "png", o);
		return o.toByteArray();
	}

	// ---- helpers ----

	private static Map<String, Object> m(Object... kv) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
		return r;
	}

	private static Map<String, Object> ok(String tips, Object... kv) {
		Map<String, Object> r = m("status", "1", "tips", tips);
		r.putAll(m(kv));
		return r;
	}

	private static Map<String, Object> fail(String tips) {
		return m("status", "0", "tips", tips);
	}

	private static String s(Map<String, Object> row, String k) {
		Object v = row == null ? null : row.get(k);
		return v == null ? "" : v.toString();
	}

	private String abs(String v) {
		return v == null || v.isEmpty() || v.startsWith("http") ? (v == null ? "" : v) : base() + v;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static String num(double d) {
		return new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	private static double dbl(String v) {
		try {
			return Double.parseDouble(v);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static int pos(String v) {
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** user of the request: userid, else user_id, else none ("") */
	private String uid(P p) {
		return !p.g("userid").isEmpty() ? p.g("userid") : p.g("user_id");
	}

	private boolean code(String phone, String yzm) {
		if (yzm.isEmpty() || !yzm.equals(store.codes.get(phone))) return false;
		store.codes.remove(phone);
		return true;
	}

	/** km between two "lng,lat" texts, 1 decimal; "0" when one is unknown */
	private static String km(String a, String b) {
		String[] x = a.split(","), y = b.split(",");
		if (x.length < 2 || y.length < 2) return "0";
		double la1 = Math.toRadians(dbl(x[1])), la2 = Math.toRadians(dbl(y[1])), dl = Math.toRadians(dbl(y[0]) - dbl(x[0]));
		double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
		return new BigDecimal(6371 * Math.acos(Math.min(1, c))).setScale(1, RoundingMode.HALF_UP).toPlainString();
	}

	private Map<String, Object> defaultAddress(String uid) {
		for (Map<String, Object> a : Store.all(store.addresses, "userid", uid)) if (s(a, "zt").equals("1")) return a;
		return null;
	}

	private Map<String, Object> address(String id, String uid) {
		Map<String, Object> a = Store.find(store.addresses, "id", id);
		return a != null ? a : defaultAddress(uid);
	}

	/** one default address per user: if none is left, the first becomes default */
	private void fixDefault(String uid, Map<String, Object> keep) {
		List<Map<String, Object>> l = Store.all(store.addresses, "userid", uid);
		if (keep != null && s(keep, "zt").equals("1")) for (Map<String, Object> a : l) if (a != keep) a.put("zt", "0");
		if (!l.isEmpty() && defaultAddress(uid) == null) l.get(0).put("zt", "1");
	}

	private List<Map<String, Object>> match(P p) {
		List<Map<String, Object>> r = new ArrayList<Map<String, Object>>();
		next:
		for (Map<String, Object> g : store.goods) {
			for (String k : CHAIN) if (!p.g(k).isEmpty() && !p.g(k).equals(s(g, k))) continue next;
			r.add(g);
		}
		return r;
	}

	/** one chain step: distinct values of goods column key among the goods matching the choices above */
	private Map<String, Object> step(P p, String key, String out, String item) {
		Set<String> vals = new LinkedHashSet<String>();
		for (Map<String, Object> g : match(p)) vals.add(s(g, key));
		List<Object> l = new ArrayList<Object>();
		for (String v : vals) {
			Map<String, Object> e = m(item, v);
			if (key.equals("c_id")) e.put("title", s(Store.find(store.types, "c_id", v), "title"));
			l.add(e);
		}
		Map<String, Object> r = l.isEmpty() ? fail("暂无数据") : ok("");
		r.put(out, l);
		return r;
	}

	/** offered goods id = goods lc_id followed by the (one-digit) dealer id */
	private Map<String, Object> goods(String offer) {
		return offer.length() < 2 ? null : Store.find(store.goods, "lc_id", offer.substring(0, offer.length() - 1));
	}

	private Map<String, Object> dealer(String offer) {
		return offer.isEmpty() ? null : Store.find(store.dealers, "id", offer.substring(offer.length() - 1));
	}

	/** one goods line; lc: order style keys (lc_sorts, lc_prices ...) else cart style (sorts, lc_zprice ...) */
	private Map<String, Object> line(String offer, String zs, String bz, boolean lc) {
		Map<String, Object> g = goods(offer), r = new LinkedHashMap<String, Object>();
		String x = lc ? "lc_" : "";
		for (String k : new String[]{"sorts", "city", "cz", "ys", "gg", "sh", "bh", "zz", "qd"}) r.put(x + k, s(g, k));
		String title = s(Store.find(store.types, "c_id", s(g, "c_id")), "title");
		r.put(x + "title", title);
		r.put("c_title", title);
		r.put(x + "jxs", s(dealer(offer), "name"));
		r.put(x + "price", s(g, "price"));
		r.put(x + "zs", zs);
		r.put(x + "bz", bz);
		r.put(lc ? "lc_prices" : "lc_zprice", num(dbl(s(g, "price")) * pos(zs)));
		return r;
	}

	/** lines grouped by dealer: [{jxs_goods:[...]}] */
	private List<Object> groups(List<Map<String, Object>> rows, boolean withId) {
		Map<String, List<Object>> by = new LinkedHashMap<String, List<Object>>();
		for (Map<String, Object> row : rows) {
			String d = s(dealer(s(row, "goods")), "id");
			if (!by.containsKey(d)) by.put(d, new ArrayList<Object>());
			Map<String, Object> l = line(s(row, "goods"), s(row, "zs"), s(row, "bz"), false);
			if (withId) l.put("id", s(row, "id"));
			by.get(d).add(l);
		}
		List<Object> r = new ArrayList<Object>();
		for (List<Object> l : by.values()) r.add(m("jxs_goods", l));
		return r;
	}

	/** order figures from its lines, the address and the delivery/invoice choices */
	private Map<String, Object> figures(Map<String, Object> o, Map<String, Object> addr) {
		double price = 0, jl = 0;
		for (Map<String, Object> it : (List<Map<String, Object>>) o.get("items")) {
			price += dbl(s(goods(s(it, "goods")), "price")) * pos(s(it, "zs"));
			if (addr != null) jl = Math.max(jl, dbl(km(s(addr, "jwd"), s(dealer(s(it, "goods")), "jwd"))));
		}
		// 每月一号优惠: 1% off orders placed on the 1st of a month
		double yh = s(o, "lc_add_time").startsWith("01", 8) ? Math.round(price) / 100.0 : 0;
		return m("dingdan_price", num(price), "yh", num(yh), "yf", num(20 + 2 * jl), "jl", num(jl),
				"gb", String.valueOf((int) ((price - yh) / 100)), "sj", "18", "sl", "1.06");
	}

	/** fixes the order's figures and address text */
	private void finish(Map<String, Object> o) {
		Map<String, Object> a = address(s(o, "address"), s(o, "userid")), f = figures(o, a);
		boolean home = s(o, "ps").equals("送货上门");
		double yf = home ? dbl((String) f.get("yf")) : 0, tax = s(o, "lc_fp_type").isEmpty() ? 1 : dbl((String) f.get("sl"));
		int n = 0;
		for (Map<String, Object> it : (List<Map<String, Object>>) o.get("items")) n += pos(s(it, "zs"));
		String pricez = num((dbl((String) f.get("dingdan_price")) - dbl((String) f.get("yh")) + yf) * tax);
		o.putAll(m("dingdan_price", f.get("dingdan_price"), "lc_yh", f.get("yh"), "lc_gb", f.get("gb"), "jl", f.get("jl"),
				"lc_price", num(yf), "pricez", pricez, "num", String.valueOf(n), "lc_name", s(a, "name"), "lc_phone", s(a, "phone"),
				"lc_place", s(a, "province") + s(a, "city") + s(a, "county") + s(a, "dz")));
	}

	private Map<String, Object> card(Map<String, Object> o, boolean full) {
		List<Object> g = new ArrayList<Object>();
		for (Map<String, Object> it : (List<Map<String, Object>>) o.get("items")) g.add(line(s(it, "goods"), s(it, "zs"), s(it, "bz"), true));
		Map<String, Object> r = m("lc_number", s(o, "number"), "lc_add_time", s(o, "lc_add_time"), "zhuangtai", s(o, "zhuangtai"),
				"num", s(o, "num"), "pricez", s(o, "pricez"), "lc_price", s(o, "lc_price"), "goods", g);
		if (!full) return r;
		for (String k : new String[]{"lc_name", "lc_phone", "lc_place", "lc_add_times", "lc_yh", "lc_gb", "lc_pay", "lc_fp_type",
				"dingdan_price", "lc_tk", "lc_tk_numeber", "lc_tk_price", "lc_tk_date", "jl"}) r.put(k, s(o, k));
		for (String k : FP) r.put("lc_fp_" + k, s(o, "lc_fp_" + k));
		r.put("lc_express_way", s(o, "ps"));
		r.put("address", s(dealer(s(((List<Map<String, Object>>) o.get("items")).get(0), "goods")), "address"));
		r.put("tk", s(o, "lc_tk"));
		return r;
	}

	private Map<String, Object> evaluation(Map<String, Object> e) {
		Map<String, Object> u = store.user(s(e, "userid"));
		List<Object> pics = new ArrayList<Object>();
		for (Object pic : (List<Object>) e.get("pics")) pics.add(m("lc_pic", abs((String) pic)));
		return m("userpic", abs(s(u, "picurl")), "username", s(u, "name"), "lc_datetime", s(e, "lc_datetime"), "lc_xj", s(e, "lc_xj"),
				"lc_content", s(e, "lc_content"), "pic", pics);
	}

	private List<Object> ul(List<Map<String, Object>> rows, String... keys) {
		List<Object> r = new ArrayList<Object>();
		for (Map<String, Object> row : rows) {
			Map<String, Object> e = new LinkedHashMap<String, Object>();
			for (String k : keys) e.put(k, k.contains("pic") || k.equals("img") ? abs(s(row, k)) : s(row, k));
			r.add(e);
		}
		return r;
	}

	// ---- API ----

	private Object api(String path, P p) {
		String uid = uid(p);
		Map<String, Object> u = store.user(uid), o, a;
		switch (path) {
			case "login.php":
				u = store.userByPhone(p.g("user").trim());
				if (u == null || !s(u, "password").equals(p.g("password").trim())) return fail("账号或密码错误");
				return ok("登录成功", "userid", s(u, "id"));
			case "code.php": {
				// SMS gateway stand-in: the code is only printed (and kept for Server.lastCode)
				String phone = p.g("mobile");
				if (!phone.matches("1[1-9]\\d{9}")) return fail("请输入正确的手机号码");
				String c = String.format("%06d", random.nextInt(1000000));
				store.codes.put(phone, c);
				System.out.println("SMS code for " + phone + ": " + c);
				return ok("验证码已发送");
			}
			case "reg1.php": {
				String phone = p.g("title"), pw = p.g("passwords").isEmpty() ? p.g("password") : p.g("passwords");
				if (store.userByPhone(phone) != null) return fail("该手机号已注册");
				if (pw.length() < 6) return fail("密码不能少于6位");
				if (!code(phone, p.g("yzm"))) return fail("验证码错误");
				store.users.add(m("id", Store.nextId(store.users, "id"), "title", phone, "password", pw, "name", "", "sex", "", "tel", phone,
						"picurl", "", "s_province", "", "s_city", "", "s_county", "", "dz", "", "price", "0", "tjr", p.g("tjr")));
				return ok("注册成功");
			}
			case "reg2.php":
				// completes the profile of the account reg1.php created; it creates none
				u = store.userByPhone(p.g("title"));
				if (u == null) return fail("该手机号未注册");
				if (!s(u, "password").equals(p.g("passwords").isEmpty() ? p.g("password") : p.g("passwords"))) return fail("密码错误");
				u.putAll(m("name", p.g("name"), "sex", p.g("sex"), "tel", p.g("tel"), "dz", p.g("dz"), "picurl", p.g("picurl"),
						"s_province", p.g("s_province"), "s_city", p.g("city"), "s_county", p.g("county"), "tjr", p.g("tjr")));
				return ok("提交成功");
			case "forget_pass.php": {
				u = store.userByPhone(p.g("title"));
				String pw = p.g("passwords").isEmpty() ? p.g("password") : p.g("passwords");
				if (u == null) return fail("该手机号未注册");
				if (pw.length() < 6) return fail("密码不能少于6位");
				if (!code(p.g("title"), p.g("yzm"))) return fail("验证码错误");
				u.put("password", pw);
				return ok("密码修改成功");
			}
			case "change_phone.php":
				if (u == null) return fail("请先登录");
				if (store.userByPhone(p.g("title")) != null) return fail("该手机号已被使用");
				if (!code(p.g("title"), p.g("yzm"))) return fail("验证码错误");
				u.put("title", p.g("title"));
				return ok("手机号修改成功");
			case "user.php": {
				if (u == null) return fail("请先登录");
				Map<String, Object> r = ok("", "picurl", abs(s(u, "picurl")), "name", s(u, "name"), "price", s(u, "price"), "title", s(u, "title"));
				for (int i = 0; i < 5; i++) {
					int n = 0;
					for (Map<String, Object> x : Store.all(store.orders, "userid", uid))
						if (Arrays.asList(STATES[i].split(",")).contains(s(x, "zhuangtai"))) n++;
					r.put("num" + i, String.valueOf(n));
				}
				return r;
			}
			case "user_information.php":
				if (u == null) return fail("请先登录");
				return ok("", "list", m("picurl", abs(s(u, "picurl")), "lc_name", s(u, "name"), "lc_sex", s(u, "sex"), "lc_tel", s(u, "tel"),
						"s_province", s(u, "s_province"), "s_city", s(u, "s_city"), "s_county", s(u, "s_county"), "dz", s(u, "dz")));
			case "user_edit.php":
				if (u == null) return fail("请先登录");
				for (String k : new String[]{"name", "sex", "tel", "dz", "picurl", "s_province", "s_city", "s_county"})
					if (!p.g(k).trim().isEmpty()) u.put(k, p.g(k).trim());
				return ok("修改成功");
			case "index.php": {
				String city = p.g("city").isEmpty() ? "厦门市" : p.g("city");
				List<Object> ev = new ArrayList<Object>();
				for (Map<String, Object> e : Store.all(store.evaluations, "city", city))
					ev.add(m("name", s(store.user(s(e, "userid")), "name"), "content", s(e, "lc_content")));
				Map<String, Object> r = ok("", "banner", ul((List<Map<String, Object>>) store.seed.get("banner"), "img"));
				for (int i = 1; i <= 3; i++) r.put("sorts" + i, ul(Store.all(store.sorts, "id", "" + i), "pic", "title", "ms"));
				r.put("evaluate", ev);
				return r;
			}
			case "sorts.php":
				return ok("", "sorts", ul(p.g("id").isEmpty() ? store.sorts : Store.all(store.sorts, "id", p.g("id")), "pic", "title", "ms"));
			case "city_list.php":
				return step(p, "city", "city", "city");
			case "county_list.php":
				return step(p, "county", "county", "county");
			case "type.php":
				return step(p, "c_id", "type", "c_id");
			case "cz_list.php":
				return step(p, "cz", "cz", "lc_cz");
			case "ys_list.php":
				return step(p, "ys", "ys", "lc_ys");
			case "gg_list.php":
				return step(p, "gg", "gg", "lc_gg");
			case "bh_list.php":
				return step(p, "bh", "bh", "lc_bh");
			case "sh_list.php":
				return step(p, "sh", "sh", "lc_sh");
			case "qd_list.php":
				return step(p, "qd", "qd", "lc_qd");
			case "zz_list.php":
			case "dj_list.php": {
				List<Map<String, Object>> l = match(p);
				if (l.isEmpty()) return fail("暂无报价");
				Map<String, Object> r = ok("", "price", s(l.get(0), "price"));
				if (path.startsWith("zz")) r.put("zz", s(l.get(0), "zz"));
				return r;
			}
			case "jxs_list.php": {
				List<Map<String, Object>> l = match(p), r = new ArrayList<Map<String, Object>>();
				a = defaultAddress(uid);
				for (Map<String, Object> d : store.dealers) {
					int kc = 0;
					for (Map<String, Object> g : l) kc += pos(s((Map<String, Object>) d.get("stock"), s(g, "lc_id")));
					if (kc > 0) r.add(m("id", s(d, "id"), "name", s(d, "name"), "jl", a == null ? "0" : km(s(a, "jwd"), s(d, "jwd")), "kc", "" + kc));
				}
				Collections.sort(r, (x, y) -> Double.compare(dbl(s(x, "jl")), dbl(s(y, "jl"))));
				Map<String, Object> res = r.isEmpty() ? fail("暂无经销商") : ok("");
				res.put("list", r);
				return res;
			}
			case "goods_list.php": {
				Map<String, Object> d = Store.find(store.dealers, "id", p.g("jxs"));
				for (Map<String, Object> g : match(p)) {
					if (d == null || pos(s((Map<String, Object>) d.get("stock"), s(g, "lc_id"))) <= 0) continue;
					Map<String, Object> l = line(s(g, "lc_id") + s(d, "id"), "1", "", true);
					return ok("", "lc_id", s(g, "lc_id") + s(d, "id"), "sorts", l.get("lc_sorts"), "c_title", l.get("c_title"),
							"lc_city", l.get("lc_city"), "lc_jxs", l.get("lc_jxs"), "lc_cz", l.get("lc_cz"), "lc_ys", l.get("lc_ys"),
							"lc_gg", l.get("lc_gg"), "lc_sh", l.get("lc_sh"), "lc_bh", l.get("lc_bh"), "lc_zz", l.get("lc_zz"),
							"lc_qd", l.get("lc_qd"), "lc_dj", s(g, "price"), "lc_price", s(g, "price"), "lc_zprice", s(g, "price"), "lc_zprices", s(g, "price"));
				}
				return fail("该经销商暂无此商品");
			}
			case "jl.php":
				a = address(p.g("address_id"), uid);
				Map<String, Object> d = Store.find(store.dealers, "id", p.g("jxs"));
				if (a == null || d == null) return fail("无法计算距离");
				return ok("", "jl", km(s(a, "jwd"), s(d, "jwd")));
			case "gwc_add.php": {
				if (u == null) return fail("请先登录");
				Map<String, Object> d2 = dealer(p.g("id"));
				if (goods(p.g("id")) == null || d2 == null || pos(s((Map<String, Object>) d2.get("stock"), s(goods(p.g("id")), "lc_id"))) <= 0)
					return fail("商品不存在");
				if (pos(p.g("lc_zs")) < 1) return fail("请输入正确的数量");
				store.cart.add(m("id", Store.nextId(store.cart, "id"), "userid", uid, "goods", p.g("id"), "zs", "" + pos(p.g("lc_zs")),
						"bz", p.g("bz"), "address", p.g("address")));
				return ok("加入成功");
			}
			case "gwc_list.php":
				return ok("", "dingdan_list", groups(Store.all(store.cart, "userid", uid), true));
			case "gwc_num.php": {
				Map<String, Object> row = Store.find(store.cart, "id", p.g("id"));
				if (row == null) return fail("商品不存在");
				if (pos(p.g("num")) < 1) return fail("数量不能少于1");
				row.put("zs", "" + pos(p.g("num")));
				return ok("修改成功");
			}
			case "gwc_del.php": {
				int n = 0;
				for (String id : p.g("id").split(",")) if (store.cart.remove(Store.find(store.cart, "id", id.trim()))) n++;
				return n == 0 ? fail("删除失败") : ok("删除成功");
			}
			case "dingdan_add.php": {
				List<Object> items = new ArrayList<Object>();
				List<String> ids = new ArrayList<String>();
				String addr = "";
				for (String id : p.g("id").split(",")) {
					Map<String, Object> row = Store.find(store.cart, "id", id.trim());
					if (row == null || !s(row, "userid").equals(uid)) continue;
					items.add(m("goods", s(row, "goods"), "zs", s(row, "zs"), "bz", s(row, "bz")));
					ids.add(s(row, "id"));
					addr = addr.isEmpty() ? s(row, "address") : addr;
				}
				if (items.isEmpty()) return fail("请选择要结算的下单");
				String number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%02d", ++store.seq % 100);
				store.orders.add(m("number", number, "userid", uid, "zhuangtai", "", "address", addr, "ps", "送货上门",
						"lc_add_time", now(), "items", items, "cart", ids));
				return ok("", "number", number);
			}
			case "dingdan_list.php": {
				o = store.order(p.g("number"));
				if (o == null) return fail("订单不存在");
				Map<String, Object> r = ok("", "dingdan_list", groups((List<Map<String, Object>>) o.get("items"), false));
				r.putAll(figures(o, address(p.g("address"), s(o, "userid"))));
				return r;
			}
			case "dingdan.php":
				o = store.order(p.g("number"));
				if (o == null || !s(o, "userid").equals(uid) || !(s(o, "zhuangtai").isEmpty() || s(o, "zhuangtai").equals("未付款"))) return fail("订单不存在");
				a = Store.find(store.addresses, "id", p.g("address"));
				if (a == null) return fail("请选择收货地址");
				o.putAll(m("address", s(a, "id"), "ps", p.g("ps").isEmpty() ? "送货上门" : p.g("ps"), "lc_fp_type", p.g("fp_type"),
						"zhuangtai", "未付款", "lc_add_time", now()));
				for (String k : FP) o.put("lc_fp_" + k, p.g("fp_" + k));
				finish(o);
				for (Object id : (List<Object>) o.get("cart")) store.cart.remove(Store.find(store.cart, "id", (String) id));
				return ok("下单成功", "number", s(o, "number"));
			case "dingdan_pay.php":
				o = store.order(p.g("number").isEmpty() ? p.g("number1") : p.g("number"));
				if (o == null) return fail("订单不存在");
				if (!s(o, "zhuangtai").equals("未付款")) return fail("该订单无需付款");
				return ok("", "number", s(o, "number"), "pricez", s(o, "pricez"), "price", s(o, "pricez"), "dingdan_price", s(o, "dingdan_price"),
						"lc_price", s(o, "lc_price"), "lc_yh", s(o, "lc_yh"), "zhuangtai", s(o, "zhuangtai"));
			case "pay.php":
				// Payment-gateway stand-in: no payment can complete here, the order stays 未付款 (tests mark orders paid via store()).
				o = store.order(p.g("number").isEmpty() ? p.g("number1") : p.g("number"));
				return fail(o == null ? "订单不存在" : (p.g("pay").equals("1") ? "支付宝" : p.g("pay").equals("2") ? "微信" : p.g("pay").equals("3") ? "银行卡" : "") + "支付未完成");
			case "user_dingdan.php": {
				List<Object> l = new ArrayList<Object>();
				String zt = p.g("zt");
				for (Map<String, Object> x : Store.all(store.orders, "userid", uid)) {
					String st = s(x, "zhuangtai");
					if (!st.isEmpty() && (zt.isEmpty() || pos(zt) < 5 && Arrays.asList(STATES[pos(zt)].split(",")).contains(st))) l.add(0, card(x, false));
				}
				return ok("", "dingdan", l);
			}
			case "dingdan_show.php":
				o = store.order(p.g("number"));
				if (o == null || s(o, "zhuangtai").isEmpty()) return fail("订单不存在");
				return ok("", "dingdan", card(o, true));
			case "dingdan_del.php":
				o = store.order(p.g("number"));
				if (o == null || !s(o, "userid").equals(uid) || !s(o, "zhuangtai").equals("未付款")) return fail("只能删除未付款的订单");
				store.orders.remove(o);
				return ok("删除成功");
			case "sh.php":
				o = store.order(p.g("number"));
				if (o == null || !s(o, "zhuangtai").equals("待收货")) return fail("该订单不能确认收货");
				o.put("zhuangtai", "待评价");
				return ok("确认收货成功");
			case "tk.php":
				o = store.order(p.g("number"));
				if (o == null || !s(o, "userid").equals(uid) || !s(o, "zhuangtai").equals("待发货") && !s(o, "zhuangtai").equals("待收货")) return fail("该订单不能退款");
				o.putAll(m("zhuangtai", "待退款", "lc_tk", p.g("tk").isEmpty() ? "其他" : p.g("tk"), "lc_tk_numeber", "TK" + s(o, "number"),
						"lc_tk_price", s(o, "pricez"), "lc_tk_date", now()));
				return ok("退款申请已提交");
			case "evaluate_add.php": {
				o = store.order(p.g("lc_number"));
				if (o == null || !s(o, "userid").equals(uid) || !s(o, "zhuangtai").equals("待评价")) return fail("该订单不能评价");
				if (p.g("lc_content").trim().isEmpty()) return fail("请输入评价内容");
				List<Object> pics = new ArrayList<Object>();
				for (int i = 1; i <= 9; i++) if (p.g("pic" + i).startsWith("up/")) pics.add(p.g("pic" + i));
				int score = pos(p.g("score"));
				store.evaluations.add(m("userid", s(o, "userid"), "number", s(o, "number"),
						"city", s(goods(s(((List<Map<String, Object>>) o.get("items")).get(0), "goods")), "city"),
						"lc_xj", "" + (score < 1 || score > 5 ? 5 : score), "lc_content", p.g("lc_content").trim(), "lc_datetime", now(), "pics", pics));
				o.put("zhuangtai", "已评价");
				return ok("评价成功");
			}
			case "evaluate_list.php": {
				List<Object> l = new ArrayList<Object>();
				for (Map<String, Object> e : Store.all(store.evaluations, "userid", uid)) l.add(0, evaluation(e));
				return ok("", "list", l);
			}
			case "message_list.php":
				return ok("", "list", ul(Store.all(store.messages, "userid", uid), "lc_id", "lc_title", "lc_content", "lc_datetime"));
			case "message_del.php": {
				int n = 0;
				for (String id : p.g("ck").split(",")) {
					Map<String, Object> x = Store.find(store.messages, "lc_id", id.trim());
					if (x != null && s(x, "userid").equals(uid) && store.messages.remove(x)) n++;
				}
				return n == 0 ? fail("请选择要删除的信息") : ok("删除成功");
			}
			case "address_list.php": {
				List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
				for (Map<String, Object> x : Store.all(store.addresses, "userid", uid))
					if (s(x, "zt").equals("1")) l.add(0, x);
					else if (!p.g("zt").equals("1")) l.add(x);
				List<Object> r = ul(l, "id", "name", "phone", "dz", "zt");
				for (int i = 0; i < l.size(); i++) ((Map<String, Object>) r.get(i)).put("dz", s(l.get(i), "province") + s(l.get(i), "city") + s(l.get(i), "county") + s(l.get(i), "dz"));
				return ok("", "address", r);
			}
			case "address_show.php":
				a = Store.find(store.addresses, "id", p.g("id"));
				if (a == null) return fail("地址不存在");
				return ok("", "name", s(a, "name"), "phone", s(a, "phone"), "jwd", s(a, "jwd"), "province", s(a, "province"),
						"city", s(a, "city"), "county", s(a, "county"), "dz", s(a, "dz"), "zt", s(a, "zt"));
			case "address_add.php":
			case "address_edit.php": {
				boolean add = path.equals("address_add.php");
				a = add ? null : Store.find(store.addresses, "id", p.g("lc_id"));
				if (add ? u == null : a == null || !s(a, "userid").equals(uid)) return fail(add ? "请先登录" : "地址不存在");
				if (p.g("lc_name").isEmpty() || p.g("lc_phone").isEmpty() || p.g("dz").isEmpty()) return fail("请填写完整的地址信息");
				if (add) store.addresses.add(a = m("id", Store.nextId(store.addresses, "id"), "userid", uid));
				a.putAll(m("name", p.g("lc_name"), "phone", p.g("lc_phone"), "dz", p.g("dz"), "jwd", p.g("jwd"), "province", p.g("s_province"),
						"city", p.g("s_city"), "county", p.g("s_county"), "zt", p.g("lc_zt").equals("1") ? "1" : "0"));
				fixDefault(s(a, "userid"), a);
				return ok(add ? "添加成功" : "修改成功");
			}
			case "address_del.php":
				a = Store.find(store.addresses, "id", p.g("id"));
				if (a == null || !s(a, "userid").equals(uid)) return fail("地址不存在");
				store.addresses.remove(a);
				fixDefault(s(a, "userid"), null);
				return ok("删除成功");
			case "address_zt.php":
				a = Store.find(store.addresses, "id", p.g("lc_id"));
				if (a == null || !s(a, "userid").equals(uid)) return fail("地址不存在");
				a.put("zt", "1");
				fixDefault(uid, a);
				return ok("设置成功");
			case "fp_list.php": {
				Map<String, Object> f = Store.find(store.invoices, "userid", uid), r = new LinkedHashMap<String, Object>();
				for (String k : new String[]{"lc_fp_type", "lc_fp_gsmc", "lc_fp_number", "lc_fp_dh", "s_province", "s_city", "s_county",
						"lc_fp_dz", "lc_fp_khh", "lc_fp_yhzh", "lc_fp_name", "lc_fp_tel"}) r.put(k, s(f, k));
				return ok("", "fp", r);
			}
			case "fp_add.php": {
				if (u == null) return fail("请先登录");
				Map<String, Object> f = Store.find(store.invoices, "userid", uid);
				if (f == null) store.invoices.add(f = m("userid", uid));
				f.putAll(m("lc_fp_type", p.g("fp_type"), "s_province", p.g("s_province"), "s_city", p.g("s_city"), "s_county", p.g("s_county")));
				for (String k : FP) f.put("lc_fp_" + k, p.g("fp_" + k));
				return ok("保存成功");
			}
			case "shop_ht.php":
				return ok("", "ht", base() + "page/contract.html");
			case "about.php":
				return ok("", "about", base() + "page/about.html");
			case "dealer.php":
				return ok("", "jxs", base() + "page/dealer.html");
			case "coin_rule.php":
				return ok("", "gb", base() + "page/coin_rule.html");
			case "contact.php": {
				Map<String, Object> c = (Map<String, Object>) store.seed.get("contact");
				return ok("", "name", s(c, "name"), "city", s(c, "city"), "tel", s(c, "tel"), "content", base() + "page/contact.html");
			}
			case "coin_list.php":
				if (u == null) return fail("请先登录");
				return ok("", "price", s(u, "price"), "list", ul(Store.all(store.coins, "userid", uid), "lc_goodsname", "lc_add_time", "lc_price"));
			case "exchange_list.php":
				return ok("", "list", ul(store.exchange, "lc_id", "pic", "lc_title", "lc_price"));
			case "exchange_show.php": {
				Map<String, Object> x = Store.find(store.exchange, "lc_id", p.g("id"));
				if (x == null) return fail("商品不存在");
				List<Object> l = new ArrayList<Object>();
				for (Map<String, Object> ad : Store.all(store.addresses, "userid", uid))
					l.add(m("lc_id", s(ad, "id"), "lc_name", s(ad, "name"), "lc_phone", s(ad, "phone"), "s_province", s(ad, "province"),
							"s_city", s(ad, "city"), "s_county", s(ad, "county"), "dz", s(ad, "dz"), "lc_zt", s(ad, "zt")));
				return ok("", "list", ul(Collections.singletonList(x), "lc_id", "pic", "lc_title", "lc_price").get(0), "address", l);
			}
			case "exchange_add.php": {
				Map<String, Object> x = Store.find(store.exchange, "lc_id", p.g("goodsid"));
				if (u == null) return fail("请先登录");
				if (x == null) return fail("商品不存在");
				a = address(p.g("address"), uid);
				if (a == null) return fail("请选择收货地址");
				int have = pos(s(u, "price")), cost = pos(s(x, "lc_price"));
				if (have < cost) return fail("钢币不足");
				u.put("price", "" + (have - cost));
				store.exchangeRecords.add(m("userid", uid, "goodsid", s(x, "lc_id"), "lc_goodsname", s(x, "lc_title"), "lc_goodspic", s(x, "pic"),
						"lc_add_time", now(), "lc_price", s(x, "lc_price"), "address", s(a, "id")));
				return ok("兑换成功");
			}
			case "exchange_record.php": {
				List<Map<String, Object>> l = new ArrayList<Map<String, Object>>(Store.all(store.exchangeRecords, "userid", uid));
				Collections.reverse(l);
				return ok("", "list", ul(l, "lc_goodspic", "lc_add_time", "lc_goodsname", "lc_price"));
			}
			case "versions.php": {
				Map<String, Object> v = (Map<String, Object>) store.seed.get("version");
				if (pos(p.g("versions")) < pos(s(v, "code")))
					return m("status", "1", "tips", "", "code", 401, "message", s(v, "message"), "notes", v.get("notes"), "url", base() + "files/app.apk");
				return m("status", "1", "tips", "", "code", 200, "message", "已是最新版本", "url", "");
			}
			case "v3/config/district": {
				// map-service stand-in: district search over the regions of the data file
				Map<String, Object> root = (Map<String, Object>) store.seed.get("regions");
				// Only the first region whose name equals the keywords exactly is returned, found
				// depth-first, and any subdistrict parameter is ignored: regionOut with depth 2
				// always gives the match plus its direct children, whose own districts lists stay
				// empty. The public district search also accepts area codes as keywords, can
				// return several districts that share a name, and honours the requested
				// subdistrict depth. Each district here carries only name, center and districts,
				// without the code and level fields the public service sends.
				Map<String, Object> hit = p.g("keywords").isEmpty() ? root : region(root, p.g("keywords"));
				List<Object> l = new ArrayList<Object>();
				if (hit != null) l.add(regionOut(hit, 2));
				return m("status", "1", "info", "OK", "tips", "", "count", "" + l.size(), "districts", l);
			}
			case "geoconv/v1": {
				// map-service stand-in: converts each "lng,lat" point from GCJ-02 (from=3) to BD-09 (to=5), no other pair
				if (!p.g("from").equals("3") || !p.g("to").equals("5")) return m("status", 21, "message", "不支持的坐标转换");
				List<Object> l = new ArrayList<Object>();
				for (String c : p.g("coords").split(";")) {
					String[] xy = c.split(",");
					if (xy.length != 2) continue;
					double x = dbl(xy[0]), y = dbl(xy[1]);
					double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000 / 180);
					double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000 / 180);
					l.add(m("x", z * Math.cos(theta) + 0.0065, "y", z * Math.sin(theta) + 0.006));
				}
				return m("status", 0, "result", l);
			}
			default:
				return null;
		}
	}

	private static Map<String, Object> region(Map<String, Object> r, String name) {
		if (name.equals(r.get("name"))) return r;
		if (r.get("districts") != null) for (Map<String, Object> c : (List<Map<String, Object>>) r.get("districts")) {
			Map<String, Object> hit = region(c, name);
			if (hit != null) return hit;
		}
		return null;
	}

	private static Map<String, Object> regionOut(Map<String, Object> r, int depth) {
		List<Object> l = new ArrayList<Object>();
		if (depth > 1 && r.get("districts") != null) for (Map<String, Object> c : (List<Map<String, Object>>) r.get("districts")) l.add(regionOut(c, depth - 1));
		return m("name", s(r, "name"), "center", s(r, "center"), "districts", l);
	}
}
