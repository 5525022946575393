/*
 * Runs the plugin end to end on the stub server. Before each test, the saved config is deleted,
 * the CyraDex logger's messages are captured, and a new Server loads the plugin named in
 * plugin.yml. Alice and Bob then join in that order. Tests dispatch slash commands or raise
 * events, then compare a player's state string with expected text or look in the seen list, where
 * each player records the chat, titles, bars and sounds shown to them.
 */
package com.cyradex.test;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class CyraDexTest {
	static final Path CONFIG = Paths.get("plugins/CyraDex/config.yml");
	static final String GEAR = "[LEATHER_BOOTS x1 #008000, LEATHER_LEGGINGS x1 #008000, LEATHER_CHESTPLATE x1 #008000, MELON_BLOCK x1]";
	static final String TWIG = "[STICK x1 \"\u00a7aThe Tag Twig\", POTION:8194 x1, POTION:8203 x1]";
	/**
	 * Expected state of a stripped player: empty storage prints as [null], the four armour slots
	 * hold air and no effects remain.
	 */
	static final String STRIPPED = "[null][AIR x1, AIR x1, AIR x1, AIR x1][]";
	final Logger log = Logger.getLogger("CyraDex");
	final List<String> logged = new ArrayList<>();
	Server server;
	JavaPlugin plugin;
	Player alice, bob;

	@Before
	public void enable() throws Exception {
		// Deleting the file first lets the config test show that enabling the plugin wrote it.
		Files.deleteIfExists(CONFIG);
		// ArrayList.add always returns true, so this filter returns false: each message is kept in
		// logged and the record is not printed.
		log.setFilter(r -> !logged.add(r.getMessage()));
		server = new Server();
		plugin = server.load(getClass().getClassLoader());
		alice = server.join("Alice");
		bob = server.join("Bob");
	}

	// held items, worn armour and active effects
	static String state(Player p) {
		// Removing ", null" drops every empty slot after the first, so 36 empty slots print as
		// [null] and a filled slot 0 leaves only the items.
		return (Arrays.toString(p.getInventory().getContents()) + Arrays.toString(p.getInventory().getArmorContents()) + p.getActivePotionEffects()).replace(", null", "");
	}

	void click(Player clicker, Entity clicked) {
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(clicker, clicked));
	}

	@Test
	public void enableWritesConfigAndDisableIsLogged() {
		assertTrue(Files.exists(CONFIG));
		plugin.onDisable();
		assertEquals(Arrays.asList("CyraDex has been enabled (v1.0)", "CyraDex has been disabled (v1.0)"), logged);
	}

	@Test
	public void consoleIsRefusedByBothCommands() {
		List<String> told = new ArrayList<>();
		assertFalse(server.dispatch(told::add, "/tag"));
		assertFalse(server.dispatch(told::add, "/tagleave"));
		assertEquals(Collections.nCopies(2, "You must be a player to use this command!"), told);
	}

	@Test
	public void tagMakesThePlayerTheTagger() {
		assertTrue(server.dispatch(alice, "/tag"));
		// one pair of potions with two players online
		assertEquals(TWIG + GEAR + "[BLINDNESS(1) 170t, SLOW(4) 150t, CONFUSION(1) 150t, SPEED(1) 6000t]", state(alice));
		assertTrue(alice.seen.contains("subtitle: Right click with the Tag Twig!"));
		assertTrue(bob.seen.contains("boss bar: Alice is IT!"));
	}

	@Test
	public void stickClickHandsOnTheRole() {
		server.dispatch(alice, "/tag");
		click(alice, bob);
		assertEquals(TWIG + GEAR + "[BLINDNESS(1) 170t, SLOW(4) 150t, CONFUSION(4) 150t, SPEED(1) 6000t]", state(bob));
		assertTrue(bob.seen.containsAll(Arrays.asList("chat: \u00a7dAlice clicked on you!", "title: Tag..you're IT!", "boss bar: Bob is IT!")));
		assertEquals(STRIPPED, state(alice));
	}

	@Test
	public void clickWithoutStickOrOnNonPlayerChangesNothing() {
		server.dispatch(alice, "/tag");
		String before = state(alice);
		// Bob holds nothing, so his click on Alice has no stick.
		click(bob, alice);
		// This anonymous Entity is not a Player, so it serves as the non-player target.
		click(alice, new Entity() {});
		assertEquals(before, state(alice));
	}

	@Test
	public void tagLeaveStripsThePlayer() {
		server.dispatch(alice, "/tag");
		assertTrue(server.dispatch(alice, "/tagleave"));
		assertEquals(STRIPPED, state(alice));
		assertTrue(bob.seen.contains("chat: \u00a7bAlice\u00a76 has left\u00a7c TAG!"));
	}

	@Test
	public void blockBreakAndPlaceAreCancelled() {
		for (Event e : new Event[] {new BlockBreakEvent(), new BlockPlaceEvent()}) {
			server.getPluginManager().callEvent(e);
			assertTrue(e.isCancelled());
		}
	}
}
