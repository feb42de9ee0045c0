/*
 * Checks the mod's listeners against stub game objects. Each test writes a TOML config into a
 * temporary folder and reloads the mod so the config is read. It then posts join and death events
 * on one shared bus and checks the monsters' scale, attributes, health effect and rebirth. The bus
 * and the mod list are static, so they carry over from one test to the next.
 */
package net.zennerel.crazymonsters;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.zennerel.crazymonsters.configuration.CrazymonstersConfiguration.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.zennerel.crazymonsters.init.CrazymonstersModMobEffects;
import net.zennerel.crazymonsters.procedures.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import virtuoel.pehkui.api.ScaleTypes;

class CrazymonstersModTest {
	static final IEventBus BUS = new IEventBus();
	/**
	 * REBORN is a prefix that each test finishes with a value.
	 */
	static final String CHANCE = "monster_random_attribute_chance = 100.0", REBORN = "monster_reborn_chance = ";
	@TempDir
	Path config;

	static {
		// The bus's register appends listeners, so this must run only once.
		BUS.register(MonsterAttributeProcedure.class);
		BUS.register(MonsterAttribute2Procedure.class);
		BUS.register(MonsterRebornProcedure.class);
	}

	// Settings "name = value", each under a section of its own name.
	void load(String... settings) throws Exception {
		String toml = "";
		for (String setting : settings)
			toml += "[" + setting.split(" ")[0] + "]\n" + setting + "\n";
		// Overwrites the file, so settings from an earlier load fall back to their defaults.
		Files.writeString(config.resolve("crazymonsters-common.toml"), toml);
		// Undoes any Pehkui removal made by an earlier test.
		ModList.get().add("pehkui");
		ModLoadingContext.load(CrazymonstersMod.class, config);
	}

	// A zombie, less armor toughness.
	static Monster zombie(boolean clientSide) {
		return new Monster(new Level(clientSide), null, Map.of(f_22276_, 20.0, f_22284_, 2.0, f_22281_, 3.0));
	}

	static float joinScale(LivingEntity entity) {
		BUS.post(new EntityJoinLevelEvent(entity));
		// Reads 1.0 when nothing set a scale.
		return ScaleTypes.BASE.getScaleData(entity).getTargetScale();
	}

	static boolean reborn(LivingEntity entity) {
		entity.m_21153_(0);
		// True only if a listener canceled the death.
		return BUS.post(new LivingDeathEvent(entity));
	}

	// Whether an effect fills lowered health in a tick.
	static boolean healed(LivingEntity entity) {
		// Health is clamped to max health, so an entity whose max is 1 or less counts as healed
		// without any effect.
		entity.m_21153_(1);
		entity.m_8119_();
		return entity.m_21223_() == entity.m_21233_();
	}

	@Test
	void startWritesSettingsAndRegistersEffect() throws Exception {
		load(REBORN + "42.0", "monster_MaxHealth = 7");
		String file = Files.readString(config.resolve("crazymonsters-common.toml"));
		// Nine split pieces mean eight monster_ sections.
		assertTrue(file.split("\\[monster_").length == 9 && file.contains("[monster_MinimumSize]\n\t#Monster Minimum Random Size"));
		// The 7 reads as an integer, not the double default, so the default 50.0 is put back.
		assertEquals(List.of(42.0, 50.0), List.of(MONSTERREBORNCHANCE.get(), MONSTERMAXHEALTH.get()));
		assertNotNull(CrazymonstersModMobEffects.HEALTH.get());
	}

	@Test
	void joinAndExecuteGiveRandomAttributesAndHealthEffect() throws Exception {
		load(CHANCE);
		// Path 0 joins twice; path 1 runs execute, then joins once.
		for (int path = 0; path < 2; path++) {
			Set<Double> healths = new HashSet<>();
			for (int i = 0; i < 5; i++) {
				Monster zombie = zombie(false);
				if (path == 0)
					joinScale(zombie);
				else
					MonsterAttributeProcedure.execute(zombie);
				joinScale(zombie);
				double health = zombie.m_21233_(), armor = zombie.m_21051_(f_22284_).m_22115_(), attack = zombie.m_21051_(f_22281_).m_22115_();
				// Each value must be a whole multiple of its base 20, 2 or 3, with attack at most
				// 5 × 3 and health at most 50 × 20.
				assertTrue(health % 20 == 0 && armor % 2 == 0 && attack % 3 == 0 && attack <= 15 && health <= 1000 && healed(zombie));
				assertFalse(zombie.m_21204_().m_22171_(f_22285_));
				healths.add(health);
			}
			// At least two of the five max healths must differ.
			assertTrue(healths.size() > 1);
		}
	}

	@Test
	void joinScalesOnceUnlessBoundsAreBadOrPehkuiIsMissing() throws Exception {
		load(CHANCE);
		Monster zombie = zombie(false);
		float scale = joinScale(zombie);
		assertTrue(scale >= 0.3F && scale <= 5.0F && scale != 1.0F && zombie.m_21223_() == zombie.m_21233_());
		assertEquals(scale, joinScale(zombie));
		// A minimum of 0, and a minimum above the maximum, must each leave the scale at 1.
		load(CHANCE, "monster_MinimumSize = 0.0");
		assertEquals(1, joinScale(zombie(false)));
		load(CHANCE, "monster_MinimumSize = 3.0", "monster_MaxSize = 2.0");
		assertEquals(1, joinScale(zombie(false)));
		// Stays removed until the next load.
		ModList.get().remove("pehkui");
		assertEquals(1, joinScale(zombie(false)));
	}

	@Test
	void rebirthCancelsDeathAndClearsEffectsUnlessChanceIsZero() throws Exception {
		load(CHANCE, REBORN + "100.0");
		Monster zombie = zombie(false);
		joinScale(zombie);
		// healed being false means no effect refills health after rebirth.
		assertTrue(reborn(zombie) && zombie.m_21223_() == zombie.m_21233_() && !healed(zombie));
		load(REBORN + "0.0");
		assertFalse(reborn(zombie));
	}

	@Test
	void clientSideAndNonMonstersAreLeftAlone() throws Exception {
		load(CHANCE, REBORN + "100.0");
		LivingEntity animal = new LivingEntity(new Level(false), null, Map.of(f_22276_, 20.0));
		for (LivingEntity entity : List.of(zombie(true), animal))
			assertFalse(joinScale(entity) != 1 || healed(entity) || reborn(entity));
		assertEquals(20, animal.m_21233_());
	}
}
