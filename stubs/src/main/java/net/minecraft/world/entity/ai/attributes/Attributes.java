// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes, with a player's base values.
package net.minecraft.world.entity.ai.attributes;

/**
 * Base values here are a player's and hold for every entity; Minecraft sets them per entity type.
 */
public class Attributes {
    public static final Attribute f_22278_ = new Attribute(0.0D, 1.0D);
    public static final Attribute f_22279_ = new Attribute(0.1D, 1024.0D);
    public static final Attribute f_22281_ = new Attribute(1.0D, 2048.0D);
    public static final Attribute f_22282_ = new Attribute(0.0D, 5.0D);
    public static final Attribute f_22283_ = new Attribute(4.0D, 1024.0D);
    public static final Attribute f_22284_ = new Attribute(0.0D, 30.0D);
    public static final Attribute f_22285_ = new Attribute(0.0D, 20.0D);
}
