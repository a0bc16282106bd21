// Stand-in for Minecraft's HoverEvent: what a Component shows when hovered.
package net.minecraft.network.chat;

public sealed interface HoverEvent {
    record ShowText(Component value) implements HoverEvent {
    }
}
