// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Monster extends LivingEntity {
	/**
	 * Takes attribute base values in place of Minecraft's entity type.
	 */
	public Monster(Level level, BlockPos pos, Map<String, Double> baseValues) {
		super(level, pos, baseValues);
	}
}
