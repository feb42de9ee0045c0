/*
 * Raises four attributes on a monster by random whole-number factors when it joins a level, then
 * gives it the HEALTH effect. The factor ceilings come from MONSTERMAXHEALTH, MONSTERMAXARMOR,
 * MONSTERMAXARMORTOUGHNESS and MONSTERMAXATTACK. The event handler and the public execute(Entity)
 * both lead into the private execute. That method needs a non-null Monster without the
 * crazymonsters.boosted flag and a won roll against MONSTERRANDOMATTRIBUTECHANCE.
 */
package net.zennerel.crazymonsters.procedures;

import javax.annotation.Nullable;

import net.zennerel.crazymonsters.configuration.CrazymonstersConfiguration;
import net.zennerel.crazymonsters.init.CrazymonstersModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens to the same join event and the same chance setting as MonsterAttribute2Procedure, but
 * rolls separately. A monster can get attributes, scaling, both or neither. A boosted monster is
 * flagged, so a later join does not boost it again.
 */
@Mod.EventBusSubscriber
public class MonsterAttributeProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * For callers that have no event: the event is passed as null and the same checks run.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The flag is checked before rolling, so a monster that was boosted once is never rolled
		// for again.
		if (entity instanceof Monster && !entity.getPersistentData().m_128471_("crazymonsters.boosted")) {
			// Multiplies each base attribute by a random factor between 1 and its configured maximum
			if (Math.random() < CrazymonstersConfiguration.MONSTERRANDOMATTRIBUTECHANCE.get() * 0.01) {
				// The flag is written as soon as the roll wins, before any attribute changes. A
				// lost roll writes nothing, so that monster rolls again on its next join.
				entity.getPersistentData().m_128379_("crazymonsters.boosted", true);
				// Each attribute is changed only when m_22171_ on m_21204_ reports it for this
				// entity. Its factor comes from a fresh RandomSource.m_216327_() call rather than
				// the monster's own source, so the four factors are drawn separately.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt.m_21051_(Attributes.f_22276_)
							.m_22100_(_livEnt.m_21051_(Attributes.f_22276_).m_22115_()
									* Mth.m_216271_(RandomSource.m_216327_(), 1,
											Math.max(1, CrazymonstersConfiguration.MONSTERMAXHEALTH.get().intValue())));
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_))
					_livEnt.m_21051_(Attributes.f_22284_)
							.m_22100_(_livEnt.m_21051_(Attributes.f_22284_).m_22115_()
									* Mth.m_216271_(RandomSource.m_216327_(), 1,
											Math.max(1, CrazymonstersConfiguration.MONSTERMAXARMOR.get().intValue())));
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22285_))
					_livEnt.m_21051_(Attributes.f_22285_)
							.m_22100_(_livEnt.m_21051_(Attributes.f_22285_).m_22115_()
									* Mth.m_216271_(RandomSource.m_216327_(), 1,
											Math.max(1, CrazymonstersConfiguration.MONSTERMAXARMORTOUGHNESS.get().intValue())));
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
					_livEnt.m_21051_(Attributes.f_22281_)
							.m_22100_(_livEnt.m_21051_(Attributes.f_22281_).m_22115_()
									* Mth.m_216271_(RandomSource.m_216327_(), 1,
											Math.max(1, CrazymonstersConfiguration.MONSTERMAXATTACK.get().intValue())));
				// This is the same m_5776_ check that MonsterAttribute2Procedure uses to return
				// early. The effect lasts 100 ticks at amplifier 0, with ambient and visible both
				// false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CrazymonstersModMobEffects.HEALTH.get(), 100, 0, false, false));
			}
		}
	}
}
