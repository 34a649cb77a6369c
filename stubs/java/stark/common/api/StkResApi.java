// Stand-in for the maker's resource web API client; talks to the server the stk.res.host setting names.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    /** System property "host:port" that receives the requests; unset, the URL's own host does. */
    public static final String HOST_PROPERTY = "stk.res.host";

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** Answers a List<StkTagResBean>. Answers are never cached here, whatever cache says. */
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache, ResultCallback cb) {
        request(owner, url, params, true, cb);
    }

    /** Answers a List<StkResBean>. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache, ResultCallback cb) {
        request(owner, url, params, false, cb);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback cb) {
        request(owner, url, params, false, cb);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, String> params, boolean tags, ResultCallback cb) {
        new Thread(() -> {
            try {
                answer(owner, cb, true, "success", fetch(url, params, tags));
            } catch (Exception e) {
                answer(owner, cb, false, e.getMessage() != null ? e.getMessage() : e.toString(), null);
            }
        }, "StkResApi").start();
    }

    private static List<Object> fetch(String url, Map<String, String> params, boolean tags) throws Exception {
        URL u = new URL(url);
        StringBuilder target = new StringBuilder(u.getProtocol() + "://"
                + System.getProperty(HOST_PROPERTY, u.getAuthority()) + u.getPath());
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            target.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection c = (HttpURLConnection) new URL(target.toString()).openConnection();
        JSONObject json;
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
        if (json.optInt("code", -1) != 0) {
            throw new IOException(json.optString("msg", "HTTP " + c.getResponseCode()));
        }
        JSONArray array = json.getJSONArray("data");
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            list.add(tags ? new StkTagResBean(o.getString("hashid"), o.getString("name"))
                    : new StkResBean(o.getString("name"), o.optString("desc"), o.getString("url"), o.getString("thumbUrl")));
        }
        return list;
    }

    /** Calls back on the main thread, unless the owner is already destroyed. */
    private static void answer(LifecycleOwner owner, ResultCallback cb, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                cb.onResult(success, msg, data);
            }
        });
    }
}
