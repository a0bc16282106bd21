// Stand-in for Minecraft's Util.
package net.minecraft.util;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.resources.Identifier;

import org.jspecify.annotations.Nullable;

public class Util {
	public static <T> T make(T object, Consumer<? super T> init) {
		init.accept(object);
		return object;
	}

	public static String makeDescriptionId(String type, @Nullable Identifier id) {
		return id == null ? type + ".unregistered_sadface" : id.toLanguageKey(type);
	}

	public static <T> List<T> shuffledCopy(T[] array, RandomSource random) {
		List<T> list = new ArrayList<>(Arrays.asList(array));
		for (int i = list.size(); i > 1; i--) {
			list.set(i - 1, list.set(random.nextInt(i), list.get(i - 1)));
		}
		return list;
	}
}
