/*
 * Defines resource keys for the mod's damage types, currently one, under the sterling namespace.
 */
package io.github.selsadex.sterling.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeInit {
    public static final ResourceKey<DamageType> SOUL_DEVOURER = register("soul_devourer");

    /**
     * Builds only a key in the damage type registry; nothing here constructs a DamageType value.
     */
    private static ResourceKey<DamageType> register(String key) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("sterling", key));
    }
}
