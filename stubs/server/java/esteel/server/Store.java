// In-memory state of the test stand-in back end (Server), seeded from the classpath resource esteel-seed.json.
// Rows are plain maps of String values; tests may read and change them (e.g. order(number).put("zhuangtai", "待发货")).
package esteel.server;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class Store {

	public final Map<String, Object> seed;
	public final List<Map<String, Object>> users, addresses, sorts, types, goods, dealers, cart, orders, evaluations,
			messages, coins, exchange, exchangeRecords, invoices;
	/** last SMS code per phone */
	public final Map<String, String> codes = new HashMap<String, String>();
	/** uploaded files by path ("up/1.jpg") */
	public final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
	int seq;

	Store() {
		try {
			InputStream in = Store.class.getResourceAsStream("/esteel-seed.json");
			seed = new Gson().fromJson(new String(read(in), "UTF-8"), Map.class);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		users = list("users");
		addresses = list("addresses");
		sorts = list("sorts");
		types = list("types");
		goods = list("goods");
		dealers = list("dealers");
		cart = list("cart");
		orders = list("orders");
		evaluations = list("evaluations");
		messages = list("messages");
		coins = list("coins");
		exchange = list("exchange");
		exchangeRecords = list("exchange_records");
		invoices = list("invoices");
	}

	static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
		in.close();
		return out.toByteArray();
	}

	private List<Map<String, Object>> list(String key) {
		Object v = seed.get(key);
		return v == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) v;
	}

	public static Map<String, Object> find(List<Map<String, Object>> l, String key, String value) {
		for (Map<String, Object> m : l) if (value != null && value.equals(m.get(key))) return m;
		return null;
	}

	public static List<Map<String, Object>> all(List<Map<String, Object>> l, String key, String value) {
		List<Map<String, Object>> r = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> m : l) if (value != null && value.equals(m.get(key))) r.add(m);
		return r;
	}

	/** next free numeric id in column key */
	static String nextId(List<Map<String, Object>> l, String key) {
		int max = 0;
		for (Map<String, Object> m : l) {
			try {
				max = Math.max(max, Integer.parseInt(String.valueOf(m.get(key))));
			} catch (NumberFormatException e) {
				// non-numeric ids are skipped
			}
		}
		return String.valueOf(max + 1);
	}

	public Map<String, Object> user(String id) {
		return find(users, "id", id);
	}

	public Map<String, Object> userByPhone(String phone) {
		return find(users, "title", phone);
	}

	/** order by number; its "zhuangtai" is the state text ("" while still a draft from dingdan_add.php) */
	public Map<String, Object> order(String number) {
		return find(orders, "number", number);
	}
}
