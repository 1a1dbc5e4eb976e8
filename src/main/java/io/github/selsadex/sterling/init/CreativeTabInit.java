/*
 * Registers one creative inventory tab through a deferred register. It is built from a translation
 * key, a golden pike stack and every item registered in ItemInit.ITEMS.
 */
package io.github.selsadex.sterling.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "sterling", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabInit {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TAB = DeferredRegister.create(Registries.f_279569_, "sterling");

    /**
     * The golden pike stack is made inside a supplier, so the item is looked up only when that
     * supplier runs. The entries lambda streams ItemInit.ITEMS in order, so newly registered items
     * show up without editing this file.
     */
    public static final RegistryObject<CreativeModeTab> STERLING_TAB = CREATIVE_TAB.register("sterling_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.sterling.sterling_tab"))
            .m_257737_(() -> new ItemStack(ItemInit.GOLDEN_PIKE.get()))
            .m_257501_((displayParameters, entries) -> ItemInit.ITEMS.getEntries().stream().map(RegistryObject::get).forEachOrdered(entries::m_246326_))
            .m_257652_());

    /**
     * Must be called with the mod event bus, or the tab is never registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_TAB.register(eventBus);
    }
}
