// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Plain records here, never entered in a sound registry as Minecraft's are.
 */
public class SoundEvents {
    public static final SoundEvent f_144242_ = SoundEvent.m_262824_(new ResourceLocation("block.amethyst_block.break"));
    public static final SoundEvent f_11983_ = SoundEvent.m_262824_(new ResourceLocation("block.glass.break"));
    public static final Holder.Reference<SoundEvent> f_12211_ = new Holder.Reference<>(SoundEvent.m_262824_(new ResourceLocation("block.note_block.bell")));
}
