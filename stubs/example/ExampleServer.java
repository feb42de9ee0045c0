// Example host: plays Forge and the game for the mod, with N monsters.
package example;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.zennerel.crazymonsters.CrazymonstersMod;
import net.zennerel.crazymonsters.procedures.*;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * For args[0] monsters (default 3), posts a join event to a bus holding three procedure classes,
 * ticks 100 times, prints stats, posts a death event at zero health.
 */
public class ExampleServer {
	public static void main(String[] args) throws Exception {
		ModList.get().add("pehkui");
		ModLoadingContext.load(CrazymonstersMod.class, Path.of("config"));
		IEventBus bus = new IEventBus();
		bus.register(MonsterAttributeProcedure.class);
		bus.register(MonsterAttribute2Procedure.class);
		bus.register(MonsterRebornProcedure.class);
		for (int i = 0; i < (args.length > 0 ? Integer.parseInt(args[0]) : 3); i++) {
			Monster zombie = new Monster(new Level(false), new BlockPos(i, 64, 0),
					Map.of(f_22276_, 20.0, f_22284_, 2.0, f_22285_, 0.0, f_22281_, 3.0));
			bus.post(new EntityJoinLevelEvent(zombie));
			for (int tick = 0; tick < 100; tick++)
				zombie.m_8119_();
			System.out.printf("monster %d: health %.0f/%.0f, armor %.0f, toughness %.0f, attack %.0f, scale %.2f%n", i,
					zombie.m_21223_(), zombie.m_21233_(), zombie.m_21051_(f_22284_).m_22115_(),
					zombie.m_21051_(f_22285_).m_22115_(), zombie.m_21051_(f_22281_).m_22115_(),
					ScaleTypes.BASE.getScaleData(zombie).getTargetScale());
			zombie.m_21153_(0);
			System.out.println(bus.post(new LivingDeathEvent(zombie)) ? "  reborn, health " + zombie.m_21223_() : "  died");
		}
	}
}
