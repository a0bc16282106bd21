// Stand-in for Minecraft's Font: the font text widgets lay their text out with (nothing is drawn here).
package net.minecraft.client.gui;

public class Font {
}
