// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: a component with appended parts and a colour.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    public ChatFormatting style;
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting formatting) {
        // Keeps only the latest formatting, where Minecraft adds each one to the style.
        style = formatting;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(translatable ? Language.get(text) : text);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }
}
