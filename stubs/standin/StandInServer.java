// Stand-in for the Minecraft server that hosts the plugin: not the real thing.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** A server in a folder: its players, the plugin that plugin.yml names, and its events. */
public class StandInServer implements Server, PluginManager {
	final PrintStream out;
	private final File folder;
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final Map<String, StandInPlayer> online = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Creates the main class that plugin.yml names, registers it under its name and enables it. */
	public void loadPlugin() throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) command, new PluginCommand());
		}
		plugin.init(new File(folder, "plugins/" + name), commands);
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	/** Disables the plugins. */
	public void stop() {
		plugins.values().forEach(JavaPlugin::onDisable);
	}

	/** The player of that name, online or not. */
	public StandInPlayer player(String name) {
		return players.computeIfAbsent(name, n -> new StandInPlayer(this, n));
	}

	/** The player of that name, online from now on. */
	public StandInPlayer join(String name) {
		online.put(name, player(name));
		return online.get(name);
	}

	public void quit(String name) {
		online.remove(name);
	}

	public PluginCommand command(String label) {
		return commands.get(label);
	}

	/** Hands the event to each registered handler that takes its type. */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.put(method, listener);
			}
		}
	}

	@Override
	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public int broadcastMessage(String message) {
		out.println("[broadcast] " + message);
		return online.size();
	}

	@Override
	public Player getPlayerExact(String name) {
		return online.get(name);
	}
}
