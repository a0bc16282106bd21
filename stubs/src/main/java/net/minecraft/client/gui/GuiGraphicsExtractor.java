// Stand-in for Minecraft's GuiGraphicsExtractor: the target a screen's frame is drawn into (nothing is drawn here).
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
}
