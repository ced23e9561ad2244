// Stand-in for the game server (NMS v1_8_R3), written for this plug-in: only what it calls.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		/** Parses a JSON chat component such as {"text": "..."} into a component holding its text. */
		public static IChatBaseComponent a(String json) {
			final String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return new IChatBaseComponent() {
				@Override
				public String getText() {
					return text;
				}
			};
		}
	}
}
