/*
 * Gives a random share of monsters a random Pehkui base scale when they join a level.
 * onEntityJoinWorld runs a chain of early returns: the m_5776_ check, the Monster test, the
 * persisted flag, Pehkui being loaded, the percent roll and the size-bound check. After passing
 * all of them it sets the target scale, calls m_21153_ with m_21233_, and flags the monster so
 * later joins skip it.
 */
package net.zennerel.crazymonsters.procedures;

import net.zennerel.crazymonsters.configuration.CrazymonstersConfiguration;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

@Mod.EventBusSubscriber
public final class MonsterAttribute2Procedure {
    /**
     * Read by alreadyScaled and written by setScaled. It is a different key from
     * crazymonsters.boosted, so scaling and attribute boosts are tracked apart.
     */
    private static final String TAG_SCALED = "crazymonsters.scaled";

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity().m_9236_().m_5776_())
            return;
        Entity entity = event.getEntity();
        if (!(entity instanceof Monster monster))
            return;
        if (alreadyScaled(monster))
            return;
        // Returns when Pehkui is absent, before ScaleTypes or ScaleOperations is used.
        if (!ModList.get().isLoaded("pehkui"))
            return;
        double chance = CrazymonstersConfiguration.MONSTERRANDOMATTRIBUTECHANCE.get() / 100.0;
        // The percent becomes a fraction: the default 5.0 gives 0.05, so a roll of 0.04 proceeds
        // and 0.05 returns. A lost roll sets no flag, so the monster rolls again on its next join.
        if (monster.m_217043_().m_188500_() >= chance)
            return;
        double minScale = CrazymonstersConfiguration.MONSTERMINIMUMSIZE.get();
        double maxScale = CrazymonstersConfiguration.MONSTERMAXSIZE.get();
        // Rejects zero, negative or reversed bounds, such as min 2.0 with max 1.0. Equal bounds
        // pass.
        if (minScale <= 0 || maxScale <= 0 || minScale > maxScale)
            return;
        double newScale = Mth.m_216263_(monster.m_217043_(), minScale, maxScale);
        // ScaleOperations.SET receives the current target scale and newScale, and its result
        // becomes the new target scale.
        ScaleTypes.BASE.getScaleData(monster).setTargetScale((float) ScaleOperations.SET.applyAsDouble(
                ScaleTypes.BASE.getScaleData(monster).getTargetScale(), newScale));

        monster.m_21153_(monster.m_21233_());
        // The flag is written only after scaling has been applied.
        setScaled(monster);
    }

    private static boolean alreadyScaled(Entity entity) {
        return entity.getPersistentData().m_128471_(TAG_SCALED);
    }

    private static void setScaled(Entity entity) {
        entity.getPersistentData().m_128379_(TAG_SCALED, true);
    }
}
