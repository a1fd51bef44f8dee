/*
 * Mod entry point for id tcm. Its constructor adds a common-setup listener on the mod event bus
 * and registers one TreeChopHandler on the Forge event bus, so that it receives block-break
 * events.
 */
package para.treechop;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("tcm")
public class tcm {
    public static final String MODID = "tcm";
    private static final Logger LOGGER = LogUtils.getLogger();

    public tcm() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(new TreeChopHandler());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Only logs a message once common setup runs.
        LOGGER.info("Tree Chop Mod geladen!");
    }
}
