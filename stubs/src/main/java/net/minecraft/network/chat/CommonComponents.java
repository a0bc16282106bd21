// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

import java.util.*;

public class CommonComponents {
	public static Component joinLines(Component... lines) { return joinLines(Arrays.asList(lines)); }

	public static Component joinLines(Collection<? extends Component> lines) {
		MutableComponent out = Component.literal("");
		boolean first = true;
		for (Component line : lines) {
			if (!first) out.append(Component.literal("\n"));
			out.append(line);
			first = false;
		}
		return out;
	}
}
