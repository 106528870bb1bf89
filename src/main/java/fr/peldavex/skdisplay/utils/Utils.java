/*
 * Replaces a game profile's textures with those the session server returns for an account. It
 * reads the profile's properties array from the JSON reply and copies every entry named textures,
 * with its signature when present. Callers pass the uuid without dashes and then resend the
 * profile themselves.
 */
package fr.peldavex.skdisplay.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Utils {

	/**
	 * The session server's address; the system property points it elsewhere.
	 */
	public static final String SESSION_SERVER = "skdisplay.sessionserver";

	/**
	 * Puts the textures of an account (its uuid without dashes) into the given profile, in place of
	 * the old ones. An account with no profile leaves the profile with no textures, the default skin.
	 */
	@SuppressWarnings("deprecation")
	public static void getSkin(String uuid, GameProfile profile) {
		try {
			// The base address comes from the system property named by SESSION_SERVER, or the
			// default when that property is unset. Setting unsigned=false asks the server to
			// include the signature.
			HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(SESSION_SERVER, "https://sessionserver.mojang.com")
					+ "/session/minecraft/profile/" + uuid + "?unsigned=false").openConnection();
			int status = connection.getResponseCode();
			// Old textures are dropped once a response code arrives, before the status check, so
			// any non-200 answer leaves none. If the connection fails first, the old textures
			// remain.
			profile.getProperties().removeAll("textures");
			if (status != HttpURLConnection.HTTP_OK) {
				return;
			}
			try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
				for (JsonElement element : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("properties")) {
					JsonObject property = element.getAsJsonObject();
					if (property.get("name").getAsString().equals("textures")) {
						// The signature is null when the property has none.
						profile.getProperties().put("textures", new Property("textures", property.get("value").getAsString(),
								property.has("signature") ? property.get("signature").getAsString() : null));
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
