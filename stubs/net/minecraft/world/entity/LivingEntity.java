// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private float health;

	public LivingEntity(Level level, BlockPos pos, Map<String, Double> baseValues) {
		super(level, pos);
		baseValues.forEach((attribute, value) -> attributes.computeIfAbsent(attribute, a -> new AttributeInstance()).m_22100_(value));
		health = m_21233_();
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) attributes.get(Attributes.f_22276_).m_22115_();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(String attribute) {
		return attributes.get(attribute);
	}

	/**
	 * Appends without merging a same-effect instance or checking eligibility, as Minecraft's
	 * addEffect does.
	 */
	public void m_7292_(MobEffectInstance effect) {
		effects.add(effect);
	}

	public void m_21219_() {
		effects.clear();
	}

	/**
	 * Only ticks effects, dropping any whose tick returns false.
	 */
	public void m_8119_() {
		effects.removeIf(effect -> !effect.m_19552_(this));
	}

	public static class AttributeMap extends HashMap<String, AttributeInstance> {
		public boolean m_22171_(String attribute) {
			return containsKey(attribute);
		}
	}

	public static class AttributeInstance {
		private double baseValue;

		/**
		 * Base value only; Minecraft's value also applies modifiers.
		 */
		public double m_22115_() {
			return baseValue;
		}

		public void m_22100_(double baseValue) {
			this.baseValue = baseValue;
		}
	}
}
