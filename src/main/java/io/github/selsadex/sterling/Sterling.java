/*
 * Bootstraps the mod: the constructor hands the mod event bus to each registry holder's register
 * method and adds a client-setup listener, while a nested client-only subscriber binds a renderer
 * to each of the five arrow entity types. All of this is attached in the constructor, before any
 * lifecycle event is posted. Both client-setup handlers react to the same FMLClientSetupEvent: one
 * adds custom item properties, the other binds the renderers.
 */
package io.github.selsadex.sterling;

import io.github.selsadex.sterling.entities.renderer.AmethystArrowRenderer;
import io.github.selsadex.sterling.entities.renderer.EtherealArrowRenderer;
import io.github.selsadex.sterling.entities.renderer.QuartzArrowRenderer;
import io.github.selsadex.sterling.entities.renderer.QuartzArrowShardRenderer;
import io.github.selsadex.sterling.entities.renderer.SonicArrowRenderer;
import io.github.selsadex.sterling.init.CreativeTabInit;
import io.github.selsadex.sterling.init.EnchantmentInit;
import io.github.selsadex.sterling.init.EntityInit;
import io.github.selsadex.sterling.init.ItemInit;
import io.github.selsadex.sterling.init.SoundInit;
import io.github.selsadex.sterling.util.ModItemProperties;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Sterling.MODID)
public class Sterling
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "sterling";
    public Sterling()
    {
        // Lifecycle events such as registration and client setup go to this mod bus, which is
        // separate from the game-wide MinecraftForge.EVENT_BUS used below.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemInit.ITEMS.register(modEventBus);
        CreativeTabInit.CREATIVE_TAB.register(modEventBus);
        EnchantmentInit.ENCHANTMENTS.register(modEventBus);
        EntityInit.ENTITY_TYPES.register(modEventBus);
        SoundInit.SOUND_EVENTS.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);

        // Forge infers the event type, FMLClientSetupEvent, from the method's parameter.
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        ModItemProperties.addCustomItemProperties();
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Picked up automatically because the enclosing class is a mod-bus subscriber limited to
         * Dist.CLIENT, so this binding never runs on a dedicated server.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Each .get() needs the entity type to be registered already, which the ENTITY_TYPES
            // registration in the constructor arranges before client setup.
            EntityRenderers.m_174036_(EntityInit.SONIC_ARROW.get(), SonicArrowRenderer::new);
            EntityRenderers.m_174036_(EntityInit.AMETHYST_ARROW.get(), AmethystArrowRenderer::new);
            EntityRenderers.m_174036_(EntityInit.ETHEREAL_ARROW.get(), EtherealArrowRenderer::new);
            EntityRenderers.m_174036_(EntityInit.QUARTZ_ARROW.get(), QuartzArrowRenderer::new);
            EntityRenderers.m_174036_(EntityInit.QUARTZ_ARROW_SHARD.get(), QuartzArrowShardRenderer::new);
        }
    }
}
