// Stand-in for Forge's net.minecraftforge.common.ForgeMod: the attributes that Forge adds.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>(new ResourceLocation("forge", "entity_reach"), new Attribute(3.0D, 1024.0D));
}
