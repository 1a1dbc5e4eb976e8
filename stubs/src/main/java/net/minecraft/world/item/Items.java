// Stand-in for Minecraft's net.minecraft.world.item.Items.
package net.minecraft.world.item;

public class Items {
    /**
     * Minecraft's AIR is an AirItem bound to the air block; here it is a plain Item.
     */
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item f_42383_ = new Item(new Item.Properties().m_41503_(250));
}
