// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Consumer<Event>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			// Priority and ignoreCancelled are not read here; handlers run in registration order.
			if (!m.isAnnotationPresent(EventHandler.class) || m.getParameterCount() != 1) continue;
			handlers.add(event -> {
				if (!m.getParameterTypes()[0].isInstance(event)) return;
				try {
					m.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					// The exception is rethrown here, where Bukkit logs it and carries on.
					throw new RuntimeException(e);
				}
			});
		}
	}

	public void callEvent(Event event) { handlers.forEach(h -> h.accept(event)); }
}
