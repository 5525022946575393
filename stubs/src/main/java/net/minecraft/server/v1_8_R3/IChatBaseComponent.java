// Stand-in for the server's IChatBaseComponent.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class IChatBaseComponent {
	final String text;

	IChatBaseComponent(String text) { this.text = text; }

	public static class ChatSerializer {
		// JSON is YAML, so SnakeYAML parses it.
		public static IChatBaseComponent a(String json) { return new IChatBaseComponent((String) ((Map<?, ?>) new Yaml().load(json)).get("text")); }
	}
}
