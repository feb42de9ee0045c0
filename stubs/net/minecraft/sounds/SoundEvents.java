// Stand-in for Minecraft's SoundEvents: a sound is its id.
package net.minecraft.sounds;

public class SoundEvents {
	public static final String f_12513_ = "item.totem.use";
}
