/*
 * Gives each real player a PlayerVariables object holding one flag, MahoragaWheel, and keeps that
 * player's client copy in step. Common setup adds the sync message to the mod channel. Capability
 * registration and attachment to non-fake players happen through Forge events. Server code sets
 * the flag and then calls syncPlayerVariables, which writes it to NBT and sends it to that player.
 * The client handler then copies it into the local player's instance on the main thread.
 */
package me.stella.cursed_fate_descendant_of_greats.network;

import me.stella.cursed_fate_descendant_of_greats.CursedFateDescendantOfGreatsMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedFateDescendantOfGreatsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The id this message receives depends on when this runs relative to other
		// addNetworkMessage calls.
		CursedFateDescendantOfGreatsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the type so that the capability key below can be resolved.
		event.register(PlayerVariables.class);
	}

	/**
	 * Key for reading this data off an entity. getCapability compares against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get nothing attached, so lookups on them come back empty and ifPresent
			// callbacks never run.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("cursed_fate_descendant_of_greats", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each attached provider owns its own instance, so every player's flag is separate. The
		 * provider is not serializable, so Forge does not save the flag with the player.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability key gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Starts false for every newly attached player.
		 */
		public boolean MahoragaWheel = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is synced, and only to its own client, so other clients never
			// see this player's flag. On the client side the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				CursedFateDescendantOfGreatsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// The key and type must match what readNBT reads.
			nbt.m_128379_("MahoragaWheel", MahoragaWheel);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// A missing key reads back as false.
			MahoragaWheel = nbt.m_128471_("MahoragaWheel");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoder: builds a fresh instance from the NBT that buffer wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Keeps a reference to the given instance. No copy is made here.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Encoder: writes the whole compound, and the decoder constructor reads it back the
			// same way.
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs the update on the client main thread rather than on the network thread.
			context.enqueueWork(() -> {
				// If the local player has no such capability, the value is written into a
				// throwaway instance and lost. Only MahoragaWheel is copied, so any new field
				// needs its own line here.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.MahoragaWheel = message.data.MahoragaWheel;
			});
			// Marks the packet as handled, even though the work is only queued.
			context.setPacketHandled(true);
		}
	}
}
