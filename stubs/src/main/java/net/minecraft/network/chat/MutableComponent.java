// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;

import net.minecraft.locale.Language;

import org.jspecify.annotations.Nullable;

public class MutableComponent implements Component {
	private final @Nullable String text;
	private final @Nullable String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent withStyle(UnaryOperator<Style> op) {
		style = op.apply(style);
		return this;
	}

	@Override
	public Style getStyle() { return style; }

	@Override
	public List<Component> getSiblings() { return siblings; }

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder();
		if (text != null) {
			out.append(text);
		} else {
			Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
			String pattern = Language.getInstance().getOrDefault(key);
			try {
				// Full String.format applies here, so specifiers beyond %s work, while Minecraft's
				// translation substitutes only %s and %n$s.
				out.append(String.format(pattern, shown));
			} catch (IllegalFormatException e) {
				out.append(pattern);
			}
		}
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}
}
