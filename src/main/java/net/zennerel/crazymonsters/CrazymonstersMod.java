/*
 * Entry point of the crazymonsters mod: its constructor registers the mob-effect register on the
 * mod event bus, then registers the common config spec.
 */
package net.zennerel.crazymonsters;

import net.zennerel.crazymonsters.configuration.CrazymonstersConfiguration;
import net.zennerel.crazymonsters.init.CrazymonstersModMobEffects;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("crazymonsters")
public class CrazymonstersMod {
	public CrazymonstersMod() {
		CrazymonstersModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CrazymonstersConfiguration.SPEC);
	}
}
