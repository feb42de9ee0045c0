// Stand-in for Forge's mod loader: loads a @Mod class and the configs it registers.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static String modId;
	private static Path configFolder;

	public static ModLoadingContext get() {
		return new ModLoadingContext();
	}

	public static void load(Class<?> modClass, Path folder) throws ReflectiveOperationException {
		modId = modClass.getAnnotation(Mod.class).value();
		configFolder = folder;
		ModList.get().add(modId);
		modClass.getConstructor().newInstance();
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		// Loads the file at once; Forge loads registered configs later in startup.
		spec.load(configFolder.resolve(modId + "-" + type.name().toLowerCase() + ".toml"));
	}
}
