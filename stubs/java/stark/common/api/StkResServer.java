// Stand-in for the maker's resource web server: serves stk_res_catalog.json's lists, images and pages on loopback.
package stark.common.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers /api/tag/getChildTagList/<hashid> and /api/tag/getTagResourceList/<hashid> with the asked
 * page as {"code":0,"msg":"success","data":[...]}; /img/<list>/<i>.png, /thumb/<list>/<i>.png and
 * /page/<list>/<i>.html give item i's placeholder image and page. Anything unknown is a 404 with
 * {"code":404,"msg":...}.
 */
public class StkResServer {
    private static HttpServer server;
    private static JSONObject catalog;

    /** Starts the server on a free loopback port (once) and points StkResApi at it. */
    public static synchronized HttpServer start() throws IOException {
        if (server == null) {
            try (InputStream in = StkResServer.class.getResourceAsStream("/stk_res_catalog.json")) {
                catalog = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StkResServer::handle);
            server.start();
        }
        System.setProperty(StkResApi.HOST_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(StkResApi.HOST_PROPERTY);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().split("/");
        int code = 200;
        String type;
        byte[] body;
        try {
            if (p.length == 5 && p[1].equals("api") && p[2].equals("tag")) {
                type = "application/json";
                body = list(p[3], p[4], ex.getRequestURI().getRawQuery(),
                        "http://" + ex.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
            } else {
                int i = Integer.parseInt(p[3].substring(0, p[3].indexOf('.')));
                JSONObject item = catalog.getJSONObject("res").getJSONArray(p[2]).getJSONObject(i);
                if (p[1].equals("page")) {
                    type = "text/html; charset=utf-8";
                    body = ("<html><head><title>" + item.getString("name") + "</title></head><body><h1>"
                            + item.getString("name") + "</h1><p>" + item.getString("desc") + "</p><img src=\"/img/"
                            + p[2] + "/" + i + ".png\"></body></html>").getBytes(StandardCharsets.UTF_8);
                } else {
                    type = "image/png";
                    body = png(Integer.parseInt(item.getString("color").substring(1), 16), p[1].equals("img") ? 4 : 1);
                }
            }
        } catch (Exception e) {
            code = 404;
            type = "application/json";
            body = ("{\"code\":404,\"msg\":" + JSONObject.quote(e.getMessage() != null ? e.getMessage() : "Not found")
                    + ",\"data\":null}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One page of a tag list (getChildTagList) or resource list (getTagResourceList); page below 1 is the first. */
    private static String list(String kind, String hashid, String query, String base) throws Exception {
        boolean tags = kind.equals("getChildTagList");
        JSONArray all = tags || kind.equals("getTagResourceList")
                ? catalog.getJSONObject(tags ? "tags" : "res").optJSONArray(hashid) : null;
        if (all == null) {
            throw new FileNotFoundException("Unknown tag: " + hashid);
        }
        Map<String, String> q = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        boolean pages = catalog.getJSONObject("pageLists").has(hashid);
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.length(), page * size); i++) {
            JSONObject src = all.getJSONObject(i);
            String item = "/" + hashid + "/" + i;
            data.put(tags ? src : new JSONObject().put("name", src.getString("name")).put("desc", src.getString("desc"))
                    .put("url", base + (pages ? "/page" + item + ".html" : "/img" + item + ".png"))
                    .put("thumbUrl", base + "/thumb" + item + ".png"));
        }
        return new JSONObject().put("code", 0).put("msg", "success").put("data", data).toString();
    }

    /** A solid-colour PNG, 90x160 times scale. */
    private static byte[] png(int rgb, int scale) throws IOException {
        int w = 90 * scale, h = 160 * scale;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
