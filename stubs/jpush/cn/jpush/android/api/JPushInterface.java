// Stand-in for the JPush client SDK's JPushInterface, written from the app's call sites (no network).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the alias in SharedPreferences "JPushInterface". */
public class JPushInterface {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("JPushInterface", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        preferences(context).edit().putString("alias", alias).commit();
    }

    public static void deleteAlias(Context context, int sequence) {
        preferences(context).edit().remove("alias").commit();
    }

    /** The alias last set and not deleted, or null. */
    public static String getAlias(Context context) {
        return preferences(context).getString("alias", null);
    }
}
