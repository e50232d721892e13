// Stand-in for the JPush client SDK's JPushInterface, written from the app's call sites (no network).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the alias and whether push is running in SharedPreferences "JPushInterface". */
public class JPushInterface {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("JPushInterface", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        preferences(context).edit().putBoolean("running", true).commit();
    }

    public static void resumePush(Context context) {
        preferences(context).edit().putBoolean("running", true).commit();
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

    /** True until init or resumePush has run. */
    public static boolean isPushStopped(Context context) {
        return !preferences(context).getBoolean("running", false);
    }
}
