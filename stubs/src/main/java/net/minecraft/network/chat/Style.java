// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import org.jspecify.annotations.Nullable;

public record Style(@Nullable HoverEvent hoverEvent) {
	public static final Style EMPTY = new Style(null);
	public Style withHoverEvent(@Nullable HoverEvent hoverEvent) { return new Style(hoverEvent); }
	public @Nullable HoverEvent getHoverEvent() { return hoverEvent; }
}
