// Stand-in for Forge's ForgeConfigSpec, on night-config's TOML.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private CommentedFileConfig config;

	// Puts back missing or mistyped values with their defaults, and saves.
	public void load(Path file) {
		config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder()
				.onFileNotFound((missing, format) -> Files.createDirectories(missing.toAbsolutePath().getParent()) == null)
				.build();
		config.load();
		for (ConfigValue<?> value : values) {
			if (!value.defaultValue().getClass().isInstance(config.get(value.path())))
				config.set(value.path(), value.defaultValue());
			config.setComment(value.path(), value.comment());
		}
		config.save();
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private String path = "";
		private String comment;

		public Builder push(String name) {
			path += name + ".";
			return this;
		}

		public Builder pop() {
			path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>(spec, path + name, defaultValue, comment);
			spec.values.add(value);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public record ConfigValue<T>(ForgeConfigSpec spec, String path, T defaultValue, String comment) {
		public T get() {
			// Reads the file config on each call without Forge's cached value, and fails with a
			// null pointer before load rather than Forge's state error.
			return spec.config.get(path);
		}
	}
}
