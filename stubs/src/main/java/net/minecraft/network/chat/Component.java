// Stand-in for Minecraft's net.minecraft.network.chat.Component: text made of translated keys and literals.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /** The text as shown, keys translated through the language file. */
    String getString();
}
