// Stand-in for the Minecraft server that hosts the plugin: not the real thing.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Starts the stand-in server in a folder (the first argument, or the current one) with the plugin
 * of plugin.yml, then reads a thing that happens in the game per line until the input ends:
 * "op NAME", "NAME /ot ARGS", "NAME tab /ot ARGS", "NAME at X Y Z", "NAME hit OTHER",
 * "NAME kill OTHER", "NAME quit".
 */
public class Main {

	public static void main(String[] args) throws Exception {
		run(new File(args.length > 0 ? args[0] : "."),
				new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(System.out, true, StandardCharsets.UTF_8));
	}

	public static void run(File folder, BufferedReader in, PrintStream out) throws Exception {
		StandInServer server = new StandInServer(folder, out);
		server.loadPlugin();
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String[] words = line.trim().split(" +", 3);
			if (words.length < 2) {
				continue;
			}
			if (words[0].equals("op")) {
				server.player(words[1]).op = true;
				continue;
			}
			try {
				handle(server, server.join(words[0]), words, line);
			} catch (Exception e) {
				// As a server does, an error in the plugin is reported and the game goes on.
				out.println("Error in \"" + line + "\": " + (e.getCause() != null ? e.getCause() : e));
			}
		}
		server.stop();
	}

	private static void handle(StandInServer server, StandInPlayer player, String[] words, String line) throws Exception {
		String rest = words.length > 2 ? words[2] : "";
		if (words[1].startsWith("/")) {
			type(server, player, line.substring(line.indexOf('/')).trim().split(" +"), false);
		} else if (words[1].equals("tab")) {
			type(server, player, line.substring(line.indexOf('/')).split(" ", -1), true);
		} else if (words[1].equals("at")) {
			double[] place = Arrays.stream(rest.trim().split(" +")).mapToDouble(Double::parseDouble).toArray();
			player.location = new Location(place[0], place[1], place[2]);
		} else if (words[1].equals("hit")) {
			EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, server.join(rest));
			server.callEvent(hit);
			server.out.println(player.getName() + " hit " + rest + (hit.isCancelled() ? ": cancelled" : ": not cancelled"));
		} else if (words[1].equals("kill")) {
			StandInPlayer victim = server.join(rest);
			victim.killer = player;
			server.callEvent(new PlayerDeathEvent(victim));
			victim.killer = null;
		} else if (words[1].equals("quit")) {
			server.quit(player.getName());
		}
	}

	/** Hands "/label args" to the plugin command of that label, or its completions on a Tab press. */
	private static void type(StandInServer server, StandInPlayer player, String[] words, boolean tab) {
		String label = words[0].substring(1);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = server.command(label);
		if (command == null) {
			player.sendMessage("Unknown command.");
		} else if (tab) {
			List<String> completions = command.getTabCompleter().onTabComplete(player, command, label, args);
			server.out.println(player.getName() + " tab: " + completions);
		} else {
			command.getExecutor().onCommand(player, command, label, args);
		}
	}
}
