// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.plugin;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Calls the listeners' event handlers for each event, in the order they were registered. */
public class PluginManager {

	private final PrintStream out;
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	public PluginManager(PrintStream out) {
		this.out = out;
	}

	/** Takes each @EventHandler method whose one parameter is an event; any other is skipped. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			Class<?>[] parameters = method.getParameterTypes();
			if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1
					&& Event.class.isAssignableFrom(parameters[0])) {
				method.setAccessible(true);
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	public List<Listener> getListeners() {
		return listeners;
	}

	/** What a handler throws is printed, and the other handlers still run. */
	public <T extends Event> T callEvent(T event) {
		for (int i = 0; i < handlers.size(); i++) {
			Method handler = handlers.get(i);
			if (handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(listeners.get(i), event);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					out.println(handler.getDeclaringClass().getSimpleName() + "." + handler.getName() + " threw " + cause
							+ (cause.getStackTrace().length > 0 ? " at " + cause.getStackTrace()[0] : ""));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}
}
