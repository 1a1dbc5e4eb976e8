package io.github.selsadex.sterling.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sterling");

    /**
     * Played by the sonic arrow when it reaches top speed; sounds.json maps it to its sound file.
     */
    public static final RegistryObject<SoundEvent> SMALL_SONIC_BOOM = SOUND_EVENTS.register("small_sonic_boom",
            () -> SoundEvent.m_262824_(new ResourceLocation("sterling", "small_sonic_boom")));
}
