// Stand-in for Minecraft's FittingMultiLineTextWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class FittingMultiLineTextWidget extends AbstractWidget {
	/**
	 * The font is ignored here, while Minecraft's widget keeps it for text layout.
	 */
	public FittingMultiLineTextWidget(int x, int y, int width, int height, Component message, Font font) {
		super(x, y, width, height, message);
	}
}
