// Stand-in for Minecraft's Component: chat text, literal or translated, with a style and siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    Style getStyle();

    List<Component> getSiblings();

    // The text as shown, with translations resolved through Language.
    String getString();
}
