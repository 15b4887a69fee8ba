// Stand-in for the Dailymotion API (https://api.dailymotion.com), which can't be reached here: an HTTP server on
// loopback serving GET /playlist/{id}/videos?fields=...&page=N for the playlist in stubs/api/playlist.json,
// 10 videos a page with only the fields asked for, and stubs/api/thumbnail.png for every video's thumbnail.
package com.dailymotion.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailymotionApiStandIn {
	static final int LIMIT = 10;
	static final String DIR = "stubs/api/";

	private final HttpServer server;
	private final String playlist;
	public final JsonArray videos;

	// Port 0 takes any free port.
	public DailymotionApiStandIn(int port) throws IOException {
		try (Reader reader = new FileReader(DIR + "playlist.json")) {
			JsonObject data = new JsonParser().parse(reader).getAsJsonObject();
			playlist = data.get("playlist").getAsString();
			videos = data.getAsJsonArray("videos");
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		if (path.equals("/playlist/" + playlist + "/videos")) {
			body = page(exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		} else if (path.startsWith("/thumbnail/")) {
			body = Files.readAllBytes(Paths.get(DIR + "thumbnail.png"));
			exchange.getResponseHeaders().set("Content-Type", "image/png");
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String page(String query) {
		Map<String, String> params = new HashMap<>();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] nameValue = pair.split("=", 2);
			params.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
		}
		int page = Integer.parseInt(params.getOrDefault("page", "1"));
		// A request without fields fails here with a NullPointerException, while the Dailymotion
		// API answers with its default fields.
		List<String> fields = Arrays.asList(params.get("fields").split(","));
		int from = (page - 1) * LIMIT;
		JsonArray list = new JsonArray();
		for (int i = from; i < Math.min(from + LIMIT, videos.size()); i++) {
			JsonObject video = new JsonObject();
			for (Map.Entry<String, JsonElement> field : videos.get(i).getAsJsonObject().entrySet()) {
				if (fields.contains(field.getKey())) {
					video.add(field.getKey(), field.getValue());
				}
			}
			if (fields.contains("thumbnail_url")) {
				video.addProperty("thumbnail_url", url() + "/thumbnail/video/" + video.get("id").getAsString());
			}
			list.add(video);
		}
		JsonObject response = new JsonObject();
		response.addProperty("page", page);
		response.addProperty("limit", LIMIT);
		response.addProperty("has_more", from + LIMIT < videos.size());
		response.add("list", list);
		return response.toString();
	}
}
