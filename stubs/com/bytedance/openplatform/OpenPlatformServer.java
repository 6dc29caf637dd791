// Stand-in for the Douyin open platform server, on 127.0.0.1: oauth/access_token/ gives each code
// once a token and open_id for the client key and secret it was started with, and oauth/userinfo/
// answers the nickname for a token it issued.
package com.bytedance.openplatform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenPlatformServer {

    private final String clientKey;
    private final String clientSecret;
    private final String nickname;
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private HttpServer server;

    public OpenPlatformServer(String clientKey, String clientSecret, String nickname) {
        this.clientKey = clientKey;
        this.clientSecret = clientSecret;
        this.nickname = nickname;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base address. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/oauth/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : (raw == null ? "" : raw).split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length < 2 ? "" : URLDecoder.decode(keyValue[1], "UTF-8"));
        }
        String path = exchange.getRequestURI().getPath();
        String code = query.getOrDefault("code", "");
        try {
            JSONObject data = new JSONObject().put("error_code", 0).put("description", "");
            if (path.equals("/oauth/access_token/")) {
                if (!clientKey.equals(query.get("client_key")) || !clientSecret.equals(query.get("client_secret"))) {
                    data.put("error_code", 10013).put("description", "invalid client_key or client_secret");
                } else if (!"authorization_code".equals(query.get("grant_type"))) {
                    data.put("error_code", 10010).put("description", "invalid grant_type");
                } else if (code.isEmpty() || !usedCodes.add(code)) {
                    data.put("error_code", 10007).put("description", "code used or empty");
                } else {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, UUID.nameUUIDFromBytes((clientKey + nickname).getBytes("UTF-8")).toString());
                    data.put("access_token", token).put("open_id", tokens.get(token));
                }
            } else if (path.equals("/oauth/userinfo/") && tokens.containsKey(query.get("access_token"))) {
                data.put("nickname", nickname).put("open_id", tokens.get(query.get("access_token")));
            } else {
                data.put("error_code", 2190008).put("description", "access_token invalid");
            }
            byte[] body = new JSONObject().put("data", data).put("message", "success").toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
