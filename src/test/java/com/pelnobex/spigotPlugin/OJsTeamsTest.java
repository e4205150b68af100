/*
 * Drives the OJsTeams plugin end to end through standin.Main. Each test feeds a script of game
 * lines, captures everything printed, and checks both that text and the teams.yml the plugin
 * leaves in a temporary folder. run strips colour codes so assertions compare plain text.
 * runWithTeams puts a shared setup first: Ann becomes an operator, creates red and blue, and then
 * Ann and Bob join red. A second run on the same folder starts a new server that reads the saved
 * file, which is how persistence across a restart is checked.
 */
package com.pelnobex.spigotPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Main;

/** Each test types lines into the stand-in server as the start does, with the plugin loaded from plugin.yml. */
class OJsTeamsTest {

	/**
	 * JUnit gives each test a new empty folder, so teams.yml carries over only between runs inside
	 * one test.
	 */
	@TempDir
	File folder;

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Main.run returns only after the script runs out and the plugin is disabled, so the
		// output and the file are complete when it returns.
		Main.run(folder, new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, StandardCharsets.UTF_8));
		// Removes each section sign with the character after it, so "§cred" becomes "red".
		return out.toString(StandardCharsets.UTF_8).replaceAll("\u00a7.", "");
	}

	private YamlConfiguration teams() {
		// Reads the file anew on each call, so assertions see what the plugin saved to disk.
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/OJsTeams/teams.yml"));
	}

	/**
	 * Ann is made an operator first because create does nothing for a non-operator, as errorPaths
	 * shows. Blue is left without members.
	 */
	private static final String[] RED_TEAM = {"op Ann", "Ann /ot create red RED", "Ann /ot create blue BLUE", "Ann /ot join red", "Bob /ot join red"};

	private String runWithTeams(String... lines) throws Exception {
		String[] all = new String[RED_TEAM.length + lines.length];
		System.arraycopy(RED_TEAM, 0, all, 0, RED_TEAM.length);
		System.arraycopy(lines, 0, all, RED_TEAM.length, lines.length);
		return run(all);
	}

	@Test
	void loadCreatesTeamsFileAndHelpShowsAdminBlockToOperatorsOnly() throws Exception {
		// Bob asks for help before Ann is an operator. Splitting with -1 keeps trailing pieces, so
		// pieces minus one counts the occurrences, and exactly one proves only Ann saw the admin
		// block.
		String out = run("Bob /ot", "op Ann", "Ann /ot");
		assertNotNull(teams().getConfigurationSection("teams"));
		assertTrue(out.contains("[Bob] ====|OJ's Teams Help|===="));
		assertEquals(1, out.split("Admin Help", -1).length - 1);
		assertTrue(out.contains("[Ann] ====|Admin Help|===="));
	}

	@Test
	void tabCompletion() throws Exception {
		// Tab lines split with -1, so a trailing space passes an empty last argument, and that
		// empty argument matches every option.
		String out = run("op Ann", "Ann /ot create red RED", "Ann tab /ot ", "Bob tab /ot s", "Bob tab /ot join ",
				"Bob tab /ot leave ", "Ann tab /ot create blue DARK_", "Bob tab /ot join red ");
		assertTrue(out.contains("Ann tab: [join, leave, info, teams, spawn, create, remove, setspawn]"));
		// A non-operator typing "s" gets spawn but not setspawn.
		assertTrue(out.contains("Bob tab: [spawn]"));
		// Join completes team names, while leave offers nothing.
		assertTrue(out.contains("Bob tab: [red]\nBob tab: []"));
		// Colours are filtered by the prefix DARK_ and keep enum order.
		assertTrue(out.contains("Ann tab: [DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, DARK_GRAY]"));
		// A further argument after a team name completes to nothing.
		assertTrue(out.endsWith("Bob tab: []\n"));
	}

	@Test
	void createSavesTeamWithColour() throws Exception {
		String out = run("op Ann", "Ann /ot create red RED");
		assertTrue(out.contains("[Ann] Team red was created!"));
		assertEquals("RED", teams().getString("teams.red.color"));
		assertEquals(0, teams().getInt("teams.red.kills"));
		// A new team starts with kills at 0 and spawn set to the text notSet.
		assertEquals("notSet", teams().getString("teams.red.spawn"));
	}

	@Test
	void joinSavesMemberTagsAndBroadcasts() throws Exception {
		String out = run(RED_TEAM);
		assertTrue(out.contains("Bob tag added: red"));
		assertTrue(out.contains("[broadcast] Bob Joined team red"));
		assertEquals("[Ann, Bob]", teams().getStringList("teams.red.members").toString());
		assertEquals("red", teams().getString("players.Bob.team"));
	}

	@Test
	void leaveSavesRemovesTagAndBroadcasts() throws Exception {
		String out = runWithTeams("Bob /ot leave");
		assertTrue(out.contains("Bob tag removed: red"));
		assertTrue(out.contains("[broadcast] Bob Left team red"));
		assertEquals("[Ann]", teams().getStringList("teams.red.members").toString());
		// Leaving removes Bob's team entry instead of blanking it.
		assertNull(teams().getString("players.Bob.team"));
	}

	@Test
	void removeDropsTeamAndMembersEntries() throws Exception {
		String out = runWithTeams("Ann /ot remove red");
		assertTrue(out.contains("[Ann] Team red Removed!"));
		assertFalse(teams().contains("teams.red"));
		// Removing a team also clears its members' player entries.
		assertNull(teams().getString("players.Bob.team"));
	}

	@Test
	void teamsListsKillsAndMembers() throws Exception {
		String out = runWithTeams("Bob /ot teams");
		// Teams are listed in creation order, and blue has no members.
		assertTrue(out.contains("[Bob] red Kills: 0 Members: 2\n[Bob] blue Kills: 0 Members: 0"));
	}

	@Test
	void infoShowsOwnOrNamedTeamMembersOnlineOrOffline() throws Exception {
		// Bob quits but stays a member, so he shows as Offline. Cid joins blue, and blue is then
		// shown by naming it.
		String out = runWithTeams("Bob quit", "Ann /ot info", "Cid /ot join blue", "Ann /ot info blue");
		assertTrue(out.contains("[Ann] ====|red|====\n[Ann] Kills: 0\n[Ann] Members:\n[Ann] - Ann (Online)\n[Ann] - Bob (Offline)"));
		assertTrue(out.contains("[Ann] ====|blue|====\n[Ann] Kills: 0\n[Ann] Members:\n[Ann] - Cid (Online)"));
	}

	@Test
	void spawnTeleportsToSetSpawnOfOwnOrNamedTeam() throws Exception {
		// The spawn is taken from Ann's position when she sets it. She then moves to 0 0 0, so her
		// own teleport back is visible.
		String out = runWithTeams("Ann at 10 70 -5", "Ann /ot setspawn red", "Bob /ot spawn", "Ann at 0 0 0", "Ann /ot spawn red");
		assertTrue(out.contains("[Ann] Spawn set for red"));
		assertTrue(out.contains("Bob teleported to 10.0 70.0 -5.0"));
		assertTrue(out.contains("Ann teleported to 10.0 70.0 -5.0"));
	}

	@Test
	void reloadKeepsSpawnAndKillsSavedAtOnce() throws Exception {
		// Bob's kill counts for red. The spawn and the kill must both still be there after reload.
		String out = runWithTeams("Ann at 1 2 3", "Ann /ot setspawn red", "Bob kill Cid", "Ann /ot reload", "Bob /ot spawn", "Ann /ot teams");
		assertTrue(out.contains("[Ann] Plugin reloaded!"));
		assertTrue(out.contains("Bob teleported to 1.0 2.0 3.0"));
		assertTrue(out.contains("[Ann] red Kills: 1 Members: 2"));
	}

	@Test
	void errorPaths() throws Exception {
		String out = runWithTeams("Ann /ot create red RED", "Ann /ot create green", "Ann /ot remove green", "Cid /ot join green",
				"Bob /ot join blue", "Cid /ot info", "Cid /ot spawn", "Ann /ot info green", "Ann /ot spawn blue", "Cid /ot foo",
				"Cid /ot create green GREEN", "Cid /ot reload");
		assertTrue(out.contains("[Ann] red already exists!"));
		assertTrue(out.contains("[Ann] No team color selected!"));
		// remove and join word their unknown-team errors differently.
		assertTrue(out.contains("[Ann] green is not a team!\n[Cid] No such team green"));
		assertTrue(out.contains("[Bob] You're already a member of blue"));
		// Cid is in no team, so info and spawn both refuse.
		assertTrue(out.contains("[Cid] You're not in a team!\n[Cid] You're not in a team!"));
		// Blue exists but has no spawn set, so spawn blue fails.
		assertTrue(out.contains("[Ann] green is not a team!\n[Ann] No such team spawn!"));
		// Cid's create and reload come after foo yet print nothing, which proves both are ignored
		// for a non-operator.
		assertTrue(out.endsWith("[Cid] foo is not a known command!\n"));
		assertFalse(teams().contains("teams.green"));
	}

	@Test
	void hitsAreCancelledBetweenMembersOfOneTeamOnly() throws Exception {
		// Only Bob shares Ann's team. Cid is in blue and Dan is in no team.
		String out = runWithTeams("Cid /ot join blue", "Bob hit Ann", "Cid hit Ann", "Dan hit Ann");
		assertTrue(out.contains("[Bob] You can't damage members of your team!\nBob hit Ann: cancelled"));
		assertTrue(out.contains("Cid hit Ann: not cancelled"));
		assertTrue(out.contains("Dan hit Ann: not cancelled"));
	}

	@Test
	void killsCountForKillersTeamOnlyAndOutliveARestart() throws Exception {
		// Dan has no team, so his kill must add nothing and must not make a team entry named null.
		runWithTeams("Bob kill Cid", "Dan kill Bob");
		// A fresh run on the same folder reads teams.yml, so the count comes from disk.
		String out = run("Ann /ot teams");
		assertTrue(out.contains("[Ann] red Kills: 1 Members: 2"));
		assertFalse(teams().contains("teams.null"));
	}
}
