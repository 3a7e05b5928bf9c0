/*
 * Runs the mod end to end. Each test loads the mod for the client side, starts a fresh server,
 * joins Steve at permission level 4, and then drives commands, ticks and client joins. printed
 * swaps System.out to capture what commands echo, so assertions read lines such as "[Steve] /tp
 * ...". host reads the cursedfate player capability and own reads this mod's, and each gives null
 * when the entity lacks it.
 */
package me.stella.cursed_fate_descendant_of_greats;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import cursedfate.network.CursedfateModVariables;
import cursedfate.procedures.AbilityReturnDescrisionProcedure;
import me.stella.cursed_fate_descendant_of_greats.client.model.ModelMahoragaWheel;
import me.stella.cursed_fate_descendant_of_greats.entity.*;
import me.stella.cursed_fate_descendant_of_greats.init.*;
import me.stella.cursed_fate_descendant_of_greats.network.CursedFateDescendantOfGreatsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class JobsTest {
	static final String MOD = "cursed_fate_descendant_of_greats";
	MinecraftServer server;
	ServerPlayer steve;

	@BeforeEach
	void start() throws Exception {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		// Steve's level 4 lets him run the command that Alex, joined at 0, is refused.
		steve = server.join("Steve", 4);
	}

	/**
	 * System.out is restored in finally, so a throwing action does not leave later output
	 * captured. UTF-8 keeps the § codes intact.
	 */
	static String printed(Runnable run) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			run.run();
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	String run(CommandSourceStack source, String command) {
		// Returns only what was printed while the command ran, not its result.
		return printed(() -> server.m_129892_().m_230957_(source, command));
	}

	/**
	 * Counts matching lines, not occurrences, so a line holding part twice counts once.
	 */
	static long count(String text, String part) {
		return text.lines().filter(line -> line.contains(part)).count();
	}

	static void assertResource(ResourceLocation location) {
		// Opens and closes the resource. A missing file fails with its location as the message.
		assertDoesNotThrow(() -> new ResourceManager().m_215595_(location).close(), location.toString());
	}

	static CursedfateModVariables.PlayerVariables host(Entity entity) {
		// Gives null when the capability is absent, so a field access on the result then throws.
		return entity.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static CursedFateDescendantOfGreatsModVariables.PlayerVariables own(Entity entity) {
		return entity.getCapability(CursedFateDescendantOfGreatsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	@SuppressWarnings("unchecked")
	void loadsEverythingItRegisters() {
		// Every entity needs a renderer whose texture loads. The three mobs must have default
		// attributes and the two projectiles must not.
		for (String id : List.of("ability_1_visual_air", "nue_ball", "tongue", "ability_3_chant", "ability_3_chant_two")) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(MOD, id));
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) Minecraft.m_91087_().renderers.get(type);
			// Passing null works only because each renderer returns a fixed location.
			assertResource(renderer.m_5478_(null));
			assertEquals(!id.equals("nue_ball") && !id.equals("tongue"), DefaultAttributes.m_22297_(type) != null, id);
		}
		assertInstanceOf(ForgeSpawnEggItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD, "ability_1_visual_air_spawn_egg")));
		assertResource(new ResourceLocation(MOD, "models/item/ability_1_visual_air_spawn_egg.json"));
		for (String id : List.of("piercing_ox", "mahoraga_counter")) {
			assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(MOD, id)));
			assertResource(new ResourceLocation(MOD, "textures/mob_effect/" + id + ".png"));
		}
		// sounds.json is read as text and matched with exact spacing. For a sound at mod:shock,
		// the file must contain "shock": {"sounds": ["mod:shock"]}.
		String sounds = assertDoesNotThrow(() -> new String(new ResourceManager().m_215595_(new ResourceLocation(MOD, "sounds.json")).readAllBytes()));
		for (String id : List.of("shock", "round_deer", "adapt")) {
			ResourceLocation sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(MOD, id)).m_11660_();
			assertTrue(sounds.contains("\"" + sound.m_135815_() + "\": {\"sounds\": [\"" + sound + "\"]}"), id);
			assertResource(new ResourceLocation(MOD, "sounds/" + id + ".ogg"));
		}
		// Posting the layer event collects the registered layers, so ModelMahoragaWheel can be
		// built and its wheel part found.
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		FMLJavaModLoadingContext.get().getModEventBus().post(layers);
		assertNotNull(new ModelMahoragaWheel<>(new EntityRendererProvider.Context(layers.layers).m_174023_(ModelMahoragaWheel.LAYER_LOCATION)).wheel);
	}

	@Test
	void setTechniqueCommandGivesTheTechniqueAndItsAbilityNames() {
		ServerPlayer alex = server.join("Alex", 0);
		// Steve names himself. Each of the six abilities echoes one SetAbility line, and the sixth
		// must match exactly.
		String out = run(steve.m_20203_(), "cursedfate SetTechnique DescendantofGreats Steve");
		assertEquals("DescendantofGreats", host(steve).Technique);
		assertEquals(6, count(out, "[Steve] /cursedfate Addon SetAbility"));
		assertTrue(out.contains("[Steve] /cursedfate Addon SetAbility6 @s 3 §7§l§kXXX §f§lEight-Handled Sword Divergent Sila Divine General Mahoraga §7§l§kXXX\n"));
		// Alex at level 0 gets the dispatcher's refusal, and his technique stays empty.
		out = run(alex.m_20203_(), "cursedfate SetTechnique DescendantofGreats Alex");
		assertEquals("", host(alex).Technique);
		assertEquals(1, count(out, "Unknown or incomplete command"));
		// The server source with an unknown name prints no SetAbility lines, because the lookup
		// yields null.
		out = run(server.m_129893_(), "cursedfate SetTechnique DescendantofGreats Nobody");
		assertEquals(0, count(out, "SetAbility"));
		// The server source may target Alex, who then gets the technique and six lines.
		out = run(server.m_129893_(), "cursedfate SetTechnique DescendantofGreats Alex");
		assertEquals("DescendantofGreats", host(alex).Technique);
		assertEquals(6, count(out, "[Alex] /cursedfate Addon SetAbility"));
	}

	@Test
	void abilityDescriptionsShowThisTechniquesTexts() {
		host(steve).Technique = "DescendantofGreats";
		host(steve).AbilityToBind = 114;
		assertEquals("§d§kX §6Winged Assassin §d§kX§r: Using Nue", AbilityReturnDescrisionProcedure.execute(steve, 1));
		assertEquals("cursedfate description, line 8", AbilityReturnDescrisionProcedure.execute(steve, 8));
		assertEquals("cursedfate description, line 1", AbilityReturnDescrisionProcedure.execute(steve, 1.5));
		// The non-integer 118.9 still selects the Mahoraga entry.
		host(steve).AbilityToBind = 118.9;
		assertEquals("§7§l§kXXX §f§lDivine General Mahoraga §7§l§kXXX§r:", AbilityReturnDescrisionProcedure.execute(steve, 1));
		// Any other technique falls back to the default text.
		host(steve).Technique = "Other";
		assertEquals("cursedfate description, line 1", AbilityReturnDescrisionProcedure.execute(steve, 1));
	}

	@Test
	void joiningOnTheClientSwapsInTheScreenImages() {
		TextureManager textures = Minecraft.m_91087_().m_91097_();
		List<AbstractTexture> closed = new ArrayList<>();
		// Keys are the cursedfate screen images and values are this mod's replacement images,
		// spelled as the files are.
		Map<String, String> swaps = Map.of("abilities.png", "abiltiies.png", "customtechicon.png", "customtechniqueicon.png");
		for (String screen : swaps.keySet())
			textures.m_118495_(new ResourceLocation("cursedfate", "textures/screens/" + screen), new AbstractTexture() {
				public void m_6704_(ResourceManager manager) {}

				public void close() { closed.add(this); }
			});
		// A join on the server alone must replace nothing.
		server.join("Alex", 0);
		assertEquals(List.of(), closed);
		// The client join closes both placeholders. Each replacement must point at this mod's
		// image and have its image loaded.
		Minecraft.m_91087_().join(steve);
		assertEquals(2, closed.size());
		swaps.forEach((screen, image) -> {
			SimpleTexture texture = (SimpleTexture) textures.m_118506_(new ResourceLocation("cursedfate", "textures/screens/" + screen));
			assertEquals(new ResourceLocation(MOD, "textures/screens/" + image), texture.f_118129_);
			assertNotNull(texture.image);
		});
	}

	@Test
	void chantDashesItsOwnerThroughItsMarkers() {
		ServerLevel level = server.m_129783_();
		// The chant is spawned at 0, 64, 0 and tamed by Steve.
		Ability3ChantEntity chant = CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT.get().m_262496_(level, BlockPos.m_274561_(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		chant.m_21828_(steve);
		List<String> ticks = new ArrayList<>();
		// The chant exists through tick 44 and is gone from tick 45 on.
		for (int tick = 1; tick <= 140; tick++) {
			ticks.add(printed(server::tick));
			assertEquals(tick < 45, level.entities.contains(chant), "tick " + tick);
		}
		// Its last velocity is 1.5 along z and zero along x.
		assertEquals(0, chant.m_20184_().f_82479_, 1e-9);
		assertEquals(1.5, chant.m_20184_().f_82481_, 1e-9);
		// Six markers were spawned, and Steve's ability3serpentcharge has counted up to 6.
		assertEquals(6, level.entities.stream().filter(Ability3ChantTwoEntity.class::isInstance).count());
		assertEquals(6, steve.getPersistentData().m_128459_("ability3serpentcharge"));
		// The first 44 ticks print nothing.
		assertEquals("", String.join("", ticks.subList(0, 44)));
		// Each command aims at the nearest marker within 20 blocks.
		String marker = " @e[type=cursed_fate_descendant_of_greats:ability_3_chant_two,limit=1,sort=nearest,distance=..20]";
		// Tick 45 prints exactly these five commands, in this order. substring(9) drops the
		// 9-character prefix "[Steve] /".
		assertEquals(List.of("tp @s" + marker, "execute as" + marker + " run particle sweep_attack ~ ~ ~ 0.7 0.7 0.7 0 5", "execute as" + marker
				+ " run particle dust 0.7 0.7 0.7 2.1 ~ ~ ~ 0.7 0.7 0.7 0 16", "execute as" + marker + " run playsound entity.player.attack.sweep master @a ~ ~ ~ 1 2", "kill" + marker),
				ticks.get(44).lines().filter(line -> line.startsWith("[Steve] /")).map(line -> line.substring(9)).toList());
		// Tick 46 prints one tp line. Across all 140 ticks Steve is teleported to a marker six
		// times, once per marker.
		assertEquals(1, count(ticks.get(45), "/tp "));
		assertEquals(6, count(String.join("", ticks), "[Steve] /tp @s" + marker));

		// An untamed chant prints nothing for 50 ticks, stays still along z and adds no markers.
		Ability3ChantEntity untamed = CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT.get().m_262496_(level, BlockPos.m_274561_(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		for (int tick = 0; tick < 50; tick++)
			assertEquals("", printed(server::tick));
		assertEquals(0, untamed.m_20184_().f_82481_);
		assertEquals(6, level.entities.stream().filter(Ability3ChantTwoEntity.class::isInstance).count());

		// the owner leaves before the dash, or during it
		for (int leaveAt : new int[] { 30, 46 }) {
			// Alex joins afresh at level 4 for each case, so the chant has a live owner until he
			// leaves.
			ServerPlayer alex = server.join("Alex", 4);
			Ability3ChantEntity left = CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT.get().m_262496_(level, BlockPos.m_274561_(0, 64, 0), MobSpawnType.MOB_SUMMONED);
			left.m_21828_(alex);
			for (int tick = 1; tick <= 50; tick++) {
				if (tick == leaveAt)
					alex.m_146870_();
				printed(server::tick);
			}
			// Either way, the chant is removed within 50 ticks.
			assertFalse(level.entities.contains(left));
		}
	}

	@Test
	void mahoragaWheelIsClearedWhenTheCounterEnds() {
		// Alex, at level 0, is never synced, so only his server copy is set.
		ServerPlayer alex = server.join("Alex", 0);
		Minecraft.m_91087_().join(steve);
		Player client = Minecraft.m_91087_().f_91074_;
		own(steve).MahoragaWheel = true;
		// The sync reaches the client copy before the effect is applied.
		own(steve).syncPlayerVariables(steve);
		own(alex).MahoragaWheel = true;
		assertTrue(own(client).MahoragaWheel);
		// Steve's counter lasts 3 ticks and Alex's lasts 100, so after 3 ticks only Steve's has
		// ended.
		steve.m_7292_(new MobEffectInstance(CursedFateDescendantOfGreatsModMobEffects.MAHORAGA_COUNTER.get(), 3));
		alex.m_7292_(new MobEffectInstance(CursedFateDescendantOfGreatsModMobEffects.MAHORAGA_COUNTER.get(), 100));
		for (int tick = 0; tick < 3; tick++)
			server.tick();
		// The counter ending clears Steve's flag on both the server and the client, while Alex's
		// flag stays true.
		assertFalse(own(steve).MahoragaWheel);
		assertFalse(own(client).MahoragaWheel);
		assertTrue(own(alex).MahoragaWheel);
	}
}
