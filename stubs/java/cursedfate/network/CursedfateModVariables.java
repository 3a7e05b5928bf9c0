// Stand-in for the cursedfate mod's player variables.
package cursedfate.network;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CursedfateModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player) {
			PlayerVariables variables = new PlayerVariables();
			event.addCapability(new ResourceLocation("cursedfate", "player_variables"), new ICapabilityProvider() {
				public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
					return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> variables).cast() : LazyOptional.empty();
				}
			});
		}
	}

	public static class PlayerVariables {
		public String Technique = "";
		public double AbilityToBind = 0;

		// cursedfate's own client copy is not part of this stand-in, so there is nothing to send
		public void syncPlayerVariables(Entity entity) {}
	}
}
