/*
 * Gives a dying monster a configured percent chance to cancel its death. onLivingDeath runs at
 * HIGHEST priority, so it sees the death before lower-priority listeners. It skips when f_46443_
 * is set on the entity's m_9236_, rolls against MONSTERREBORNCHANCE, and passes winners to reborn.
 */
package net.zennerel.crazymonsters.procedures;

import net.zennerel.crazymonsters.configuration.CrazymonstersConfiguration;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public final class MonsterRebornProcedure {
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onLivingDeath(LivingDeathEvent event) {
		if (event.getEntity().m_9236_().f_46443_)
			return;
		if (!(event.getEntity() instanceof Monster monster))
			return;
		// The default 5.0 becomes 0.05; a roll below that leads to reborn.
		double chance = CrazymonstersConfiguration.MONSTERREBORNCHANCE.get() / 100.0;
		if (monster.m_217043_().m_188500_() >= chance)
			return;
		reborn(monster, event);
	}

	// Cancels the death and restores the monster to full health
	private static void reborn(Monster monster, LivingDeathEvent event) {
		monster.m_21219_();
		monster.m_21153_(monster.m_21233_());
		// Cancelling the death event is what keeps the monster alive; the health reset alone would
		// not stop the death.
		event.setCanceled(true);
		Level level = monster.m_9236_();
		// Plays SoundEvents.f_12513_ in the HOSTILE category at the monster's m_20183_, with
		// volume and pitch both 1.
		level.m_5594_(null, monster.m_20183_(), SoundEvents.f_12513_, SoundSource.HOSTILE, 1.0F, 1.0F);
	}
}
