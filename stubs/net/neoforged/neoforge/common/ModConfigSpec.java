// Stand-in for the host's (NeoForge's) class of the same name: the values a mod defines.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;

public record ModConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
	/**
	 * Puts back the default of each value that is missing, of the wrong type or out of range.
	 */
	public boolean correct(CommentedConfig config) {
		boolean corrected = false;
		for (ConfigValue<?> value : values) {
			corrected |= value.load(config);
		}
		sectionComments.forEach(config::setComment);
		return corrected;
	}

	public static final class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
		private String comment;

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		public Builder push(String name) {
			path.add(name);
			if (comment != null) {
				sectionComments.put(List.copyOf(path), comment);
				comment = null;
			}
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(pathOf(name), defaultValue, comment));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(pathOf(name), defaultValue, comment, min, max));
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(values, sectionComments);
		}

		private List<String> pathOf(String name) {
			return Stream.concat(path.stream(), Stream.of(name)).toList();
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			comment = null;
			return value;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private final Predicate<Object> allowed;
		private T value;

		ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> allowed) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.allowed = allowed;
			// Before load, get() gives the default here, unlike NeoForge, where get() throws
			// IllegalStateException until the config is loaded.
			this.value = defaultValue;
		}

		@SuppressWarnings("unchecked")
		boolean load(CommentedConfig config) {
			Object raw = config.get(path);
			boolean valid = allowed.test(raw);
			value = valid ? (T) raw : defaultValue;
			if (!valid) {
				config.set(path, defaultValue);
			}
			config.setComment(path, comment);
			return !valid;
		}

		public T get() {
			return value;
		}
	}

	public static final class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue, String comment) {
			super(path, defaultValue, comment, Boolean.class::isInstance);
		}
	}

	public static final class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int defaultValue, String comment, int min, int max) {
			super(path, defaultValue, comment, raw -> raw instanceof Integer number && number >= min && number <= max);
		}
	}
}
