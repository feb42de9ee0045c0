// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.util.HashSet;

/**
 * A plain mutable set; Forge's list cannot be edited by callers.
 */
public class ModList extends HashSet<String> {
	private static final ModList LOADED = new ModList();

	public static ModList get() {
		return LOADED;
	}

	public boolean isLoaded(String modId) {
		return contains(modId);
	}
}
