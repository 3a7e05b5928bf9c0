// Stand-in for Forge's mod loading: applies the mixins, finds the @Mod and @Mod.EventBusSubscriber
// classes on the classpath by reading their annotations (not loading them), makes the mods, registers
// each subscriber on its bus for this side, fills the registries and posts the loading events.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.MixinHost;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

public class ModLoader {
	private static boolean loaded;

	public static synchronized void load(Dist dist) throws Exception {
		if (loaded)
			return;
		loaded = true;
		MixinHost.start();
		List<String> mods = new ArrayList<>();
		Map<String, List<String>> subscribers = new TreeMap<>();
		for (URL root : Collections.list(ModLoader.class.getClassLoader().getResources("")))
			for (Path file : root.getProtocol().equals("file") ? Files.walk(Path.of(root.toURI())).filter(path -> path.toString().endsWith(".class")).toList() : List.<Path>of())
				try (InputStream in = Files.newInputStream(file)) {
					ClassNode node = new ClassNode();
					new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
					for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
						if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;"))
							mods.add(node.name.replace('/', '.'));
						if (!annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))
							continue;
						List<String> values = new ArrayList<>();
						for (Object value : annotation.values == null ? List.of() : annotation.values)
							if (value instanceof String[] constant)
								values.add(constant[1]);
							else if (value instanceof List<?> constants)
								constants.forEach(constant -> values.add(((String[]) constant)[1]));
						subscribers.put(node.name.replace('/', '.'), values);
					}
				}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (String mod : mods)
			Class.forName(mod).getConstructor().newInstance();
		for (Map.Entry<String, List<String>> subscriber : subscribers.entrySet())
			if (Collections.disjoint(subscriber.getValue(), List.of("CLIENT", "DEDICATED_SERVER")) || subscriber.getValue().contains(dist.name()))
				(subscriber.getValue().contains("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.getKey()));
		// One RegisterEvent covers every registry here, where Forge posts one per registry.
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		// Enqueued work runs straight after the event on this thread, where Forge runs it on the
		// main thread after dispatching to mods in parallel.
		setup.work.forEach(Runnable::run);
		if (dist == Dist.CLIENT) {
			Minecraft minecraft = new Minecraft();
			EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
			modBus.post(layers);
			EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
			modBus.post(renderers);
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
			renderers.renderers.forEach((type, provider) -> minecraft.renderers.put(type, provider.m_174009_(context)));
		}
	}
}
