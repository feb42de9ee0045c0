package net.zennerel.crazymonsters.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Each tick, sets health to max health, so a monster whose max health was multiplied is full.
 */
public class HealthMobEffect extends MobEffect {
	public HealthMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65536);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		entity.m_21153_(entity.m_21233_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
