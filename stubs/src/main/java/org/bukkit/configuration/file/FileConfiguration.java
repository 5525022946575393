// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values, defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		try {
			values = load(file.exists() ? new FileInputStream(file) : null);
			this.defaults = load(defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> load(InputStream in) throws IOException {
		Map<String, Object> map = null;
		if (in != null) try (InputStream is = in) {
			map = new Yaml().load(is);
		}
		return map == null ? new LinkedHashMap<>() : map;
	}

	/**
	 * Returns this object itself, whereas Bukkit returns a separate options object.
	 */
	public FileConfiguration options() { return this; }

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public void save(File file) {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
