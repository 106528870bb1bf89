package example;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import fr.peldavex.skdisplay.utils.Utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.OfflinePlayer;

/**
 * Stand-in for Mojang's session server, on 127.0.0.1 and a free port, which the plug-in is pointed
 * at: it answers the profile of each account it is given (one a line: name, textures value, optional
 * signature; the UUID is the offline-mode one of the name) and 204 for any other.
 */
public class SessionServer {

	public static HttpServer start(List<String> accounts) throws IOException {
		Map<String, byte[]> profiles = new HashMap<>();
		for (String account : accounts) {
			String[] a = account.trim().split("\\s+");
			if (a.length < 2) {
				continue;
			}
			JsonObject textures = new JsonObject();
			textures.addProperty("name", "textures");
			textures.addProperty("value", a[1]);
			if (a.length > 2) {
				textures.addProperty("signature", a[2]);
			}
			JsonArray properties = new JsonArray();
			properties.add(textures);
			JsonObject profile = new JsonObject();
			String id = new OfflinePlayer(a[0]).getUniqueId().toString().replace("-", "");
			profile.addProperty("id", id);
			profile.addProperty("name", a[0]);
			profile.add("properties", properties);
			profiles.put("/session/minecraft/profile/" + id, profile.toString().getBytes(StandardCharsets.UTF_8));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The query is dropped, so a given signature is always sent; Mojang's server sends it
			// only for unsigned=false.
			byte[] profile = profiles.get(exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(profile == null ? 204 : 200, profile == null ? -1 : profile.length);
			if (profile != null) {
				exchange.getResponseBody().write(profile);
			}
			exchange.close();
		});
		server.start();
		System.setProperty(Utils.SESSION_SERVER, "http://127.0.0.1:" + server.getAddress().getPort());
		return server;
	}

}
