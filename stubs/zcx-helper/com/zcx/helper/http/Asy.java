// Part of the stand-in for the com.zcx.helper framework's http requests, written from the app's call sites.
package com.zcx.helper.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared body of AsyPost and AsyGet. execute() reads the public instance fields of the app's
 * request classes (null ones left out) on the calling thread, sends them over HttpURLConnection on
 * a worker thread to @HttpServer + @HttpInlet, parses the reply as a JSONObject through parser(),
 * then calls back on the main thread. The request object is reusable and never modified except
 * TOAST. The system property zcx.http.server, when set, replaces the scheme://host:port/ of every
 * @HttpServer base.
 */
abstract class Asy<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "zcx-http");
        thread.setDaemon(true);
        return thread;
    });

    /** Message shown by parser's caller: set inside parser, handed to the callback as toast. */
    protected String TOAST;

    private final AsyCallBack<T> back;
    private final boolean post;

    Asy(AsyCallBack<T> back, boolean post) {
        this.back = back;
        this.post = post;
    }

    protected abstract T parser(JSONObject json) throws Exception;

    public void execute() {
        execute(null, false);
    }

    public void execute(Object o) {
        execute(o, false);
    }

    /** o comes back as the third argument of the 4-argument onSuccess; the dialog flag is not used. */
    public void execute(final Object o, boolean dialog) {
        final Map<String, Object> params = params();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T t = null;
            String toast = null;
            String error = null;
            try {
                JSONObject json = new JSONObject(request(params));
                synchronized (Asy.this) {
                    TOAST = null;
                    t = parser(json);
                    toast = TOAST;
                }
            } catch (Exception e) {
                Log.w("zcx-http", getClass().getName(), e);
                error = "网络异常";
            }
            final T result = t;
            final String message = error == null ? toast : error;
            final boolean ok = error == null;
            main.post(() -> {
                try {
                    if (ok) {
                        back.onSuccess(message, 0, o, result);
                    } else {
                        back.onFail(message, 0);
                    }
                } catch (Exception e) {
                    Log.w("zcx-http", "callback", e);
                }
                try {
                    back.onEnd(message, 0);
                } catch (Exception e) {
                    Log.w("zcx-http", "callback", e);
                }
            });
        });
    }

    private Map<String, Object> params() {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = getClass(); !c.getName().startsWith("com.zcx.helper."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || params.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        params.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    private String url() {
        String server = null;
        String inlet = null;
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (server == null && c.isAnnotationPresent(HttpServer.class)) {
                server = c.getAnnotation(HttpServer.class).value();
            }
            if (inlet == null && c.isAnnotationPresent(HttpInlet.class)) {
                inlet = c.getAnnotation(HttpInlet.class).value();
            }
        }
        String host = System.getProperty("zcx.http.server");
        if (host != null && !host.isEmpty()) {
            int pathSlash = server.indexOf('/', server.indexOf("//") + 2);
            server = (host.endsWith("/") ? host : host + "/") + (pathSlash < 0 ? "" : server.substring(pathSlash + 1));
        }
        return server + inlet;
    }

    private String request(Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        boolean multipart = false;
        for (Map.Entry<String, Object> param : params.entrySet()) {
            multipart |= param.getValue() instanceof File;
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        String url = url();
        if (!post && form.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (post) {
            connection.setDoOutput(true);
            String boundary = "----zcx" + System.nanoTime();
            connection.setRequestProperty("Content-Type", multipart ? "multipart/form-data; boundary=" + boundary
                    : "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            if (!multipart) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey() + "\"";
                    if (param.getValue() instanceof File) {
                        File file = (File) param.getValue();
                        out.write((head + "; filename=\"" + file.getName()
                                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                        Files.copy(file.toPath(), out);
                        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                    } else {
                        out.write((head + "\r\n\r\n" + param.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            out.close();
        }
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + code + " from " + url);
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        connection.disconnect();
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }
}
