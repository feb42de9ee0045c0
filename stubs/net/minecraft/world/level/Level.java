// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class Level {
	public final boolean f_46443_;

	public Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	/**
	 * Prints a line instead of playing a sound to nearby players.
	 */
	public void m_5594_(Entity player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
		System.out.println("sound " + sound + " (" + source + ") at " + pos);
	}
}
