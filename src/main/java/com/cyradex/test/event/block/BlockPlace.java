/*
 * Cancels every block placement, so players cannot place blocks while the plugin runs.
 */
package com.cyradex.test.event.block;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener{
	@EventHandler
	public void onBlockPlaceEvent(BlockPlaceEvent event){
		event.setCancelled(true);
	}
}
